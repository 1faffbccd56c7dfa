/*
 * Clicks each control on the settings screen and checks that the value stored through
 * BlockSettings agrees with what the screen shows. The toggles are checked as pairs (stored value
 * and widget state). Every block-mode picker position is tried, and each must store the expected
 * mode and show its label. The two list buttons must start the add screen with different add_type
 * values, and back must finish the screen.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void controlsStoreWhatTheScreenAndTheServiceRead() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each of the three toggles is clicked once.
        activity.findViewById(R.id.call_blocker_switch).performClick();
        activity.findViewById(R.id.reject_private_number_btn).performClick();
        activity.findViewById(R.id.show_notification_btn).performClick();
        // assertFalse(a || b) needs both to be false, and assertTrue(a && b) needs both to be
        // true, so stored value and widget must agree for every toggle.
        assertFalse(BlockSettings.isBlockingEnabled(activity) || activity.switchCheckBox.isChecked());
        assertTrue(BlockSettings.isBlockPrivateNumbers(activity) && activity.rejectPrivateNumberCheckBox.isChecked());
        assertFalse(BlockSettings.isNotificationEnabled(activity) || activity.notificationCheckBox.isChecked());

        // Each picker row stores the mode whose label the screen then shows.
        int[] modes = {0, 1, 4, 2, 3};
        for (int position = 4; position >= 0; position--) {
            activity.findViewById(R.id.block_mode_btn).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            String label = shadowOf(picker).getItems()[position].toString();
            shadowOf(picker).clickOnItem(position);
            assertEquals(modes[position], BlockSettings.getBlockMode(activity));
            assertEquals(label, activity.blockModeText.getText().toString());
        }

        activity.findViewById(R.id.black_list_btn).performClick();
        // -1 is only the fallback for a missing extra. The black list button must send add_type 1
        // and the white list button add_type 0.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("add_type", -1));
        activity.findViewById(R.id.white_list_btn).performClick();
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("add_type", -1));
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
