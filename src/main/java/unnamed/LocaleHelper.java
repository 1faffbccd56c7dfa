package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies the language picked in the options (LanguageHelper) to a context; an empty code keeps
 * the system language.
 */
public class LocaleHelper {
    public static Context wrapContext(Context context) {
        return wrapContext(context, PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LanguageHelper.SELECTED_LANGUAGE, ""));
    }

    public static Context wrapContext(Context context, String language) {
        if (language == null || language.isEmpty()) {
            // Undo a default that an earlier choice set, so dates follow the system language again.
            Locale.setDefault(context.getResources().getConfiguration().getLocales().get(0));
            return context;
        }
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
