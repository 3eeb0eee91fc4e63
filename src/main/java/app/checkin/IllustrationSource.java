/*
 * Contract for types that expose an illustration as a boxed Integer, implemented by the check-in
 * state classes.
 */
package app.checkin;

public interface IllustrationSource {

    Integer getIllustration();
}
