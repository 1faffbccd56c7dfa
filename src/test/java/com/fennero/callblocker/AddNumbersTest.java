/*
 * Exercises the screens that put numbers on the block lists and edit them, under Robolectric, with
 * an in-memory contacts provider registered under the contacts authority. Each test seeds contacts
 * or list rows, drives an activity by setting texts and clicking views, and then reads the stored
 * rows back through BlockerAdapter with rows. Where a screen loads its lists asynchronously,
 * waitFor drains the main looper until the expected count shows. setUp registers the provider, and
 * tearDown closes its database, so contacts do not carry over between tests.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BlockerAdapter;
import unnamed.ContactEntry;

@RunWith(RobolectricTestRunner.class)
public class AddNumbersTest {
    /**
     * Application context used by rows and by the tests that seed BlockerAdapter directly.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Provider built in setUp; tests call add on it, and tearDown closes its database.
     */
    private Contacts contacts;

    /** The device's contacts: the two tables the screens read, in memory. */
    public static class Contacts extends ContentProvider {
        /**
         * A null path gives an in-memory SQLite database, which lives only as long as this
         * provider object.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // Column names follow the ContactsContract names, so queries that project those names
            // find them in these plain tables.
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number INTEGER)");
            db.execSQL("CREATE TABLE phones (contact_id INTEGER, display_name TEXT, data1 TEXT)");
            return true;
        }

        /**
         * Adds one contact with a single phone row, for example add("Alice", "555 123 4567") gives
         * contacts row 1 and phones row (1, Alice, "555 123 4567"). The number is stored as given,
         * with its spaces or dashes.
         */
        void add(String name, String number) {
            ContentValues values = new ContentValues();
            values.put("display_name", name);
            values.put("has_phone_number", 1);
            // insert returns the new rowid, which is put into values only so that the next line
            // can reuse it as contact_id and the two tables join.
            values.put("_id", db.insert("contacts", null, values));
            db.execSQL("INSERT INTO phones VALUES (?, ?, ?)", new Object[] {values.get("_id"), name, number});
        }

        /**
         * Only a path of exactly "/contacts" reads the contacts table, and every other path reads
         * phones. Selection and arguments pass through unchanged.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The screens sort with Android's own collations, which a plain table lacks.
            return db.query(uri.getPath().equals("/contacts") ? "contacts" : "phones", projection, selection, args,
                    null, null, null);
        }

        /**
         * The remaining operations do nothing, because the tests only read contacts.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers the provider under the contacts authority so that resolver queries to it reach
        // this in-memory database; the returned instance is kept for add and tearDown.
        contacts = Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // READ_CONTACTS is granted up front so that any permission check by the screens finds it
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() {
        contacts.db.close();
    }

    /**
     * Runs at most 500 rounds of draining the main looper and sleeping 20 ms, about ten seconds in
     * all, then asserts the condition. A condition that never holds therefore fails the test
     * instead of hanging it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The stored rows of one list as "name number". */
    private List<String> rows(int type) {
        List<String> rows = new ArrayList<>();
        // The second argument of queryList is null, and try-with-resources closes the cursor. Each
        // row becomes "contact_name contact_number" in cursor order.
        try (Cursor c = BlockerAdapter.getDatabase(app).queryList(type, null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(c.getColumnIndex("contact_name")) + " " + c.getString(c.getColumnIndex("contact_number")));
            }
        }
        return rows;
    }

    /**
     * Takes InputNumberActivity through create, start and resume with add_type in its intent; the
     * tests pass 1, the list read by rows(1).
     */
    private static InputNumberActivity inputNumber(int type) {
        Intent intent = new Intent().putExtra("add_type", type);
        return Robolectric.buildActivity(InputNumberActivity.class, intent).setup().get();
    }

    @Test
    public void typedNumberIsStoredUnderTheContactsName() {
        contacts.add("Alice", "555 123 4567");
        InputNumberActivity screen = inputNumber(1);
        EditText edit = screen.findViewById(R.id.input_phone_number_edit);
        View add = screen.findViewById(R.id.input_number_add);
        // The Add view starts hidden while the field is empty.
        assertEquals(View.INVISIBLE, add.getVisibility());
        edit.setText("1");
        edit.setText("");
        // Typing and then clearing text leaves Add hidden again.
        assertEquals(View.INVISIBLE, add.getVisibility());
        // These are the contact's digits without spaces, so the stored row takes the contact name
        // Alice.
        edit.setText("5551234567");
        add.performClick();
        assertEquals(List.of("Alice 5551234567"), rows(1));
        // A successful add returns RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void whiteListedNumberMovesToTheBlackListUnderItsNumber() {
        // Seeds the number on list 0 under the name "Old".
        BlockerAdapter.getDatabase(app).insertEntry(new ContactEntry("Old", "5559876543", 0));
        InputNumberActivity screen = inputNumber(1);
        ((EditText) screen.findViewById(R.id.input_phone_number_edit)).setText("5559876543");
        screen.findViewById(R.id.input_number_add).performClick();
        // Adding it to list 1 removes it from list 0. No contact matches it, so the number also
        // serves as its name.
        assertEquals(List.of(), rows(0));
        assertEquals(List.of("5559876543 5559876543"), rows(1));
    }

    @Test
    public void contactsAreListedSearchedAndAddedToTheWhiteList() throws Exception {
        contacts.add("Alice", "555 111 1111");
        contacts.add("Bob", "555-222-2222");
        contacts.add("Carol", "5553333333");
        AddFromContactsActivity screen = Robolectric.buildActivity(AddFromContactsActivity.class,
                new Intent().putExtra("add_type", 0)).setup().get();
        ListView list = screen.findViewById(R.id.contacts_list);
        // The contacts screen loads off the calling thread, so the test waits until all three
        // contacts appear.
        waitFor(() -> list.getAdapter().getCount() == 3);
        EditText search = screen.findViewById(R.id.search_edit);
        // The search ignores case: "bO" keeps only Bob.
        search.setText("bO");
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Clearing the search brings back all three contacts.
        search.setText("");
        waitFor(() -> list.getAdapter().getCount() == 3);
        screen.findViewById(R.id.select_all).performClick();
        screen.findViewById(R.id.add_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Separators are removed before storing: "555 111 1111" becomes 5551111111, and
        // "555-222-2222" becomes 5552222222.
        assertEquals(List.of("Alice 5551111111", "Bob 5552222222", "Carol 5553333333"), rows(0));
        // Adding to list 0 leaves list 1 untouched.
        assertEquals(List.of(), rows(1));
    }

    @Test
    public void listEditorShowsItsTypeSearchesAndDeletesTheSelectedRows() throws Exception {
        BlockerAdapter db = BlockerAdapter.getDatabase(app);
        String[] names = {"Ann", "Ben", "Cid"};
        for (int i = 0; i < names.length; i++) {
            // Seeds list 1 with Ann 5550000, Ben 5550001 and Cid 5550002.
            db.insertEntry(new ContactEntry(names[i], "555000" + i, 1));
        }
        // A list 0 row, which must neither show on the list 1 screens nor be deleted.
        db.insertEntry(new ContactEntry("Wes", "5554444", 0));
        // The black_list view of MainActivity, checked later to see that it follows deletions made
        // on the other screen.
        ListView mainList = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.black_list);
        BlockListActivity screen = Robolectric.buildActivity(BlockListActivity.class,
                new Intent().putExtra("add_type", 1)).setup().get();
        ListView list = screen.findViewById(R.id.contacts_list);
        waitFor(() -> list.getCount() == 3 && mainList.getCount() == 3);
        // "be" matches only Ben. The search field is reached through the activity's searchEdit
        // field.
        screen.searchEdit.setText("be");
        waitFor(() -> list.getCount() == 1);
        screen.searchEdit.setText("");
        waitFor(() -> list.getCount() == 3);
        // In the unfiltered list, rows 0 and 2 are Ann and Cid, the two that get deleted.
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(2);
        screen.findViewById(R.id.delete_btn).performClick();
        // Waits for the activity's busy flag to clear as well as for the count, so that the delete
        // has finished before rows is read.
        waitFor(() -> !screen.busy.get() && list.getCount() == 1);
        assertEquals(List.of("Ben 5550001"), rows(1));
        assertEquals(List.of("Wes 5554444"), rows(0));
        // The main screen's list drops to Ben alone without being rebuilt.
        waitFor(() -> mainList.getCount() == 1);

        // The add dialog's first row opens the contacts screen for this list.
        screen.findViewById(R.id.add_btn).performClick();
        // Clicks the first item in the list of the latest dialog.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddFromContactsActivity.class.getName(), next.getComponent().getClassName());
        // The contacts screen is started with this screen's list type, 1.
        assertEquals(1, next.getIntExtra("add_type", -1));
    }
}
