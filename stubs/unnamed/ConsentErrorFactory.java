// Stand-in for the UMP consent SDK's form error factory.
package unnamed;

public class ConsentErrorFactory {
    private final int code;
    private final String message;

    public ConsentErrorFactory(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ConsentError create() {
        return new ConsentError(code, message);
    }
}
