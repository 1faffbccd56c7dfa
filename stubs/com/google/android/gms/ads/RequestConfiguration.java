// Stand-in for the Mobile Ads SDK's request configuration: the devices that get test ads.
package com.google.android.gms.ads;

import java.util.ArrayList;

public class RequestConfiguration {
    public final ArrayList<String> testDeviceIds;

    public RequestConfiguration(ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
