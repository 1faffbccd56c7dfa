package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Tap on the exit dialog's promotion (kind 1): opens the promoted app's store page.
 */
public final class PromoClickListener implements View.OnClickListener {
    private final Activity activity;
    private final String pkg;
    private final int kind;

    public PromoClickListener(Activity activity, String pkg, int kind) {
        this.activity = activity;
        this.pkg = pkg;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.rateApp(activity, pkg);
    }
}
