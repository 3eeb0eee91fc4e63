/*
 * Static helpers for slicing ranged items to a window of text. intersects decides which ranges
 * touch the window. clipRanges and getRangesInRange keep those ranges and rebase them so that the
 * window's start becomes offset 0.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class RangeUtils {
    public static final SearchTimelineNode EmptyAnnotatedString = new SearchTimelineNode(6, "", null);

    /**
     * Rejects a start greater than end. Clips with max and min and keeps each tag; for example,
     * window 5..10 turns 3..7 into 0..2. Returns null both for a null list and when nothing
     * intersects.
     */
    public static final ArrayList clipRanges(int start, int end, List ranges) {
        if (start > end) {
            throw new IllegalArgumentException(("start (" + start + ") should be less than or equal to end (" + end + ")").toString());
        }
        ArrayList clipped = null;
        if (ranges != null) {
            ArrayList intersecting = new ArrayList(ranges.size());
            int size = ranges.size();
            for (int index = 0; index < size; ++index) {
                Object item = ranges.get(index);
                CertificatesOverviewUiState range = (CertificatesOverviewUiState) item;
                if (intersects(start, end, range.start, range.end)) {
                    intersecting.add(item);
                }
            }
            ArrayList result = new ArrayList(intersecting.size());
            int intersectingSize = intersecting.size();
            for (int index = 0; index < intersectingSize; ++index) {
                CertificatesOverviewUiState range = (CertificatesOverviewUiState) intersecting.get(index);
                result.add(new CertificatesOverviewUiState(range.item, Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.tag));
            }
            if (!result.isEmpty()) {
                clipped = result;
            }
        }
        return clipped;
    }

    // True when the ranges overlap or one contains the other; collapsed ranges count only at matching edges.
    public static final boolean intersects(int start, int end, int rangeStart, int rangeEnd) {
        // For example, 0..5 against a collapsed 3..3 is true because it lies inside, 0..5 against
        // 5..5 is false, and 2..2 against 2..2 is true.
        return Math.max(start, rangeStart) < Math.min(end, rangeEnd)
                || start <= rangeStart && rangeEnd <= end && (end != rangeEnd || (rangeStart == rangeEnd) == (start == end))
                || rangeStart <= start && end <= rangeEnd && (rangeEnd != end || (start == end) == (rangeStart == rangeEnd));
    }

    /**
     * Returns null for an empty window or when there are no span styles, and the original list
     * when the window covers the whole text. Otherwise it clips with coerceIn. The rebuilt ranges
     * carry no tag, and the returned list may be empty.
     */
    public static final List getRangesInRange(SearchTimelineNode annotatedString, int start, int end) {
        if (start == end) {
            return null;
        }
        List spanStyles = annotatedString.spanStyles;
        if (spanStyles == null) {
            return null;
        }
        if (start == 0 && end >= annotatedString.text.length()) {
            return spanStyles;
        }
        ArrayList intersecting = new ArrayList(spanStyles.size());
        int size = spanStyles.size();
        for (int index = 0; index < size; ++index) {
            Object item = spanStyles.get(index);
            CertificatesOverviewUiState range = (CertificatesOverviewUiState) item;
            if (intersects(start, end, range.start, range.end)) {
                intersecting.add(item);
            }
        }
        ArrayList clipped = new ArrayList(intersecting.size());
        int intersectingSize = intersecting.size();
        for (int index = 0; index < intersectingSize; ++index) {
            CertificatesOverviewUiState range = (CertificatesOverviewUiState) intersecting.get(index);
            clipped.add(new CertificatesOverviewUiState(range.item,
                    RangesKt.coerceIn(range.start, start, end) - start,
                    RangesKt.coerceIn(range.end, start, end) - start));
        }
        return clipped;
    }
}
