/*
 * Successful application outcome that holds the list of shifts applied for. Equality and hashing
 * come straight from that list.
 */
package shift.application;

import app.ui.render.ApplicationStateRenderer;

import java.util.ArrayList;

public final class ShiftApplicationSuccess extends ShiftApplicationState {

    public final ArrayList appliedForShift;

    public ShiftApplicationSuccess(ArrayList appliedForShift) {
        this.appliedForShift = appliedForShift;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ShiftApplicationSuccess) {
                final ArrayList otherApplied = ((ShiftApplicationSuccess) object).appliedForShift;
                // ArrayList.equals is order-sensitive, so the same shifts in another order make
                // the results unequal.
                if (this.appliedForShift.equals(otherApplied)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as the list's own hash; an empty list gives 1.
        return this.appliedForShift.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShiftApplicationSuccess(appliedForShift=");
        return ApplicationStateRenderer.appendAndClose(")", sb, this.appliedForShift);
    }
}
