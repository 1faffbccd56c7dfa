// Stand-in for the UMP consent SDK's consent form factory.
package unnamed;

import java.util.function.Supplier;

public class wy0 implements Supplier<Object> {
    public wy0(o42 context, m14 store, m14 webView, m14 consent, o42 formInfo, uo1 client, m14 stats) {
    }

    @Override
    public Object get() {
        return new m91();
    }
}
