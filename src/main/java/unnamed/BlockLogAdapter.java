package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennero.callblocker.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The block log, newest first. Only the ids are loaded up front; each entry is read when its row
 * is first shown and kept in the cache.
 */
public class BlockLogAdapter extends BaseAdapter {
    public HashMap<Long, BlockLog> cache;
    public ArrayList<Long> logIds;
    public LayoutInflater inflater;
    public Context context;

    public void reload() {
        logIds.clear();
        logIds.addAll(BlockerAdapter.getDatabase(context).getLogIds());
        cache.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return logIds.size();
    }

    // Read as MainActivity's item click reads it: the cache first, and only a found entry is kept.
    @Override
    public BlockLog getItem(int position) {
        Long id = logIds.get(position);
        BlockLog log = cache.get(id);
        if (log == null) {
            log = BlockerAdapter.getDatabase(context).getLogById(id);
            if (log != null) {
                cache.put(id, log);
            }
        }
        return log;
    }

    @Override
    public long getItemId(int position) {
        return logIds.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(R.layout.block_log_row, parent, false);
        BlockLog log = getItem(position);
        ((TextView) row.findViewById(R.id.log_name)).setText(log != null ? log.name : null);
        ((TextView) row.findViewById(R.id.log_number)).setText(log != null ? log.number : null);
        ((TextView) row.findViewById(R.id.log_time)).setText(log != null && log.date != null
                ? DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(log.date) : null);
        return row;
    }
}
