/*
 * Immutable paging marker holding the current page number and whether more pages follow. Equality
 * and hash use both fields.
 */
package app.shift.model2;

public final class PaginatorInfo {
    public final int currentPage;
    public final boolean hasMorePages;

    public PaginatorInfo(int currentPage, boolean hasMorePages) {
        this.currentPage = currentPage;
        this.hasMorePages = hasMorePages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PaginatorInfo)) {
            return false;
        }

        PaginatorInfo that = (PaginatorInfo) o;

        if (this.currentPage != that.currentPage) {
            return false;
        }

        if (this.hasMorePages != that.hasMorePages) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int _hash = 0;
        // For example, page 2 with more pages gives 0*31 + 2 = 2, then 2*31 + 1231 = 1293.
        _hash = _hash * 31 + this.currentPage;
        _hash = _hash * 31 + (this.hasMorePages ? 1231 : 1237);
        return _hash;
    }

    @Override
    public final String toString() {
        return "PaginatorInfo(currentPage=" + this.currentPage
                + ", hasMorePages=" + this.hasMorePages
                + ")";
    }
}
