/*
 * Static helpers the screens call directly: a confirm dialog, an inclusive random number,
 * API-level checks, and launchers for feedback mail, sharing, rating and an about box. Each
 * launcher goes through start or its own try block, so a device with no app for the intent shows a
 * toast instead of throwing. The class holds one shared Random and cannot be instantiated.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fennero.callblocker.R;

import java.util.Random;

/**
 * Small helpers shared by the app's screens and the common option screens.
 */
public final class CommonUtils {
    /**
     * One generator is reused for every randomInt call.
     */
    private static final Random RANDOM = new Random();

    private CommonUtils() {
    }

    // A cancelRes of -1 leaves the dialog with the OK button only; null listeners just close it.
    public static void showConfirmDialog(Activity activity, int messageRes, int okRes, int cancelRes,
                                         DialogInterface.OnClickListener onOk,
                                         DialogInterface.OnClickListener onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(messageRes)
                .setPositiveButton(okRes, onOk);
        if (cancelRes != -1) {
            builder.setNegativeButton(cancelRes, onCancel);
        }
        builder.show();
    }

    // Both bounds are included.
    public static int randomInt(int min, int max) {
        // For example, randomInt(3, 5) draws nextInt(3), which gives 0 to 2 and so a result of 3
        // to 5. If max is below min, nextInt gets a bound below 1 and throws
        // IllegalArgumentException.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean supportsTint() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void sendFeedback(Activity activity, String email) {
        // The address is appended to the mailto URI as given, and the subject names the app
        // through feedback_prompt.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_prompt,
                activity.getString(R.string.call_blocker_app_name)));
        start(activity, intent);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A text/plain type lets any app that accepts shared text appear in the chooser.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.common_share_content,
                activity.getString(R.string.call_blocker_app_name),
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // The chooser is started through start, so having no handler only shows a toast.
        start(activity, Intent.createChooser(intent, activity.getString(R.string.common_share)));
    }

    // Opens the store page of packageName, or of this app when it is null.
    public static void rateApp(Activity activity, String packageName) {
        String pkg = packageName != null ? packageName : activity.getPackageName();
        // The market scheme needs a store app, and without one the same page opens as a web link
        // through start.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            start(activity, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    public static void showAbout(Activity activity, String appName, String email) {
        String version = "";
        // Any failed lookup is swallowed, which leaves version empty while the about dialog still
        // shows.
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_about)
                .setMessage(activity.getString(R.string.common_about_content_fmt, appName, version, email))
                .setPositiveButton(R.string.common_about_close, null)
                .show();
    }

    /**
     * This uses a long toast, unlike ChoiceListener's short one.
     */
    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_apps_to_handle, Toast.LENGTH_LONG).show();
        }
    }
}
