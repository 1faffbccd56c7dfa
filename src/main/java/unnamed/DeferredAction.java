package unnamed;

import com.fennero.callblocker.AddFromContactsActivity;

/**
 * Work posted to run later. Kind 1: shows AddFromContactsActivity's loaded interstitial; the
 * activity ends when the ad closes (AdListener).
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DeferredAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AddFromContactsActivity activity = (AddFromContactsActivity) owner;
            activity.interstitialAd.setFullScreenContentCallback(new AdListener(activity));
            activity.interstitialAd.show(activity);
        }
    }
}
