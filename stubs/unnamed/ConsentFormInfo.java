// Stand-in for the UMP consent SDK's form information.
package unnamed;

public class ConsentFormInfo {
}
