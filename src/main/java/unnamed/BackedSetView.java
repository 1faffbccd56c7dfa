/*
 * Read-only set view over a SetTable. Size and contains come straight from the table, iteration
 * uses a SetIterator over it, and copyInto flattens the table's nested sets into an array.
 */
package unnamed;

import java.util.Iterator;

public final class BackedSetView extends ImmutableSetBase {

  public final transient SetTable backing;

  public BackedSetView(SetTable backing) {
    this.backing = backing;
  }

  @Override
  public ListIteratorBase newIterator() {
    return new SetIterator(this.backing);
  }

  @Override
  public Iterator iterator() {
    return new SetIterator(this.backing);
  }

  @Override
  public int size() {
    return this.backing.size;
  }

  @Override
  public boolean contains(Object target) {
    return backing.containsValue(target);
  }

  @Override
  public int copyInto(Object[] arr, int to) {
    // Each element listed from the backing map's data is itself an ImmutableSetBase; its copyInto
    // returns the next free offset, which feeds the next copy and is finally returned.
    for (ListPartition current = new ListEntries(backing.map.data, 1, backing.map.size).listIterator(0);
        current.hasNext(); ) {
      to = ((ImmutableSetBase) current.next()).copyInto(arr, to);
    }
    return to;
  }

}
