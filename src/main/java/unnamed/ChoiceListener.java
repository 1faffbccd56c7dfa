/*
 * Routes one dialog click by kind to the activity held as owner. It casts owner to that kind's
 * activity, so a kind paired with another owner type throws ClassCastException. Most choices start
 * another screen for a result, or a dialer, SMS or call-log app, with a toast when no app can
 * handle it. The block-mode choice stores the mapped mode and refreshes the settings screen.
 * Listing a log entry's number writes the database and broadcasts UPDATE_LIST.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.CallLog;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fennero.callblocker.AddFromContactsActivity;
import com.fennero.callblocker.BlockListActivity;
import com.fennero.callblocker.InputNumberActivity;
import com.fennero.callblocker.MainActivity;
import com.fennero.callblocker.R;
import com.fennero.callblocker.SettingsActivity;

/**
 * Item and button clicks of the app's dialogs. Kind 0: BlockListActivity's add dialog; 1:
 * InputNumberActivity's policy "yes"; 2: SettingsActivity's block-mode picker; 3: MainActivity's
 * add dialog; 4: MainActivity's actions for a log entry.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    // Dialog position to stored block_mode: the picker lists the combined mode 4 third.
    private static final int[] BLOCK_MODES = {0, 1, 4, 2, 3};

    public final int kind;
    public final Object owner;

    public ChoiceListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Items follow add_black_white_list_options: contacts, call log, typed number.
                BlockListActivity activity = (BlockListActivity) owner;
                // The add_type extra carries the list this activity is editing into the screen
                // that adds to it.
                if (which == 0) {
                    activity.startActivityForResult(new Intent(activity, AddFromContactsActivity.class)
                            .putExtra("add_type", activity.addType), 1);
                } else if (which == 1) {
                    activity.openInputNumber();
                } else {
                    activity.startActivityForResult(new Intent(activity, InputNumberActivity.class)
                            .putExtra("add_type", activity.addType), 2);
                }
                break;
            }
            case 1:
                // Opens the system call log by its content type, showing a toast if no app handles
                // it.
                startOrToast((InputNumberActivity) owner, new Intent(Intent.ACTION_VIEW).setType(CallLog.Calls.CONTENT_TYPE));
                break;
            case 2: {
                SettingsActivity activity = (SettingsActivity) owner;
                // For example, position 2 stores mode 4 and position 3 stores mode 2, while a
                // position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
                PreferenceHelper.getPreferences(activity).edit()
                        .putInt("block_mode", BLOCK_MODES[which]).apply();
                activity.updateViews();
                break;
            }
            case 3: {
                // Request codes 1 and 2 make MainActivity reload its black list.
                MainActivity activity = (MainActivity) owner;
                // The list type is fixed at 1 here, which is the type case 4 uses for the black
                // list.
                if (which == 0) {
                    activity.startActivityForResult(new Intent(activity, AddFromContactsActivity.class)
                            .putExtra("add_type", 1), 1);
                } else if (which == 1) {
                    activity.openAddNumberScreen();
                } else {
                    activity.startActivityForResult(new Intent(activity, InputNumberActivity.class)
                            .putExtra("add_type", 1), 2);
                }
                break;
            }
            case 4: {
                // Items follow log_actions: call, SMS, black list, white list.
                MainActivity activity = (MainActivity) owner;
                // The number is read at click time, so MainActivity must set it before showing
                // this dialog.
                String number = activity.selectedNumber;
                if (which == 0) {
                    startOrToast(activity, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
                } else if (which == 1) {
                    startOrToast(activity, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)));
                } else {
                    // Position 2 gives type 1, the black list, and position 3 gives type 0, the
                    // white list.
                    addNumber(activity, number, which == 2 ? 1 : 0);
                }
                break;
            }
        }
    }

    /**
     * Only ActivityNotFoundException is caught, and it leads to a short toast.
     */
    private static void startOrToast(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, R.string.no_apps_to_handle, Toast.LENGTH_SHORT).show();
        }
    }

    // The rule InputNumberActivity applies: a number of this type stays, one of the other type moves.
    private static void addNumber(Context context, String number, int type) {
        BlockerAdapter db = BlockerAdapter.getDatabase(context);
        // Here -1 is taken to mean the number is on neither list.
        int existType = db.getBlockType(number);
        // For example, a white-listed number (type 0) added to the black list (1) is deleted and
        // reinserted as 1, while adding it to 1 again returns here with no broadcast.
        if (existType == type) {
            return;
        }
        if (existType != -1) {
            db.deleteByNumber(number);
        }
        // The number is passed for both text fields of the new entry.
        db.insertEntry(new ContactEntry(number, number, type));
        // A broadcast is sent only after a real change, so listeners reload their lists only then.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("com.fennero.callblocker.UPDATE_LIST"));
    }
}
