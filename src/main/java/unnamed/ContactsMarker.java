/*
 * Marker interface that adds nothing to MarkerBase.
 */
package unnamed;

public interface ContactsMarker extends MarkerBase {
}
