/*
 * Closed range of doubles for Kotlin's ClosedFloatingPointRange, where membership, emptiness,
 * equality and hashing all come from the two bounds. isEmpty reuses lessThanOrEquals on the boxed
 * bounds, and equals and hashCode treat every empty range as one value.
 */
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Both arguments are cast to Number, so a non-numeric Comparable throws ClassCastException;
     * any NaN makes the result false.
     */
    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }

    @Override
    public Comparable getStart() {
        return start;
    }

    /**
     * For 1.0..2.0, the value 2.0 is inside because the end is inclusive, and 2.5 is not; for
     * 3.0..1.0 no value passes both checks.
     */
    @Override
    public boolean contains(Comparable p0) {
        double value = ((Number) p0).doubleValue();
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DoubleRange) {
            // Empty ranges are equal whatever their bounds, so 3.0..1.0 equals 5.0..2.0.
            if (this.isEmpty() && ((DoubleRange)other).isEmpty()) {
                return true;
            } else if (start == ((DoubleRange)other).start) {
                if (endInclusive == ((DoubleRange)other).endInclusive) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public Comparable getEndInclusive() {
        return endInclusive;
    }

    /**
     * Every empty range hashes to -1, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return !this.isEmpty() ? Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive) : -1;
    }

    /**
     * Empty when start exceeds endInclusive or either bound is NaN.
     */
    @Override
    public boolean isEmpty() {
        return !this.lessThanOrEquals(start, endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
