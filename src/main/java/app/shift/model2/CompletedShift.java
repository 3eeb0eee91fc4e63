/*
 * Immutable value that pairs a list of planning matches with its PaginatorInfo. Equality and hash
 * cover both fields, so results with equal lists and equal paging info compare equal.
 */
package app.shift.model2;

import java.util.ArrayList;

public final class CompletedShift {
    public final ArrayList planningMatch;
    public final PaginatorInfo paginatorInfo;

    public CompletedShift(ArrayList planningMatch, PaginatorInfo paginatorInfo) {
        this.planningMatch = planningMatch;
        this.paginatorInfo = paginatorInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CompletedShift)) {
            return false;
        }

        CompletedShift that = (CompletedShift) o;

        // equals and hashCode dereference both fields, so both must be non-null.
        if (!this.planningMatch.equals(that.planningMatch)) {
            return false;
        }

        if (!this.paginatorInfo.equals(that.paginatorInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int _hash = 0;
        // The hash works out to 31 times the list hash plus the paginator hash, because the
        // starting 0 contributes nothing.
        _hash = _hash * 31 + this.planningMatch.hashCode();
        _hash = _hash * 31 + this.paginatorInfo.hashCode();
        return _hash;
    }

    @Override
    public final String toString() {
        return "CompletedShift(planningMatch=" + this.planningMatch
                + ", paginatorInfo=" + this.paginatorInfo
                + ")";
    }
}
