package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.fennero.callblocker.R;

import java.util.HashSet;

/**
 * Rows of t_block_list as the list loaders return them, with a multi-selection kept as cursor
 * positions.
 */
public class BlockListAdapter extends CursorAdapter {
    public HashSet<Integer> selected = new HashSet<>();
    private final LayoutInflater inflater;

    // The rows come from the loader, so the list type is not needed here.
    public BlockListAdapter(Context context, int type) {
        super(context, null, 0);
        inflater = LayoutInflater.from(context);
    }

    public void toggle(int position) {
        if (!selected.remove(position)) {
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    public int getRecordId(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
    }

    /**
     * Positions mean nothing in another cursor, so a new cursor starts with no selection.
     */
    @Override
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor != getCursor()) {
            selected.clear();
        }
        return super.swapCursor(newCursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.contact_row, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.contact_name)).setText(cursor.getString(cursor.getColumnIndexOrThrow("contact_name")));
        ((TextView) view.findViewById(R.id.contact_number)).setText(cursor.getString(cursor.getColumnIndexOrThrow("contact_number")));
        ((CheckBox) view.findViewById(R.id.contact_checkbox)).setChecked(selected.contains(cursor.getPosition()));
    }
}
