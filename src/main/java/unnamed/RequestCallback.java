/*
 * Callbacks that dispatch an Item with an Envelope, retry it with an int value, or cancel it, each
 * taking a boolean.
 */
package unnamed;

public interface RequestCallback {
    void dispatchItem(Envelope e, Item i, boolean b);
    void retryItem(Item i, boolean b, int s);
    void cancelItem(Item i, boolean b);
}
