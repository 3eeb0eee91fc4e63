/*
 * Immutable value holding three int codes that describe a document verification error. equals and
 * hashCode both use all three fields, so two errors match only when every code matches. toString
 * prints the fields in declaration order.
 */
package app.checkin;

public final class DocumentVerificationError {

    public final int messageRes;
    public final int iconRes;
    public final int highlightedTextRes;

    public DocumentVerificationError(int messageRes, int iconRes, int highlightedTextRes) {
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.highlightedTextRes = highlightedTextRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // passing this test also means the other object is exactly this class.
        if (!(other instanceof DocumentVerificationError)) {
            return false;
        }

        DocumentVerificationError that = (DocumentVerificationError) other;
        if (messageRes != that.messageRes) return false;
        if (iconRes != that.iconRes) return false;
        return highlightedTextRes == that.highlightedTextRes;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. For example, codes (1, 2, 3) give 1, then
        // 31*1+2 = 33, then 31*33+3 = 1026. Large codes overflow and wrap silently in int
        // arithmetic, which is harmless for hashing.
        int result = messageRes;
        result = 31 * result + iconRes;
        result = 31 * result + highlightedTextRes;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocumentVerificationError(messageRes=").append(messageRes)
                .append(", iconRes=").append(iconRes).append(", highlightedTextRes=");
        return builder.append(highlightedTextRes).append(")").toString();
    }
}
