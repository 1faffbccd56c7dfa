package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The contact search: on the search looper, message 0 (obj = the query) collects the entries whose
 * name or number contains the query; on the UI looper, message 1 shows them.
 */
public final class ContactsHandler extends Handler {
    public final ContactsTaskState state;

    public ContactsHandler(ContactsTaskState state) {
        this(state, Looper.getMainLooper());
    }

    public ContactsHandler(ContactsTaskState state, Looper looper) {
        super(looper);
        this.state = state;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            String query = ((String) msg.obj).toLowerCase(Locale.getDefault());
            ArrayList<Integer> matched = new ArrayList<>();
            synchronized (state.entries) {
                for (int i = 0; i < state.entries.size(); i++) {
                    Pair contact = state.entries.get(i).first;
                    if (contains(contact.first, query) || contains(contact.second, query)) {
                        matched.add(i);
                    }
                }
            }
            state.uiHandler.obtainMessage(1, matched).sendToTarget();
        } else if (msg.what == 1) {
            synchronized (state) {
                // The activity is gone; onDestroy already cleared the list.
                if (state.activity == null) {
                    return;
                }
                state.matchedIndices = (ArrayList<Integer>) msg.obj;
            }
            state.notifyDataSetChanged();
            state.activity.updateSelectAll();
        }
    }

    private static boolean contains(Object text, String query) {
        return text != null && ((String) text).toLowerCase(Locale.getDefault()).contains(query);
    }
}
