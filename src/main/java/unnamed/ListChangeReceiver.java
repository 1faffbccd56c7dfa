package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennero.callblocker.MainActivity;

/**
 * Kind 1: MainActivity's refresh on a logged call (UPDATE_LOG) or a changed black list
 * (UPDATE_LIST).
 */
public final class ListChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public ListChangeReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.fennero.callblocker.UPDATE_LOG".equals(action)) {
            activity.blockLogAdapter.reload();
        } else if ("com.fennero.callblocker.UPDATE_LIST".equals(action)) {
            // As in onActivityResult: let go of the old cursor while loader 0 reloads.
            activity.blackListAdapter.swapCursor(null);
            activity.getLoaderManager().restartLoader(0, null, activity);
        }
    }
}
