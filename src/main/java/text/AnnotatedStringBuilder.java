/*
 * Accumulates text and three kinds of ranged items into a SearchTimelineNode:
 * ApplicantWorkExperienceResponse styles, MeasurementsDto items and tagged items. Text grows in
 * textBuilder. Each append records its incoming ranges shifted by the text length measured before
 * the append, so offsets stay relative to the whole result. pushStyle opens a range at the current
 * end and popTo closes it later, so the two calls must pair in stack order. toAnnotatedString
 * turns the three range lists into the result and replaces empty lists with null.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import lists.ListHelpers;

public final class AnnotatedStringBuilder implements Appendable {
    /**
     * Holds the text built so far; its length is the offset that every newly added range is
     * shifted by.
     */
    public final StringBuilder textBuilder = new StringBuilder(16);
    /**
     * Receives style boxes from addStyle and pushStyle. Boxes from pushStyle are the same objects
     * held in openRangeStack, so end values set by popTo show up here.
     */
    public final ArrayList spanRanges = new ArrayList();

    /**
     * Holds the MeasurementsDto ranges that toAnnotatedString emits as the result's
     * paragraphStyles.
     */
    public final ArrayList pendingSpanRanges = new ArrayList();

    /**
     * Holds the tagged ranges that toAnnotatedString emits as the result's annotations.
     */
    public final ArrayList paragraphRanges = new ArrayList();

    /**
     * Boxes opened by pushStyle and not yet closed by popTo, with the innermost last.
     */
    public final ArrayList openRangeStack = new ArrayList();

    /**
     * Start and end must already be absolute offsets into textBuilder, because no shifting happens
     * here.
     */
    public final void addStyle(ApplicantWorkExperienceResponse spanStyle, int start, int end) {
        this.spanRanges.add(new AppearanceModelCompanion(spanStyle, start, end, null, 8));
    }

    /**
     * A SearchTimelineNode keeps its ranges through appendAnnotatedString, while any other
     * sequence adds plain characters only. Returns this so calls can chain.
     */
    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof SearchTimelineNode) {
            this.appendAnnotatedString((SearchTimelineNode)charSequence);
        } else {
            this.textBuilder.append(charSequence);
        }
        return this;
    }

    public final void appendAnnotatedString(SearchTimelineNode annotatedString) {
        StringBuilder stringBuilder = this.textBuilder;
        // Captured before the append, and every incoming range is shifted by it. For example, with
        // "ab" already built, a span at 0..3 is stored at 2..5.
        int length = stringBuilder.length();
        stringBuilder.append(annotatedString.text);
        List list = annotatedString.spanStyles;
        // Each of the three lists may be null, and a null list simply skips that kind of range.
        if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; ++index) {
                CertificatesOverviewUiState range = (CertificatesOverviewUiState)list.get(index);
                this.addStyle((ApplicantWorkExperienceResponse)range.item, range.start + length, range.end + length);
            }
        }
        if ((list = annotatedString.paragraphStyles) != null) {
            int size = list.size();
            for (int index = 0; index < size; ++index) {
                CertificatesOverviewUiState range = (CertificatesOverviewUiState)list.get(index);
                MeasurementsDto paragraphStyle = (MeasurementsDto)range.item;
                this.pendingSpanRanges.add(new AppearanceModelCompanion(paragraphStyle, length + range.start, length + range.end, null, 8));
            }
        }
        if ((list = annotatedString.annotations) != null) {
            int size = list.size();
            for (int index = 0; index < size; ++index) {
                CertificatesOverviewUiState range = (CertificatesOverviewUiState)list.get(index);
                // The tag travels with the item, so tagged ranges keep it in the result.
                this.paragraphRanges.add(new AppearanceModelCompanion(range.item, range.start + length, range.end + length, range.tag));
            }
        }
    }

    public final void appendText(String string) {
        this.textBuilder.append(string);
    }

    /**
     * Closes every open box at stack position index or above, setting each end to the current text
     * length. For example, with three open boxes, popTo(1) closes positions 2 and 1 and leaves one
     * box open.
     */
    public final void popTo(int index) {
        ArrayList openRangeStack = this.openRangeStack;
        // An index at or past the stack size is rejected, so closing the same position twice fails
        // here.
        if (index >= openRangeStack.size()) {
            throw new IllegalStateException((index + " should be less than " + openRangeStack.size()).toString());
        }
        while (openRangeStack.size() - 1 >= index) {
            // Reached only for a negative index: every box is closed first, and then this throws.
            if (openRangeStack.isEmpty()) {
                throw new IllegalStateException("Nothing to pop.");
            }
            ((AppearanceModelCompanion) ListHelpers.removeFromEnd(openRangeStack, 1)).end = this.textBuilder.length();
        }
    }

    /**
     * Opens a box at the current end, with end 0 until popTo fills it in. The returned stack
     * position is the argument popTo needs to close this box and everything pushed after it.
     */
    public final int pushStyle(ApplicantWorkExperienceResponse spanStyle) {
        AppearanceModelCompanion box = new AppearanceModelCompanion(spanStyle, this.textBuilder.length(), 0, null, 12);
        this.openRangeStack.add(box);
        this.spanRanges.add(box);
        return this.openRangeStack.size() - 1;
    }

    /**
     * Converts every box, passing the final text length to toRange. Empty lists come out as null
     * rather than empty, and the builder's own state is left unchanged.
     */
    public final SearchTimelineNode toAnnotatedString() {
        StringBuilder stringBuilder = this.textBuilder;
        String text = stringBuilder.toString();
        ArrayList spanRanges = this.spanRanges;
        ArrayList spanStyles = new ArrayList(spanRanges.size());
        int spanCount = spanRanges.size();
        for (int index = 0; index < spanCount; index++) {
            spanStyles.add(((AppearanceModelCompanion) spanRanges.get(index)).toRange(stringBuilder.length()));
        }
        if (spanStyles.isEmpty()) {
            spanStyles = null;
        }
        ArrayList pendingSpanRanges = this.pendingSpanRanges;
        ArrayList paragraphStyles = new ArrayList(pendingSpanRanges.size());
        int paragraphCount = pendingSpanRanges.size();
        for (int index = 0; index < paragraphCount; index++) {
            paragraphStyles.add(((AppearanceModelCompanion) pendingSpanRanges.get(index)).toRange(stringBuilder.length()));
        }
        if (paragraphStyles.isEmpty()) {
            paragraphStyles = null;
        }
        ArrayList paragraphRanges = this.paragraphRanges;
        ArrayList annotations = new ArrayList(paragraphRanges.size());
        int annotationCount = paragraphRanges.size();
        for (int index = 0; index < annotationCount; index++) {
            annotations.add(((AppearanceModelCompanion) paragraphRanges.get(index)).toRange(stringBuilder.length()));
        }
        ArrayList nonEmptyAnnotations = !annotations.isEmpty() ? annotations : null;
        return new SearchTimelineNode(text, spanStyles, paragraphStyles, nonEmptyAnnotations);
    }

    public AnnotatedStringBuilder() {
    }

    /**
     * Seeds the builder with the given text and all its ranges at their original offsets, since
     * the shift is zero on an empty builder.
     */
    public AnnotatedStringBuilder(SearchTimelineNode annotatedString) {
        this();
        this.appendAnnotatedString(annotatedString);
    }

    /**
     * Appends text[start, end) of the sequence. For a SearchTimelineNode, each kind of range is
     * cut to the slice and moved into the builder's coordinates: clip it to the slice, subtract
     * start, then add the current length. For example, with builder length 4 and slice 2..6, a
     * range at 0..4 becomes 2..4, then 0..2, then 4..6.
     */
    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        StringBuilder stringBuilder = this.textBuilder;
        if (charSequence instanceof SearchTimelineNode) {
            SearchTimelineNode annotatedString = (SearchTimelineNode) charSequence;
            int length = stringBuilder.length();
            stringBuilder.append(annotatedString.text, start, end);
            // Span styles get the same clipping from RangeUtils.getRangesInRange, which returns
            // null for an empty slice.
            List spanStyles = RangeUtils.getRangesInRange(annotatedString, start, end);
            if (spanStyles != null) {
                int size = spanStyles.size();
                for (int index = 0; index < size; ++index) {
                    CertificatesOverviewUiState range = (CertificatesOverviewUiState) spanStyles.get(index);
                    this.addStyle((ApplicantWorkExperienceResponse) range.item, range.start + length, range.end + length);
                }
            }
            List annotations = null;
            String text = annotatedString.text;
            List paragraphStyles;
            // An empty slice carries no MeasurementsDto ranges.
            if (start != end) {
                paragraphStyles = annotatedString.paragraphStyles;
                if (paragraphStyles != null) {
                    // When the slice covers the whole text, the list is used unchanged. Otherwise
                    // only ranges that intersect the slice are kept, and those are clipped to it.
                    if (start != 0 || end < text.length()) {
                        ArrayList intersecting = new ArrayList(paragraphStyles.size());
                        int size = paragraphStyles.size();
                        for (int index = 0; index < size; ++index) {
                            Object item = paragraphStyles.get(index);
                            CertificatesOverviewUiState range = (CertificatesOverviewUiState) item;
                            if (RangeUtils.intersects(start, end, range.start, range.end)) {
                                intersecting.add(item);
                            }
                        }
                        ArrayList clipped = new ArrayList(intersecting.size());
                        paragraphStyles = clipped;
                        int intersectingSize = intersecting.size();
                        for (int index = 0; index < intersectingSize; ++index) {
                            CertificatesOverviewUiState range = (CertificatesOverviewUiState) intersecting.get(index);
                            clipped.add(new CertificatesOverviewUiState(range.item,
                                    RangesKt.coerceIn(range.start, start, end) - start,
                                    RangesKt.coerceIn(range.end, start, end) - start));
                        }
                    }
                } else {
                    paragraphStyles = null;
                }
            } else {
                paragraphStyles = null;
            }
            if (paragraphStyles != null) {
                int size = paragraphStyles.size();
                for (int index = 0; index < size; ++index) {
                    CertificatesOverviewUiState range = (CertificatesOverviewUiState) paragraphStyles.get(index);
                    MeasurementsDto paragraphStyle = (MeasurementsDto) range.item;
                    this.pendingSpanRanges.add(new AppearanceModelCompanion(paragraphStyle, length + range.start, length + range.end, null, 8));
                }
            }
            // Same filter and clip as for the MeasurementsDto ranges, but each range keeps its
            // tag.
            if (start != end) {
                List annotationList = annotatedString.annotations;
                if (annotationList != null) {
                    if (start != 0 || end < text.length()) {
                        ArrayList intersecting = new ArrayList(annotationList.size());
                        int size = annotationList.size();
                        for (int index = 0; index < size; ++index) {
                            Object item = annotationList.get(index);
                            CertificatesOverviewUiState range = (CertificatesOverviewUiState) item;
                            if (RangeUtils.intersects(start, end, range.start, range.end)) {
                                intersecting.add(item);
                            }
                        }
                        ArrayList clipped = new ArrayList(intersecting.size());
                        annotationList = clipped;
                        int intersectingSize = intersecting.size();
                        for (int index = 0; index < intersectingSize; ++index) {
                            CertificatesOverviewUiState range = (CertificatesOverviewUiState) intersecting.get(index);
                            String tag = range.tag;
                            int clippedStart = RangesKt.coerceIn(range.start, start, end) - start;
                            int clippedEnd = RangesKt.coerceIn(range.end, start, end) - start;
                            clipped.add(new CertificatesOverviewUiState(range.item, clippedStart, clippedEnd, tag));
                        }
                    }
                    annotations = annotationList;
                }
            }
            if (annotations != null) {
                int size = annotations.size();
                for (int index = 0; index < size; ++index) {
                    CertificatesOverviewUiState range = (CertificatesOverviewUiState) annotations.get(index);
                    this.paragraphRanges.add(new AppearanceModelCompanion(range.item, range.start + length, range.end + length, range.tag));
                }
            }
        } else {
            // Plain sequences add characters only, and StringBuilder.append throws
            // IndexOutOfBoundsException on bounds outside the sequence.
            stringBuilder.append(charSequence, start, end);
        }
        return this;
    }

    @Override
    public final Appendable append(char character) {
        this.textBuilder.append(character);
        return this;
    }
}
