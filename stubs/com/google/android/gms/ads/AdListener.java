// Stand-in for the Mobile Ads SDK's AdListener (the real SDK is not served on Maven Central).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
