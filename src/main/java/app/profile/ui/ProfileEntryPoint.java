/*
 * Empty interface. ProfileFragmentBase casts its component to this type before injecting the
 * navigator.
 */
package app.profile.ui;

public interface ProfileEntryPoint {
}
