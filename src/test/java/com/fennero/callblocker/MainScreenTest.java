/*
 * Drives the main screen under Robolectric against the real BlockerAdapter store and checks what a
 * user sees and can do there. The test seeds two block-log rows and four list entries, then walks
 * through the log tab, the per-entry action dialog, the switch to the black list, multi-select
 * deletion, clearing the log, a broadcast-driven reload and the settings button. Some steps finish
 * off the main thread. For those, waitFor repeatedly idles the main looper until the screen has
 * caught up. blackList reads the stored black list back so deletions can be checked in the
 * database as well as on screen.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BlockLog;
import unnamed.BlockerAdapter;
import unnamed.ContactEntry;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Test data is written and read back through the store's own API, not through the screen.
     */
    private final BlockerAdapter db = BlockerAdapter.getDatabase(RuntimeEnvironment.getApplication());

    /**
     * Polls up to 500 times with 20 ms between rounds, so it gives up after about 10 s. Each round
     * idles the main looper so that results posted back from background work get delivered before
     * the condition is checked again.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The view with this id must be a TextView. Otherwise the cast throws, and a missing id fails
     * with a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * List type 1 is the black list (type 0 is the white list, as the seeded "White" entry shows).
     * The try-with-resources closes the cursor even when a column lookup throws.
     */
    private List<String> blackList() {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.queryList(1, null)) {
            while (c.moveToNext()) names.add(c.getString(c.getColumnIndexOrThrow("contact_name")));
        }
        return names;
    }

    @Test
    public void tabsListsAndButtons() throws Exception {
        // Two log rows 1,000 s apart. The later one has no name, so the screen must fall back to
        // the number for it.
        db.addLog(new BlockLog("Old", "5550001", new Date(1_000_000)));
        db.addLog(new BlockLog(null, "5550002", new Date(2_000_000)));
        // Three black-list entries, with numbers "Ann1", "Bob1" and "Cid1". The white-list entry
        // on the next line must not appear in the black list, which is why the list later counts
        // 3.
        for (String name : new String[]{"Ann", "Bob", "Cid"}) db.insertEntry(new ContactEntry(name, name + "1", 1));
        db.insertEntry(new ContactEntry("White", "5550009", 0));
        // Consent settled and the update check just done: the screen opens on its own.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("consent_set", true).putLong("update_prompt_time", System.currentTimeMillis()).commit();
        // setup() takes the activity through create, start and resume, so the views and the first
        // log load are ready.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView log = a.findViewById(R.id.block_log_list);
        ListView list = a.findViewById(R.id.black_list);

        assertEquals(View.VISIBLE, a.findViewById(R.id.block_log_content).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.black_list_content).getVisibility());
        // Newest first: position 0 is the 2,000,000 ms row and position 1 is the named "Old" row.
        assertEquals(2, log.getAdapter().getCount());
        View newest = log.getAdapter().getView(0, null, log);
        assertEquals("5550002", text(newest, R.id.log_number));
        assertEquals("Old", text(log.getAdapter().getView(1, null, log), R.id.log_name));
        assertTrue(text(newest, R.id.log_time).length() > 0);

        // A tap opens the actions for that entry's number, titled by the number when there is no name.
        shadowOf(log).performItemClick(0);
        AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("5550002", shadowOf(actions).getTitle().toString());
        assertEquals(4, shadowOf(actions).getItems().length);
        // The tapped number is also kept on the activity, which the dialog's actions rely on.
        assertEquals("5550002", a.selectedNumber);
        actions.dismiss();

        a.findViewById(R.id.block_list_tab).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.black_list_content).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.block_log_content).getVisibility());
        // The black list fills asynchronously, so the count is awaited rather than asserted at
        // once.
        waitFor(() -> list.getAdapter().getCount() == 3);

        // Delete with nothing checked only shows a toast and removes nothing.
        a.findViewById(R.id.delete_black_list_button).performClick();
        assertEquals(a.getString(R.string.no_contacts_selected), ShadowToast.getTextOfLatestToast());

        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(2);
        a.findViewById(R.id.delete_black_list_button).performClick();
        // All three must hold: the rows are gone from the store, the progress dialog field has
        // been cleared, and the adapter has been refreshed.
        waitFor(() -> blackList().size() == 1 && a.deleteProgressDialog == null && list.getAdapter().getCount() == 1);
        assertEquals(List.of("Bob"), blackList());

        a.findViewById(R.id.clear_block_log_button).performClick();
        // Clearing empties the log adapter synchronously, with no wait needed.
        assertEquals(0, log.getAdapter().getCount());
        db.addLog(new BlockLog("New", "5550003", new Date()));
        // A new row alone does not refresh the screen. The broadcast with this action does, once
        // the looper delivers it.
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent("com.fennero.callblocker.UPDATE_LOG"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, log.getAdapter().getCount());

        // The settings button must start OptionsActivity.
        a.findViewById(R.id.settings_btn).performClick();
        assertEquals(OptionsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
