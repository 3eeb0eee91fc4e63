/*
 * Declares no members, so implementing it adds only this type.
 */
package app.explore.ui;

public interface Marker {
}
