/*
 * Closed range of floats for Kotlin's ClosedFloatingPointRange, where containment, emptiness,
 * equality and hashing all come from the two bounds. isEmpty uses lessThanOrEquals on the boxed
 * bounds, and equals and hashCode both treat every empty range as a single value.
 */
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Casts both arguments to Number, so a non-numeric Comparable throws ClassCastException; a NaN
     * on either side gives false.
     */
    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public Comparable getStart() {
        return start;
    }

    /**
     * For 0.5..1.5, the value 1.5 is inside and 1.6 is not; an empty range such as 2.0..1.0
     * contains nothing.
     */
    @Override
    public boolean contains(Comparable p0) {
        float value = ((Number) p0).floatValue();
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // All empty ranges compare equal, for example 4.0..1.0 and 9.0..3.0.
            if (this.isEmpty() && ((FloatRange)other).isEmpty()) {
                return true;
            } else if (start == ((FloatRange)other).start) {
                if (endInclusive == ((FloatRange)other).endInclusive) {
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
     * Every empty range hashes to -1, matching equals.
     */
    @Override
    public int hashCode() {
        return !this.isEmpty() ? Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive) : -1;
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
