package unnamed;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.fennero.callblocker.MainActivity;

/**
 * OK on the rating prompt (kind 0): the prompt is not shown again, then the store page opens.
 */
public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    private final ReviewCallback callback;
    private final int kind;
    private final MainActivity activity;

    public ReviewDialogListener(ReviewCallback callback, int kind, MainActivity activity) {
        this.callback = callback;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                .putBoolean("prompt_review", false).apply();
        callback.run();
    }
}
