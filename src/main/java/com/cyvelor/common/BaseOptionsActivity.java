/*
 * Shows the same configurable options list as the ad-free screen, plus one native ad inside an
 * ad_container section. Subclasses add option codes after onCreate and may call loadNativeAd with
 * an ad unit id and color resources. The loader callback keeps at most one NativeAd in the
 * nativeAd field and destroys any previous one; onDestroy releases whatever is left. Row taps flow
 * from the adapter back to onOptionClick, which dispatches to the language, feedback, share,
 * rating, browser or about helpers.
 */
package com.cyvelor.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelor.admoblib.NativeAdHelper;
import com.cyvelor.admoblib.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.LanguageHelper;

/**
 * Only getAppName is abstract here; the policy URL and email have defaults that subclasses may
 * override. The option codes key the icon, title and click switches together.
 */
public abstract class BaseOptionsActivity extends LanguageActivity {
    public static final int OPTION_LANGUAGE = 0;
    public static final int OPTION_FEEDBACK = 1;
    public static final int OPTION_SHARE = 2;
    public static final int OPTION_RATE_US = 3;
    public static final int OPTION_PRIVACY_POLICY = 4;
    public static final int OPTION_ABOUT = 5;
    
    /**
     * Null until onCreate. addOption checks for that, but clearOptions does not, so clearOptions
     * must run after onCreate.
     */
    public OptionsAdapter adapter;
    /**
     * The ad currently shown, owned by this activity. The load callbacks replace and destroy it,
     * and onDestroy releases it.
     */
    public NativeAd nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the ad library's resources. It must contain toolbar, options_list,
        // parent_layout, appbar_layout, ad_container and native_ad_view, because they are looked
        // up without null checks.
        setContentView(R.layout.activity_base_options);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        
        adapter = new OptionsAdapter(this);
        RecyclerView optionsList = findViewById(R.id.options_list);
        optionsList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_view_divider));
        optionsList.addItemDecoration(dividerItemDecoration);
        optionsList.setAdapter(adapter);
    }

    /**
     * Appends without a change notification; calls made before onCreate are dropped, and
     * duplicates give duplicate rows.
     */
    public void addOption(int option) {
        if (adapter != null) {
            adapter.addItem(option);
        }
    }

    /**
     * Must run after onCreate. No change notification is sent to the RecyclerView.
     */
    public void clearOptions() {
        adapter.clearItems();
    }

    @Override
    public void onDestroy() {
        // Destroys the ad before super.onDestroy and clears the field, so the destroyed ad is no
        // longer held.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Unknown codes fall back to the language icon, as the title and click switches also do.
     */
    public int getOptionIcon(int option) {
        switch (option) {
            case OPTION_LANGUAGE: return R.drawable.ic_language;
            case OPTION_FEEDBACK: return R.drawable.ic_feedback;
            case OPTION_SHARE: return R.drawable.ic_share;
            case OPTION_RATE_US: return R.drawable.ic_star;
            case OPTION_PRIVACY_POLICY: return R.drawable.privacy_policy;
            case OPTION_ABOUT: return R.drawable.ic_info;
            default: return R.drawable.ic_language;
        }
    }

    /**
     * Default privacy policy address opened by the privacy row; override it per app.
     */
    public String getPolicyUrl() {
        return "https://www.app.example/privacy.htm";
    }

    /**
     * Default feedback and about address; override it per app.
     */
    public String getEmail() {
        return "support@app.example";
    }
    public abstract String getAppName();
    
    public String getOptionTitle(int option) {
        switch (option) {
            case OPTION_LANGUAGE: return getResources().getString(R.string.change_language);
            case OPTION_FEEDBACK: return getResources().getString(R.string.common_feedback);
            case OPTION_SHARE: return getResources().getString(R.string.common_share);
            case OPTION_RATE_US: return getResources().getString(R.string.common_dialog_rate_us);
            case OPTION_PRIVACY_POLICY: return getResources().getString(R.string.privacy_policy);
            case OPTION_ABOUT: return getResources().getString(R.string.common_about);
            default: return getResources().getString(R.string.change_language);
        }
    }

    /**
     * Private, so subclasses cannot change back navigation; it only closes the screen.
     */
    private void onNavigationClick(View v) {
        this.finish();
    }
    
    /**
     * Receives the option code from the adapter. Example: with rows PRIVACY_POLICY then RATE_US,
     * tapping the second row passes 3 and calls rateApp, while an unknown code runs the language
     * change.
     */
    public void onOptionClick(int option) {
        switch (option) {
            case OPTION_LANGUAGE:
            default:
                LanguageHelper.changeLanguage(this);
                break;
            case OPTION_FEEDBACK:
                CommonUtils.sendFeedback(this, getEmail());
                break;
            case OPTION_SHARE:
                CommonUtils.shareApp(this);
                break;
            case OPTION_RATE_US:
                CommonUtils.rateApp(this, null);
                break;
            case OPTION_PRIVACY_POLICY:
                openUrl(getPolicyUrl());
                break;
            case OPTION_ABOUT:
                CommonUtils.showAbout(this, getAppName(), getEmail());
                break;
        }
    }

    /**
     * Catches any exception from parsing the URI or starting the view intent and shows the
     * localized no_apps_to_handle message instead of failing.
     */
    public void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(this, R.string.no_apps_to_handle,  Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests one native ad for adUnitId. The six color arguments are resource ids passed
     * unchanged to NativeAdHelper.applyAdColors when the ad arrives. Loading is asynchronous, and
     * on failure the empty listener leaves ad_container as the layout defined it.
     */
    public void loadNativeAd(String adUnitId, int adBackColorRes, int adHeadlineColorRes, int adBodyColorRes,
                      int adCtaTextColorRes, int adCtaBackColorRes, int adOtherTextColorRes) {
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Show the ad.
                        if(isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            // An ad that arrives while the activity is finishing, destroyed or
                            // being recreated for a configuration change is destroyed at once, so
                            // it is neither kept nor attached to stale views.
                            ad.destroy();
                            return;
                        }
                        else {
                            // Only one ad is kept: the previous one is destroyed before the new
                            // one takes its place, so repeated loads do not pile up ads.
                            if (nativeAd != null) nativeAd.destroy();
                            nativeAd = ad;

                            ViewGroup containerView = findViewById(R.id.ad_container);
                            NativeAdView adView = findViewById(R.id.native_ad_view);

                            // Fills the ad view from the ad's assets first, then applies the
                            // caller's colors on top.
                            NativeAdHelper.populateNativeAdView(ad, adView);
                            NativeAdHelper.applyAdColors(BaseOptionsActivity.this, adView, adBackColorRes, adHeadlineColorRes, adBodyColorRes,
                                    adCtaTextColorRes, adCtaBackColorRes, adOtherTextColorRes);

                            // The container is shown only after an ad has been populated;
                            // requestLayout makes the new visibility take effect on the next
                            // layout pass.
                            containerView.setVisibility(View.VISIBLE);
                            containerView.requestLayout();
                        }
                    }
                });
        // Video ads start with sound on.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                    }
                                })
                        .build();
        // A default request with no extra targeting. Success arrives later in the listener above.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        // Shows a short toast on devices that the request reports as test devices.
        if(adRequest.isTestDevice(this)) Toast.makeText(this, "is test", Toast.LENGTH_SHORT).show();
    }

    /**
     * Behaves exactly like loadNativeAd, with the same views, listeners, video options and color
     * handling.
     */
    public void loadNativeAdVariant(String adUnitId, int adBackColorRes, int adHeadlineColorRes, int adBodyColorRes,
                      int adCtaTextColorRes, int adCtaBackColorRes, int adOtherTextColorRes) {
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Show the ad.
                        if(isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            // Same lifecycle check as in loadNativeAd: late ads are destroyed
                            // instead of shown.
                            ad.destroy();
                            return;
                        }
                        else {
                            // Replaces and destroys any previously held ad, keeping at most one.
                            if (nativeAd != null) nativeAd.destroy();
                            nativeAd = ad;

                            ViewGroup containerView = findViewById(R.id.ad_container);
                            NativeAdView adView = findViewById(R.id.native_ad_view);

                            NativeAdHelper.populateNativeAdView(ad, adView);
                            NativeAdHelper.applyAdColors(BaseOptionsActivity.this, adView, adBackColorRes, adHeadlineColorRes, adBodyColorRes,
                                    adCtaTextColorRes, adCtaBackColorRes, adOtherTextColorRes);

                            // Revealed only after population, as in loadNativeAd.
                            containerView.setVisibility(View.VISIBLE);
                            containerView.requestLayout();
                        }
                    }
                });
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                    }
                                })
                        .build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
        if(adRequest.isTestDevice(this)) Toast.makeText(this, "is test", Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes a drawable or color resource id for parent_layout's background.
     */
    public void setRootBackground(int id) {
        this.findViewById(R.id.parent_layout).setBackgroundResource(id);
    }

    /**
     * Resolves a color resource id; setTextColor below expects an already resolved color value.
     */
    public void setTextColorRes(int id) {
        adapter.setTextColor(getResources().getColor(id));
    }

    public void setTextColor(int id) {
        adapter.setTextColor(id);
    }

    /**
     * layoutId is the app bar background resource, and textId is a color resource for the title
     * and, where tinting is supported, the navigation icon, which must then exist.
     */
    public void setAppBarColorRes(int layoutId, int textId) {
        this.findViewById(R.id.appbar_layout).setBackgroundResource(layoutId);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(textId));
        if(CommonUtils.supportsTint()) {
            toolbar.getNavigationIcon().setTint(getResources().getColor(textId));
        }
    }

    /**
     * Same as setAppBarColorRes, but textId is an already resolved color value.
     */
    public void setAppBarColor(int layoutId, int textId) {
        this.findViewById(R.id.appbar_layout).setBackgroundResource(layoutId);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(textId);
        if(CommonUtils.supportsTint()) {
            toolbar.getNavigationIcon().setTint(textId);
        }
    }

    /**
     * Any failure, including a missing action bar, is swallowed.
     */
    public void setActionBarTitle(int resId) {
        try {
            getSupportActionBar().setTitle(resId);
        } catch (Throwable t) {
        }
    }

    /**
     * Maps an ordered list of option codes to rows through a soft reference to the activity; once
     * that reference is cleared, rows stay unbound and taps are ignored.
     */
    public static class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Integer> items = new ArrayList<>();
        public SoftReference<BaseOptionsActivity> activityRef;
        /**
         * Shared label and icon tint color; rows already bound keep the old color until rebound.
         */
        public int textColor = 0xFF606060;

        public OptionsAdapter(BaseOptionsActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void addItem(int option) {
            items.add(option);
        }

        public void clearItems() {
            items.clear();
        }

        /**
         * Receives the option code captured at bind time, not the adapter position.
         */
        private void onItemClick(int option, View v) {
            BaseOptionsActivity activity = activityRef.get();
            if (activity != null) {
                activity.onOptionClick(option);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Skips binding when the activity has been released, leaving the recycled row's old
            // content.
            BaseOptionsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // The code captured here ties the click listener to what the row displays; rebinding a
            // reused holder sets a fresh listener.
            int option = items.get(position);
            ((OptionViewHolder) holder).icon.setImageResource(activity.getOptionIcon(option));
            ((OptionViewHolder) holder).label.setText(activity.getOptionTitle(option));
            // Icon tint is applied only where CommonUtils reports support.
            if(CommonUtils.supportsTint()) {
                ((OptionViewHolder) holder).icon.getDrawable().setTint(textColor);
            }
            ((OptionViewHolder) holder).label.setTextColor(textColor);
            holder.itemView.setOnClickListener(v -> onItemClick(option, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_options, parent, false);
            return new OptionViewHolder(itemView);
        }

        public void setTextColor(int color) {
            this.textColor = color;
        }

        /**
         * Caches the row's icon and label views once per inflation.
         */
        public static class OptionViewHolder extends RecyclerView.ViewHolder {
            public AppCompatImageView icon;
            public AppCompatTextView label;

            public OptionViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.img_optoin);
                label = itemView.findViewById(R.id.tv_option);
            }
        }
    }
}
