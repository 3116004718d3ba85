// Stand-in for the ad SDK's MobileAds (no registry here serves the ad SDK); it starts no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
