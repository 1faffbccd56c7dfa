// Stand-in for the UMP consent SDK's fixed-value provider.
package unnamed;

public class FixedValueProvider {
    public final Object value;

    public FixedValueProvider(int kind, Object value) {
        this.value = value;
    }
}
