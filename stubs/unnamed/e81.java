// Stand-in for the UMP consent SDK's request parameters builder.
package unnamed;

public class e81 {
    public gx0 d;

    public e81(int kind, boolean underAgeOfConsent) {
    }
}
