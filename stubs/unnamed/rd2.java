// Stand-in for the UMP consent SDK's form provider slot.
package unnamed;

public class rd2 {
    public LazyProvider<Object> d;

    public rd2(int kind, byte unused) {
    }

    public Object get() {
        return d.get();
    }
}
