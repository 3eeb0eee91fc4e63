/*
 * Value object that pairs a fine id with its list of deposits. Equality and the hash both use the
 * two fields, and toString renders them as "Fine(id=..., deposits=...)".
 */
package app.fines;

import app.text.ApplicationStateRenderer;

import java.util.ArrayList;

public final class Fine {
    public final String fineId;
    public final ArrayList deposits;

    public Fine(String fineId, ArrayList arrayList) {
        this.fineId = fineId;
        this.deposits = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fine)) {
            return false;
        }
        Fine fine = (Fine) obj;
        String str = fine.fineId;
        String str2 = fineId;
        if (!str2.equals(str)) {
            return false;
        }
        return deposits.equals(fine.deposits);
    }

    @Override
    public final int hashCode() {
        int fineId = this.fineId.hashCode();
        // The result is 31 times the id hash plus the list hash. For example, id "a" (hash 97)
        // with an empty list (hash 1) gives 3008.
        return this.deposits.hashCode() + (fineId * 31);
    }

    @Override
    public final String toString() {
        // Passes the "Fine(id=..., deposits=" prefix, the list and the closing ")" to a shared
        // helper.
        return ApplicationStateRenderer.appendAndClose(")", new StringBuilder("Fine(id=").append(fineId).append(", deposits="), deposits);
    }
}
