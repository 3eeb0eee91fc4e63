/*
 * Orders ranges by ascending start offset. Ties compare equal, so a stable sort keeps them in
 * their existing order.
 */
package text;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StartOffsetComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ComparisonsKt.compareValues(((CertificatesOverviewUiState)object).start, ((CertificatesOverviewUiState)object2).start);
    }
}
