// Stand-in for the Mobile Ads SDK's AdRequest (no targeting, no test devices configured).
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.AdConfig;

public class AdRequest {
    // Error code the real SDK gives when no ad is available.
    public static final int ERROR_CODE_NO_FILL = 3;

    // The settings of the interstitial request; a request from the Builder has none in the stand-in.
    public final AdConfig config;

    public AdRequest(AdConfig config) {
        this.config = config;
    }

    // No test device ids are configured in the stand-in.
    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(null);
        }
    }
}
