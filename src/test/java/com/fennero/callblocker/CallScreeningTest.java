/*
 * Checks the call-screening decision end to end. rejected builds a fresh MyCallScreenService,
 * screens one incoming call built by CallDetailsBuilder, and reads the recorded response. A stub
 * contacts provider answers phone lookups for two numbers, and setUp seeds one row on each list.
 * Preferences set block_mode, block_private_number and call_blocker_on before each decision. A
 * rejected call must also leave a log row, grow the main screen's log list and post a
 * notification.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService.RespondToCallInput;

import java.util.ArrayList;
import java.util.Optional;

import unnamed.BlockLog;
import unnamed.BlockerAdapter;
import unnamed.ContactEntry;

@RunWith(RobolectricTestRunner.class)
public class CallScreeningTest {
    // Contacts: Alice 5550101, Bob 5550202. Black list: Bob. White list: Carol 5550303. Unknown: 5550404.
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Default preferences of the application, where the tests write the blocker switches.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Stub for phone lookups that reads the number from the uri's last path segment: one row for
     * 5550101 or 5550202, and an empty cursor otherwise.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow with two values needs a two-column projection, or MatrixCursor throws, so the
            // caller must project exactly two columns, the name first.
            MatrixCursor cursor = new MatrixCursor(projection);
            String number = uri.getLastPathSegment();
            if ("5550101".equals(number)) cursor.addRow(new Object[] {"Alice", 1});
            if ("5550202".equals(number)) cursor.addRow(new Object[] {"Bob", 2});
            return cursor;
        }
        /**
         * The remaining operations do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        // Registered under ContactsContract.AUTHORITY, so every lookup in these tests reaches the
        // stub.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Bob, a contact, goes on the black list (1), and Carol, who is not a contact, goes on the
        // white list (0).
        BlockerAdapter.getDatabase(context).insertEntry(new ContactEntry("Bob", "5550202", 1));
        BlockerAdapter.getDatabase(context).insertEntry(new ContactEntry("Carol", "5550303", 0));
    }

    /** Screens one incoming call (null = no handle) as the system would; every call is answered. Tells whether it was rejected. */
    private boolean rejected(String number) {
        // A new service for each call, created and bound before onScreenCall.
        MyCallScreenService service = Robolectric.buildService(MyCallScreenService.class).create().bind().get();
        service.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setHandle(number == null ? null : Uri.fromParts("tel", number, null)).build());
        Optional<RespondToCallInput> input = shadowOf(service).getLastRespondToCallInput();
        // Every call must get a response, whether blocked or let through.
        assertTrue("answered", input.isPresent());
        CallResponse response = input.get().getCallResponse();
        // A disallowed call must also be rejected, silenced and kept out of notifications; an
        // allowed call must not have all three set.
        assertEquals(response.getDisallowCall(), response.getRejectCall() && response.getSilenceCall() && response.getSkipNotification());
        return response.getDisallowCall();
    }

    /**
     * Returns the log whose id comes first in getLogIds.
     */
    private BlockLog newestLog() {
        ArrayList<Long> ids = BlockerAdapter.getDatabase(context).getLogIds();
        return BlockerAdapter.getDatabase(context).getLogById(ids.get(0));
    }

    @Test
    public void blackListedCallIsRejectedLoggedAndNotified() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Count taken before the call, so the check below is relative to whatever the log list
        // already held.
        int shown = main.blockLogAdapter.getCount();

        assertTrue(rejected("5550202"));

        assertEquals("Bob", newestLog().name);
        assertEquals("5550202", newestLog().number);
        // The larger count only shows after the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, main.blockLogAdapter.getCount());
        // The notification posted under id 256 carries the text both as EXTRA_TEXT and in the
        // state_text of its custom view.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(256);
        assertEquals("Blocked a call from Bob", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        TextView state = notification.contentView.apply(context, null).findViewById(R.id.state_text);
        assertEquals("Blocked a call from Bob", state.getText().toString());
    }

    @Test
    public void modesPrivateNumbersAndSwitchDecide() {
        // With block_private_number on, a call with no handle is rejected and logged under the
        // private_number string.
        prefs.edit().putBoolean("block_private_number", true).commit();
        assertTrue(rejected(null));
        assertEquals(context.getString(R.string.private_number), newestLog().name);
        // Turned off so that only block_mode decides the cases below.
        prefs.edit().putBoolean("block_private_number", false).commit();

        // {mode, number (null = private), rejected}: 0 black list, 1 all but white, 2 non-contacts, 3 all,
        // 4 neither contact nor white.
        Object[][] cases = {
                {0, "5550404", false},
                {1, "5550303", false}, {1, "5550404", true}, {1, null, true},
                {2, "5550101", false}, {2, "5550404", true},
                {3, "5550101", true},
                {4, "5550101", false}, {4, "5550303", false}, {4, "5550404", true},
        };
        // Each case sets the mode and screens one call, with the mode and number in any failure
        // message. For example, mode 4 lets contact Alice and white-listed Carol through but
        // rejects 5550404, which is neither.
        for (Object[] c : cases) {
            prefs.edit().putInt("block_mode", (Integer) c[0]).commit();
            assertEquals("mode " + c[0] + " " + c[1], c[2], rejected((String) c[1]));
        }

        // With call_blocker_on false, even black-listed Bob gets through, although block_mode is
        // still 4 from the last case.
        prefs.edit().putBoolean("call_blocker_on", false).commit();
        assertEquals(false, rejected("5550202"));
    }
}
