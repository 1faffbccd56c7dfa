// Stand-in for the UMP consent SDK's precondition failures.
package unnamed;

public class h7 {
    public static void b() {
        throw new IllegalStateException("The consent form is already provided.");
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
