/*
 * acquire reuses the smallest pooled query whose capacity covers the requested argument count, or
 * else builds a new one, and sets its SQL and argCount. The bind methods record a type code and a
 * value for each 1-based index. bindTo replays those bindings to an ArgumentBinder, and release
 * puts the query back into the shared pool, keyed by its capacity.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

// Pooled query holding the SQL text and its bound arguments, keyed by capacity.
public final class SqlQuery implements BindableQuery, Closeable {
    public volatile String sql;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final byte[][] blobArgs;
    public final String[] stringArgs;
    public final int[] bindTypes;
    public final int capacity;
    public static final TreeMap pool = new TreeMap();
    public int argCount;

    public SqlQuery(int i) {
        this.capacity = i;
        // The arrays have capacity + 1 slots because bind indexes start at 1 and slot 0 is unused;
        // for capacity 3 they have length 4 and use indexes 1 to 3.
        int i2 = i + 1;
        this.bindTypes = new int[i2];
        this.longArgs = new long[i2];
        this.doubleArgs = new double[i2];
        this.stringArgs = new String[i2];
        this.blobArgs = new byte[i2][];
    }

    public static SqlQuery acquire(int i, String str) {
        synchronized (pool) {
            // ceilingEntry returns the smallest capacity at least i. With a pool of 2, 5 and 8, a
            // request for 4 takes the query of capacity 5 and removes it, so no other caller can
            // take it at the same time.
            Map.Entry ceilingEntry = pool.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                pool.remove(ceilingEntry.getKey());
                SqlQuery query = (SqlQuery) ceilingEntry.getValue();
                query.sql = str;
                query.argCount = i;
                return query;
            }
        }
        // A new query is built only when no pooled capacity is large enough, and this is done
        // outside the lock.
        SqlQuery newQuery = new SqlQuery(i);
        newQuery.sql = str;
        newQuery.argCount = i;
        return newQuery;
    }

    // Returns this query to the pool; when it grows past 15 entries, the largest are evicted down to 10.
    public final void release() {
        synchronized (pool) {
            // put replaces any query already pooled at the same capacity, so the pool holds at
            // most one query per capacity.
            pool.put(Integer.valueOf(capacity), this);
            if (pool.size() > 15) {
                // The largest capacities are removed first; with 16 entries, 6 are removed and 10
                // remain.
                int size = pool.size() - 10;
                Iterator descendingIterator = pool.descendingKeySet().iterator();
                while (true) {
                    int i2 = size - 1;
                    if (size <= 0) {
                        return;
                    }
                    descendingIterator.next();
                    descendingIterator.remove();
                    size = i2;
                }
            }
        }
    }

    @Override
    public final void bindTo(ArgumentBinder binder) {
        for (int i = 1; i <= this.argCount; i++) {
            // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob; any other code, such
            // as 0 for a slot never bound, binds nothing.
            int i2 = this.bindTypes[i];
            if (i2 == 1) {
                binder.bindNull(i);
            } else if (i2 == 2) {
                binder.bindLong(i, this.longArgs[i]);
            } else if (i2 == 3) {
                binder.bindDouble(i, this.doubleArgs[i]);
            } else if (i2 == 4) {
                binder.bindString(i, this.stringArgs[i]);
            } else if (i2 == 5) {
                binder.bindBlob(i, this.blobArgs[i]);
            }
        }
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public final void bindNull(int i) {
        this.bindTypes[i] = 1;
    }

    public final void bindLong(int i, long j) {
        this.bindTypes[i] = 2;
        this.longArgs[i] = j;
    }

    public final void bindString(int i, String str) {
        this.bindTypes[i] = 4;
        this.stringArgs[i] = str;
    }

    /**
     * close does nothing, so a query returns to the pool only when release is called.
     */
    @Override
    public final void close() {
    }
}
