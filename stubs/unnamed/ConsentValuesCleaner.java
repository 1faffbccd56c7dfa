// Stand-in for a UMP consent SDK helper: removes the consent values it wrote to the default preferences.
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class ConsentValuesCleaner {
    public static void removeWrittenKeys(Application application, Set<String> writtenKeys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
        for (String key : writtenKeys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
