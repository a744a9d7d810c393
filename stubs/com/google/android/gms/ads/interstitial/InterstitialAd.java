/*
 * Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only the members that
 * MainActivity calls. There is no ad server, so every load fails.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * An ad that a caller hands in is shown by show(); load() has no server and always fails.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No ad server for unit " + adUnitId));
    }

    public abstract void show(Activity activity);
}
