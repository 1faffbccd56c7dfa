/*
 * Covers three prompts that MainActivity can show: promotion dialogs on back, a rating prompt
 * driven by enter_main_count, and an update offer driven by update_prompt_time and
 * StoreVersionService.publishedVersion. Dialogs are found through ShadowDialog, either the latest
 * one or, through shown, the latest whose given text view reads a given string. publishedVersion
 * is static, so storeHasNothingNewer sets it back to 0 after each test.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.StoreVersionService;

@RunWith(RobolectricTestRunner.class)
public class ExitRatingUpdateTest {
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @After
    public void storeHasNothingNewer() {
        StoreVersionService.publishedVersion = 0;
    }

    /**
     * Takes MainActivity through resume, then drains the main looper so dialogs posted at launch
     * are shown.
     */
    private static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    // The latest shown dialog whose text view `id` reads `text`, or null.
    private static Dialog shown(int id, String text) {
        Dialog found = null;
        // Scans every dialog shown since the last reset in order, so a later match replaces an
        // earlier one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView view = d.findViewById(id);
            if (view != null && text.equals(view.getText().toString())) found = d;
        }
        return found;
    }

    /**
     * Presses back once, checks that the dialog it opens carries the close confirmation, and
     * returns that dialog's promotion title.
     */
    private static String backShowsPromotion(MainActivity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.close_confirm),
                ((TextView) d.findViewById(R.id.promo_confirm_text)).getText().toString());
        return ((TextView) d.findViewById(R.id.simple_dialog_title)).getText().toString();
    }

    @Test
    public void backShowsPromotionsInTurnWithoutRemovedOrInstalledOnesAndOkFinishes() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.cyvelor.sketch";
        // Marks one package as installed; the statistics promotion title is asserted absent below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        MainActivity a = launch();
        String first = backShowsPromotion(a);
        String second = backShowsPromotion(a);
        // Two presses in a row show different promotions.
        assertNotEquals(first, second);
        // remove on the second promotion takes it out of the rotation.
        ShadowDialog.getLatestDialog().findViewById(R.id.remove).performClick();
        List<String> later = new ArrayList<>();
        // Sixteen more presses never bring back the removed promotion, but the first one does show
        // again.
        for (int i = 0; i < 16; i++) later.add(backShowsPromotion(a));
        assertFalse(later.contains(second));
        assertFalse(later.contains(a.getString(R.string.statistics_promo_title)));
        assertTrue(later.contains(first));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void ratingPromptOnFifthAndTwelfthCountUntilAnswered() {
        String rate = RuntimeEnvironment.getApplication().getString(R.string.rate_title);
        List<Integer> prompted = new ArrayList<>();
        // Each launch starts from the given count, and among these counts only 5 and 12 bring the
        // rating prompt.
        for (int count : new int[]{0, 4, 5, 6, 11, 12}) {
            prefs.edit().putInt("enter_main_count", count).apply();
            launch();
            if (shown(android.R.id.message, rate) != null) prompted.add(count);
            // Reset so that the next check sees only the dialogs of the next launch.
            ShadowDialog.reset();
        }
        assertEquals(List.of(5, 12), prompted);
        prefs.edit().putInt("enter_main_count", 5).apply();
        launch();
        ((AlertDialog) shown(android.R.id.message, rate)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the prompt sets prompt_review to false.
        assertFalse(prefs.getBoolean("prompt_review", true));
        ShadowDialog.reset();
        prefs.edit().putInt("enter_main_count", 12).apply();
        launch();
        // After that, count 12 no longer prompts.
        assertNull(shown(android.R.id.message, rate));
    }

    // Waits up to `tries` × 10 ms for the check to store a time later than `after`.
    private Dialog updatePrompt(long after, int tries) throws InterruptedException {
        String prompt = RuntimeEnvironment.getApplication().getString(R.string.new_version_prompt);
        // Polls every 10 ms until update_prompt_time is later than after or the tries run out. A
        // further 50 ms and a looper drain then let any prompt that followed the stored time show
        // up.
        for (int i = 0; i < tries && prefs.getLong("update_prompt_time", 0) <= after; i++) Thread.sleep(10);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(android.R.id.message, prompt);
    }

    @Test
    public void updateCheckRecordsItsTimeWaits48HoursAndOffersANewerVersion() throws Exception {
        // One millisecond earlier, so that a check stored in the same millisecond still counts as
        // later.
        long start = System.currentTimeMillis() - 1;
        launch();
        // Nothing newer is published (0), so the first launch shows no prompt but still stores its
        // check time.
        assertNull(updatePrompt(start, 200));
        long checked = prefs.getLong("update_prompt_time", 0);
        assertTrue(checked > start);

        StoreVersionService.publishedVersion = 1000;
        launch();
        // Right after a check, even with version 1000 published, a launch neither prompts nor
        // stores a new time. Only five tries are used, since no new time is expected.
        assertNull(updatePrompt(checked, 5));
        assertEquals(checked, prefs.getLong("update_prompt_time", 0));

        // Moves the stored time 49 hours back, more than two days.
        long twoDaysAgo = checked - 49L * 3600 * 1000;
        prefs.edit().putLong("update_prompt_time", twoDaysAgo).apply();
        launch();
        // With the stored time that old, the check runs again and offers the newer version.
        assertNotNull(updatePrompt(twoDaysAgo, 200));
    }
}
