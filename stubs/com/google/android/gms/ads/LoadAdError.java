/*
 * Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only the members that
 * MainActivity calls. There is no ad server, so every load fails.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
