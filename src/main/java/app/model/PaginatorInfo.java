/*
 * Immutable page marker pairing a page number with a more-pages flag. Equality, hashing and the
 * text form all use both fields.
 */
package app.model;

public final class PaginatorInfo {
    public final boolean hasMorePages;
    public final int currentPage;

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
        PaginatorInfo other = (PaginatorInfo) o;
        int otherCurrentPage = other.currentPage;
        if (this.currentPage != otherCurrentPage) {
            return false;
        }
        return this.hasMorePages == other.hasMorePages;
    }

    @Override
    public final int hashCode() {
        // The boolean part follows Boolean.hashCode (1231 for true, 1237 for false); for example,
        // page 2 with more pages gives 2*31+1231 = 1293.
        return this.currentPage * 31 + (this.hasMorePages ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PaginatorInfo(currentPage=" + this.currentPage + ", hasMorePages=" + this.hasMorePages + ")";
    }
}
