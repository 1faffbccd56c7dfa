/*
 * Exercises BlockerAdapter directly with no screen. It covers storing entries and looking up their
 * list type by number, moving an entry between lists, filtered list queries, deleting by id and by
 * number, and writing and reading the block log. It also checks how a log row whose time cannot be
 * parsed is read back. count() returns a cursor's row count and closes it so the one-line
 * assertions leak no cursors.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BlockLog;
import unnamed.BlockerAdapter;
import unnamed.ContactEntry;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final BlockerAdapter db = BlockerAdapter.getDatabase(RuntimeEnvironment.getApplication());

    private static int count(Cursor c) {
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void listsAndLogAreStoredAndReadBack() {
        // -1 is SQLite's insert failure value, so any other result means a row was written.
        long ann = db.insertEntry(new ContactEntry("Ann", "+15551234567", 1));
        assertNotEquals(-1L, ann);
        // Found by the national number; a number that only contains the query is no match.
        assertEquals(1, db.getBlockType("5551234567"));
        assertEquals(-1, db.getBlockType("5551234"));
        assertEquals(-1, db.getBlockType(""));

        // Moving to the white list, as the add screens do: delete by number, insert with the other type.
        db.deleteByNumber("5551234567");
        db.insertEntry(new ContactEntry("Ann", "5551234567", 0));
        assertEquals(0, db.getBlockType("5551234567"));

        long bob = db.insertEntry(new ContactEntry("Bob", "5550001111", 1));
        db.insertEntry(new ContactEntry("Carl", "5550002222", 1));
        Cursor black = db.queryList(1, null);
        // Ann was moved to the white list, so only Bob and Carl count here, with Bob first.
        assertEquals(2, black.getCount());
        black.moveToFirst();
        assertEquals(bob, black.getLong(black.getColumnIndexOrThrow("_id")));
        assertEquals("Bob", black.getString(black.getColumnIndexOrThrow("contact_name")));
        black.close();
        // The name filter "carl" matches "Carl" despite the case. "0001" matches part of Bob's
        // number 5550001111 and not Carl's 5550002222. So queryList matches partial numbers,
        // unlike getBlockType.
        assertEquals(1, count(db.queryList(1, "carl")));
        assertEquals(1, count(db.queryList(1, "0001")));
        // After the move, the white list holds only Ann.
        assertEquals(1, count(db.queryList(0, null)));
        // A filter is a bound value, not SQL.
        assertEquals(0, count(db.queryList(1, "' OR '1'='1")));

        // deleteById takes an int, so the long row id is narrowed.
        db.deleteById((int) bob);
        assertEquals(1, count(db.queryList(1, null)));
        db.deleteByNumber("5550002222");
        assertEquals(0, count(db.queryList(1, null)));

        Date older = new Date(1700000000123L);
        Date newer = new Date(1700000060456L);
        long first = db.addLog(new BlockLog("Ann", "5551234567", older));
        long second = db.addLog(new BlockLog("Bob", "5550001111", newer));
        // Ids come back newest first: the row logged later is listed before the earlier one.
        assertEquals(Arrays.asList(second, first), db.getLogIds());

        BlockLog log = db.getLogById(first);
        assertEquals("Ann", log.name);
        assertEquals("5551234567", log.number);
        assertEquals(older, log.date);
        // An id with no row gives null, not an exception.
        assertNull(db.getLogById(999));

        // A time that does not parse gives the placeholder entry.
        ContentValues bad = new ContentValues();
        bad.put("contact_name", "Eve");
        bad.put("time", "yesterday");
        // Writes the row straight into the log table through the underlying SQLiteDatabase,
        // bypassing addLog, with an unparsable time. Reading it back gives the placeholder name
        // "unknow" instead of "Eve".
        assertEquals("unknow", db.getLogById(((SQLiteDatabase) db.delegate).insert("t_block_logs", null, bad)).name);
    }
}
