/*
 * Declares one accessor that returns a component object, typed only as Object.
 */
package app.component;

public interface ComponentSource {
    Object component();
}
