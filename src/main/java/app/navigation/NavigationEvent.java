/*
 * Declares an empty interface, so implementing it adds no methods or state.
 */
package app.navigation;

public interface NavigationEvent {
}
