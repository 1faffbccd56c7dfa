// Stand-in for the UMP consent SDK's request parameters builder.
package unnamed;

public class ConsentRequestParametersBuilder {
    public ConsentDebugSettings debugSettings;

    public ConsentRequestParametersBuilder(int kind, boolean underAgeOfConsent) {
    }
}
