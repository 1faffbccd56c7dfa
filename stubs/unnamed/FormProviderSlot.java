// Stand-in for the UMP consent SDK's form provider slot.
package unnamed;

public class FormProviderSlot {
    public LazyProvider<ConsentForm> provider;

    public FormProviderSlot(int kind) {
    }

    public ConsentForm get() {
        return provider.get();
    }
}
