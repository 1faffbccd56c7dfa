// Stand-in for the UMP consent SDK's form loader. It holds form information only when some is set
// in c, as the real service serves a form to a user whose consent is required.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class oi1 {
    public final LazyProvider<BlockerAdapter> a;
    public final AtomicReference<jj1> c = new AtomicReference<>();

    oi1(ConsentComponent component) {
        a = LazyProvider.of(() -> new BlockerAdapter(0, component));
    }
}
