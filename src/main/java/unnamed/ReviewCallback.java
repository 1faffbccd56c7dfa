package unnamed;

import com.fennero.callblocker.MainActivity;

/**
 * The rating prompt's action (kind 7): opens this app's store page.
 */
public final class ReviewCallback implements Runnable {
    private final int kind;
    private final MainActivity activity;

    public ReviewCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.rateApp(activity, null);
    }
}
