/*
 * Passes each property name and value unchanged to the host's listener, which is read fresh on
 * every call.
 */
package unnamed;

public final class ForwardingCallback implements KeyValueListener {
    public final CallbackHost host;

    public ForwardingCallback(CallbackHost host) {
        this.host = host;
    }

    @Override
    public final void onValue(String propertyName, String value) {
        // Forwards to the host's listener.
        this.host.listener.onValue(propertyName, value);
    }
}
