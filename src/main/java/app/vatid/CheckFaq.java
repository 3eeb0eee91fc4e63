/*
 * Stateless singleton case of ApplicantWorkExperienceResponse: equality is by type alone, so any
 * CheckFaq equals INSTANCE, and the fixed hash code keeps hashing consistent with that.
 */
package app.vatid;

public final class CheckFaq extends ApplicantWorkExperienceResponse {
    public static final CheckFaq INSTANCE = new CheckFaq();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CheckFaq)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1652870922;
    }

    @Override
    public final String toString() {
        return "CheckFaq";
    }
}
