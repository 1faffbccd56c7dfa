/*
 * Adds nothing to SignalWriter; it only passes the wrapped context on to its constructor.
 */
package unnamed;

public final class EditorWrapper extends SignalWriter {
    public EditorWrapper(WrappedContext wrappedContext) {
        super(wrappedContext);
    }
}
