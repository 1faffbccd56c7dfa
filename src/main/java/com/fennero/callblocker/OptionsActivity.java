/*
 * Builds the app's options screen on top of BaseOptionsActivity: two rows of its own, 256 and 257,
 * plus base-class rows 0, 1, 3, 4 and 5, each handled through overridden icon, title and click
 * hooks that pass unknown ids to the base class. Row 257 starts a chain of results. The
 * call-screening role request returns as request code 1. That may trigger a
 * notification-permission request, which returns as code 2. Each path ends at the usage guide. A
 * native ad is loaded only in one case and is released in onDestroy.
 */
package com.fennero.callblocker;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;

import com.cyvelor.common.BaseOptionsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import unnamed.PermissionConstants;

public class OptionsActivity extends BaseOptionsActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whether the role was granted or declined, the next step is the same: ask for
        // notification permission if it is missing, otherwise show the usage guide. Only a grant
        // stores role_registered = true.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("role_registered", true).apply();
                if (!PermissionConstants.hasNotificationPermission(this)) {
                    PermissionConstants.requestNotificationPermission(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 2);
                    return;
                }
                PermissionConstants.showUsageGuide(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
                return;
            } else if (!PermissionConstants.hasNotificationPermission(this)) {
                PermissionConstants.requestNotificationPermission(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 2);
                return;
            } else {
                PermissionConstants.showUsageGuide(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
                return;
            }
        }
        // Code 2 is the notification-permission request made just above. The usage guide follows
        // whatever the user answered, so every role flow ends at the guide.
        if (requestCode != 2) {
            return;
        }
        PermissionConstants.showUsageGuide(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This must run first: it calls super.onCreate and creates the adapter. Until then
        // addOptionItem does nothing.
        setupContent(bundle);
        // Rows are added in this call sequence, so the app's own rows come before the base-class
        // rows.
        addOptionItem(256);
        addOptionItem(257);
        addOptionItem(0);
        addOptionItem(1);
        addOptionItem(3);
        addOptionItem(4);
        addOptionItem(5);
        // The ad is requested only when that one other package is installed. Otherwise nativeAd
        // stays unset and onDestroy skips the release.
        if (PermissionConstants.isPackageInstalled(this, "com.cyvelor.fluidwallpaper")) {
            String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            loadNativeAd(adUnitId, R.color.my_native_ad_bg, R.color.my_native_titile, R.color.my_native_body,
                    R.color.my_native_call_to_action_text, R.color.my_native_call_to_action_bg,
                    R.color.my_native_other_text);
        }

        // getSupportActionBar returns null when no action bar is attached. Any throwable is
        // swallowed so the styling below still runs.
        try {
            getSupportActionBar().setTitle(R.string.call_blocker_app_name);
        } catch (Throwable ignored) {
        }
        findViewById(R.id.parent_layout).setBackgroundResource(R.color.bg_color);
        // This is safe only because setupContent has already created the adapter. It must stay
        // below that call.
        adapter.textColor = getResources().getColor(R.color.setting_text_color);
        findViewById(R.id.appbar_layout).setBackgroundResource(R.color.colorPrimary);
        // The toolbar title and the navigation icon get the same colour.
        Toolbar toolbar = findViewById(R.id.toolbar);
        int color = getResources().getColor(R.color.title_text_color);
        toolbar.setTitleTextColor(color);
        toolbar.getNavigationIcon().setTint(color);
    }

    @Override
    public final void onDestroy() {
        // The ad is released before super.onDestroy. Clearing the field stops a second destroy on
        // the same object.
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Calls made before setupContent has created the adapter are dropped without effect, rather
     * than failing.
     */
    public final void addOptionItem(int option) {
        if (adapter != null) {
            addOption(option);
        }
    }

    /**
     * Exists so that onCreate can run the base onCreate, and so create the adapter, as one
     * explicit step before adding rows.
     */
    public final void setupContent(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public String getAppName() {
        return getString(R.string.call_blocker_app_name);
    }

    // This app's own rows: 256 opens the settings screen, 257 asks for the call-screening role,
    // whose result comes back to onActivityResult with request code 1.
    @Override
    public int getOptionIcon(int option) {
        switch (option) {
            case 256: return R.drawable.ic_settings;
            case 257: return R.drawable.ic_call_screening;
            default: return super.getOptionIcon(option);
        }
    }

    @Override
    public String getOptionTitle(int option) {
        switch (option) {
            case 256: return getString(R.string.settings);
            case 257: return getString(R.string.role_prompt);
            default: return super.getOptionTitle(option);
        }
    }

    @Override
    public void onOptionClick(int option) {
        switch (option) {
            case 256:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case 257:
                RoleManager roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
                startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING), 1);
                break;
            default:
                super.onOptionClick(option);
        }
    }
}
