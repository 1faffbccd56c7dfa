// Stand-in for the UMP consent SDK's store of consent information.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public class ConsentStore {
    public final Application application;
    public final SharedPreferences preferences;
    // Keys the SDK wrote into the app's default preferences.
    public final HashSet<String> writtenKeys = new HashSet<>();

    ConsentStore(Application application) {
        this.application = application;
        preferences = application.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
