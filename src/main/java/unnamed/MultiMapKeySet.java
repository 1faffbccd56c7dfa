/*
 * Key-set view over a multimap's backing map from key to value collection. Lookups, size, equality
 * and hashing go to the map's keys, while a removal also empties the key's collection and lowers
 * the owner's totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MultiMapKeySet extends AbstractMultiMap {

    public final OwnerMap owner;
    public final Map map;

    public MultiMapKeySet(OwnerMap owner, Map map) {
        this.owner = owner;
        this.map = (Map) Objects.requireNonNull(map);
    }

    @Override
    public final void clear() {
        // Removes through the iterator one key at a time, so each key goes through MapIterator's
        // removal path.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entryIterator = map.entrySet().iterator();
        return new MapIterator(this, entryIterator);
    }

    @Override
    public final boolean remove(Object element) {
        // Returns true only if the key existed with at least one value. Removing a key that holds
        // 3 values lowers totalSize by 3 and returns true; a key mapped to an empty collection is
        // removed but returns false.
        Collection values = (Collection) map.remove(element);
        if (values != null) {
            int count = values.size();
            values.clear();
            // Keep the owner's total element count in step with the removed values.
            owner.totalSize -= count;
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
