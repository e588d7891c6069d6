/*
 * Iterates an unsigned long progression from first toward last by step, holding values as raw long
 * bits. Whether the range is empty is decided once in the constructor. After that, each call
 * returns the current value and either advances by step or, on reaching the final element, ends
 * the iteration.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.ULong;
import kotlin.UnsignedKt;
import kotlin.collections.ULongIterator;

@ExperimentalUnsignedTypes
@SinceKotlin(version = "1.3")
public final class UnsignedLongRangeIterator extends ULongIterator {
   public final long finalElement;
   public boolean hasNext;
   public final long step;
   public long next;

   public UnsignedLongRangeIterator(long first, long last, long step, o30 constructorMarker) {
      this.finalElement = last;
      boolean inRange = true;
      int comparison = UnsignedKt.ulongCompare(first, last);
      // Unsigned compare: first 0 and last -1 (the largest unsigned value) form a non-empty range
      // for a positive step, where a signed compare would call it empty.
      inRange = step > 0L ? (comparison <= 0 ? inRange : false) : (comparison >= 0 ? inRange : false);
      this.hasNext = inRange;
      this.step = ULong.constructor_impl(step);
      this.next = this.hasNext ? first : this.finalElement;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public long nextULong() {
      long value = this.next;
      // Iteration ends only on exact equality, so last must be reachable from first in whole
      // steps. For example, first 1, last 7 and step 3 yield 1, 4, 7.
      if (this.next == this.finalElement) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = ULong.constructor_impl(this.next + this.step);
      }

      return value;
   }
}
