// Stand-in for the Mobile Ads SDK's AdRequest (no targeting, no test devices configured).
package com.google.android.gms.ads;

import android.content.Context;

public class AdRequest {
    private AdRequest() {
    }

    // No test device ids are configured in the stand-in.
    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
