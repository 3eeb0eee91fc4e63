/*
 * Supplies two distinct shared instances of this OnboardingBase subtype.
 */
package app.profile.onboarding;

public final class OnboardingSentinel extends OnboardingBase {
    public static final OnboardingSentinel first = new OnboardingSentinel();
    public static final OnboardingSentinel second = new OnboardingSentinel();
}
