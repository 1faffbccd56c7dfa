/*
 * Shows the stored block list or white list, chosen by add_type, as a searchable list with
 * selectable rows that can be deleted or added to. Rows come from a BlackListLoader through the
 * LoaderManager. Each search edit restarts the loader with a FILTER argument, and onLoadFinished
 * swaps the new cursor into BlockListAdapter, whose selected set holds row positions. Delete runs
 * a background task behind a progress dialog, and add offers a choice dialog. A successful result
 * from a child screen reloads the list and broadcasts UPDATE_LIST locally. The select-all box is
 * kept in step with the selection through updateSelectAllState and ignoreCheck.
 */
package com.fennero.callblocker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BackgroundTask;
import unnamed.BlockListAdapter;
import unnamed.CancelListener;
import unnamed.ChoiceListener;
import unnamed.BlackListLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BlockListActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener,
        TextWatcher, CompoundButton.OnCheckedChangeListener,
        LoaderManager.LoaderCallbacks<Cursor> {

    public static final int DEFAULT_TYPE = 0;

    public BlockListAdapter adapter;
    public CheckBox selectAll;
    /**
     * A value of 0 gives the white-list title and 1 the block-list title; the value is passed to
     * the loader and to InputNumberActivity.
     */
    public int addType;
    public ListView listView;
    public EditText searchEdit;
    public ProgressDialog progressDialog;

    /**
     * Makes onCheckedChanged skip the callback caused by updateSelectAllState's own setChecked.
     */
    public boolean ignoreCheck = false;
    /**
     * Set by the first delete press, so later presses open no second dialog or task.
     */
    public final AtomicBoolean busy = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);

        Intent intent = getIntent();
        addType = intent.getIntExtra(
                "add_type",
                1);
        TextView titleText = findViewById(R.id.title_text_view);

        // Any other value keeps the title from the layout.
        switch (addType) {
            case 0:
                titleText.setText(R.string.white_list);
                break;
            case 1:
                titleText.setText(R.string.block_list);
                break;
        }

        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(this);

        listView = findViewById(R.id.contacts_list);
        adapter = new BlockListAdapter(this, 0);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        findViewById(R.id.add_btn).setOnClickListener(this);
        findViewById(R.id.delete_btn).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);

        selectAll = findViewById(R.id.select_all);
        selectAll.setOnCheckedChangeListener(this);

        // The adapter has no cursor yet, so the box starts unchecked.
        updateSelectAllState();

        // Loader id 0 with no arguments means an unfiltered query; reload restarts the same id
        // with a filter.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filter;
        // A RESULT_OK from any request refreshes the list with the current search text and tells
        // local listeners that the list changed.
        if (resultCode == Activity.RESULT_OK) {
            filter = searchEdit.getText().toString();
            reload(filter);
            LocalBroadcastManager.getInstance(BlockListActivity.this).sendBroadcast(
                    new Intent("com.fennero.callblocker.UPDATE_LIST"));
            // reload has just cleared the cursor, so this call unchecks the box.
            updateSelectAllState();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (ignoreCheck) {
            ignoreCheck = false;
            return;
        }
        // Select all stores every cursor position, so 3 rows give {0, 1, 2}; with no cursor yet,
        // the tap changes nothing.
        if (isChecked) {
            HashSet<Integer> selected = adapter.selected;
            if (adapter.getCursor() != null) {
                selected.clear();
                int count = adapter.getCursor().getCount();
                for (int i = 0; i < count; i++) {
                    selected.add(i);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.selected.clear();
            adapter.notifyDataSetChanged();
        }
        updateSelectAllState();
        ignoreCheck = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete_btn) {

            if (adapter.selected.size() == 0) {
                Toast.makeText(BlockListActivity.this,
                        R.string.no_contacts_selected,
                        Toast.LENGTH_LONG).show();
                return;
            }
            // The dialog and the delete task start together, only inside this check.
            if (busy.compareAndSet(false, true)) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMax(100);
                progressDialog.setTitle(R.string.delete_btn);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
                // Cancelling the dialog calls CancelListener kind 1 with this activity.
                progressDialog.setOnCancelListener(new CancelListener(
                        1, this));
                progressDialog.show();
                new BackgroundTask(2, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else if (v.getId() == R.id.add_btn) {
            String[] addOptions =
                    getResources().getStringArray(
                            R.array.add_black_white_list_options);
            // The chosen option goes to ChoiceListener kind 0 with this activity.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.add_to_black_list)
                    .setItems(addOptions,
                            new ChoiceListener(
                                    0, this))
                    .create().show();
        } else if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * Opens manual number entry for the current list type, with no policy dialog and with the call
     * log opened on top. The result arrives in onActivityResult under request code 2.
     */
    public final void openInputNumber() {
        Intent intent = new Intent(this, InputNumberActivity.class);
        intent.putExtra("add_type", addType);
        intent.putExtra("show_policy",
                false);
        intent.putExtra("open_call_log", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        selectAll = null;
        listView = null;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggle(position);
        updateSelectAllState();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every edit re-queries with the full text in the box.
        reload(s.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        return;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        return;
    }

    /**
     * Drops the old cursor at once, so the list and updateSelectAllState see no rows until the
     * restarted loader delivers the filtered cursor.
     */
    public final void reload(String filter) {
        Bundle args = new Bundle();
        args.putString("FILTER", filter);
        adapter.swapCursor(null);
        getLoaderManager().restartLoader(0, args, this);
    }

    /**
     * Checks the box only when the selection size equals the cursor's row count and the adapter is
     * not empty. For example, 4 rows with 4 selected checks it, while 0 rows never does.
     */
    public final void updateSelectAllState() {
        boolean selectAllState = false;
        if (adapter.getCursor() != null) {
            if (adapter.selected.size() == adapter.getCursor().getCount() &&
                    adapter.getCount() > 0) {
                selectAllState = true;
            }
        }
        if (!selectAllState) {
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
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String filter;
        if (args != null) {
            filter = args.getString("FILTER");
        } else {
            filter = null;
        }
        return new BlackListLoader(this, addType, filter);
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        // Releases the adapter's cursor before the loader discards it.
        adapter.swapCursor(null);
    }

}
