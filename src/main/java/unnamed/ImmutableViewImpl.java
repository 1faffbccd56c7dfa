/*
 * Read-only collection view that pairs a MapTable, which answers size and contains, with a
 * ListEntries list that provides iteration, asList and copying.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableViewImpl extends ImmutableCollectionBase {

  public final transient MapTable table;

  public final transient ListEntries entries;

  public ImmutableViewImpl(MapTable table, ListEntries entries) {
    this.table = table;
    this.entries = entries;
  }

  @Override
  public ListIteratorBase newIterator() {
    return entries.listIterator(0);
  }

  @Override
  public Iterator iterator() {
    return entries.listIterator(0);
  }

  @Override
  public int size() {
    return this.table.size;
  }

  @Override
  public boolean contains(final Object object) {
    // Membership is a table lookup, true when get returns non-null, rather than a scan of entries.
    return (table.get(object) != null);
  }

  @Override
  public ListView2 asList() {
    return this.entries;
  }

  @Override
  public boolean isPartialView() {
    // Marked as a partial view because it is backed by the table and entries.
    return true;
  }

  @Override
  public int copyInto(final Object[] array, int offset) {
    return this.entries.copyInto(array, offset);
  }

}
