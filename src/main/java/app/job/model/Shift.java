/*
 * Immutable value holder for one shift: its id, start and end times, duration in minutes, owning
 * Job and a raw list of substitute entries. equals compares all six fields. hashCode combines them
 * with the usual multiply-by-31 scheme. Both call methods on every reference field, so they expect
 * all of them to be non-null.
 */
package app.job.model;

import app.ui.render.ApplicationStateRenderer;

import java.time.OffsetDateTime;

import java.util.ArrayList;

public final class Shift {
    public final String shiftId;
    public final OffsetDateTime startTime;
    public final OffsetDateTime endTime;
    public final int durationInMinutes;
    public final Job job;
    /**
     * Raw ArrayList, so its element type is not checked here. It is compared with
     * ArrayList.equals, which is element-wise and order-sensitive.
     */
    public final ArrayList substituteInfo;

    public Shift(String shiftId, OffsetDateTime startTime, OffsetDateTime endTime, int durationInMinutes, Job job, ArrayList substituteInfo) {
        this.shiftId = shiftId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationInMinutes = durationInMinutes;
        this.job = job;
        this.substituteInfo = substituteInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Shift) {
                Shift shift = (Shift) object;
                if (shiftId.equals(shift.shiftId)) {
                    if (startTime.equals(shift.startTime)) {
                        if (endTime.equals(shift.endTime)) {
                            // The duration is compared as a primitive before job.equals, so a
                            // cheap mismatch skips the object comparison.
                            if (durationInMinutes == shift.durationInMinutes && job.equals(shift.job)) {
                                if (substituteInfo.equals(shift.substituteInfo)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order shiftId, startTime, endTime, durationInMinutes, job,
        // substituteInfo, multiplying by 31 between each. With every object hash 0 and duration 2,
        // this gives (2*31)*31 = 1922.
        return substituteInfo.hashCode() + ((job.hashCode() + (((endTime.hashCode() + (startTime.hashCode() + shiftId.hashCode() * 31) * 31) * 31 + durationInMinutes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shift(shiftId=");
        sb.append(this.shiftId);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", durationInMinutes=");
        sb.append(this.durationInMinutes);
        sb.append(", job=");
        sb.append(this.job);
        sb.append(", substituteInfo=");
        // The last field, its list value and the closing parenthesis are passed to
        // ApplicationStateRenderer.appendAndClose, which produces the returned string.
        return ApplicationStateRenderer.appendAndClose(")", sb, this.substituteInfo);
    }
}
