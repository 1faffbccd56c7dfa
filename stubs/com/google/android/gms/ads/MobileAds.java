// Stand-in for the Mobile Ads SDK's entry point: keeps the request configuration; no ad service is behind it.
package com.google.android.gms.ads;

public class MobileAds {
    private static RequestConfiguration configuration;

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    // Starts the SDK; the stand-in has no ad service to start.
    public static void initialize() {
    }
}
