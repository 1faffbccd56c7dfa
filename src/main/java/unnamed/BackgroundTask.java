/*
 * Runs long list jobs off the main thread and applies their results on it. The kind field picks
 * one of five jobs, and the owner object supplies the inputs and the UI. Kind 0 adds checked
 * contacts to the block database, kind 1 loads phone contacts, kinds 2 and 3 delete selected list
 * rows, and any other kind builds a web search URL for a WebView. doInBackground does the work and
 * publishes percentages, onProgressUpdate moves progress dialogs, and onPostExecute clears busy
 * flags, closes dialogs and refreshes lists. The delete jobs lock on the owner activity in both
 * the background step and the completion step.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fennero.callblocker.AddFromContactsActivity;
import com.fennero.callblocker.BlockListActivity;
import com.fennero.callblocker.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class BackgroundTask extends AsyncTask {
    /**
     * Selects the job; owner must match it, because each branch casts without a check: 0 needs a
     * ContactsTaskState, 1 an AddFromContactsActivity, 2 a BlockListActivity, 3 a MainActivity and
     * any other value a WebSearchState.
     */
    public final int kind;
    public final Object owner;

    public BackgroundTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPostExecute(Object o) {

        switch (this.kind) {
            case 0:
                AddFromContactsActivity activity = ((ContactsTaskState) owner).activity;
                // The state may no longer hold an activity; in that case nothing is updated.
                if (activity != null) {
                    activity.busy.set(false);
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        activity.progressDialog = null;
                    }
                    // With an interstitial ad present, a DeferredAction is posted 300 ms later and
                    // the current time is stored under last_interstitial_time; without one, the
                    // activity returns RESULT_OK and closes at once.
                    if (activity.interstitialAd != null) { int delayMs = 300;
                        new Handler().postDelayed(new DeferredAction(1, activity), delayMs);

                        long currentTime = System.currentTimeMillis();
                        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                                .edit()
                                .putLong("last_interstitial_time", currentTime)
                                .apply();
                    } else {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
                break;

            case 1:
                List list = (List) o;
                AddFromContactsActivity contactsActivity = (AddFromContactsActivity) this.owner;
                if (contactsActivity.loadingDialog != null) {
                    // A failed dismiss is ignored, so the contact list is still filled.
                    try {
                        contactsActivity.loadingDialog.dismiss();
                    } catch (Throwable th) {
                    }
                    contactsActivity.loadingDialog = null;
                }
                ContactsTaskState contactsAdapter = contactsActivity.taskState;
                if (contactsAdapter != null) {
                    contactsAdapter.entries.clear();
                    Iterator contactIterator = list.iterator();
                    while (contactIterator.hasNext()) {
                        // Each loaded (name, number) pair starts unchecked, wrapped as (contact,
                        // FALSE).
                        contactsAdapter.entries.add(new Pair((Pair) contactIterator.next(), Boolean.FALSE));
                    }
                    // matchedIndices holds every index 0..n-1 until the next search narrows it.
                    contactsAdapter.matchedIndices = new ArrayList();
                    for (int i = 0; i < contactsAdapter.entries.size(); i++) {
                        contactsAdapter.matchedIndices.add(Integer.valueOf(i));
                    }
                    contactsAdapter.notifyDataSetChanged();
                    contactsAdapter.activity.updateSelectAll();
                    return;
                }
                return;

            case 2:
                BlockListActivity blockListActivity = (BlockListActivity) this.owner;
                blockListActivity.busy.set(false);
                // Closing the dialog and reloading happen under the same activity lock that the
                // background deletions hold.
                synchronized (blockListActivity) {
                    Dialog dialog = blockListActivity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        blockListActivity.progressDialog = null;
                    }
                    // Reloads with the current search text, so the filter the user typed is kept.
                    blockListActivity.reload(blockListActivity.searchEdit.getText().toString());
                }
                blockListActivity.updateSelectAllState();
                // Other receivers learn of the change through a local broadcast of the list-update
                // action.
                LocalBroadcastManager.getInstance(blockListActivity).sendBroadcast(new Intent("com.fennero.callblocker.UPDATE_LIST"));
                return;

            case 3:
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.isDeleting.set(false);
                synchronized (mainActivity) {
                    Dialog dialog = mainActivity.deleteProgressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        mainActivity.deleteProgressDialog = null;
                    }
                    // The old cursor is dropped before loader 0 restarts with the activity as its
                    // callbacks, so the adapter stays empty until fresh rows arrive.
                    mainActivity.blackListAdapter.swapCursor(null);
                    mainActivity.getLoaderManager().restartLoader(0, null, mainActivity);
                }
                mainActivity.updateTabs();
                LocalBroadcastManager.getInstance(mainActivity).sendBroadcast(new Intent("com.fennero.callblocker.UPDATE_LIST"));
                return;

            default:
                // The result is the URL built in doInBackground; nothing is loaded when either the
                // WebView or the URL is null.
                WebView webView = ((WebSearchState) this.owner).webView;
                String url = (String) o;
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.kind) {
            case 0:

                ContactsTaskState taskState = (ContactsTaskState) this.owner;
                ArrayList selectedContacts = new ArrayList();
                // Keeps only checked entries whose number is non-empty; entries are (contact,
                // checked) pairs, and a contact is a (name, number) pair.
                if (taskState.entries.size() > 0) {
                    Iterator entryIterator = taskState.entries.iterator();
                    while (entryIterator.hasNext()) {
                        Pair pair = (Pair) entryIterator.next();
                        if (((Boolean) pair.second).booleanValue() && ((String) ((Pair) pair.first).second) != null && ((String) ((Pair) pair.first).second).length() > 0) {
                            selectedContacts.add((Pair) pair.first);
                        }
                    }
                }
                // Percent = completed * 100 / expected, so the 3rd of 8 contacts reports 37; the
                // loop body runs only when expected is at least 1.
                int expectedTasks = selectedContacts.size();
                int completedTasks = 0;

                Iterator contactIterator = selectedContacts.iterator();
                while (contactIterator.hasNext()) {
                    Pair contact = (Pair) contactIterator.next();
                    // Each contact is handled under the task's own lock, and the loop stops as
                    // soon as the state has no activity.
                    synchronized (this) {
                        AddFromContactsActivity fromContacts = taskState.activity;
                        if (fromContacts != null) {
                            int blockType = BlockerAdapter.getDatabase(fromContacts).getBlockType((String) contact.second);
                            // A number already stored with the wanted type is left as it is but
                            // still counted; one stored with another type (any value but -1) is
                            // deleted and then inserted again with addType.
                            if (blockType != taskState.addType) {
                                String number = (String) contact.second;
                                String name = (String) contact.first;
                                // A missing or empty name falls back to the number.
                                if (name == null || name.length() == 0) {
                                    name = number;
                                }
                                if (number != null) {
                                    if (blockType != -1) {
                                        BlockerAdapter.getDatabase(taskState.activity).deleteByNumber(number);
                                    }
                                    BlockerAdapter.getDatabase(taskState.activity).insertEntry(new ContactEntry(name, number, taskState.addType));
                                }
                            }

                            completedTasks++;
                            publishProgress(new Integer[]{(completedTasks * 100) / expectedTasks});
                            // Clearing busy stops the work after the current entry.
                            if (!taskState.activity.busy.get()) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }

                try {
                    // Waits two seconds before returning, whether the loop ran fully or stopped
                    // early, so onPostExecute runs after that pause.
                    Thread.sleep(2000L);
                } catch (Exception e) {
                }
                return null;

            case 1:
                AddFromContactsActivity addFromContactsActivity = (AddFromContactsActivity) this.owner;
                ArrayList contacts = new ArrayList();
                Cursor cursor = null;
                try {
                    // Sorts by display_name with COLLATE UNICODE from API 30 and COLLATE LOCALIZED
                    // below it; a query that throws leaves cursor null, and the result is then an
                    // empty list.
                    cursor = addFromContactsActivity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, addFromContactsActivity.contactColumns, null, null, "display_name".concat(Build.VERSION.SDK_INT >= 30 ? " COLLATE UNICODE" : " COLLATE LOCALIZED"));
                } catch (Exception ignored) {
                }
                if (cursor != null) {
                    int total = cursor.getCount();
                    // With zero rows, the cursor is closed and the empty list is returned.
                    if (total == 0) {
                        try {
                            cursor.close();
                            return contacts;
                        } catch (Throwable ignored) {
                            return contacts;
                        }
                    }

                    int contactId = 0;
                    int progress = 0;
                    while (cursor.moveToNext()) {
                        int idIndex = cursor.getColumnIndex("_id");
                        // Rows without an _id or display_name column are skipped and don't count
                        // toward progress.
                        if (idIndex >= 0) {
                            contactId = cursor.getInt(idIndex);
                            int nameIndex = cursor.getColumnIndex("display_name");
                            if (nameIndex >= 0) {
                                String displayName = cursor.getString(nameIndex);
                                // Selects this contact's phone rows by contact_id.
                                Cursor phones = addFromContactsActivity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, addFromContactsActivity.phoneColumns, StringUtils.concat(contactId, "contact_id="), null, null);
                                if (phones != null) {
                                    while (phones.moveToNext()) {
                                        String number = null;
                                        try {
                                            int phoneIndex = phones.getColumnIndex("data1");
                                            if (phoneIndex >= 0) {
                                                number = phones.getString(phoneIndex);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        if (number != null) {
                                            // Spaces and hyphens are stripped, so 555-123 4567
                                            // becomes 5551234567; a number left empty is skipped.
                                            String phoneNumber = number.replaceAll(" ", "").replaceAll("-", "");
                                            if (TextUtils.isEmpty(phoneNumber)) {
                                                continue;
                                            }
                                            // A contact with a blank name is listed under its
                                            // number, and a contact with several numbers yields
                                            // one pair per number.
                                            if (TextUtils.isEmpty(displayName)) {
                                                contacts.add(new Pair(phoneNumber, phoneNumber));
                                            } else {
                                                contacts.add(new Pair(displayName, phoneNumber));
                                            }
                                        }
                                    }
                                    phones.close();

                                    // Progress counts contacts whose phone query returned a
                                    // cursor, capped at total: 50 of 200 reports 25.
                                    progress++;
                                    if (progress > total) {
                                        progress = total;
                                    }

                                    publishProgress(new Integer[]{(progress * 100) / total});
                                }
                            }
                        }
                    }
                    try {
                        cursor.close();
                        return contacts;
                    } catch (Throwable ignored) {
                        return contacts;
                    }
                } else {
                    return contacts;
                }

            case 2:
                BlockListActivity blockListActivity = (BlockListActivity) this.owner;
                ArrayList recordIds = new ArrayList();
                // Works in two phases under the activity lock. First, selected positions become
                // record ids. Then each id is deleted. Clearing busy stops either phase.
                Iterator rowIterator = blockListActivity.adapter.selected.iterator();
                int completedTasks2 = 0;

                // The percent uses the selection size read here, so deleting 2 of 5 reports 40.
                int expectedTasks2 = blockListActivity.adapter.selected.size();
                while (rowIterator.hasNext()) {
                    synchronized (blockListActivity) {
                        // Each position is turned into a record id under the lock; if busy has
                        // been cleared, the id just read is kept and collection stops.
                        recordIds.add(blockListActivity.adapter.getRecordId(((Integer) rowIterator.next()).intValue()));
                        if (!blockListActivity.busy.get()) {
                            break;
                        }
                    }
                }
                rowIterator = recordIds.iterator();

                while (rowIterator.hasNext()) {
                    Integer num = (Integer) rowIterator.next();
                    // Checked before each delete, outside the lock; the id list is local, so
                    // reading it needs no lock, and deletes already done stay done.
                    if (!blockListActivity.busy.get()) {
                        break;
                    }
                    synchronized (blockListActivity) {
                        BlockerAdapter.getDatabase(blockListActivity).deleteById(num);
                        completedTasks2++;
                        publishProgress(new Integer[]{(completedTasks2 * 100) / expectedTasks2});
                    }
                }
                return null;

            case 3:
                // Kind 3 runs the same two-phase deletion for MainActivity.
                return processSelectedIds(args);

            default:

                // Builds the search URI from searchParams: query is added only when present, pubId
                // and mappver always, then each extra parameter in the TreeMap's sorted key order.
                WebSearchState searchState = (WebSearchState) this.owner;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) WebSearchFlags.searchPath.getValue());
                SearchParams params = searchState.searchParams;
                if (params.query != null) {
                    builder.appendQueryParameter("query", (String) params.query);
                }
                builder.appendQueryParameter("pubId", (String) params.pubId);
                builder.appendQueryParameter("mappver", (String) params.appVersion);
                Set<String> keys = ((TreeMap) params.extraParams).keySet();
                Iterator<String> keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    builder.appendQueryParameter(key, (String) ((TreeMap) params.extraParams).get(key));
                }
                // Only the encoded query string of this Uri is kept; it is appended to
                // getBaseUrl() after a '#', in a builder sized ahead to the final length.
                Uri uri = builder.build();
                String url = searchState.getBaseUrl();
                String query = uri.getEncodedQuery();
                return StringUtils.appendAll(new StringBuilder(url.length() + 1 + String.valueOf(query).length()), url, "#", query);
        }
    }

    /**
     * Same two-phase deletion as kind 2, but for MainActivity's blackListAdapter, locking on owner
     * and stopping once isDeleting is cleared. Phase one maps selected positions to record ids;
     * phase two deletes each id and publishes completed * 100 / selection size.
     */
    private final Object processSelectedIds(Object[] args) {
        MainActivity mainActivity = (MainActivity) this.owner;
        HashSet<Integer> selectedPositions = mainActivity.blackListAdapter.selected;
        Iterator positionIterator = selectedPositions.iterator();
        ArrayList recordIds = new ArrayList();
        int expectedTasks = selectedPositions.size();

        while (positionIterator.hasNext()) {

            // The position lookup holds the owner lock, so it can't interleave with
            // onPostExecute's refresh, which locks the same activity.
            synchronized (this.owner) {
                int position = ((Integer) positionIterator.next()).intValue();
                recordIds.add(Integer.valueOf(mainActivity.blackListAdapter.getRecordId(position)));
                if (!mainActivity.isDeleting.get()) {
                    break;
                }
            }
        }

        Iterator recordIdIterator = recordIds.iterator();
        int completedTasks = 0;
        while (recordIdIterator.hasNext()) {
            Integer recordId = (Integer) recordIdIterator.next();
            // Stops before the next delete once isDeleting is false; deletes already made remain.
            if (!mainActivity.isDeleting.get()) {
                break;
            }

            synchronized (this.owner) {
                BlockerAdapter.getDatabase(mainActivity).deleteById(recordId);
                completedTasks++;
                publishProgress(new Integer[]{(completedTasks * 100) / expectedTasks});
            }
        }
        return null;
    }

    /**
     * Kinds 2 and 3 move their progress dialog only while the busy or isDeleting flag is still set
     * and a dialog exists; kind 1 ignores progress, and kinds above 3 use the default AsyncTask
     * handling.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        switch (this.kind) {
            case 0:
                int percent = ((Integer[]) values)[0];
                ContactsTaskState contactsTaskState = (ContactsTaskState) this.owner;
                AddFromContactsActivity addFromContactsActivity = contactsTaskState.activity;
                if (addFromContactsActivity != null && addFromContactsActivity.busy.get()) {
                    ProgressDialog progressDialog = contactsTaskState.activity.progressDialog;
                }
                return;
            case 1:
                return;
            case 2:
                int progressValue = ((Integer[]) values)[0];
                BlockListActivity blockListActivity = (BlockListActivity) this.owner;
                if (blockListActivity.busy.get()) {
                    ProgressDialog progressDialog = blockListActivity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.setProgress(progressValue);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int progressValue2 = ((Integer[]) values)[0];
                MainActivity mainActivity = (MainActivity) this.owner;
                if (mainActivity.isDeleting.get()) {
                    ProgressDialog progressDialog = mainActivity.deleteProgressDialog;
                    if (progressDialog != null) {
                        progressDialog.setProgress(progressValue2);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }

}
