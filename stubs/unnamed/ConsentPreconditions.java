// Stand-in for the UMP consent SDK's precondition failures.
package unnamed;

public class ConsentPreconditions {
    public static void failFormAlreadyProvided() {
        throw new IllegalStateException("The consent form is already provided.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
