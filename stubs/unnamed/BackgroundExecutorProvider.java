// Stand-in for the UMP consent SDK's background executor provider.
package unnamed;

public class BackgroundExecutorProvider {
}
