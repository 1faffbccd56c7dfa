package unnamed;

import android.app.Activity;

import com.fennero.callblocker.AddFromContactsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * AddFromContactsActivity's interstitial callbacks: loading keeps the ad for BackgroundTask kind 0,
 * and closing it ends the add flow with RESULT_OK.
 */
public class AdListener {
    public final AddFromContactsActivity activity;

    public AdListener(AddFromContactsActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
    }

    public void onAdDismissedFullScreenContent() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
