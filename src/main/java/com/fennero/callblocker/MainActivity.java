/*
 * Runs the app's main screen, where two tab buttons switch between a block-log list and a
 * black-list list. The log list is filled by its own adapter, and the black list is filled by a
 * LoaderManager loader whose cursor is swapped into the list adapter. onCreate does the following
 * in order: wires views and listeners, registers a local receiver for log and list update actions,
 * counts visits to offer a review prompt, starts the contacts permission request, and runs the
 * consent information update. It may then initialise the application and start an update check.
 * Child activities report back through onActivityResult. The back key opens an exit dialog that
 * rotates through promotions.
 */
package com.fennero.callblocker;

import android.app.AlertDialog;
import android.app.Application;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BackgroundExecutorProvider;
import unnamed.BackgroundTask;
import unnamed.BlockListAdapter;
import unnamed.BlackListLoader;
import unnamed.BlockLog;
import unnamed.BlockLogAdapter;
import unnamed.BlockerAdapter;
import unnamed.CancelListener;
import unnamed.CommonUtils;
import unnamed.ConsentComponent;
import unnamed.ConsentDebugSettings;
import unnamed.ConsentDebugSettingsBuilder;
import unnamed.ConsentErrorFactory;
import unnamed.ConsentForm;
import unnamed.ConsentFormClient;
import unnamed.ConsentFormFactory;
import unnamed.ConsentFormInfo;
import unnamed.ConsentFormLoader;
import unnamed.ConsentHelper;
import unnamed.ConsentInfoUpdateTask;
import unnamed.ConsentInformation;
import unnamed.ConsentPreconditions;
import unnamed.ConsentRequestParametersBuilder;
import unnamed.ConsentRequestStats;
import unnamed.ConsentStore;
import unnamed.ConsentUpdateListener;
import unnamed.ConsentUpdateSuccessListener;
import unnamed.ConsentValuesCleaner;
import unnamed.ChoiceListener;
import unnamed.FixedValueProvider;
import unnamed.FormProviderSlot;
import unnamed.InitializationListener;
import unnamed.LazyProvider;
import unnamed.ListChangeReceiver;
import unnamed.ListenerWrapper;
import unnamed.MainCallback;
import unnamed.PermissionConstants;
import unnamed.PromoClickListener;
import unnamed.PromoRemoveListener;
import unnamed.ReviewCallback;
import unnamed.ReviewDialogListener;
import unnamed.UpdateCheckTask;
import unnamed.UserAgentCacheTask;

/**
 * Main content.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks {
    /**
     * Equals BLOCK_LOG_TAB, so the screen always opens on the block log.
     */
    public static final int INITIAL_TAB = 0;
    /**
     * Only the block-log index is tested in updateTabs, so any other tabIndex value shows the
     * black list.
     */
    private static final int BLOCK_LOG_TAB = 0;
    private static final int BLACK_LIST_TAB = 1;
    public Button blockLogsTab;
    public Button blockListTab;
    public BlockLogAdapter blockLogAdapter;
    public BlockListAdapter blackListAdapter;
    public ListView blockLogList;
    public ListView blackList;
    public View blockLogContent;
    public View blackListContent;
    /**
     * Current tab: 0 is the block log, and any nonzero value is treated as the black list by
     * updateTabs.
     */
    public int tabIndex;
    /**
     * Set in onItemClick to the tapped log entry's number just before the log action dialog is
     * shown, and left in place afterwards.
     */
    public String selectedNumber;
    public LayoutInflater inflater;
    public ConsentInformation consentInfo;
    public ViewGroup rootView;
    /**
     * Built in the constructor because the field is final. The same instance is registered in
     * onCreate and unregistered in onDestroy; unregistering needs that exact object.
     */
    public final ListChangeReceiver receiverKey;
    /**
     * Created each time a black-list deletion starts, and shown until the deletion work dismisses
     * or cancels it.
     */
    public ProgressDialog deleteProgressDialog;
    /**
     * Gate for black-list deletion: while it is true, further taps on the delete button start no
     * second dialog or task.
     */
    public final AtomicBoolean isDeleting = new AtomicBoolean(false);
    public Object pendingAction;

    /**
     * Builds a PermissionX request for this activity by sorting the needed permissions into a
     * normal set and a special set. onCreate then attaches the callbacks and calls request().
     */
    public static PermissionBuilder createPermissionRequest(FragmentActivity fragmentActivity) {
        // READ_CONTACTS is the only permission asked for here, so both sets below are built from
        // this single entry.
        List<String> allNeeds = Arrays.asList("android.permission.READ_CONTACTS");
        // LinkedHashSet keeps the order permissions were listed in and drops any duplicate
        // entries.
        LinkedHashSet normalPerms = new LinkedHashSet();
        LinkedHashSet specialPerms = new LinkedHashSet();

        int sdkVersion = Build.VERSION.SDK_INT;
        int targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;

        for (String permission : allNeeds) {
            // PermissionX's special permissions go to the second set and all others go to the first.
            if (!PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                normalPerms.add(permission);
            } else {
                specialPerms.add(permission);
            }
        }
        // On API 29, or on API 30 when the app targets below 30, background location is moved from
        // the special set into the normal set, so it is requested together with the ordinary
        // permissions.
        if (specialPerms.contains("android.permission.ACCESS_BACKGROUND_LOCATION") &&
                (sdkVersion == 29 || sdkVersion == 30 && targetSdkVersion < 30)) {
            specialPerms.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPerms.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // The builder receives the normal set first and the special set second; nothing is
        // requested until request() is called on it.
        return new PermissionBuilder(fragmentActivity, null, normalPerms, specialPerms);
    }

    public MainActivity() {
        super();
        receiverKey = new ListChangeReceiver(1, this);
    }

    /**
     * Starts a consent information update without waiting for it. It builds request parameters
     * carrying debug settings, optionally wipes stored consent state, marks an update as
     * requested, records the request time, and posts an update task. Success goes to
     * ConsentUpdateSuccessListener(7, this), and failure goes to ConsentUpdateListener, which
     * carries showForm. Every call in this class passes isDebug false and showForm true.
     */
    public final void loadConsentForm(boolean isDebug, boolean showForm) {
        ConsentDebugSettingsBuilder debugSettingsBuilder = new ConsentDebugSettingsBuilder(this);
        ConsentDebugSettings debugSettings = debugSettingsBuilder.build();

        ConsentRequestParametersBuilder parametersBuilder = new ConsentRequestParametersBuilder(4, false);
        parametersBuilder.debugSettings = debugSettings;
        ConsentUpdateSuccessListener params = new ConsentUpdateSuccessListener(parametersBuilder);

        // The fetched ConsentInformation is also kept in consentInfo, so the rest of the activity
        // reuses this same object.
        ConsentInformation consentInformation = ConsentComponent.get(this).consentInformation.get();
        consentInfo = consentInformation;
        // Debug reset: drops the cached form info, removes every key the store has written into
        // the application, clears that key set, deletes the stored consent keys, and clears
        // updateRequested.
        if (isDebug) {
            // Reset the stored consent state.
            consentInformation.formLoader.formInfo.set(null);
            ConsentStore consentStore = consentInformation.store;
            Application application = consentStore.application;
            HashSet<String> writtenKeys = consentStore.writtenKeys;
            ConsentValuesCleaner.removeWrittenKeys(application, writtenKeys);
            writtenKeys.clear();
            // commit() writes synchronously, so the keys are gone before the update task below is
            // queued.
            consentStore.preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type")
                    .remove("privacy_options_requirement_status").remove("is_pub_misconfigured")
                    .remove("written_values").commit();
            // updateRequested is only changed under consentInformation.lock, here and again just
            // below, so threads that read it under the same lock see a consistent value.
            synchronized (consentInformation.lock) {
                consentInformation.updateRequested = false;
            }
        }

        // consentInfo was assigned from consentInformation above, so both names refer to the same
        // object.
        ConsentInformation scopedConsentInformation = consentInfo;
        ConsentUpdateSuccessListener onSuccess = new ConsentUpdateSuccessListener(7, this);
        ConsentUpdateListener onFailure = new ConsentUpdateListener(this, showForm);
        synchronized (scopedConsentInformation.lock) {
            scopedConsentInformation.updateRequested = true;
        }
        // Each call appends one timestamp to the info request history, including calls that later
        // fail.
        scopedConsentInformation.requestStats.infoRequestTimes.get().add(System.currentTimeMillis());
        ConsentComponent component = scopedConsentInformation.component;
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(component, this, params, onSuccess, onFailure, 6);
        // The update runs later on the component's main executor; this method has already returned
        // by then, and results arrive only through onSuccess or onFailure.
        component.mainExecutor.execute(updateTask);
    }

    /**
     * Builds a consent form from the component's providers and shows it. Dismissal goes to
     * UserAgentCacheTask(6, this) and errors go to BlockerAdapter(8, this). It needs the main
     * thread and stored form info, which a successful update in loadConsentForm provides.
     */
    public final void showConsentForm() {
        UserAgentCacheTask onConsentFormDismissedListener = new UserAgentCacheTask(6, this);
        BlockerAdapter onConsentInfoUpdateFailureListener = new BlockerAdapter(8, this);
        ConsentComponent component = ConsentComponent.get(this);
        // The form request time is recorded before any checks, so attempts that fail below are
        // counted too.
        component.requestStats.get().formRequestTimes.get().add(System.currentTimeMillis());
        ConsentFormLoader formLoader = component.formLoader.get();
        // The form must be built on the main thread; calls from any other thread end in the
        // ConsentPreconditions.fail branch below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ConsentFormInfo formInfo = formLoader.formInfo.get();
            // No form info is stored, for example after the debug reset in loadConsentForm. The
            // failure listener gets an error with code 3 and nothing is shown.
            if (formInfo == null) {
                onConsentInfoUpdateFailureListener.onConsentInfoFailed(
                        new ConsentErrorFactory(3, "No available form can be built.").create());
                return;
            }
            ConsentComponent formComponent = (ConsentComponent) formLoader.componentHolder.get().delegate;
            FixedValueProvider contextProvider = formComponent.contextProvider;
            // LazyProvider.of defers creating the web view object until the first get(), and then
            // reuses it across the client and the form factory.
            LazyProvider<Object> webViewProvider =
                    LazyProvider.of(new ConsentUpdateSuccessListener(26, contextProvider));
            FixedValueProvider formInfoProvider = new FixedValueProvider(22, formInfo);
            // The slot holds at most one provider. If one is already set, failFormAlreadyProvided
            // is called instead of showing a second form.
            FormProviderSlot formProvider = new FormProviderSlot(15);
            LazyProvider<Handler> handlerProvider = formComponent.handler;
            BackgroundExecutorProvider executorProvider = formComponent.backgroundExecutor;
            LazyProvider<Executor> mainExecutorProvider = formComponent.mainExecutor;
            // The client ties together the context, web view, handler, background executor, form
            // slot and main executor that the form uses.
            ConsentFormClient clientProvider = new ConsentFormClient(contextProvider, webViewProvider, handlerProvider,
                    executorProvider, formProvider, mainExecutorProvider);
            ConsentDebugSettingsBuilder clientHolder =
                    new ConsentDebugSettingsBuilder(webViewProvider, 19, clientProvider);
            LazyProvider<ConsentStore> storeProvider = formComponent.store;
            LazyProvider<ConsentRequestStats> statsProvider = formComponent.requestStats;
            // The form is created only when formProvider.get() asks this lazy provider. Any
            // dependency the factory lacks would therefore surface at that call, not here.
            LazyProvider<ConsentForm> consentFormProvider = LazyProvider.of(new ConsentFormFactory(contextProvider,
                    storeProvider, webViewProvider, mainExecutorProvider, formInfoProvider, clientHolder,
                    statsProvider));
            if (formProvider.provider == null) {
                formProvider.provider = consentFormProvider;
                // get() goes through the slot to the lazy provider just installed, which builds
                // the form now; show() then reports through the two listeners.
                ConsentForm consentForm = formProvider.get();
                consentForm.show(onConsentFormDismissedListener, onConsentInfoUpdateFailureListener);
                return;
            }
            ConsentPreconditions.failFormAlreadyProvided();
            return;
        }
        ConsentPreconditions.fail("Method must be call on main thread.");
    }

    /**
     * Opens the number input screen with add type 1, no policy page, and the call log opened.
     * Request code 2 makes onActivityResult reload the black list on return.
     */
    public final void openAddNumberScreen() {
        Intent intent = new Intent(this, InputNumberActivity.class);
        intent.putExtra("add_type", 1);
        intent.putExtra("show_policy", false);
        intent.putExtra("open_call_log", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Shows the content of the tab in tabIndex and highlights its button. INVISIBLE rather than
     * GONE keeps the hidden list laid out. Dividers are set again on every call.
     */
    public final void updateTabs() {
        if (tabIndex == BLOCK_LOG_TAB) {
            blockLogsTab.setBackgroundResource(R.drawable.tab_button_focus);
            blockListTab.setBackgroundResource(R.drawable.tab_button_selector);
            blackListContent.setVisibility(View.INVISIBLE);
            blockLogContent.setVisibility(View.VISIBLE);
        } else {
            blockListTab.setBackgroundResource(R.drawable.tab_button_focus);
            blockLogsTab.setBackgroundResource(R.drawable.tab_button_selector);
            blackListContent.setVisibility(View.VISIBLE);
            blockLogContent.setVisibility(View.INVISIBLE);
        }
        blockLogList.setDivider(getResources().getDrawable(R.drawable.light_gray_separator));
        blackList.setDivider(getResources().getDrawable(R.drawable.light_gray_separator));
    }

    // Callbacks when an activity started by startActivityForResult is finished.
    @Override
    public final void onActivityResult(final int requestCode,
                                 int resultCode,
                                 Intent intent) {
        // Codes 0, 1 and 2 come back from screens that can change the black list. The adapter
        // first drops its cursor so the list shows no stale rows, then loader 0 is restarted to
        // query again, and onLoadFinished swaps in the new cursor.
        if (requestCode == 1) {
            blackListAdapter.swapCursor(null);
            getLoaderManager().restartLoader(0, null, this);
        } else if (requestCode == 0) {
            blackListAdapter.swapCursor(null);
            getLoaderManager().restartLoader(0, null, this);
        } else if (requestCode == 2) {
            blackListAdapter.swapCursor(null);
            getLoaderManager().restartLoader(0, null, this);
        }
        else if (requestCode == 3) {
            // Code 3 is the call-screening role request made by ensureCallScreeningRole. On
            // RESULT_OK the role_registered flag is stored and the check runs again; it now sees
            // the role held and the flag set, and goes on to the first-run steps. Any other result
            // shows the role_prompt dialog with OK and Cancel.
            if (resultCode == RESULT_OK) {
                PreferenceManager.getDefaultSharedPreferences(
                        getApplicationContext()).
                        edit().putBoolean(
                        "role_registered", true).apply();
                ensureCallScreeningRole();
            } else {
                CommonUtils.showConfirmDialog(this, R.string.role_prompt, R.string.common_dialog_ok,
                        R.string.common_dialog_cancel, new MainCallback(this, 1), null);
            }
        }
        else if (requestCode == 5) {
            // Code 5 acts only while first_run is still true, and flips the flag first so these
            // steps happen once. Without notification permission it requests it with code 6;
            // otherwise it goes straight to the usage guide with code 4.
            boolean firstRun = PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()).getBoolean("first_run", true);
            if (firstRun) {
                PreferenceManager.getDefaultSharedPreferences(
                        getApplicationContext()).
                        edit().putBoolean("first_run", false).apply();
                if (!PermissionConstants.hasNotificationPermission(this)) {
                    PermissionConstants.requestNotificationPermission(
                            MainActivity.this,
                            R.string.call_blocker_app_name,
                            R.mipmap.call_blocker_logo,
                            6);
                }  else {
                    PermissionConstants.showUsageGuide(
                            MainActivity.this,
                            R.string.call_blocker_app_name,
                            R.mipmap.call_blocker_logo,
                            4);
                }
            }
        } else if (requestCode == 6) {
            // Code 6 returns from the notification permission request and always leads on to the
            // usage guide, whether or not permission was granted.
            PermissionConstants.showUsageGuide(
                    MainActivity.this,
                    R.string.call_blocker_app_name,
                    R.mipmap.call_blocker_logo,
                    4);
        }
        // The superclass sees every result after the branches above, including codes none of them
        // handle, such as 4.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View v) {
        // Switching to the tab already shown does nothing, so updateTabs runs only when tabIndex
        // actually changes.
        if (v.getId() == R.id.block_logs_tab) {
            if (tabIndex != BLOCK_LOG_TAB) {
                tabIndex = BLOCK_LOG_TAB;
                updateTabs();
            }
        } else if (v.getId() == R.id.block_list_tab) {
            if (tabIndex != BLACK_LIST_TAB) {
                tabIndex = BLACK_LIST_TAB;
                updateTabs();
            }
        } else if (v.getId() == R.id.add_black_list_button) {
            // The chosen option index goes to ChoiceListener(3, this), which decides how a number
            // is added.
            final String[] items = getResources().getStringArray(R.array.add_black_white_list_options);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.add_to_black_list)
                    .setItems(items, new ChoiceListener(3, this))
                    .create()
                    .show();
        } else if (v.getId() == R.id.clear_block_log_button) {
            // Clears every block log row under the class-wide BlockerAdapter.lock, so other users
            // of that lock never see the table mid-delete. Any exception is swallowed.
            BlockerAdapter database = BlockerAdapter.getDatabase(this);
            synchronized (BlockerAdapter.lock) {
                try {
                    ((SQLiteDatabase) database.delegate).execSQL("delete from t_block_logs");
                } catch (Exception ignore) {
                }
            }
            // The list reloads even if the delete threw, so it always shows what is actually left
            // in the table.
            blockLogAdapter.reload();
        } else if (v.getId() == R.id.settings_btn) {
            final Intent intent = new Intent(this, OptionsActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.delete_black_list_button) {
            // With no rows selected, only a toast is shown and no deletion starts.
            if (blackListAdapter.selected.size() == 0) {
                Toast.makeText(this, getResources().getString(R.string.no_contacts_selected), Toast.LENGTH_SHORT).show();
                return;
            }
            // compareAndSet lets exactly one tap move the flag from false to true. Taps while a
            // deletion runs fail this test and are ignored.
            if (isDeleting.compareAndSet(false, true)) {
                deleteProgressDialog = new ProgressDialog(this);
                deleteProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Progress runs from 0 to 100. Back can cancel the dialog through CancelListener,
                // but a touch outside it cannot.
                deleteProgressDialog.setMax(100);
                deleteProgressDialog.setTitle(R.string.delete_btn);
                deleteProgressDialog.setCanceledOnTouchOutside(false);
                deleteProgressDialog.setCancelable(true);
                deleteProgressDialog.setOnCancelListener(new CancelListener(3, this));
                deleteProgressDialog.show();
                // THREAD_POOL_EXECUTOR runs this task in parallel with other AsyncTasks instead of
                // queuing it behind them on the default serial executor.
                new BackgroundTask(3, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Forces the AsyncTask class to load and initialise here on the main thread, before
            // any task from this screen is created. Any failure is ignored.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }

        // Initialize all controls and event listeners.
        setContentView(R.layout.activity_main);
        // The screen always starts on the block log; tab choice is not restored from
        // savedInstanceState.
        tabIndex = INITIAL_TAB;
        blockLogsTab = findViewById(R.id.block_logs_tab);
        blockListTab = findViewById(R.id.block_list_tab);
        blockLogsTab.setOnClickListener(this);
        blockListTab.setOnClickListener(this);
        blockLogList = findViewById(R.id.block_log_list);
        inflater = LayoutInflater.from(this);

        // The cache, id list, inflater and context are filled in before reload(). onItemClick and
        // onDestroy later use cache and logIds directly, so both must be non-null.
        BlockLogAdapter logAdapter = new BlockLogAdapter();
        logAdapter.cache = new HashMap<>();
        logAdapter.logIds = new ArrayList<>();
        logAdapter.inflater = inflater;
        logAdapter.context = this;
        logAdapter.reload();
        blockLogAdapter = logAdapter;
        blockLogList.setAdapter(blockLogAdapter);
        blockLogList.setOnItemClickListener(this);
        blackList = findViewById(R.id.black_list);
        // This adapter starts with no cursor; rows appear once the loader started below delivers
        // one to onLoadFinished.
        blackListAdapter = new BlockListAdapter(this, 1);
        blackList.setAdapter(blackListAdapter);
        blackList.setOnItemClickListener(this);
        blockLogContent = findViewById(R.id.block_log_content);
        blackListContent = findViewById(R.id.black_list_content);
        findViewById(R.id.add_black_list_button).setOnClickListener(this);
        findViewById(R.id.delete_black_list_button).setOnClickListener(this);
        findViewById(R.id.clear_block_log_button).setOnClickListener(this);
        findViewById(R.id.settings_btn).setOnClickListener(this);
        // Called only after every view field above is assigned, because it dereferences both
        // buttons, both content views and both lists.
        updateTabs();

        // Register for change notification of block log and black list.
        IntentFilter filter = new IntentFilter("com.fennero.callblocker.UPDATE_LOG");
        // One receiver handles both the log update action and the list update action.
        filter.addAction("com.fennero.callblocker.UPDATE_LIST");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(receiverKey, filter);

        // The visit count is read before it is incremented. A review prompt appears when the
        // stored count modulo 7 equals 5 and prompt_review is still true. Stored counts 5, 12 and
        // 19 trigger it, which are the 6th, 13th and 20th openings. A count of 0, the first
        // opening, is skipped.
        int count = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext()).getInt("enter_main_count", 0);
        if (count != 0) {
            if (count % 7 == 5 &&
                    PreferenceManager.getDefaultSharedPreferences(
                            getApplicationContext()).getBoolean("prompt_review", true)) {
                ReviewCallback promptFeedback = new ReviewCallback(7, this);
                CommonUtils.showConfirmDialog(
                        this,
                        R.string.rate_title,
                        R.string.ok,
                        R.string.common_dialog_cancel,
                        new ReviewDialogListener(
                                promptFeedback,
                                0,
                                this),
                        null);
            }
        }

        // The stored count is the number of times onCreate has run, including this one.
        count++;
        PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext()).edit().putInt("enter_main_count", count).apply();

        // Loader id 0 with a null bundle, so onCreateLoader gets no filter. restartLoader in
        // onActivityResult reuses the same id.
        getLoaderManager().initLoader(0, null, this);

        PermissionBuilder permissionRequest = createPermissionRequest(this);
        // The explain-reason callback is attached before request(), which starts the permission
        // flow and reports its outcome to MainCallback(this, 3).
        permissionRequest.explainReasonCallback = new MainCallback(this, 2);
        permissionRequest.request(new MainCallback(this, 3));

        boolean consentSet = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext()).getBoolean("consent_set", false);
        // Without stored consent, loadConsentForm runs on every launch. ump_first_run is flipped
        // to false the first time, and only that first launch also shows a progress message while
        // the server answers.
        if (!consentSet) {
            boolean firstRun = PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()).getBoolean("ump_first_run", true);
            if (firstRun) {
                PreferenceManager.getDefaultSharedPreferences(
                        getApplicationContext()).
                        edit().putBoolean("ump_first_run", false).apply();
            }

            if (firstRun) {
                showProgressById(R.string.getting_consent_information_from_server);
                loadConsentForm(false, true);
            } else {
                loadConsentForm(false, true);
            }
        } else {
            if (!PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()).getBoolean("consent_set", false)) {
                loadConsentForm(false, true);
            } else if (!ConsentHelper.checkConsent(this)) {
                CommonUtils.showConfirmDialog(this, R.string.change_consent_hint,
                        R.string.change_consent, R.string.common_dialog_exit,
                        new MainCallback(this, 4), new MainCallback(this, 5));
            } else {
                loadConsentForm(false, true);
                CallBlockerApplication.initialize(this,
                        new InitializationListener(this));
            }
        }

        long last = PreferenceManager.getDefaultSharedPreferences(
                this).getLong("update_prompt_time", 0);
        // An update check runs when more than 172800000 ms, 48 hours, have passed since
        // update_prompt_time. The default of 0 makes the first check run at once. It runs on a new
        // plain thread, not an executor.
        if (System.currentTimeMillis() - last > 172800000) {
            UpdateCheckTask updateCheck = new UpdateCheckTask(10, this);
            new Thread(updateCheck).start();
        }
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle bundle) {
        // The FILTER string is read only if a bundle was passed. Every loader start in this class
        // passes null, so the loader gets a null filter. The id argument is not checked.
        String filter = bundle != null? bundle.getString("FILTER") : null;
        return new BlackListLoader(this, 1, filter);
    }

    @Override
    public final void onDestroy() {
        // After super.onDestroy, views, the inflater and the log adapter's context, cache and ids
        // are released so the destroyed activity's objects are not kept reachable through these
        // fields.
        super.onDestroy();
        inflater = null;
        blockLogAdapter.inflater = null;
        blockLogAdapter.context = null;
        blockLogAdapter.cache.clear();
        blockLogAdapter.logIds.clear();
        blockLogAdapter = null;
        blockLogsTab = null;
        blockListTab = null;
        blockLogContent = null;
        blackListContent = null;
        blockLogList = null;
        blackList = null;

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Unregisters the same receiver object that onCreate registered.
        broadcastManager.unregisterReceiver(receiverKey);
    }

    @Override
    public final void onItemClick(AdapterView adapterView,
                                  View view,
                                  int position,
                                  long rowId) {
        String displayName;
        String phoneNumber;
        // Tapping a black-list row toggles its selection in the adapter, which the delete button
        // later reads.
        if (adapterView.getId() == R.id.black_list) {
            blackListAdapter.toggle(position);
        } else {
            // The log row's id comes from logIds by position. The cache is checked first, then the
            // database, and a database hit is cached for later taps. If both miss, the id is
            // printed and no dialog is shown.
            Long logId = blockLogAdapter.logIds.get(position);
            long id = logId;
            BlockLog log = blockLogAdapter.cache.get(logId);
            if (log == null) {
                log = BlockerAdapter.getDatabase(blockLogAdapter.context).getLogById(id);
                if (log != null) {
                    blockLogAdapter.cache.put(logId, log);
                } else {
                    System.out.print(id);
                }
            }
            if (log != null) {
                displayName = log.name;
                phoneNumber = log.number;
                // A missing name falls back to the number, so a log with a null name and number
                // 5551234 gets the title 5551234. A null number shows no dialog at all.
                if (displayName == null) {
                    displayName = phoneNumber;
                }
                if (phoneNumber != null) {
                    selectedNumber = phoneNumber;
                    String[] items = getResources().getStringArray(R.array.log_actions);
                    new AlertDialog.Builder(this)
                            .setTitle(displayName)
                            .setItems(items, new ChoiceListener(4, this))
                            .create().show();
                }
            }
        }
        // Runs after either list's tap, refreshing tab state and dividers.
        updateTabs();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the back key is intercepted; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // Runs when the exit dialog's OK button is pressed, wrapped in ListenerWrapper below.
        MainCallback onClickListener = new MainCallback(this, 0);

        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.promo_layout, null);

        String confirmMessage = getResources().getString(R.string.close_confirm);
        TextView messageTextView = customView.findViewById(R.id.promo_confirm_text);
        messageTextView.setText(confirmMessage);

        // Set text color of the confirmation message
        TextView confirmTextView = customView.findViewById(R.id.promo_confirm_text);
        // Fallback text color, used when the theme lookup below fails or does not resolve.
        int defaultTextColor = getResources().getColor(R.color.abs__primary_text_light_material_dark); // Default color

        // Prefer the color from the theme attribute
        try {
            TypedValue typedValue = new TypedValue();
            // If the theme resolves this attribute, its data replaces the fallback color; any
            // exception keeps the fallback.
            if (this.getTheme().resolveAttribute(2130969542, typedValue, true)) {
                defaultTextColor = typedValue.data;
            }
        } catch (Throwable ignored) {
            // Use default color if resolution fails
        }
        confirmTextView.setTextColor(defaultTextColor);

        // Each entry pairs a package name with its title and message strings. Their order here
        // sets the rotation order used below.
        ArrayList<Pair<String, Pair<String, String>>> promos = new ArrayList<>();

        String vpnPromo = "com.cyvelor.mindctrl";
        String wpCameraPromo = "com.cyvelor.timewarpscan";
        String statisticsPromo = "com.cyvelor.sketch";
        String voiceChangerPromo = "com.fennero.voicechanger";
        String qrReaderPromo = "com.fennero.qrscanner";
        String wallpaperPromo = "com.cyvelor.fluidwallpaper";
        String wpCameraPromoFree = "com.cyvelor.funcamera";
        String callRecorderPromo = "com.cyvelor.voicecallrecorder";
        String volumePromo = "com.cyvelor.easyvolumecontrol";
        String screenshotPromo = "com.cyvelor.screenshot";
        String appLockerPromo = "com.cyvelor.appslocker";
        String voiceRecorderPromo = "com.cyvelor.voicerecorder";
        String audioCutterPromo = "com.fennero.audiocutter";
        String callBlockerPromo = "com.fennero.callblocker";
        String bluelightFilterPromo = "com.fennero.bluelightfilter";

        String shakeFlashlightPromo = "com.fennero.shakeflashlight";


        String appPackage = this.getPackageName();
        // A package is offered only if it is not this app's own package, is not installed, and has
        // not been marked removed through PermissionConstants.isPromotionRemoved. Every block
        // below applies the same three tests.
        if (!appPackage.equals(vpnPromo) &&
                (!PermissionConstants.isPackageInstalled(this, vpnPromo) &&
                        !PermissionConstants.isPromotionRemoved(this, vpnPromo))) {
            String title = this.getResources().getString(R.string.vpn_title);
            String message = this.getResources().getString(R.string.vpn_message);
            promos.add(new Pair(vpnPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(wpCameraPromo) &&
                (!PermissionConstants.isPackageInstalled(this, wpCameraPromo) &&
                        !PermissionConstants.isPromotionRemoved(this, wpCameraPromo))) {
            String title = this.getResources().getString(R.string.wp_camera_title);
            String message = this.getResources().getString(R.string.wp_camera_message);
            promos.add(new Pair(wpCameraPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(statisticsPromo) &&
                (!PermissionConstants.isPackageInstalled(this, statisticsPromo) &&
                        !PermissionConstants.isPromotionRemoved(this, statisticsPromo))) {
            String title = this.getResources().getString(R.string.statistics_promo_title);
            String message = this.getResources().getString(R.string.statistics_promo_message);
            promos.add(new Pair(statisticsPromo, new Pair(title, message)));
        }

        if (!appPackage.equals(wallpaperPromo) &&
                (!PermissionConstants.isPackageInstalled(this, wallpaperPromo) &&
                        !PermissionConstants.isPromotionRemoved(this, wallpaperPromo))) {
            String title = this.getResources().getString(R.string.fluid_wallpaper);
            String message = this.getResources().getString(R.string.fluid_wallpaper_ad_message);
            promos.add(new Pair(wallpaperPromo, new Pair(title, message)));
        }

        if (!appPackage.equals(wpCameraPromoFree) && !PermissionConstants.isPackageInstalled(this, wpCameraPromoFree) &&
                !PermissionConstants.isPromotionRemoved(this, wpCameraPromoFree)) {
            String title = this.getResources().getString(R.string.funcamera);
            String message = this.getResources().getString(R.string.fun_camera_message);
            promos.add(new Pair(wpCameraPromoFree, new Pair(title, message)));
        }
        if (!appPackage.equals(qrReaderPromo) && !PermissionConstants.isPackageInstalled(this, qrReaderPromo) &&
                !PermissionConstants.isPromotionRemoved(this, qrReaderPromo)) {
            String title = this.getResources().getString(R.string.qr_scanner);
            String message = this.getResources().getString(R.string.qr_scanner_message);
            promos.add(new Pair(qrReaderPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(callRecorderPromo) && !PermissionConstants.isPackageInstalled(this, callRecorderPromo) &&
                !PermissionConstants.isPromotionRemoved(this, callRecorderPromo)) {
            String title = this.getResources().getString(R.string.inner_call_recorder);
            String message = this.getResources().getString(R.string.inner_call_recorder_ad_message);
            promos.add(new Pair(callRecorderPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(voiceRecorderPromo) && !PermissionConstants.isPackageInstalled(this, voiceRecorderPromo) &&
                !PermissionConstants.isPromotionRemoved(this, voiceRecorderPromo)) {
            String title = this.getResources().getString(R.string.voice_recorder);
            String message = this.getResources().getString(R.string.app_voice_recorder_message);
            promos.add(new Pair(voiceRecorderPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(audioCutterPromo) && !PermissionConstants.isPackageInstalled(this, audioCutterPromo) &&
                !PermissionConstants.isPromotionRemoved(this, audioCutterPromo)) {
            String title = this.getResources().getString(R.string.audio_cutter);
            String message = this.getResources().getString(R.string.audio_cutter_ad_message);
            promos.add(new Pair(audioCutterPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(voiceChangerPromo) && !PermissionConstants.isPackageInstalled(this, voiceChangerPromo) &&
                !PermissionConstants.isPromotionRemoved(this, voiceChangerPromo)) {
            String title = this.getResources().getString(R.string.app_voice_changer);
            String message = this.getResources().getString(R.string.app_voice_changer_message);
            promos.add(new Pair(voiceChangerPromo, new Pair(title, message)));
        }

        if (!appPackage.equals(callBlockerPromo) && !PermissionConstants.isPackageInstalled(this, callBlockerPromo) &&
                !PermissionConstants.isPromotionRemoved(this, callBlockerPromo)) {
            String title = this.getResources().getString(R.string.call_blocker_title);
            String message = this.getResources().getString(R.string.call_blocker_message);
            promos.add(new Pair(callBlockerPromo, new Pair(title, message)));
        }

        if (!appPackage.equals(screenshotPromo) && !PermissionConstants.isPackageInstalled(this, screenshotPromo) &&
                !PermissionConstants.isPromotionRemoved(this, screenshotPromo)) {
            String title = this.getResources().getString(R.string.screenshot);
            String message = this.getResources().getString(R.string.screenshot_message);
            promos.add(new Pair(screenshotPromo, new Pair(title, message)));
        }

        if (!appPackage.equals(bluelightFilterPromo) && !PermissionConstants.isPackageInstalled(this, bluelightFilterPromo) &&
                !PermissionConstants.isPromotionRemoved(this, bluelightFilterPromo)) {
            String title = this.getResources().getString(R.string.bluelight_title);
            String message = this.getResources().getString(R.string.bluelight_promo_message);
            promos.add(new Pair(bluelightFilterPromo, new Pair(title, message)));
        }

        if (!appPackage.equals(shakeFlashlightPromo) && !PermissionConstants.isPackageInstalled(this, shakeFlashlightPromo) &&
                !PermissionConstants.isPromotionRemoved(this, shakeFlashlightPromo)) {
            String title = this.getResources().getString(R.string.flashlight_flip);
            String message = this.getResources().getString(R.string.flashlight_flip_message);
            promos.add(new Pair(shakeFlashlightPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(appLockerPromo) && !PermissionConstants.isPackageInstalled(this, appLockerPromo) &&
                !PermissionConstants.isPromotionRemoved(this, appLockerPromo)) {
            String title = this.getResources().getString(R.string.locker);
            String message = this.getResources().getString(R.string.locker_ad_message);
            promos.add(new Pair(appLockerPromo, new Pair(title, message)));
        }
        if (!appPackage.equals(volumePromo) && !PermissionConstants.isPackageInstalled(this, volumePromo) &&
                !PermissionConstants.isPromotionRemoved(this, volumePromo)) {
            String title = this.getResources().getString(R.string.easy_volume_control_title);
            String message = this.getResources().getString(R.string.easy_volume_control_ad_message);
            promos.add(new Pair(volumePromo, new Pair(title, message)));
        }

        // Stays 0 only when no promotion is shown, in which case it is never used.
        int imageId = 0;
        if (promos.size() == 0) {
            // With nothing to promote, the whole promotion area is hidden and the dialog shows
            // just the close question.
            customView.findViewById(R.id.feedback).setVisibility(View.GONE);
        } else {
            SharedPreferences pref = getSharedPreferences(this.getPackageName(),
                    Context.MODE_PRIVATE);
            // The rotation index lives in preferences named after the package and grows by one
            // each time the dialog shows a promotion. The entry is index modulo list size: stored
            // index 7 with 3 candidates picks the second entry and stores 8. Installing or
            // dismissing apps changes the list size, so the same index can then pick another
            // entry.
            int index = pref.getInt("promotion_index", 0);
            pref.edit().putInt("promotion_index", index + 1).apply();
            Pair<String, Pair<String, String>> item = promos.get(index % promos.size());
            String promoName = item.first;
            // The icon is chosen by package name. Most tests ignore case, but the two equals
            // checks are case-sensitive. callRecorderPromo and any unmatched name get
            // promo_default.
            if (promoName.equalsIgnoreCase("com.cyvelor.timewarpscan")) {
                imageId = (R.drawable.ic_camera);
            } else if (promoName.equalsIgnoreCase("com.cyvelor.mindctrl")) {
                imageId = (R.drawable.ic_web);
            } else if (promoName.equalsIgnoreCase("com.cyvelor.sketch")) {
                imageId = (R.drawable.ic_sketch);
            } else if (promoName.equalsIgnoreCase("com.cyvelor.fluidwallpaper")) {
                imageId = (R.drawable.ic_wallpaper);
            } else if (promoName.equalsIgnoreCase("com.cyvelor.funcamera")) {
                imageId = (R.drawable.ic_flowers);
            } else if (promoName.equalsIgnoreCase("com.fennero.audiocutter")) {
                imageId = (R.drawable.ic_cutter);
            } else if (promoName.equalsIgnoreCase("com.fennero.voicechanger")) {
                imageId = (R.drawable.ic_voice_changer);
            } else if (promoName.equalsIgnoreCase("com.fennero.qrscanner")) {
                imageId = (R.drawable.ic_qrcode);
            } else if (promoName.equalsIgnoreCase("com.fennero.callblocker")) {
                imageId = (R.drawable.ic_tools_phone);
            } else if (promoName.equals("com.fennero.bluelightfilter")) {
                imageId = (R.drawable.ic_lamp);
            } else if (promoName.equals("com.fennero.shakeflashlight")) {
                imageId = (R.drawable.vibrate_light_on);
            } else if (!promoName.equalsIgnoreCase("com.cyvelor.voicecallrecorder")) {
                if (promoName.equalsIgnoreCase("com.cyvelor.easyvolumecontrol")) {
                    imageId = (R.drawable.ic_volume);
                } else if (promoName.equalsIgnoreCase("com.cyvelor.screenshot")) {
                    imageId = (R.drawable.ic_scissor);
                } else if (promoName.equalsIgnoreCase("com.cyvelor.appslocker")) {
                    imageId = (R.drawable.ic_locker);
                } else if (promoName.equalsIgnoreCase("com.cyvelor.voicerecorder")) {
                    imageId = (R.drawable.ic_voice_record);
                } else {
                    imageId = R.mipmap.promo_default;
                }

            } else {
                imageId = R.mipmap.promo_default;

            }
            TextView titleTextView = customView.findViewById(R.id.simple_dialog_title);
            AppCompatImageView imageView = customView.findViewById(R.id.simple_dialog_img);
            imageView.setImageResource(imageId);
            imageView.setVisibility(View.VISIBLE);
            titleTextView.setText(item.second.first);
            ((TextView)customView.findViewById(R.id.simple_dialog_message)).setText(item.second.second);
            
            // Set text colors
            int r = CommonUtils.randomInt(0, 120);
            int g = CommonUtils.randomInt(0, 120);
            int b = CommonUtils.randomInt(0, 120);
            int color = Color.rgb(r, g, b);
            ((TextView)customView.findViewById(R.id.simple_dialog_title)).setTextColor(color);
            
            r = CommonUtils.randomInt(0, 120);
            g = CommonUtils.randomInt(0, 120);
            b = CommonUtils.randomInt(0, 120);
            color = Color.rgb(r, g, b);
            ((TextView)customView.findViewById(R.id.simple_dialog_message)).setTextColor(color);
            
            // Set background color
            r = CommonUtils.randomInt(200, 252);
            g = CommonUtils.randomInt(200, 252);
            b = CommonUtils.randomInt(200, 252);
            color = Color.rgb(r, g, b);
            customView.findViewById(R.id.feedback).setBackgroundColor(color);
            
            // Set click listener
            customView.findViewById(R.id.feedback).setOnClickListener(new PromoClickListener(this, promoName, 1));

            customView.findViewById(R.id.remove).setOnClickListener(new PromoRemoveListener(this, promoName));
        }


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // Cancel has no listener and only closes the dialog.
        builder.setNegativeButton(R.string.common_dialog_cancel, null);
        // OK runs MainCallback code 0 through the wrapper.
        builder.setPositiveButton(R.string.common_dialog_ok, new ListenerWrapper(2, onClickListener));
        builder.setIcon(R.drawable.exit_dialog_icon);

        builder.setView(customView);
        builder.show();
        // Returning true consumes the back key, so the activity stays open unless the dialog's OK
        // action ends it.
        return true;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object object) {
        // The loader's result is treated as a Cursor and handed to the black-list adapter, which
        // redraws its rows.
        Cursor cursor = (Cursor)object;
        blackListAdapter.swapCursor(cursor);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // The adapter drops its cursor here because the loader is releasing its data.
        blackListAdapter.swapCursor(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Consent is checked again on each resume only if consent_set is stored in ConsentHelper's
        // preferences. The check's result is not used here.
        SharedPreferences sharedPreferences = ConsentHelper.getPreferences(this);
        boolean consentSet = sharedPreferences.getBoolean("consent_set",
                false);
        if (consentSet) {
            ConsentHelper.checkConsent(this);
        }
        updateTabs();
        // Redraws the black list each time the screen returns to the foreground.
        blackListAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the first-run steps only when the call-screening role is held and role_registered is
     * stored. Otherwise it requests the role with code 3, and the result comes back through
     * onActivityResult. If the role was granted outside the app, the flag is still false, so the
     * request is made once more and a successful result stores the flag. RoleManager and
     * ROLE_SERVICE exist from API level 29.
     */
    public final void ensureCallScreeningRole() {
        if (((RoleManager)getSystemService(Context.ROLE_SERVICE))
                        .isRoleHeld(RoleManager.ROLE_CALL_SCREENING) && PreferenceManager.getDefaultSharedPreferences(
                                getApplicationContext()).getBoolean("role_registered"
                        , false)) {
            // first_run is read before it is set to false, so the notification and usage guide
            // steps below happen only the first time this branch runs.
            boolean firstRun = PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()).getBoolean("first_run", true);
            PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()).
                    edit().putBoolean("first_run", false).apply();

            if (firstRun) {
                // Without notification permission, it is requested with code 6, which
                // onActivityResult follows with the usage guide. Otherwise the guide is shown now
                // with code 4.
                if (!PermissionConstants.hasNotificationPermission(this)) {
                    PermissionConstants.requestNotificationPermission(MainActivity.this,
                            R.string.call_blocker_app_name,
                            R.mipmap.call_blocker_logo,
                            6);
                } else {
                    PermissionConstants.showUsageGuide(MainActivity.this,
                            R.string.call_blocker_app_name,
                            R.mipmap.call_blocker_logo,
                            4);
                }
            }
        } else {
            RoleManager roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            // Launches the system dialog that asks the user to grant the call-screening role to
            // this app.
            Intent intentRole = roleManager.createRequestRoleIntent(
                    RoleManager.ROLE_CALL_SCREENING);
            startActivityForResult(intentRole, 3);
        }
    }

}
