package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button listener that hands the click on to a MainCallback (kind 2: the exit dialog's OK).
 */
public final class ListenerWrapper implements DialogInterface.OnClickListener {
    private final int kind;
    private final MainCallback callback;

    public ListenerWrapper(int kind, MainCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onClick(dialog, which);
    }
}
