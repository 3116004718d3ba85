/*
 * Contract the game calls to show an interstitial ad and check readiness.
 */
package ru.fensavel;

public interface Advertisment {

    public void showAdvertisment();
    public boolean isInterstitialLoaded();
}
