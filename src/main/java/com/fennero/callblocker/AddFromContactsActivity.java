/*
 * Shows the device's contacts as a checkable, searchable list so the user can add several contacts
 * at once. A ContactsTaskState, which is also the list adapter, holds the entries, the indices of
 * entries matching the current search, the activity, the inflater and the add type. Two
 * ContactsHandler objects work on that state: one runs on the UI looper and one on a dedicated
 * search thread. onCreate builds this state, starts an interstitial ad load and starts the contact
 * load. Row taps and the select-all box replace entries and then resync the box; the add button
 * bumps a stored counter and starts the add task.
 */
package com.fennero.callblocker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.BackgroundTask;
import unnamed.CancelListener;
import unnamed.ContactsHandler;
import unnamed.ContactsTaskState;

public class AddFromContactsActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher{


    public LayoutInflater inflater;
    /**
     * Shared with both handlers and the background tasks, and attached to the list as its adapter.
     */
    public ContactsTaskState taskState;
    public CheckBox selectAll;
    /**
     * The target list type, read from the add_type extra (default 1) and copied into taskState.
     */
    public int addType;
    public ListView listView;
    /**
     * The add-progress dialog, created only by the call whose compareAndSet flips busy from false
     * to true.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    // The spinner shown while the contacts load; BackgroundTask kind 1 dismisses it.
    public ProgressDialog loadingDialog;
    /**
     * Set just before a programmatic setChecked so that onCheckedChanged skips that one callback
     * and does not rewrite the entries.
     */
    public boolean ignoreCheck = false;
    /**
     * Lets only the first add request open the progress dialog.
     */
    public final AtomicBoolean busy = new AtomicBoolean(false);
    // Column projections used when reading the contacts
    public final String[] contactColumns = {"display_name", "has_phone_number", "_id"};
    /**
     * contact_id links a phone row to a contact's _id, and data1 holds the phone number.
     */
    public final String[] phoneColumns = {"contact_id", "data1"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);

        Intent intent = getIntent();
        // Defaults to 1 when the caller passes no add_type.
        addType = intent.getIntExtra(
                "add_type", 1);
        listView = findViewById(R.id.contacts_list);
        listView.setOnItemClickListener(this);

        EditText searchEditView = findViewById(R.id.search_edit);
        searchEditView.addTextChangedListener(this);

        inflater = LayoutInflater.from(this);
        taskState = new ContactsTaskState();
        // The lists are created before the handlers and the adapter exist, so neither of them ever
        // sees null collections.
        taskState.matchedIndices = new ArrayList<>();
        taskState.entries = new ArrayList<>();
        taskState.uiHandler = new ContactsHandler(taskState);
        taskState.activity = this;
        taskState.inflater = inflater;
        taskState.addType = addType;
        // Filtering runs on this thread so that typing does not block the UI; getLooper is only
        // valid after start, which is why start comes first.
        HandlerThread searchThread = new HandlerThread("SearchHandler");
        taskState.searchThread = searchThread;
        searchThread.start();
        Looper searchLooper = searchThread.getLooper();
        taskState.searchHandler = new ContactsHandler(taskState, searchLooper);
        listView.setAdapter(taskState);

        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);

        selectAll = findViewById(R.id.select_all);
        selectAll.setOnCheckedChangeListener(this);

        // No entries are loaded yet, so the match list is empty and the box ends up unchecked.
        updateSelectAll();

        interstitialAd = null;


        AdConfig adConfig = new AdConfig(1);
        AdRequest adRequest = new AdRequest(adConfig);
        // On a test device a "test" toast is shown before the ad loads.
        if (adRequest.config.isTestDevice(this)) {
            Toast.makeText(AddFromContactsActivity.this, "test", Toast.LENGTH_LONG).show();
        }
        // The load result is delivered to an AdListener that is given this activity.
        InterstitialAd.load(AddFromContactsActivity.this, "ca-app-pub-0000000000000000/0000000000",
                adRequest, new AdListener(this));
        // true takes the contact-loading branch of doAsync.
        doAsync(true);
    }

    /**
     * Checks the box only when every matched entry is selected and at least one entry matches. For
     * example, matches [2, 5] with entry 2 selected and entry 5 not selected gives false, so a
     * checked box is cleared. The scan holds the entries lock because the search thread reads that
     * list.
     */
    public final void updateSelectAll() {
        boolean allSelected = false;
        synchronized (taskState.entries) {
            ArrayList<Pair<Pair, Boolean>> entries =
                    taskState.entries;
            ArrayList<Integer> matchedIndices = taskState.matchedIndices;
            allSelected = true;
            for (int i : matchedIndices) {
                if (!entries.get(i).second) {
                    allSelected = false;
                    break;
                }
            }
        }
        // An empty match list leaves allSelected true after the loop, so the size is checked
        // separately.
        if (!allSelected || taskState.matchedIndices.size() <= 0) {
            if (selectAll.isChecked()) {
                ignoreCheck = true;
                selectAll.setChecked(false);
            }
        } else {
            if (!selectAll.isChecked()) {
                ignoreCheck = true;
                selectAll.setChecked(true);
            }
        }
        listView.setDivider(
                getResources().getDrawable(R.drawable.light_gray_separator));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared under the taskState lock, so other holders of that lock see activity, inflater
        // and matches cleared together.
        synchronized (taskState) {
            taskState.inflater = null;
            taskState.activity = null;
            ArrayList<Integer> matchedIndices = taskState.matchedIndices;
            if (matchedIndices != null) {
                matchedIndices.clear();
                taskState.matchedIndices = null;
            }
        }
        // Stops the search looper; HandlerThread.quit also discards any queued search messages.
        taskState.searchThread.quit();
        taskState = null;
        inflater = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        selectAll = null;
        listView = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_btn) {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // Counted on every press, including presses with nothing selected.
            int addCount = sharedPrefs.getInt("add_blacklist_count", 0) + 1;
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("add_blacklist_count", addCount);
            editor.apply();

            ArrayList<Pair<Pair, Boolean>> entries =
                    taskState.entries;
            // Counts the selected entries across all entries, not only those matching the search.
            int selCount = 0;
            for (Pair<Pair, Boolean> entryPair : entries) {
                if (entryPair.second) {
                    ++selCount;
                }
            }
            if (selCount == 0) {
                Toast.makeText(this,
                        getResources().getString(R.string.no_contacts_selected),
                        Toast.LENGTH_SHORT).show();
            }else{
                // false takes the add branch of doAsync.
                doAsync(false);
            }
        } else if (v.getId() == R.id.cancel_btn) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = s.toString();
        Handler handler = taskState.searchHandler;
        handler.removeMessages(0);
        Message searchMsg = handler.obtainMessage();
        searchMsg.what = 0;
        searchMsg.obj = query;
        handler.sendMessage(searchMsg);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<Pair<Pair, Boolean>> entries = taskState.entries;
        // position is a row of the filtered list and is mapped to an entry index through
        // matchedIndices.
        if (position >= 0 && position < taskState.matchedIndices.size()) {
            int index = taskState.matchedIndices.get(position);
            Pair<Pair, Boolean> entry = entries.get(index);
            // Pair is immutable, so the flipped state goes into a new pair that replaces the old
            // one at the same index.
            Pair<Pair, Boolean> toggled = new Pair<>(entry.first, !entry.second);
            // Locked because the search handler's thread reads entries.
            synchronized (entries) {
                entries.remove(index);
                entries.add(index, toggled);
            }
            taskState.notifyDataSetChanged();
        }
        updateSelectAll();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Swallows the callback caused by updateSelectAll's own setChecked.
        if (ignoreCheck) {
            ignoreCheck = false;
            return;
        }
        // Set the checked state of every entry that matches the current search
        ArrayList<Pair<Pair, Boolean>> entries = taskState.entries;
        ArrayList<Integer> matchedIndices = taskState.matchedIndices;
        for (int i = matchedIndices.size() - 1; i >= 0; i--) {
            int index = matchedIndices.get(i);
            Pair<Pair, Boolean> entry = entries.get(index);
            // Only entries whose state differs from the box are replaced.
            if (entry.second != isChecked) {
                Pair<Pair, Boolean> updated = new Pair<>(entry.first, isChecked);
                entries.remove(index);
                entries.add(index, updated);
            }
        }
        taskState.notifyDataSetChanged();
        updateSelectAll();
        // Cleared again in case updateSelectAll left it set.
        ignoreCheck = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        return;
    }

    private void showLoading(int messageId) {
        // Indeterminate and not cancelable, so it stays open until something dismisses
        // loadingDialog.
        loadingDialog = ProgressDialog.show(this, null, getString(messageId), true, false);
    }

    // Loads the contacts, or adds the selected contacts while showing a progress dialog
    private void doAsync(boolean requireQuery) {
        if (requireQuery) {
            showLoading(R.string.loading);
            new BackgroundTask(1, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }else{
            // The add task below starts whether or not this call opened the dialog.
            if (busy.compareAndSet(false, true)) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setTitle(R.string.adding);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                // Cancelling the dialog calls CancelListener kind 0 with this activity.
                progressDialog.setOnCancelListener(new CancelListener(0, this));
                progressDialog.show();
            }
            // Task kind 0 receives the shared taskState rather than the activity.
            new BackgroundTask(0, taskState).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
