/*
 * Application outcome that carries two lists: the shifts applied for and the shifts blocked. Value
 * equality and hashing cover both lists, in that order.
 */
package shift.application;

import app.ui.render.ApplicationStateRenderer;

import java.util.ArrayList;

public final class ShiftApplicationBlocked extends ShiftApplicationState {

    public final ArrayList appliedForShift;
    public final ArrayList blockedFromShift;

    public ShiftApplicationBlocked(ArrayList appliedForShift, ArrayList blockedFromShift) {
        this.appliedForShift = appliedForShift;
        this.blockedFromShift = blockedFromShift;
    }

    /**
     * Two results are equal only when both lists match element by element in the same order; the
     * same items in a different order are not equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ShiftApplicationBlocked) {
                final ArrayList otherApplied = ((ShiftApplicationBlocked) object).appliedForShift;
                if (this.appliedForShift.equals(otherApplied)) {
                    if (blockedFromShift.equals(((ShiftApplicationBlocked) object).blockedFromShift)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(applied) + hash(blocked). Two empty lists each hash to 1, giving
        // 32.
        return blockedFromShift.hashCode() + (this.appliedForShift.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShiftApplicationBlocked(appliedForShift=");
        sb.append(this.appliedForShift);
        sb.append(", blockedFromShift=");
        return ApplicationStateRenderer.appendAndClose(")", sb, blockedFromShift);
    }
}
