// Stand-in for the Mobile Ads SDK's entry point: keeps the request configuration; no ad service is behind it.
package com.google.android.gms.ads;

import unnamed.TestDeviceConfiguration;

public class MobileAds {
    private static TestDeviceConfiguration configuration;

    public static void b(TestDeviceConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    // A start-up switch of the SDK; without one there is nothing to switch.
    public static void a() {
    }
}
