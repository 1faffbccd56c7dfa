package unnamed;

import android.content.DialogInterface;

import com.fennero.callblocker.AddFromContactsActivity;
import com.fennero.callblocker.BlockListActivity;
import com.fennero.callblocker.MainActivity;

/**
 * Cancelling a progress dialog clears its owner's busy flag, which stops the BackgroundTask loop
 * after the current row. Kind 0: AddFromContactsActivity; 1: BlockListActivity; 3: MainActivity.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public CancelListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((AddFromContactsActivity) owner).busy.set(false);
                break;
            case 1:
                ((BlockListActivity) owner).busy.set(false);
                break;
            case 3:
                ((MainActivity) owner).isDeleting.set(false);
                break;
        }
    }
}
