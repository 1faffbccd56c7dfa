/*
 * Callback with one method for a change identified by an int and one for a clear.
 */
package unnamed;

public interface ItemChangeListener {

    void onItemChanged(int i);

    void onCleared();
}
