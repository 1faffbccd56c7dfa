/*
 * Moves ad display callbacks onto an Activity's UI thread: each override posts a task carrying
 * this handler, then passes the same Bundle to the superclass so its handling still runs. The
 * error task also gets the two texts and the extras map; shown and dismissed share one task class,
 * told apart by 0 and 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityCallbackHandler
    extends BundleCallbackBase
{

    public final Activity activity;
    public final String primaryText;
    public final String secondaryText;
    public final HashMap extras;
    public final AdDisplayController controller;

    public ActivityCallbackHandler(AdDisplayController controller, BlockerAdapter adapter, Activity activity, String primaryText, String secondaryText, HashMap extras)
    {
    	super(adapter);
        this.activity = activity;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extras = extras;
        this.controller = controller;
    }

    @Override
    public final void onError(Bundle bundle)
    {
        HashMap extraMap = extras;
        Activity targetActivity = activity;
        String first = primaryText;
        String second = secondaryText;
        ActivityTask task = new ActivityTask(this, targetActivity, first, second, extraMap, 0);
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise, so the task may run before or after the super call below.
        targetActivity.runOnUiThread(task);
        super.onError(bundle);
    }

    @Override
    public final void onShown(Bundle bundle)
    {
    	CallbackTask task = new CallbackTask(this, 0);
        activity.runOnUiThread(task);
        super.onShown(bundle);
    }

    @Override
    public final void onDismissed(Bundle bundle)
    {
    	CallbackTask task = new CallbackTask(this, 1);
        activity.runOnUiThread(task);
        super.onDismissed(bundle);
    }
}
