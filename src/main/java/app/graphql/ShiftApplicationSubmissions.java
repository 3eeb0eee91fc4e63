/*
 * OperationData result wrapping a raw list of shift application submissions. Equality and hashing
 * are exactly those of the list.
 */
package app.graphql;

import graphql.OperationData;

import java.util.ArrayList;

public final class ShiftApplicationSubmissions implements OperationData {
    public final ArrayList shiftApplicationSubmission;

    public ShiftApplicationSubmissions(ArrayList shiftApplicationSubmission) {
        this.shiftApplicationSubmission = shiftApplicationSubmission;
    }

    public String toString() {
        return "Data(shiftApplicationSubmission=" + this.shiftApplicationSubmission + ")";
    }

    public int hashCode() {
        // The hash comes straight from the list, so an empty result hashes to 1. A list mutated
        // after construction changes this value.
        return this.shiftApplicationSubmission.hashCode();
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ShiftApplicationSubmissions)) {
            return false;
        } else {
            ShiftApplicationSubmissions that = (ShiftApplicationSubmissions)other;
            return this.shiftApplicationSubmission.equals(that.shiftApplicationSubmission);
        }
    }
}
