/*
 * Robolectric tests for the folder picker, the file picker and the splash screen. Each test starts
 * from the folder tree made in makeFolders; intent builds the launch intent, tap clicks a row of
 * the picker list and path reads the folder shown. Every check drives the screens as a user would
 * and reads back their result code and path extra.
 */
package com.cyvelor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import com.cyvelor.common.customdialog.R;
import com.cyvelor.common.customdialog.SelDirActivity;
import com.cyvelor.common.customdialog.SelFileActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    /**
     * Root of the folder tree made before each test.
     */
    private File start;

    @Before
    public void makeFolders() throws Exception {
        // Two folders, B made before A, and two files, so the listings show both sorting and
        // filtering.
        start = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "picks");
        new File(start, "B").mkdirs();
        new File(start, "A").mkdirs();
        new File(start, "a.txt").createNewFile();
        new File(start, "b.png").createNewFile();
    }

    private Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("result_class_name", screen.getName());
        // Extras are read as key, value pairs: intent(X, "a", "1", "b", "2") puts a=1 and b=2.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    private static void tap(Activity activity, int position) {
        shadowOf((ListView) activity.findViewById(R.id.sel_dir_file_list)).performItemClick(position);
    }

    private static String path(Activity activity) {
        return ((TextView) activity.findViewById(R.id.sel_dir_path)).getText().toString();
    }

    @Test
    public void selDirBrowsesAndReturnsFolderAndName() {
        SelDirActivity dir = Robolectric.buildActivity(SelDirActivity.class, intent(SelDirActivity.class,
                "default_name", "log.txt", "default_folder", start.getPath())).setup().get();
        // Only folders are listed, after "..", and in name order: A comes before B although B was
        // made first.
        assertEquals(List.of("..", "A", "B"), dir.adapter.entries);
        // Row 1 is A, so tapping it enters A; row 0, "..", goes back to the start folder.
        tap(dir, 1);
        assertEquals(start.getPath() + "/A", path(dir));
        tap(dir, 0);
        assertEquals(start.getPath(), path(dir));
        ((TextView) dir.findViewById(R.id.sel_dir_file_name)).setText("");
        // An empty file name is refused: OK only shows a toast and the screen stays open.
        dir.findViewById(R.id.sel_dir_ok).performClick();
        assertEquals(dir.getString(R.string.sel_dir_specify_file_name), ShadowToast.getTextOfLatestToast());
        assertFalse(dir.isFinishing());
        ((TextView) dir.findViewById(R.id.sel_dir_file_name)).setText("x.txt");
        dir.findViewById(R.id.sel_dir_ok).performClick();
        // The result path joins the folder shown with the typed name.
        assertEquals(Activity.RESULT_OK, shadowOf(dir).getResultCode());
        assertEquals(start.getPath() + "/x.txt", shadowOf(dir).getResultIntent().getStringExtra("path"));

        // Started outside the storage root, ".." leads up to the filesystem root and stays there.
        SelDirActivity outside = Robolectric.buildActivity(SelDirActivity.class, intent(SelDirActivity.class,
                "default_folder", "/tmp")).setup().get();
        tap(outside, 0);
        tap(outside, 0);
        assertEquals("/", path(outside));

        // Without extras the picker still opens, and Cancel ends it with RESULT_CANCELED.
        SelDirActivity cancelled = Robolectric.buildActivity(SelDirActivity.class, intent(SelDirActivity.class)).setup().get();
        cancelled.findViewById(R.id.sel_dir_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void selFileFiltersAndReturnsTheFile() {
        SelFileActivity file = Robolectric.buildActivity(SelFileActivity.class, intent(SelFileActivity.class,
                "init_file_folder", start.getPath(), "file_ext_filter", "txt")).setup().get();
        List<String> names = new ArrayList<>();
        for (Pair<String, Integer> entry : file.adapter.entries) names.add(entry.first);
        // With the txt filter b.png is dropped, and files sort among folders by name regardless of
        // case: A, a.txt, B.
        assertEquals(List.of("..", "A", "a.txt", "B"), names);
        tap(file, 1);
        assertEquals(start.getPath() + "/A", path(file));
        tap(file, 0);
        assertEquals(start.getPath(), path(file));
        // Row 2 is a.txt; tapping a file returns it at once, with no OK step.
        tap(file, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(file).getResultCode());
        assertEquals(start.getPath() + "/a.txt", shadowOf(file).getResultIntent().getStringExtra("path"));

        // From the filesystem root, ".." leads to the storage list.
        SelFileActivity outside = Robolectric.buildActivity(SelFileActivity.class, intent(SelFileActivity.class,
                "init_file_folder", "/")).setup().get();
        // The storage list's first row is named by the device_storage string.
        tap(outside, 0);
        assertEquals(outside.getString(R.string.device_storage), outside.adapter.entries.get(0).first);

        SelFileActivity cancelled = Robolectric.buildActivity(SelFileActivity.class, intent(SelFileActivity.class)).setup().get();
        cancelled.findViewById(R.id.sel_dir_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void splashShowsBrandingAndLaunchesOnce() {
        // applyBranding sets the logo and the loading text colour.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.applyBranding(R.mipmap.call_blocker_logo, R.color.colorAccent, R.color.colorPrimary);
        assertNotNull(((ImageView) splash.findViewById(R.id.img_logo)).getDrawable());
        assertEquals(splash.getColor(R.color.colorAccent), ((TextView) splash.findViewById(R.id.tv_loading)).getCurrentTextColor());
        // Two launches are scheduled, but after the delay only the first starts an activity, and
        // the splash finishes.
        splash.scheduleLaunch(SelDirActivity.class, true);
        splash.scheduleLaunch(SelFileActivity.class, true);
        // Idling the main looper for 3 seconds runs any launch scheduled within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(SelDirActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // A splash destroyed before its delay ends starts nothing.
        ActivityController<SplashActivity> late = Robolectric.buildActivity(SplashActivity.class).setup();
        late.get().scheduleLaunch(SelDirActivity.class, false);
        late.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(late.get()).getNextStartedActivity());
    }
}
