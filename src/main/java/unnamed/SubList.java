package unnamed;

/** Reads the elements of a {@link ListView2} by position. */
public final class SubList extends ListPartition {

    public final ListView2 source;

    public SubList(ListView2 source, int i) {
        super(source.size(), i);
        this.source = source;
    }

    /**
     * Position i goes straight to the source, with no offset added.
     */
    @Override
    public final Object elementAt(int i) {
        return this.source.get(i);
    }
}
