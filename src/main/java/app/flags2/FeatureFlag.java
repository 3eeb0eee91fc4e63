/*
 * Contract for a named on/off switch: a lookup key plus its enabled state.
 */
package app.flags2;

public interface FeatureFlag {
    String getKey();

    boolean isEnabled();
}
