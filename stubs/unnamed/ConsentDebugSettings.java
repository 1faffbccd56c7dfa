// Stand-in for the UMP consent SDK's debug settings (none).
package unnamed;

public class ConsentDebugSettings {
}
