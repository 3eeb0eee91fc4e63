/*
 * Wraps a single boolean as an OperationData result, and toString, hashCode and equals derive
 * entirely from that value.
 */
package app.graphql;

import graphql.OperationData;

public final class CancelShiftApplication implements OperationData {
    public final boolean cancelShiftApplication;

    public CancelShiftApplication(boolean cancel) {
        this.cancelShiftApplication = cancel;
    }

    public String toString() {
        return "Data(cancelShiftApplication=" + this.cancelShiftApplication + ")";
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so this type has only those two
        // hash values.
        return Boolean.hashCode(this.cancelShiftApplication);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CancelShiftApplication)) {
            return false;
        } else {
            CancelShiftApplication that = (CancelShiftApplication)other;
            return this.cancelShiftApplication == that.cancelShiftApplication;
        }
    }
}
