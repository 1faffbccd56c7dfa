/*
 * Checks the launch path. The package's launcher intent names MySplashActivity, which after a
 * delay starts MainActivity once and finishes, while a splash destroyed before the delay starts
 * nothing. Each case advances Robolectric's main looper by two seconds to let the delay pass, then
 * reads started intents from the shadow activity.
 */
package com.fennero.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherLeadsToMainScreenOnce() {
        // A splash destroyed before its delay starts nothing.
        ActivityController<MySplashActivity> gone = Robolectric.buildActivity(MySplashActivity.class).setup();
        // The splash reaches destroyed before the looper runs, so any pending start has to be
        // dropped with it.
        gone.pause().stop().destroy();
        // Two seconds covers the splash delay; the live splash below waits the same span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(gone.get()).getNextStartedActivity());

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fennero.callblocker");
        assertEquals(MySplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MySplashActivity> splash =
                Robolectric.buildActivity(MySplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so the null that follows shows
        // there was no second start.
        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // The launched main screen shows its block log list.
        assertTrue(Robolectric.buildActivity(MainActivity.class, next).setup().get()
                .findViewById(R.id.block_log_list).isShown());
    }
}
