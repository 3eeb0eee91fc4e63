/*
 * Immutable shift record holding an id, start and end times, a duration in minutes, a raw list of
 * substitute requests and a Job. All six fields are combined in hashCode and equals in declaration
 * order, and every reference field must be non-null. The duration is stored as passed and is never
 * derived from or checked against the two times.
 */
package app.graphql;

import java.time.OffsetDateTime;

import java.util.ArrayList;

public final class Shift2 {
    public final String id;
    public final OffsetDateTime startsAt;
    public final OffsetDateTime endsAt;
    /**
     * This value is independent of the times. A shift from 09:00 to 17:00 could be built with any
     * duration, and the stored number is what gets compared.
     */
    public final int durationInMinutes;
    public final ArrayList substituteRequests;
    public final Job job;

    public Shift2(String id, OffsetDateTime startsAt, OffsetDateTime endsAt, int durationInMinutes, ArrayList substituteRequests, Job job) {
        this.id = id;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.durationInMinutes = durationInMinutes;
        this.substituteRequests = substituteRequests;
        this.job = job;
    }

    public String toString() {
        return "Shift(id=" + this.id + ", starts_at=" + this.startsAt + ", ends_at=" + this.endsAt + ", duration_in_minutes=" + this.durationInMinutes + ", substitute_requests=" + this.substituteRequests + ", job=" + this.job + ")";
    }

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.startsAt.hashCode();
        result = result * 31 + this.endsAt.hashCode();
        result = result * 31 + Integer.hashCode(this.durationInMinutes);
        result = result * 31 + this.substituteRequests.hashCode();
        result = result * 31 + this.job.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Shift2)) {
            return false;
        } else {
            Shift2 that = (Shift2)other;
            if(!this.id.equals(that.id)) {
                return false;
            } else if(!this.startsAt.equals(that.startsAt)) {
                return false;
            } else if(!this.endsAt.equals(that.endsAt)) {
                return false;
            } else if(this.durationInMinutes != that.durationInMinutes) {
                return false;
            } else if(!this.substituteRequests.equals(that.substituteRequests)) {
                return false;
            } else {
                return this.job.equals(that.job);
            }
        }
    }
}
