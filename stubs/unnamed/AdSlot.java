// Stand-in for the Mobile Ads SDK's loaded interstitial; the stand-in loader never creates one.
package unnamed;

import android.app.Activity;

public class AdSlot {
    private AdListener callback;

    public void setFullScreenContentCallback(AdListener callback) {
        this.callback = callback;
    }

    // Nothing to show, so the ad closes at once.
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissed();
        }
    }
}
