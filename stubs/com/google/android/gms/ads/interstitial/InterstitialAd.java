// Stand-in for the Mobile Ads SDK's interstitial ad: no ad network is reached, so every load ends in "no fill"
// and no ad is ever created.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import unnamed.AdListener;

public class InterstitialAd {
    private AdListener callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdListener listener) {
        // The SDK answers on the main thread after the call returns.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(AdListener callback) {
        this.callback = callback;
    }

    // Nothing to show, so the ad closes at once.
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
