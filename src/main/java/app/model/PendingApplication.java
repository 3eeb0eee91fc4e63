/*
 * Immutable value holding one page of application details together with its PaginatorInfo. Two
 * values match only when their lists hold equal elements in the same order and their page info
 * matches.
 */
package app.model;

import java.util.ArrayList;

public final class PendingApplication {
    public final PaginatorInfo paginatorInfo;
    public final ArrayList applicationDetail;

    public PendingApplication(ArrayList applicationDetail, PaginatorInfo paginatorInfo) {
        this.applicationDetail = applicationDetail;
        this.paginatorInfo = paginatorInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingApplication)) {
            return false;
        }
        PendingApplication other = (PendingApplication) o;
        ArrayList otherApplicationDetail = other.applicationDetail;
        // Both fields must be non-null here, or the comparison throws NullPointerException.
        if (!applicationDetail.equals(otherApplicationDetail)) {
            return false;
        }
        if (!paginatorInfo.equals(other.paginatorInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is weighted by 31 before the page info hash is added, and int overflow
        // wraps silently.
        return this.paginatorInfo.hashCode() + this.applicationDetail.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PendingApplication(applicationDetail=" + this.applicationDetail + ", paginatorInfo=" + this.paginatorInfo + ")";
    }
}
