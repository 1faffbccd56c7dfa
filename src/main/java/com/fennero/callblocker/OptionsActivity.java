package com.fennero.callblocker;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;

import com.cyvelor.common.BaseOptionsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import unnamed.PermissionConstants;

/**
 * Options screen: a toolbar-backed action bar over a list of options, plus an optional native ad
 * shown only when a given package is installed.
 */
public class OptionsActivity extends BaseOptionsActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Setup continues whether or not the role was granted; only RESULT_OK (-1) records
        // role_registered.
        if (i == 1) {
            if (i2 == -1) {
                PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("role_registered", true).apply();
                if (!PermissionConstants.hasNotificationPermission(this)) {
                    // Request code 2 routes the permission result back into this method.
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
        // After the permission request, setup continues even if it was denied.
        if (i != 2) {
            return;
        }
        PermissionConstants.showUsageGuide(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This must run first: it calls super.onCreate and creates the adapter. Until then
        // addHiddenItemType does nothing.
        setupContent(bundle);
        List list = PermissionConstants.permissions;
        addHiddenItemType(256);
        addHiddenItemType(257);
        addHiddenItemType(0);
        addHiddenItemType(1);
        addHiddenItemType(3);
        addHiddenItemType(4);
        addHiddenItemType(5);
        // The ad is built and loaded only when this package is present on the device.
        if (PermissionConstants.isPackageInstalled(this, "com.cyvelor.fluidwallpaper")) {
            int my_native_ad_bg = R.color.my_native_ad_bg;
            int my_native_titile = R.color.my_native_titile;
            int my_native_body = R.color.my_native_body;
            int my_native_call_to_action_text = R.color.my_native_call_to_action_text;
            int my_native_call_to_action_bg = R.color.my_native_call_to_action_bg;
            int my_native_other_text = R.color.my_native_other_text;
            String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            loadNativeAd(adUnitId, my_native_ad_bg, my_native_titile, my_native_body, my_native_call_to_action_text,
                    my_native_call_to_action_bg, my_native_other_text);
        }

        // Any failure while setting the title is swallowed, so the rest of the styling still runs.
        try {
            getSupportActionBar().setTitle(R.string.call_blocker_app_name);
        } catch (Throwable ignored) {
        }
        int bg_color = R.color.bg_color;
        findViewById(R.id.parent_layout).setBackgroundResource(bg_color);
        int seting_text_color = R.color.setting_text_color;
        int i = getResources().getColor(seting_text_color);
        // Replaces the default text colour set in setupContent.
        adapter.textColor = i;
        int colorPrimary = R.color.colorPrimary;
        int statusColor = R.color.title_text_color;
        findViewById(R.id.appbar_layout).setBackgroundResource(colorPrimary);
        int title_color_line = statusColor;
        Toolbar toolbar = findViewById(R.id.toolbar);
        int color = getResources().getColor(title_color_line);
        toolbar.setTitleTextColor(color);
        List permissionList = PermissionConstants.permissions;
        // The toolbar must already carry a navigation icon, because it is dereferenced directly.
        toolbar.getNavigationIcon().setTint(color);
    }

    @Override
    public final void onDestroy() {
        // Clearing the field after destroy keeps a second onDestroy pass from destroying the same
        // ad again.
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Called before setupContent creates the adapter, this does nothing rather than failing.
     */
    public final void addHiddenItemType(int i) {
        OptionsAdapter optionsAdapter = adapter;
        if (optionsAdapter != null) {
            addOption(i);
        }
    }

    /**
     * Calls super.onCreate, so it must run exactly once, at the start of onCreate.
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
