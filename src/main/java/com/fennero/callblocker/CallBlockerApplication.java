/*
 * Sets up the app process by applying a saved language to the base context, then starting consent
 * and ad setup, and opening the blocker database when the app is created. Static fields hold the
 * application context, the consent manager and a once-only initialized flag, which `initialize`
 * reads and sets. `onCreate` calls `initialize` directly only when consent was already recorded
 * and a connection is up. Otherwise it builds a consent manager that has no consent. `onTerminate`
 * closes the shared database under its lock and drops the references.
 */
package com.fennero.callblocker;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ConnectionUtils;
import unnamed.ConsentCallbackAdapter;
import unnamed.ConsentHelper;
import unnamed.ConsentManager;
import unnamed.BlockerAdapter;
import unnamed.InitCallback;
import unnamed.LocaleHelper;
import unnamed.StringUtils;

public class CallBlockerApplication extends Application {
    public static Context appContext;
    public static ConsentManager consentManager;
    /**
     * Set only on the path where `initialize` gets no callback; the callback path hands off to
     * `ConsentHelper` and does not set it here.
     */
    public static boolean initialized;

    /**
     * With a callback, the work goes to `ConsentHelper` through a `ConsentCallbackAdapter`;
     * without one, ads are configured and started inline. Once initialized, a callback is answered
     * at once with null. Any throwable is swallowed, so a failure leaves `initialized` false.
     */
    public static void initialize(ContextWrapper cw, final InitCallback cb) {
        if (initialized) {
            if (cb != null) {
                cb.onResult(null);
            }
        } else {
            try {
                if (cb == null) {
                    ConsentHelper.getInstance().initialize(cw, null);

                    ArrayList<String> testDeviceIds = new ArrayList<>();
                    ArrayList<String> newDevices = StringUtils.getTestDeviceIds();
                    testDeviceIds.clear();
                    testDeviceIds.addAll(newDevices);
                    MobileAds.setRequestConfiguration(new RequestConfiguration(testDeviceIds));

                    MobileAds.initialize();

                    // A manager created earlier by `onCreate` without consent is kept and marked
                    // ready rather than replaced.
                    if (consentManager != null) {
                        consentManager.ready = true;
                    } else {
                        if (appContext == null) {
                            appContext = cw.getApplicationContext();
                        }
                        // The cast needs `appContext` to be this `Application` instance, which
                        // `onCreate` assigns before it can call here.
                        consentManager = new ConsentManager((CallBlockerApplication) appContext, true);
                    }

                    initialized = true;
                } else {
                    ConsentHelper.getInstance().initialize(cw, new ConsentCallbackAdapter(cb, cw));
                }
            } catch(Throwable ignore) {
                // don't care
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // apply the language the user selected, falling back to the system language
        String language = Locale.getDefault().getLanguage();
        // The saved language under this key wins; the default locale's language is used when none
        // is stored.
        base = LocaleHelper.wrapContext(base, PreferenceManager.getDefaultSharedPreferences(base)
                .getString("Locale.Helper.Selected.Language", language));
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        // Assigned before `initialize` may run, so the cast in `initialize` sees this instance.
        CallBlockerApplication.appContext = this;

        super.onCreate();

        // initialize right away if consent was already given and a connection is available;
        // otherwise create the consent manager without consent
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // Both a stored consent flag and an available connection are required.
        if (sp.getBoolean("consent_set", false) && ConnectionUtils.isAvailable(this)) {
            initialize(this, null);
        } else {
            consentManager = new ConsentManager(this, false);
        }

        // Creates or opens the shared database instance at startup.
        BlockerAdapter.getDatabase(this);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();

        BlockerAdapter helper = BlockerAdapter.sDatabaseInstance;
        if (helper != null) {
            // Closing under BlockerAdapter.lock keeps this from interleaving with other holders of
            // the lock.
            synchronized (BlockerAdapter.lock) {
                try {
                    SQLiteClosable database = (SQLiteDatabase) helper.delegate;
                    if (database != null) {
                        database.close();
                    }
                    // Nulling the delegate and, below, the static instance leaves no reference to
                    // the closed database.
                    helper.delegate = null;
                } catch (Exception ignore) {
                }
            }
            BlockerAdapter.sDatabaseInstance = null;
        }
    }
}
