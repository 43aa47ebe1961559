// Stand-in for the Google Mobile Ads SDK's AdRequest: an ad service is not rebuilt here. A request
// carries nothing; the Builder only makes one.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
