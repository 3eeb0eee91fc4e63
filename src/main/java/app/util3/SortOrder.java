/*
 * Comparator whose mode is chosen by kind. Kind 0 orders RankedItem values by rank, highest first.
 * Any other kind orders Pair values by their first String, ascending.
 */
package app.util3;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortOrder implements Comparator {
    public final int kind;

    public SortOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                // Passing b before a reverses the natural order. compareValues treats null as
                // smaller than any value, so null ranks sort last.
                return ComparisonsKt.compareValues(((RankedItem) b).rank, ((RankedItem) a).rank);
            default:
                return ComparisonsKt.compareValues((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
        }
    }
}
