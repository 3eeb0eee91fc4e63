/*
 * Immutable group of four integer margins (left, top, right, bottom) with value equality over all
 * four fields, a hash mixing all four and a readable text form.
 */
package decoration;

public final class DecorationMargins {

    /** Margin on the left */
    public final int left;

    /** Margin on the top */
    public final int top;

    /** Margin on the right */
    public final int right;

    /** Margin on the bottom */
    public final int bottom;

    public DecorationMargins(int left,
                             int top,
                             int right,
                             int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DecorationMargins)) return false;

        DecorationMargins that = (DecorationMargins) o;

        // Compares field by field and returns at the first difference, so two margins are equal
        // only when all four values match.
        if (this.left != that.left) return false;
        if (this.top != that.top) return false;
        if (this.right != that.right) return false;
        return this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order left, top, right, bottom; margins 1, 2,
        // 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently on int overflow.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DecorationMargins(left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom=");
        return builder.append(bottom).append(")").toString();
    }
}
