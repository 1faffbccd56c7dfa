// Stand-in for the UMP consent SDK's form loader. It holds form information only when some is set
// in formInfo, as the real service serves a form to a user whose consent is required.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public final LazyProvider<BlockerAdapter> componentHolder;
    public final AtomicReference<ConsentFormInfo> formInfo = new AtomicReference<>();

    ConsentFormLoader(ConsentComponent component) {
        componentHolder = LazyProvider.of(() -> new BlockerAdapter(0, component));
    }
}
