/*
 * Immutable profile UI state with one flag telling whether the certificates onboarding step is
 * done. Its text form, hash and equality all depend on that flag alone.
 */
package app.profile.ui;

public final class CertificatesState implements ProfileUiState {
    public final boolean onboardingStepCompleted;

    public CertificatesState(boolean onboardingStepCompleted) {
        this.onboardingStepCompleted = onboardingStepCompleted;
    }

    @Override
    public final String toString() {
        return "Certificates(onboardingStepCompleted=" + this.onboardingStepCompleted + ")";
    }

    @Override
    public final int hashCode() {
        // This matches Boolean.hashCode: true gives 1231 and false gives 1237, so two states with
        // the same flag always hash alike.
        int hashcode = 1231;
        return this.onboardingStepCompleted ? hashcode : 1237;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CertificatesState)) {
            return false;
        } else {
            CertificatesState other = (CertificatesState) obj;
            return this.onboardingStepCompleted == other.onboardingStepCompleted;
        }
    }
}
