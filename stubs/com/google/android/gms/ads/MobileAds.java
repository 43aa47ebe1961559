// Stand-in for the Google Mobile Ads SDK's MobileAds: an ad service is not rebuilt here.
// initialize contacts nothing and does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
