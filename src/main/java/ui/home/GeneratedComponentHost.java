/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package ui.home;

public interface GeneratedComponentHost {
}
