// Stand-in for the UMP consent SDK's fixed-value provider.
package unnamed;

public class o42 {
    public final Object b;

    public o42(int kind, Object value) {
        b = value;
    }
}
