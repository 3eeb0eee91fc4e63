/*
 * Immutable record of one laid-out paragraph inside a larger text: its character span
 * startIndex..endIndex, its line span, and its top and bottom positions. toGlobalRange moves
 * offsets from the paragraph into the whole text by adding startIndex. toLocalIndex goes the other
 * way by clamping and then subtracting it. equals, hashCode and toString cover all seven fields.
 */
package text;

import app.http.TextRangeUtils;

import kotlin.ranges.RangesKt;

import util.Helpers;

public final class ParagraphInfo {
    public final androidx.compose.ui.text.a_2 paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    /**
     * The range packs start in the high 32 bits and end in the low 32 bits, and both are moved by
     * startIndex. For example, local 2..5 with startIndex 10 gives 12..15. With keepDefault set,
     * TextRangeDefaults.defaultRange is returned unshifted.
     */
    public final long toGlobalRange(long range, boolean keepDefault) {
        if (keepDefault && TextRangeDefaults.isSameRange(range, TextRangeDefaults.defaultRange)) {
            return TextRangeDefaults.defaultRange;
        }
        int offset = this.startIndex;
        return TextRangeUtils.createRange((int)(range >> 32) + offset, (int)(range & 0xFFFFFFFFL) + offset);
    }

    /**
     * Clamps into startIndex..endIndex first, so an index outside the span lands on an edge. For
     * example, with span 10..20, index 25 maps to 10 and index 3 maps to 0.
     */
    public final int toLocalIndex(int index) {
        int end = this.endIndex;
        int start = this.startIndex;
        return RangesKt.coerceIn(index, start, end) - start;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo other = (ParagraphInfo)object;
        if (!this.paragraph.equals(other.paragraph)) return false;
        if (this.startIndex != other.startIndex) return false;
        if (this.endIndex != other.endIndex) return false;
        if (this.startLineIndex != other.startLineIndex) return false;
        if (this.endLineIndex != other.endLineIndex) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based floatToIntBits used for bottom in hashCode.
        if (Float.compare(this.top, other.top) != 0) return false;
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = this.paragraph.hashCode();
        hash = hash * 31 + this.startIndex;
        hash = hash * 31 + this.endIndex;
        hash = hash * 31 + this.startLineIndex;
        hash = hash * 31 + this.endLineIndex;
        int topHash = Helpers.hashFloat(hash * 31, this.top, 31);
        return Float.floatToIntBits(this.bottom) + topHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = (StringBuilder)stringBuilder.append("ParagraphInfo(paragraph=").append(this.paragraph);
        stringBuilder = (StringBuilder)stringBuilder.append(", startIndex=").append(this.startIndex);
        stringBuilder = (StringBuilder)stringBuilder.append(", endIndex=").append(this.endIndex);
        stringBuilder = (StringBuilder)stringBuilder.append(", startLineIndex=").append(this.startLineIndex);
        stringBuilder = (StringBuilder)stringBuilder.append(", endLineIndex=").append(this.endLineIndex);
        stringBuilder = (StringBuilder)stringBuilder.append(", top=").append(this.top);
        stringBuilder = (StringBuilder)stringBuilder.append(", bottom=");
        return Helpers.appendFloatWithChar(stringBuilder, this.bottom, ')');
    }

    public ParagraphInfo(androidx.compose.ui.text.a_2 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
}
