/*
 * Builds a settings-style screen that lists a chosen set of option codes (language, feedback,
 * share, rate, privacy policy, about) as rows in a vertical RecyclerView under a toolbar. A
 * subclass calls addOption for each code after onCreate has created the adapter. The adapter asks
 * the activity for each row's icon and title. On a tap it hands the code back to onOptionClick,
 * which routes it to the language, feedback, share, rating, browser or about helpers. Colors go
 * through the adapter's shared textColor and the app bar views, and they reach rows only when
 * those rows are next bound.
 */
package com.cyvelor.common;

import android.content.ActivityNotFoundException;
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

import com.cyvelor.common.customdialog.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.LanguageHelper;

/**
 * Subclasses must supply getPolicyUrl and getAppName. The option codes below key the icon, title
 * and click switches together, so a new code needs a case in all three, or it is treated as a
 * language row everywhere.
 */
public abstract class BaseNoAdOptionsActivity extends LanguageActivity {
    public static final int OPTION_LANGUAGE = 0;
    public static final int OPTION_FEEDBACK = 1;
    public static final int OPTION_SHARE = 2;
    public static final int OPTION_RATE_US = 3;
    public static final int OPTION_PRIVACY_POLICY = 4;
    public static final int OPTION_ABOUT = 5;
    
    /**
     * Created in onCreate and null before that, which is why addOption checks it.
     */
    public NoAdOptionsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, options_list, parent_layout and appbar_layout, since
        // later methods look these ids up without null checks.
        setContentView(R.layout.activity_base_no_ad_options);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        
        adapter = new NoAdOptionsAdapter(this);
        RecyclerView optionsList = findViewById(R.id.options_list);
        optionsList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the library's own drawable, drawn between vertical
        // rows.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_view_divider));
        optionsList.addItemDecoration(dividerItemDecoration);
        optionsList.setAdapter(adapter);
    }

    /**
     * Appends to the adapter's list. Calls made before onCreate are silently dropped, and the same
     * code added twice gives two rows. No change notification is sent, so codes added after the
     * list has laid out may not show until it refreshes.
     */
    public void addOption(int option) {
        if (adapter != null) {
            adapter.addItem(option);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unknown codes fall back to the language icon, matching getOptionTitle and onOptionClick.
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
     * Opened by the privacy policy row through openUrl.
     */
    public abstract String getPolicyUrl();
    /**
     * Support address passed to the feedback and about helpers; subclasses may override it.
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
     * Final, so subclasses cannot change back navigation; it only finishes the activity.
     */
    public final void onNavigationClick(View v) {
        this.finish();
    }
    
    /**
     * Receives the option code captured by the adapter, not the row index. Example: with rows
     * added as ABOUT then SHARE, tapping row 0 passes 5 and opens the about dialog, while an
     * unknown code runs the language change.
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
                // Rating is requested with a null second argument.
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
     * Thrown when no app handles ACTION_VIEW for the parsed URI. The user gets a long toast, the
     * stack trace goes to the log, and the screen stays open.
     */
    public void openUrl(String url) {
        Uri uri;
        Intent intent;
        try {
            uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request." +
                            " Please install a webbrowser",  Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Takes a drawable or color resource id, not a resolved color.
     */
    public void setRootBackground(int id) {
        View parentLayoutView =this.findViewById(R.id.parent_layout);
        parentLayoutView.setBackgroundResource(id);
    }

    /**
     * Resolves a color resource id before storing it on the adapter. setTextColor below takes an
     * already resolved color value.
     */
    public void setTextColorRes(int id) {
        adapter.setTextColor(getResources().getColor(id));
    }

    public void setTextColor(int id) {
        adapter.setTextColor(id);
    }

    /**
     * layoutId is the app bar background resource. textId is a color resource applied to the title
     * and, where tinting is supported, to the navigation icon, so the toolbar must have a
     * navigation icon in that case.
     */
    public void setAppBarColorRes(int layoutId, int textId) {
        this.findViewById(R.id.appbar_layout).setBackgroundResource(layoutId);
        Toolbar toolbar = ((Toolbar)this.findViewById(R.id.toolbar));
        toolbar.setTitleTextColor(getResources().getColor(textId));
        if(CommonUtils.supportsTint()) {
            toolbar.getNavigationIcon().setTint(getResources().getColor(textId));
        }
    }

    /**
     * Same as setAppBarColorRes, except that textId is an already resolved color value.
     */
    public void setAppBarColor(int layoutId, int textId) {
        this.findViewById(R.id.appbar_layout).setBackgroundResource(layoutId);
        Toolbar toolbar = ((Toolbar)this.findViewById(R.id.toolbar));
        toolbar.setTitleTextColor(textId);
        if(CommonUtils.supportsTint()) {
            toolbar.getNavigationIcon().setTint(textId);
        }
    }

    /**
     * Any failure, including a missing action bar, is swallowed and the title stays unchanged.
     */
    public void setActionBarTitle(int resId) {
        try {
            getSupportActionBar().setTitle(resId);
        } catch (Throwable t) {
        }
    }

    /**
     * Maps an ordered list of option codes to rows. It holds only a soft reference to the
     * activity, so once that reference is cleared, rows are left unbound and taps do nothing.
     */
    public static class NoAdOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Option codes in display order; the index in this list is the row position.
         */
        public List<Integer> items = new ArrayList<>();
        public SoftReference<BaseNoAdOptionsActivity> activityRef;
        /**
         * Shared color for every label and icon tint; rows already bound keep the old color until
         * rebound.
         */
        public int textColor = 0xFF606060;

        public NoAdOptionsAdapter(BaseNoAdOptionsActivity activity) {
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
         * Gets the option code captured at bind time, not the adapter position, and forwards it to
         * the activity.
         */
        public final void onItemClick(int position, View v) {
            BaseNoAdOptionsActivity activity = activityRef.get();
            if (activity != null) {
                activity.onOptionClick(position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // When the activity has been released, binding is skipped and the recycled row keeps
            // its previous content.
            BaseNoAdOptionsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // This code is captured in the click listener below, so a tap always matches what the
            // row shows; rebinding a reused holder replaces the listener.
            int option = items.get(position);
            ((NoAdOptionViewHolder) holder).icon.setImageResource(activity.getOptionIcon(option));
            ((NoAdOptionViewHolder) holder).label.setText(activity.getOptionTitle(option));
            // Tinting changes the drawable held by the image view, and is done only where
            // CommonUtils reports tint support.
            if(CommonUtils.supportsTint()) {
                ((NoAdOptionViewHolder) holder).icon.getDrawable().setTint(textColor);
            }
            ((NoAdOptionViewHolder) holder).label.setTextColor(textColor);
            ((NoAdOptionViewHolder) holder).itemView.setOnClickListener(v -> onItemClick(option, v));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_options, parent, false);
            return new NoAdOptionViewHolder(itemView);
        }

        public void setTextColor(int color) {
            this.textColor = color;
        }

        /**
         * Looks up the icon and label once per inflated row, so binding avoids repeated
         * findViewById calls.
         */
        public static class NoAdOptionViewHolder extends RecyclerView.ViewHolder {
            public androidx.appcompat.widget.AppCompatImageView icon;
            public AppCompatTextView label;

            public NoAdOptionViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.img_optoin);
                label = itemView.findViewById(R.id.tv_option);
            }
        }
    }
}
