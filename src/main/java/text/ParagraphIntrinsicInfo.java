/*
 * Immutable value pairing a paragraph's intrinsics with the character span startIndex..endIndex
 * that it covers. equals compares all three fields and hashCode combines the same three, so equal
 * instances hash alike and can serve as map keys.
 */
package text;

import format.AmountFormatter;

public final class ParagraphIntrinsicInfo {
    public final androidx.compose.ui.text.platform.a_2 intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(androidx.compose.ui.text.platform.a_2 intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo)object;
        if (!this.intrinsics.equals(other.intrinsics)) return false;
        if (this.startIndex != other.startIndex) return false;
        return this.endIndex == other.endIndex;
    }

    @Override
    public final int hashCode() {
        // For example, intrinsics hash h, startIndex 1 and endIndex 2 give (h * 31 + 1) * 31 + 2.
        int hash = this.intrinsics.hashCode();
        hash = hash * 31 + this.startIndex;
        return hash * 31 + this.endIndex;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = (StringBuilder)stringBuilder.append("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics);
        stringBuilder = (StringBuilder)stringBuilder.append(", startIndex=").append(this.startIndex);
        stringBuilder = (StringBuilder)stringBuilder.append(", endIndex=");
        // AmountFormatter.appendIntWithChar finishes the text with endIndex and the closing
        // parenthesis.
        return AmountFormatter.appendIntWithChar(stringBuilder, this.endIndex, ')');
    }
}
