package unnamed;

import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.fennero.callblocker.MainActivity;
import com.fennero.callblocker.R;

/**
 * The update check (kind 10), run on its own thread: records when it ran, asks the store for the
 * published version and, when that is newer than the installed one, offers the store page.
 */
public final class UpdateCheckTask implements Runnable {
    private final int kind;
    private final MainActivity activity;

    public UpdateCheckTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // MainActivity skips the check for 48 hours after this time.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("update_prompt_time", System.currentTimeMillis()).apply();
        try {
            long installed = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
            if (StoreVersionService.getPublishedVersion(activity) <= installed) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                CommonUtils.showConfirmDialog(activity, R.string.new_version_prompt,
                        R.string.common_dialog_ok, R.string.common_dialog_cancel,
                        (dialog, which) -> CommonUtils.rateApp(activity, null), null);
            }
        });
    }
}
