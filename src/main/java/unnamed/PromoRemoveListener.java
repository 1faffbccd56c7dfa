package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fennero.callblocker.R;

/**
 * "Remove" on the exit dialog's promotion: the package is never promoted again
 * (PermissionConstants.isPromotionRemoved), and the promotion leaves the open dialog.
 */
public final class PromoRemoveListener implements View.OnClickListener {
    static final String KEY_PREFIX = "promotion_removed_";

    private final Activity activity;
    private final String pkg;

    public PromoRemoveListener(Activity activity, String pkg) {
        this.activity = activity;
        this.pkg = pkg;
    }

    @Override
    public void onClick(View v) {
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PREFIX + pkg, true).apply();
        v.getRootView().findViewById(R.id.feedback).setVisibility(View.GONE);
    }
}
