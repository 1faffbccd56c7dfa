/*
 * Holds three values under the keys 0, 1 and 2. The string constructor parses its input with
 * parseMap; when that returns a map it takes a Long and two Booleans from it, and otherwise leaves
 * them null. The no-argument constructor leaves all three null. toMap writes the values back under
 * the same keys.
 */
package unnamed;

import java.util.HashMap;

// Kind 0 holds long values, kind 1 holds boolean values parsed from a string.
public final class PersistedState extends CallbackBase {
    public final int kind;
    public Long count;
    public Object flagA;
    public Object flagB;

    public PersistedState() {
        super(15);
        this.kind = 0;
    }

    public PersistedState(String data) {
        super(15);
        this.kind = 1;
        HashMap map = parseMap(data);
        if (map != null) {
            // Each cast needs the stored value to have that type or be null, otherwise a
            // ClassCastException is thrown.
            count = (Long) map.get(0);
            flagA = (Boolean) map.get(1);
            flagB = (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        switch (kind) {
            case 0:
                HashMap<Integer, Long> hashMap0 = new HashMap<>();
                hashMap0.put(0, count);
                hashMap0.put(1, (Long) flagA);
                // For kind 0, flagA and flagB must each be a Long or null, or the cast here
                // throws.
                hashMap0.put(2, (Long) flagB);
                return hashMap0;
            default:
                HashMap<Integer, Object> hashMap = new HashMap<>();
                hashMap.put(0, count);
                hashMap.put(1, (Boolean) flagA);
                hashMap.put(2, (Boolean) flagB);
                return hashMap;
        }
    }
}
