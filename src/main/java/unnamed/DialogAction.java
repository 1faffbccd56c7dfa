package unnamed;

import android.content.DialogInterface;

/**
 * Button handler of the adapter's dialogs, chosen by kind. Kind 2 is OK on the dialog that
 * reports a consent form failure: it only closes the dialog.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object owner;

    public DialogAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
