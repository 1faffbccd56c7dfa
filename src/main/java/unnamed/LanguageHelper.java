package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

import com.fennero.callblocker.R;

import java.util.Arrays;

/**
 * The language picker of the options screens. The code is stored where LocaleHelper reads it;
 * an empty code means the system language.
 */
public class LanguageHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static void changeLanguage(Activity activity) {
        String[] codes = activity.getResources().getStringArray(R.array.language_codes);
        String current = PreferenceManager.getDefaultSharedPreferences(activity).getString(SELECTED_LANGUAGE, "");
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_language)
                .setSingleChoiceItems(R.array.language_names, Arrays.asList(codes).indexOf(current), (dialog, which) -> {
                    dialog.dismiss();
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(SELECTED_LANGUAGE, codes[which]).apply();
                    // Recreating runs attachBaseContext again, which applies the stored language.
                    activity.recreate();
                })
                .show();
    }
}
