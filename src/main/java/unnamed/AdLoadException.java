/*
 * Checked exception that pairs a failing exception with its ErrorInfo.
 */
package unnamed;

public final class AdLoadException extends Exception {
    public final ErrorInfo errorInfo;

    public AdLoadException(Exception e, ErrorInfo errorInfo) {
        super(e);
        this.errorInfo = errorInfo;
    }
}
