// Stand-in for the UMP consent SDK's store of consent information.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public class d01 {
    public final Application a;
    public final SharedPreferences b;
    // Keys the SDK wrote into the app's default preferences.
    public final HashSet<String> c = new HashSet<>();

    d01(Application application) {
        a = application;
        b = application.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
