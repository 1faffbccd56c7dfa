package com.fennero.callblocker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdExecutors;
import unnamed.AdLoadTask;
import unnamed.AdLoaderBuilderDelegate;
import unnamed.AdLogger;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestConfig;
import unnamed.AdRequestMapper;
import unnamed.ClickHandler;
import unnamed.CompatActionBar;
import unnamed.CompatDelegateImpl;
import unnamed.DecorActionBar;
import unnamed.DelegatingActivity;
import unnamed.DestroyableAd;
import unnamed.DividerDecoration;
import unnamed.FeatureSwitches;
import unnamed.FlagKeys;
import unnamed.Logger;
import unnamed.MobileAdsSettings;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdLoader;
import unnamed.NativeAdLoaderBuilder;
import unnamed.NativeAdOptionsData;
import unnamed.NativeAdStyleListener;
import unnamed.OptionsAdapter;
import unnamed.PermissionConstants;
import unnamed.ToolbarBackedActionBar;
import unnamed.VideoOptionsData;
import unnamed.VideoSettings;
import unnamed.VideoSettingsBuilder;

/**
 * Options screen: a toolbar-backed action bar over a list of options, plus an optional native ad
 * shown only when a given package is installed.
 */
public class OptionsActivity extends DelegatingActivity {
    public static final int DEFAULT_VALUE;
    public DestroyableAd adView;
    public OptionsAdapter adapter;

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
                if (!PermissionConstants.hasPermissions(this)) {
                    // Request code 2 routes the permission result back into this method.
                    PermissionConstants.requestPermissions(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 2);
                    return;
                }
                PermissionConstants.continueSetup(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
                return;
            } else if (!PermissionConstants.hasPermissions(this)) {
                PermissionConstants.requestPermissions(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 2);
                return;
            } else {
                PermissionConstants.continueSetup(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
                return;
            }
        }
        // After the permission request, setup continues even if it was denied.
        if (i != 2) {
            return;
        }
        PermissionConstants.continueSetup(this, R.string.call_blocker_app_name, R.mipmap.call_blocker_logo, 0);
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
            NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, adUnitId);
            AdLoaderBuilderDelegate builderDelegate = builder.delegate;
            NativeAdStyleListener styleListener = new NativeAdStyleListener();
            styleListener.activity = this;
            styleListener.backgroundColor = my_native_ad_bg;
            styleListener.titleColor = my_native_titile;
            styleListener.bodyColor = my_native_body;
            styleListener.callToActionTextColor = my_native_call_to_action_text;
            styleListener.callToActionBackgroundColor = my_native_call_to_action_bg;
            styleListener.otherTextColor = my_native_other_text;
            // The listener and options are set before build(), and a failure in either is only
            // logged. The loader is still built and used.
            try {
                builderDelegate.addNativeAdListener(new NativeAdListenerWrapper(1, styleListener));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to add google native ad listener", e);
            }
            VideoSettingsBuilder videoBuilder = new VideoSettingsBuilder();
            videoBuilder.startMuted = false;
            VideoSettings videoSettings = new VideoSettings(videoBuilder);
            try {
                builderDelegate.setNativeAdOptions(new NativeAdOptionsData(4, false, -1, false, 1, new VideoOptionsData(videoSettings), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to specify native ad options", e);
            }
            builder.withAdListener(new AdEventListener());
            NativeAdLoader loader = builder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestConfig request = new AdRequestConfig(requestBuilder);
            Context context = loader.context;
            // Flags are initialised before the asyncAdLoad flag below is read.
            FlagKeys.initialize(context);

            // Load on the background executor when both switches allow it, otherwise load directly
            if (((Boolean) FeatureSwitches.asyncLoading.get()).booleanValue() && ((Boolean) MobileAdsSettings.instance.flags.getValue(FlagKeys.asyncAdLoad)).booleanValue()) {
                AdExecutors.background.execute(new AdLoadTask(loader, 13, request));
            } else {
                try {
                    loader.service.loadAd(AdRequestMapper.toRequestParcel(context, request));
                } catch (RemoteException e) {
                    AdLogger.error("Failed to load ad.", e);
                }
            }
            if ((request.isTestDevice(this))) {
                Toast.makeText(this, "is test", Toast.LENGTH_SHORT).show();
            }
        }

        // Any failure while setting the title is swallowed, so the rest of the styling still runs.
        try {
            getCompatActionBar().setTitle(R.string.call_blocker_app_name);
        } catch (Throwable ignored) {
        }
        int bg_color = R.color.bg_color;
        findViewById(R.id.root_view).setBackgroundResource(bg_color);
        int seting_text_color = R.color.setting_text_color;
        int i = getResources().getColor(seting_text_color);
        // Replaces the default text colour set in setupContent.
        adapter.textColor = i;
        int colorPrimary = R.color.colorPrimary;
        int statusColor = R.color.title_text_color;
        findViewById(R.id.status_view).setBackgroundResource(colorPrimary);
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
        DestroyableAd ad = adView;
        if (ad != null) {
            ad.destroy();
            adView = null;
        }
        super.onDestroy();
    }

    /**
     * Called before setupContent creates the adapter, this does nothing rather than failing.
     */
    public final void addHiddenItemType(int i) {
        OptionsAdapter optionsAdapter = adapter;
        if (optionsAdapter != null) {
            optionsAdapter.hiddenItemTypes.add(i);
        }
    }

    /**
     * Calls super.onCreate, so it must run exactly once, at the start of onCreate.
     */
    public final void setupContent(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_options);
        Toolbar toolbar = findViewById(R.id.toolbar);
        CompatDelegateImpl delegate = (CompatDelegateImpl) getCompatDelegate();
        // Install the toolbar as the support action bar
        if (delegate.host instanceof Activity) {
            delegate.ensureSubDecor();
            CompatActionBar actionBar = delegate.actionBar;
            // If the window decor already supplies an action bar, this returns early. The
            // navigation listener, adapter and list set up below are then skipped.
            if (actionBar instanceof DecorActionBar) {
                Logger.logIllegalState("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            } else {
                // The old action bar is cleared and destroyed before the toolbar-backed one
                // replaces it.
                delegate.menuInflater = null;
                if (actionBar != null) {
                    actionBar.destroy();
                }
                delegate.actionBar = null;
                if (toolbar != null) {
                    ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(toolbar, delegate.host instanceof Activity ? ((Activity) delegate.host).getTitle() : delegate.title, delegate.windowCallback);
                    delegate.actionBar = toolbarActionBar;
                    // Menu callbacks must go to the new action bar. With no toolbar, the callback
                    // is cleared instead.
                    delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                    toolbar.setBackInvokedCallbackEnabled(true);
                } else {
                    delegate.windowCallback.actionBarCallback = null;
                }
                delegate.invalidateOptionsMenu();
            }
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(1, this));
        OptionsAdapter optionsAdapter = new OptionsAdapter();
        optionsAdapter.hiddenItemTypes = new ArrayList();
        optionsAdapter.textColor = -10461088;
        // A SoftReference means the adapter does not keep this activity strongly reachable.
        optionsAdapter.activityRef = new SoftReference(this);
        this.adapter = optionsAdapter;
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        int divider_line = R.drawable.divider;
        DividerDecoration decoration = new DividerDecoration(this);
        Drawable drawable = getResources().getDrawable(divider_line);
        // The decoration and adapter are attached only when the divider loads. Otherwise the list
        // stays empty.
        if (drawable != null) {
            decoration.divider = drawable;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(this.adapter);
            return;
        }
        Logger.logIllegalArgument("Drawable cannot be null.");
    }
}
