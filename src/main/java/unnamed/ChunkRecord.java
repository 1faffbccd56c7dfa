/*
 * Immutable parcelable record of nine values (three ints, two longs, two strings and two more
 * ints) written as one object of numbered fields, with ids 1 to 9 in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChunkRecord
        extends ParcelableBase {
    public static final Parcelable.Creator<ChunkRecord> CREATOR = new IndexedCreator(23);
    public final int key;
    public final int statusCode;
    public final int errorCode;
    public final long startMillis;
    public final long endMillis;
    public final String origin;
    public final String label;
    public final int category;
    public final int elapsedMillis;

    public ChunkRecord(int key, int statusCode, int errorCode, long startMillis, long endMillis, String origin, String label, int category, int elapsedMillis) {
        this.key = key;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.origin = origin;
        this.label = label;
        this.category = category;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // the two calls must bracket every field write.
        int start = ParcelWriter.beginObject(out, 20293);
        // Fixed-size fields get a header of id and byte size, 4 for an int and 8 for a long, ahead
        // of the raw value.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(key);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(statusCode);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(errorCode);
        ParcelWriter.writeHeader(out, 4, 8);
        out.writeLong(startMillis);
        ParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(endMillis);
        // Strings pass only their id, leaving header and length to writeString.
        ParcelWriter.writeString(out, 6, origin);
        ParcelWriter.writeString(out, 7, label);
        ParcelWriter.writeHeader(out, 8, 4);
        out.writeInt(category);
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(elapsedMillis);
        ParcelWriter.finishObject(out, start);
    }
}
