/*
 * A closed interval of doubles for Kotlin's ClosedFloatingPointRange, inclusive at both ends.
 * Emptiness, equality and hashing agree: every empty range equals every other empty range and
 * hashes to -1.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double endInclusive;
    public final double start;

    public DoubleClosedRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a Number, or the cast throws ClassCastException. A NaN argument
        // fails both tests and is never contained.
        double d = ((Number) comparable).doubleValue();
        return d >= this.start && d <= this.endInclusive;
    }

    @Override
    public Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also makes the range empty; (2.0, 1.0) is
        // empty as well.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable1).doubleValue();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DoubleClosedRange) {
            // Two empty ranges such as (2.0, 1.0) and (5.0, 3.0) compare equal. Non-empty ranges
            // must match on both bounds by ==.
            return (isEmpty()) ? ((DoubleClosedRange) obj).isEmpty() : this.start == ((DoubleClosedRange) obj).start && this.endInclusive == ((DoubleClosedRange) obj).endInclusive;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Double.valueOf(this.start).hashCode() * 31 + Double.valueOf(this.endInclusive).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints start, then a decoded separator, then endInclusive.
        return this.start + StringDecoder.decode(25511) + this.endInclusive;
    }
}
