// Stand-in for the Google Mobile Ads SDK's AdView: an ad service is not rebuilt here. It is a
// plain empty View that the layouts inflate, shows no ad and makes no network call; it only
// remembers the last request it was handed and whether it is paused or destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    AdRequest request;
    boolean paused;
    boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
