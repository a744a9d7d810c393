/*
 * Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only the members that
 * MainActivity calls. There is no ad server, so every load fails.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's place in a layout; a load shows nothing.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
