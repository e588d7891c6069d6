/*
 * Iterates an unsigned int progression from first toward last by step. It holds unsigned values in
 * plain ints and compares them with unsigned comparison. The constructor decides whether the range
 * is empty, and nextUInt returns the current value and then advances until it reaches
 * finalElement.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.UInt;
import kotlin.UnsignedKt;
import kotlin.collections.UIntIterator;

/**
 * An iterator over a progression of values of type `UInt`.
 * @property step the number by which the value is incremented on each step.
 */
@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public final class UIntProgressionIterator extends UIntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public UIntProgressionIterator(int first, int last, int step, ConstructorMarker marker) {
        this.finalElement = last;
        boolean z = true;
        if (step > 0) {
            if (UnsignedKt.uintCompare(first, last) > 0) {
                z = false;
            }
        } else if (UnsignedKt.uintCompare(first, last) < 0) {
            z = false;
        }
        this.hasNext = z;
        this.step = UInt.constructor_impl(step);
        // For an empty progression, next starts at finalElement with hasNext false, so the first
        // nextUInt throws NoSuchElementException.
        this.next = this.hasNext ? first : this.finalElement;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextUInt() {
        int value = this.next;
        // Advancing stops on equality with finalElement, so last must lie exactly on the
        // progression. For first 1, last 7 and step 3, the values are 1, 4 and 7, and the call
        // that returns 7 clears hasNext.
        if (value != this.finalElement) {
            this.next = UInt.constructor_impl(this.step + value);
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
