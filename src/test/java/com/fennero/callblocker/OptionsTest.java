/*
 * Checks the options screen: its seven rows, toolbar navigation, the settings and role rows, the
 * rows that start library jobs, and language switching. The activity is built once per test
 * instance. row() always asks the controller for the current activity, so it keeps working after a
 * language change recreates the screen. pickLanguage opens the language dialog and picks an entry.
 * texts flattens a view tree's text so a translated string can be searched for with contains().
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelor.common.BaseOptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * JUnit makes a new instance of the test class for every test method, so each test starts with
     * a freshly set-up activity.
     */
    private final ActivityController<OptionsActivity> controller = Robolectric.buildActivity(OptionsActivity.class).setup();
    private final OptionsActivity activity = controller.get();

    private View row(int position) {
        // After a language change the controller holds the recreated screen.
        RecyclerView list = controller.get().findViewById(R.id.options_list);
        // getChildAt counts attached children, not adapter positions. It finds every row only
        // because all seven are laid out, which the first test checks through getChildCount.
        return list.getChildAt(position);
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_option)).getText().toString();
    }

    @Test
    public void showsItsRowsAndBackFinishes() {
        // Only the first two titles come from app strings. The other five are English literals, so
        // they match only while the English resources are in use.
        String[] titles = {activity.getString(R.string.settings), activity.getString(R.string.role_prompt), "Language",
                "Feedback", "Rate us", "Privacy policy", "About"};
        assertEquals(titles.length, ((RecyclerView) activity.findViewById(R.id.options_list)).getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], title(i));
            assertNotNull(((ImageView) row(i).findViewById(R.id.img_optoin)).getDrawable());
        }
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton directly under the toolbar, which is how the navigation button
        // is reached. The screen must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsOpensAndRoleResultIsRecorded() {
        row(0).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(1).performClick();
        // Row 1 must be started for result with the role request action. Feeding RESULT_OK back
        // (with no data) must set the stored "role_registered" flag.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.app.role.RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("role_registered", false));
    }

    @Test
    public void libraryRowsStartTheirJobs() {
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent started by the click just before it. Share has no row of its own, so it is
        // triggered through onOptionClick.
        row(3).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        activity.onOptionClick(BaseOptionsActivity.OPTION_SHARE);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        row(4).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        row(5).performClick();
        // The privacy row opens the policy URL as the intent's data.
        assertEquals(activity.getPolicyUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        row(6).performClick();
        // The About row shows a dialog whose text includes the app name.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Call Blocker"));
    }

    @Test
    public void languageShowsInTheAppAndSystemDefaultReturns() {
        // Position 2 of the three language choices stores "zh" under the language-helper key.
        pickLanguage(2);
        assertEquals("zh", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("Locale.Helper.Selected.Language", null));
        // LanguageHelper recreated the screen: the controller now holds the new instance.
        assertNotSame(activity, controller.get());
        assertTrue(texts(controller.get().getWindow().getDecorView()).contains("设置"));
        // A settings screen built after the switch is also translated.
        assertTrue(settingsTexts().contains("拦截模式"));

        // Position 0 brings back the system default, so English strings return.
        pickLanguage(0);
        assertTrue(settingsTexts().contains("Block mode"));
        // The block log's dates follow the default locale.
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0), Locale.getDefault());
    }

    /**
     * The dialog must offer exactly three choices. Idling the looper runs the recreation posted by
     * the pick, so controller.get() then returns the new instance.
     */
    private void pickLanguage(int position) {
        row(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getCount());
        shadowOf(dialog.getListView()).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new SettingsActivity is built on every call, so it reflects the language chosen at that
     * moment.
     */
    private static String settingsTexts() {
        return texts(Robolectric.setupActivity(SettingsActivity.class).getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first and joins each node's text with '|'. Nodes that are not TextViews
     * add an empty string. For example, a layout holding TextViews "A" and "B" gives "|A|B".
     * Buttons are TextViews, so their labels are included too.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append('|').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
