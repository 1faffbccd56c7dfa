package unnamed;

/**
 * Interface for a callback to be notified about changes to a value.
 */
public interface ValueListener {

    /**
     * Called when a value changes.
     *
     * @param value A new value.
     */
    void onChanged(Object value);
}
