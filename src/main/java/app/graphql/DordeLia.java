/*
 * Pairs a raw list of items with a PaginatorInfo for the page they came from. Hashing and equality
 * combine both, list first, and both fields must be non-null.
 */
package app.graphql;

import java.util.ArrayList;

public final class DordeLia {
    public final ArrayList data;
    public final PaginatorInfo paginatorInfo;

    public DordeLia(ArrayList data, PaginatorInfo paginatorInfo) {
        this.data = data;
        this.paginatorInfo = paginatorInfo;
    }

    public String toString() {
        return "DordeLia(data=" + this.data + ", paginatorInfo=" + this.paginatorInfo + ")";
    }

    public int hashCode() {
        // For an empty list, whose hash is 1, and PaginatorInfo(2, true), whose hash is 1293, the
        // result is 1*31+1293 = 1324.
        int result = this.data.hashCode();
        result = result * 31 + this.paginatorInfo.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DordeLia)) {
            return false;
        } else {
            DordeLia that = (DordeLia)other;
            if(!this.data.equals(that.data)) {
                return false;
            } else {
                return this.paginatorInfo.equals(that.paginatorInfo);
            }
        }
    }
}
