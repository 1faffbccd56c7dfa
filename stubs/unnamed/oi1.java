// Stand-in for the UMP consent SDK's form loader. No form is served, so it never holds form information.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class oi1 {
    public final m14 a;
    public final AtomicReference<jj1> c = new AtomicReference<>();

    oi1(at0 component) {
        a = m14.a(() -> new BlockerAdapter(0, component));
    }
}
