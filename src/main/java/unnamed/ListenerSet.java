/*
 * Set-backed listener collection whose two forward methods broadcast a fixed primary or secondary
 * event call through notifyListeners.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends BaseSet implements SetListener {
    @Override
    public final void forwardPrimaryEvent() {
        notifyListeners(PrimaryEventCall.INSTANCE);
    }

    @Override
    public final void forwardSecondaryEvent() {
        notifyListeners(SecondaryEventCall.INSTANCE);
    }

    public ListenerSet(Set set) {
        super(set);
    }
}
