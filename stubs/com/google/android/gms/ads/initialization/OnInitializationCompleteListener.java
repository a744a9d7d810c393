/*
 * Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only the members that
 * MainActivity calls. There is no ad server, so every load fails.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
