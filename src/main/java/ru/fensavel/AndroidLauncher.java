/*
 * Android entry point that starts the libGDX game and owns one interstitial ad. The game gets an
 * Advertisment object that forwards show and loaded checks to that ad. Ads are set up only after
 * initialize, and each closed ad triggers a fresh load, so one request is normally pending or
 * ready.
 */
package ru.fensavel;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication {

	private InterstitialAd mInterstitialAd;
	private Advertisment advertisment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Show requests come from the game thread, so the ad call is moved to the UI thread with
		// runOnUiThread; when no ad is ready it starts a new load instead of showing.
		advertisment = new Advertisment() {
			@Override
			public void showAdvertisment() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(mInterstitialAd.isLoaded()){
							mInterstitialAd.show();
						}else {
							loadIntersitialAd();
						}
					}
				});
			}

			@Override
			public boolean isInterstitialLoaded() {
				return mInterstitialAd.isLoaded();
			}
		};
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// initialize reads these flags at once, so they are set before it.
		config.useAccelerometer=false;
		config.useCompass=false;
		config.useWakelock=true;
		initialize(new MyGdxGameKit(advertisment), config);

		// mInterstitialAd is assigned only here, after the game has been handed the advert object.
		loadAdverts();
	}
	private void loadAdverts() {
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		mInterstitialAd=new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
			}
			// Loading again on close readies the next ad for the next showAdvertisment call.
			@Override
			public void onAdClosed() {
				loadIntersitialAd();
			}
		});
		loadIntersitialAd();
	}

	private void loadIntersitialAd() {
		AdRequest interstitialRequest = new AdRequest.Builder()
				.build();
		mInterstitialAd.loadAd(interstitialRequest);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
