package unnamed;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;

/**
 * Loads the t_block_list rows of one type, narrowed by the search text when there is one.
 * CursorLoader keeps, redelivers and closes the cursor.
 */
public class BlackListLoader extends CursorLoader {
    private final int type;
    private final String filter;

    public BlackListLoader(Context context, int type, String filter) {
        super(context);
        this.type = type;
        this.filter = filter;
    }

    @Override
    public Cursor loadInBackground() {
        return BlockerAdapter.getDatabase(getContext()).queryList(type, filter);
    }
}
