/*
 * Immutable value for one shift open to application: its start and end times, an hourly earnings
 * estimate, position and application counts, a flexibility flag with four time-variation values,
 * an integer cancellation policy, two boolean flags and a list of substitute requests. The
 * constructor stores each argument unchanged. toString, hashCode and equals each read all fifteen
 * fields in declaration order, so two instances are equal only when every field matches. hashCode
 * and equals use the reference fields without null checks.
 */
package app.graphql;

import j$.time.OffsetDateTime;

import java.util.ArrayList;

public final class ApplicableShift {
    public final String id;
    public final OffsetDateTime startsAt;
    public final OffsetDateTime endsAt;
    public final EstimatedEarningsPerHour estimatedEarningsPerHour;
    public final int openPositions;
    public final int applicationsCount;
    public final boolean isFlexible;
    /**
     * The four variation values are stored without any range check, so negative or oversized
     * numbers pass through. Like every other field, they take part in equality and hashing.
     */
    public final int startTimeEarlierVariation;
    public final int startTimeLaterVariation;
    public final int endTimeEarlierVariation;
    public final int endTimeLaterVariation;
    /**
     * The cancellation policy is an int code. It is compared by plain value equality, with no
     * mapping to named policies here.
     */
    public final int cancellationPolicy;
    public final boolean factoringAllowed;
    public final boolean isZenleniaMember;
    /**
     * This is a raw ArrayList kept by reference and not copied. Changing its contents after
     * construction changes hashCode and equals, so an instance stored in a hash set or map would
     * no longer be found.
     */
    public final ArrayList substituteRequests;

    /**
     * Nothing is validated here. A null id, time, earnings object or list is accepted, and fails
     * later with a NullPointerException when hashCode or equals dereferences it.
     */
    public ApplicableShift(String id, OffsetDateTime startsAt, OffsetDateTime endsAt, EstimatedEarningsPerHour estimatedEarningsPerHour, int openPositions, int applicationsCount, boolean isFlexible, int startTimeEarlierVariation, int startTimeLaterVariation, int endTimeEarlierVariation, int endTimeLaterVariation, int cancellationPolicy, boolean factoringAllowed, boolean isZenleniaMember, ArrayList substituteRequests) {
        this.id = id;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.estimatedEarningsPerHour = estimatedEarningsPerHour;
        this.openPositions = openPositions;
        this.applicationsCount = applicationsCount;
        this.isFlexible = isFlexible;
        this.startTimeEarlierVariation = startTimeEarlierVariation;
        this.startTimeLaterVariation = startTimeLaterVariation;
        this.endTimeEarlierVariation = endTimeEarlierVariation;
        this.endTimeLaterVariation = endTimeLaterVariation;
        this.cancellationPolicy = cancellationPolicy;
        this.factoringAllowed = factoringAllowed;
        this.isZenleniaMember = isZenleniaMember;
        this.substituteRequests = substituteRequests;
    }

    /**
     * Labels use snake_case and the prefix "Applicable_shift". Nested objects and the list print
     * through their own toString.
     */
    public String toString() {
        return "Applicable_shift(id=" + this.id + ", starts_at=" + this.startsAt + ", ends_at=" + this.endsAt + ", estimated_earnings_per_hour=" + this.estimatedEarningsPerHour + ", open_positions=" + this.openPositions + ", applications_count=" + this.applicationsCount + ", is_flexible=" + this.isFlexible + ", start_time_earlier_variation=" + this.startTimeEarlierVariation + ", start_time_later_variation=" + this.startTimeLaterVariation + ", end_time_earlier_variation=" + this.endTimeEarlierVariation + ", end_time_later_variation=" + this.endTimeLaterVariation + ", cancellation_policy=" + this.cancellationPolicy + ", factoring_allowed=" + this.factoringAllowed + ", is_zenlenia_member=" + this.isZenleniaMember + ", substitute_requests=" + this.substituteRequests + ")";
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in the same
     * field order that equals compares. Equal instances therefore always hash equally.
     * Boolean.hashCode adds 1231 for true and 1237 for false. The int arithmetic wraps silently on
     * overflow, which is harmless for hashing.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.startsAt.hashCode();
        result = result * 31 + this.endsAt.hashCode();
        result = result * 31 + this.estimatedEarningsPerHour.hashCode();
        result = result * 31 + Integer.hashCode(this.openPositions);
        result = result * 31 + Integer.hashCode(this.applicationsCount);
        result = result * 31 + Boolean.hashCode(this.isFlexible);
        result = result * 31 + Integer.hashCode(this.startTimeEarlierVariation);
        result = result * 31 + Integer.hashCode(this.startTimeLaterVariation);
        result = result * 31 + Integer.hashCode(this.endTimeEarlierVariation);
        result = result * 31 + Integer.hashCode(this.endTimeLaterVariation);
        result = result * 31 + Integer.hashCode(this.cancellationPolicy);
        result = result * 31 + Boolean.hashCode(this.factoringAllowed);
        result = result * 31 + Boolean.hashCode(this.isZenleniaMember);
        result = result * 31 + this.substituteRequests.hashCode();
        return result;
    }

    /**
     * The identity check returns early. The instanceof test rejects both null and other types.
     * Fields are then compared one at a time, returning false at the first difference.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ApplicableShift)) {
            return false;
        } else {
            ApplicableShift that = (ApplicableShift)other;
            if(!this.id.equals(that.id)) {
                return false;
            } else if(!this.startsAt.equals(that.startsAt)) {
                return false;
            } else if(!this.endsAt.equals(that.endsAt)) {
                return false;
            } else if(!this.estimatedEarningsPerHour.equals(that.estimatedEarningsPerHour)) {
                return false;
            } else if(this.openPositions != that.openPositions) {
                return false;
            } else if(this.applicationsCount != that.applicationsCount) {
                return false;
            } else if(this.isFlexible != that.isFlexible) {
                return false;
            } else if(this.startTimeEarlierVariation != that.startTimeEarlierVariation) {
                return false;
            } else if(this.startTimeLaterVariation != that.startTimeLaterVariation) {
                return false;
            } else if(this.endTimeEarlierVariation != that.endTimeEarlierVariation) {
                return false;
            } else if(this.endTimeLaterVariation != that.endTimeLaterVariation) {
                return false;
            } else if(this.cancellationPolicy != that.cancellationPolicy) {
                return false;
            } else if(this.factoringAllowed != that.factoringAllowed) {
                return false;
            } else if(this.isZenleniaMember != that.isZenleniaMember) {
                return false;
            } else {
                // ArrayList.equals requires the same size and pairwise equal elements in the same
                // order. The same requests in a different order make the shifts unequal.
                return this.substituteRequests.equals(that.substituteRequests);
            }
        }
    }
}
