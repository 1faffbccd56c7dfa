/*
 * Adapts AddFromContactsActivity's contacts to a list view. entries holds every contact as ((name,
 * number), selected), and only the positions listed in matchedIndices are shown, so a list
 * position maps through matchedIndices to an entry. ContactsHandler fills matchedIndices: a search
 * result arrives on uiHandler as message 1 and replaces the list under a lock on this object, then
 * notifyDataSetChanged redraws. While matchedIndices is null the list shows no rows.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennero.callblocker.AddFromContactsActivity;
import com.fennero.callblocker.R;

import java.util.ArrayList;

/**
 * AddFromContactsActivity's contact list: every contact as ((name, number), selected) in entries,
 * and the rows shown as indices into entries in matchedIndices. The activity fills the fields.
 */
public final class ContactsTaskState extends BaseAdapter {
    public AddFromContactsActivity activity;
    public LayoutInflater inflater;
    public int addType;
    /**
     * ContactsHandler scans this list while synchronized on it, and a row's selected flag is the
     * checkbox state.
     */
    public ArrayList<Pair<Pair, Boolean>> entries;
    public ArrayList<Integer> matchedIndices;
    public Handler uiHandler;
    public Handler searchHandler;
    public HandlerThread searchThread;

    @Override
    public int getCount() {
        // Null once the activity is destroyed.
        ArrayList<Integer> indices = matchedIndices;
        return indices == null ? 0 : indices.size();
    }

    @Override
    public Object getItem(int position) {
        // Position indexes matchedIndices, not entries: with matchedIndices [4, 9], position 1
        // gives entries[9].
        return entries.get(matchedIndices.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Without an inflater a blank view is returned instead of a contact row.
        if (inflater == null) {
            return new View(parent.getContext());
        }
        View row = convertView != null ? convertView : inflater.inflate(R.layout.contact_row, parent, false);
        Pair<Pair, Boolean> entry = entries.get(matchedIndices.get(position));
        ((TextView) row.findViewById(R.id.contact_name)).setText((String) entry.first.first);
        ((TextView) row.findViewById(R.id.contact_number)).setText((String) entry.first.second);
        ((CheckBox) row.findViewById(R.id.contact_checkbox)).setChecked(entry.second);
        return row;
    }
}
