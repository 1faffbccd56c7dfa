// Stand-in for the UMP consent SDK's FormError: why a consent form could not be loaded.
package unnamed;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
