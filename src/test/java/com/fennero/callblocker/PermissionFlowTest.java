/*
 * Follows MainActivity's first-run permission sequence, from the contacts permission through to an
 * activity start that requests nothing. After contacts are granted, the call-screening role is
 * requested with request code 3. A refusal re-prompts through a dialog. A grant is recorded and
 * then leads to request 6 followed by request 4. started() drains the shadow's queue of for-result
 * starts on each call, so every assertion sees only the screens started since the previous one.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    private static final String CONTACTS = "android.permission.READ_CONTACTS";

    // The screens started for result since the last call, as request codes; the system's
    // permission dialog, recorded the same way, is left out.
    private static String started(Activity a) {
        // The loop ends when the queue returns null, and trim() drops the trailing space. Starts
        // with codes 6 and then 4 would give "6 4".
        StringBuilder codes = new StringBuilder();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                codes.append(next.requestCode).append(' ');
            }
        }
        return codes.toString().trim();
    }

    @Test
    public void firstStartAsksContactsThenRoleThenOneSetupPrompt() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The recorded request supplies the permissions and request code the activity used. They
        // are handed straight back to simulate the user's answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{CONTACTS}, asked.requestedPermissions);
        assertEquals("", started(a));

        // The grant is made on the shadow application before the result callback, so later
        // permission checks by the activity agree with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONTACTS);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", started(a));

        // Refused: the prompt asks again on OK.
        a.onActivityResult(3, Activity.RESULT_CANCELED, null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button must send request 3 again.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", started(a));

        // Granted: recorded, then the notification prompt once and, after it, the usage guide.
        RoleManager roles = a.getSystemService(RoleManager.class);
        // The role is marked as held before the OK result arrives, matching what the system
        // reports after a real grant.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        a.onActivityResult(3, Activity.RESULT_OK, null);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("role_registered", false));
        // The OK result leads to request 6 alone. Cancelling that one then leads to request 4.
        assertEquals("6", started(a));
        a.onActivityResult(6, Activity.RESULT_CANCELED, null);
        assertEquals("4", started(a));
        // Once the role is held and both prompts have run, calling this again starts nothing.
        a.ensureCallScreeningRole();
        assertEquals("", started(a));

        // With everything granted a new start asks nothing.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertEquals("", started(again));
    }
}
