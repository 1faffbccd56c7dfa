// Stand-in for the UMP consent SDK's form error factory.
package unnamed;

public class ut2 {
    private final int code;
    private final String message;

    public ut2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ConsentError a() {
        return new ConsentError(code, message);
    }
}
