/*
 * An application state that holds two lists, the shifts applied for and the shifts blocked, with
 * value equality over both lists.
 */
package app.model.application;

import java.util.ArrayList;

public final class ProcessedApplication extends ApplicationState {

    public final ArrayList appliedForShift;

    public final ArrayList blockedFromShift;

    /**
     * The given lists are stored as they are, with no copy; a null list makes hashCode throw
     * NullPointerException.
     */
    public ProcessedApplication(ArrayList appliedForShift, ArrayList blockedFromShift) {
        this.appliedForShift = appliedForShift;
        this.blockedFromShift = blockedFromShift;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessedApplication)) {
            return false;
        }

        ProcessedApplication processedapplication = (ProcessedApplication) o;

        return appliedForShift.equals(processedapplication.appliedForShift)
                && blockedFromShift.equals(processedapplication.blockedFromShift);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Computes 31 times the first list's hash plus the second's; for example, list hashes 1
        // and 2 give 33.
        return (appliedForShift.hashCode() * prime) + blockedFromShift.hashCode();
    }

    @Override
    public String toString() {
        return "ProcessedApplication(appliedForShift=" + this.appliedForShift + ", blockedFromShift=" + this.blockedFromShift + ")";
    }
}
