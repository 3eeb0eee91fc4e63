/*
 * Holds the same two values as PaginatorInfo but is a separate type. The instanceof check in
 * equals means it never equals a PaginatorInfo, even when the numbers and hashes match.
 */
package app.graphql;

public final class PaginatorPosition {
    public final int currentPage;
    public final boolean hasMorePages;

    public PaginatorPosition(int currentPage, boolean hasMorePages) {
        this.currentPage = currentPage;
        this.hasMorePages = hasMorePages;
    }

    public String toString() {
        return "PaginatorInfo(currentPage=" + this.currentPage + ", hasMorePages=" + this.hasMorePages + ")";
    }

    public int hashCode() {
        // Example: page 1 with more pages gives 1*31+1231 = 1262. Page 1 without more pages gives
        // 1*31+1237 = 1268.
        int result = Integer.hashCode(this.currentPage);
        result = result * 31 + Boolean.hashCode(this.hasMorePages);
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PaginatorPosition)) {
            return false;
        } else {
            PaginatorPosition that = (PaginatorPosition)other;
            if(this.currentPage != that.currentPage) {
                return false;
            } else {
                return this.hasMorePages == that.hasMorePages;
            }
        }
    }
}
