// Stand-in for the UMP consent SDK's consent information.
package unnamed;

public class is3 {
    public final d01 a;
    public final ConsentComponent b;
    public final oi1 c;
    public final Object d = new Object();
    public final uw1 e;
    public boolean f;

    is3(d01 store, ConsentComponent component, oi1 formLoader, uw1 stats) {
        a = store;
        b = component;
        c = formLoader;
        e = stats;
    }

    // A form can be shown only once the loader holds one.
    public boolean isConsentFormAvailable() {
        return c.c.get() != null;
    }
}
