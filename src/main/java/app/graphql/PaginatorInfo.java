/*
 * Immutable page marker holding the current page number and whether more pages follow, compared
 * and hashed by both values.
 */
package app.graphql;

public final class PaginatorInfo {
    public final int currentPage;
    public final boolean hasMorePages;

    public PaginatorInfo(int currentPage, boolean hasMorePages) {
        this.currentPage = currentPage;
        this.hasMorePages = hasMorePages;
    }

    public String toString() {
        return "PaginatorInfo(currentPage=" + this.currentPage + ", hasMorePages=" + this.hasMorePages + ")";
    }

    public int hashCode() {
        // Example: page 2 with more pages gives 2*31+1231 = 1293. Page 2 without more pages gives
        // 2*31+1237 = 1299. No range is enforced, so zero or negative page numbers are stored as
        // given.
        int result = Integer.hashCode(this.currentPage);
        result = result * 31 + Boolean.hashCode(this.hasMorePages);
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PaginatorInfo)) {
            return false;
        } else {
            PaginatorInfo that = (PaginatorInfo)other;
            if(this.currentPage != that.currentPage) {
                return false;
            } else {
                return this.hasMorePages == that.hasMorePages;
            }
        }
    }
}
