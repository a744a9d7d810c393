/*
 * Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only the members that
 * MainActivity calls. There is no ad server, so every load fails.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
