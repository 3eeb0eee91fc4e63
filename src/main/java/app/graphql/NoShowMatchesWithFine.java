/*
 * Pairs a string id with a raw list of deposits. Equality needs the same id and an element-wise
 * equal list in the same order, and both fields must be non-null.
 */
package app.graphql;

import java.util.ArrayList;

public final class NoShowMatchesWithFine {
    public final String id;
    public final ArrayList deposits;

    public NoShowMatchesWithFine(String id, ArrayList deposits) {
        this.id = id;
        this.deposits = deposits;
    }

    public String toString() {
        return "NoShowMatchesWithFine(id=" + this.id + ", deposits=" + this.deposits + ")";
    }

    public int hashCode() {
        // Example: the id "a" hashes to 97 and an empty list to 1, so the result is 97*31+1 =
        // 3008.
        int result = this.id.hashCode();
        result = result * 31 + this.deposits.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof NoShowMatchesWithFine)) {
            return false;
        } else {
            NoShowMatchesWithFine that = (NoShowMatchesWithFine)other;
            if(!this.id.equals(that.id)) {
                return false;
            } else {
                return this.deposits.equals(that.deposits);
            }
        }
    }
}
