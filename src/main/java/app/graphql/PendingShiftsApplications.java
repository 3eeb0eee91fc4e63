/*
 * Pairs a raw list of pending entries with a PaginatorPosition. Equality needs both the list and
 * the position to match, so the same entries on a different page number are unequal.
 */
package app.graphql;

import java.util.ArrayList;

public final class PendingShiftsApplications {
    public final ArrayList data;
    public final PaginatorPosition paginatorInfo;

    public PendingShiftsApplications(ArrayList data, PaginatorPosition paginatorInfo) {
        this.data = data;
        this.paginatorInfo = paginatorInfo;
    }

    public String toString() {
        return "PendingShiftsApplications(data=" + this.data + ", paginatorInfo=" + this.paginatorInfo + ")";
    }

    public int hashCode() {
        int result = this.data.hashCode();
        // The list hash is multiplied by 31 before the position hash is added. An empty list with
        // PaginatorPosition(1, false) gives 31+1268 = 1299. Both fields must be non-null.
        result = result * 31 + this.paginatorInfo.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PendingShiftsApplications)) {
            return false;
        } else {
            PendingShiftsApplications that = (PendingShiftsApplications)other;
            if(!this.data.equals(that.data)) {
                return false;
            } else {
                return this.paginatorInfo.equals(that.paginatorInfo);
            }
        }
    }
}
