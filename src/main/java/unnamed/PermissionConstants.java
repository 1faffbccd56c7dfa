package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.fennero.callblocker.SetupPromptActivity;

import java.util.Collections;
import java.util.List;

/**
 * First-run set-up helpers: the notification permission, the usage guide and the promoted
 * packages of the exit dialog.
 */
public final class PermissionConstants {
    // The runtime permissions the app asks for on start.
    public static final List<String> permissions =
            Collections.singletonList(Manifest.permission.READ_CONTACTS);

    private PermissionConstants() {
    }

    public static boolean hasNotificationPermission(Context ctx) {
        // From Android 13 posting notifications is a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ctx.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    // The prompt is started for result, so requestCode comes back to the caller's onActivityResult.
    public static void requestNotificationPermission(Activity activity, int appNameRes, int iconRes,
                                                     int requestCode) {
        startPrompt(activity, appNameRes, iconRes, requestCode, false);
    }

    public static void showUsageGuide(Activity activity, int appNameRes, int iconRes, int requestCode) {
        startPrompt(activity, appNameRes, iconRes, requestCode, true);
    }

    private static void startPrompt(Activity activity, int appNameRes, int iconRes, int requestCode,
                                    boolean guide) {
        Intent intent = new Intent(activity, SetupPromptActivity.class);
        intent.putExtra(SetupPromptActivity.EXTRA_APP_NAME, appNameRes);
        intent.putExtra(SetupPromptActivity.EXTRA_ICON, iconRes);
        intent.putExtra(SetupPromptActivity.EXTRA_GUIDE, guide);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isPackageInstalled(Context ctx, String pkg) {
        try {
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Written by PromoRemoveListener into the preferences that hold promotion_index.
    public static boolean isPromotionRemoved(Context ctx, String pkg) {
        return ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean(PromoRemoveListener.KEY_PREFIX + pkg, false);
    }
}
