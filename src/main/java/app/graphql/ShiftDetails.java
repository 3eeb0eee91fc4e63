/*
 * Immutable shift summary holding an id, start and end times, an EarningsPerHour, a JobBrief and a
 * raw list of substitute requests. The constructor copies references without checks. hashCode and
 * equals cover all six fields in declaration order and need every one to be non-null. Its string
 * form uses the label "Shift" with snake_case field names.
 */
package app.graphql;

import java.time.OffsetDateTime;

import java.util.ArrayList;

public final class ShiftDetails {
    public final String id;
    public final OffsetDateTime startsAt;
    public final OffsetDateTime endsAt;
    public final EarningsPerHour earningsPerHour;
    public final JobBrief job;
    public final ArrayList substituteRequests;

    public ShiftDetails(String id, OffsetDateTime startsAt, OffsetDateTime endsAt, EarningsPerHour earningsPerHour, JobBrief job, ArrayList substituteRequests) {
        this.id = id;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.earningsPerHour = earningsPerHour;
        this.job = job;
        this.substituteRequests = substituteRequests;
    }

    public String toString() {
        return "Shift(id=" + this.id + ", starts_at=" + this.startsAt + ", ends_at=" + this.endsAt + ", earnings_per_hour=" + this.earningsPerHour + ", job=" + this.job + ", substitute_requests=" + this.substituteRequests + ")";
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.startsAt.hashCode();
        result = result * 31 + this.endsAt.hashCode();
        // Each nested object adds its own hashCode. The result is only as stable as those types
        // and the list are while the instance is in use.
        result = result * 31 + this.earningsPerHour.hashCode();
        result = result * 31 + this.job.hashCode();
        result = result * 31 + this.substituteRequests.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ShiftDetails)) {
            return false;
        } else {
            ShiftDetails that = (ShiftDetails)other;
            if(!this.id.equals(that.id)) {
                return false;
            } else if(!this.startsAt.equals(that.startsAt)) {
                return false;
            } else if(!this.endsAt.equals(that.endsAt)) {
                return false;
            } else if(!this.earningsPerHour.equals(that.earningsPerHour)) {
                return false;
            } else if(!this.job.equals(that.job)) {
                return false;
            } else {
                // The final comparison is ArrayList.equals: same size, and equal elements in the
                // same positions.
                return this.substituteRequests.equals(that.substituteRequests);
            }
        }
    }
}
