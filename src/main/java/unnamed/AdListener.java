package unnamed;

import android.app.Activity;

import com.fennero.callblocker.AddFromContactsActivity;

/**
 * AddFromContactsActivity's interstitial callbacks: loading keeps the ad for BackgroundTask kind 0,
 * and closing it ends the add flow with RESULT_OK.
 */
public class AdListener {
    public final AddFromContactsActivity activity;

    public AdListener(AddFromContactsActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(AdSlot ad) {
        activity.adSlot = ad;
    }

    public void onAdFailedToLoad(int errorCode) {
        activity.adSlot = null;
    }

    public void onAdDismissed() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
