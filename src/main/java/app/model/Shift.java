/*
 * Immutable description of one work shift: id, start and end times, hourly earnings, job and
 * substitutes list. Equality and hashing cover all six fields. toString writes every field except
 * the substitutes itself, then hands the substitutes to ApplicationStateRenderer for the rest.
 */
package app.model;

import app.ui.render.ApplicationStateRenderer;

import java.time.OffsetDateTime;

import java.util.ArrayList;

public final class Shift {
    public final EarningsPerHour earningsPerHour;
    public final OffsetDateTime endsAt;
    public final Job job;
    public final String shiftId;
    public final OffsetDateTime startsAt;
    public final ArrayList substitutes;

    public Shift(String shiftId, OffsetDateTime startsAt, OffsetDateTime endsAt, EarningsPerHour earningsPerHour, Job job, ArrayList substitutes) {
        this.shiftId = shiftId;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.earningsPerHour = earningsPerHour;
        this.job = job;
        this.substitutes = substitutes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shift)) {
            return false;
        }
        Shift other = (Shift) o;
        String otherShiftId = other.shiftId;
        // Fields are compared in declaration order and the first mismatch returns false. Every
        // field of this instance must be non-null, or a NullPointerException is thrown.
        if (!this.shiftId.equals(otherShiftId)) {
            return false;
        }
        if (!startsAt.equals(other.startsAt)) {
            return false;
        }
        if (!endsAt.equals(other.endsAt)) {
            return false;
        }
        if (!earningsPerHour.equals(other.earningsPerHour)) {
            return false;
        }
        if (!job.equals(other.job)) {
            return false;
        }
        if (!substitutes.equals(other.substitutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six field hashes as h = h*31 + next, from shiftId through substitutes, with
        // int overflow wrapping silently.
        return this.substitutes.hashCode()
                + (this.job.hashCode() + (this.earningsPerHour.hashCode() + (this.endsAt.hashCode() + (this.startsAt.hashCode() + this.shiftId.hashCode()
                        * 31) * 31) * 31)
                        * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Shift(id=").append(this.shiftId).append(", startsAt=").append(this.startsAt).append(", endsAt=")
                .append(this.endsAt).append(", earningsPerHour=").append(this.earningsPerHour).append(", job=").append(this.job).append(", substitutes=");
        // The closing text, the builder and the substitutes list are passed to appendAndClose, and
        // its result is the returned string.
        return ApplicationStateRenderer.appendAndClose(")", stringBuilder, substitutes);
    }
}
