/*
 * Empty marker interface for navigation actions such as FinishFlow.
 */
package app.noshow;

public interface NavigationAction {
}
