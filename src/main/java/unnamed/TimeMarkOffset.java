package unnamed;

import kotlin.time.Duration;
import kotlin.time.ExperimentalTime;
import kotlin.time.TimeMark;

import org.jetbrains.annotations.NotNull;

/**
 * A time mark shifted from another time mark by a fixed offset.
 */
@ExperimentalTime
public final class TimeMarkOffset extends TimeMark {
   @NotNull
   public final TimeMark mark;
   public final double offset;

   /**
    * @param elapsedMark The time mark that this one is based on.
    * @param offset The offset from that time mark.
    */
   public TimeMarkOffset(@NotNull TimeMark elapsedMark, double offset, o30 constructorMarker) {
      this.mark = elapsedMark;
      this.offset = offset;
   }

   @Override
   @NotNull
   public TimeMark plus_LRDsOJo(double duration) {
      // The base mark is kept and only the offset grows, so repeated additions never nest marks.
      return new TimeMarkOffset(this.mark, Duration.plus_LRDsOJo(this.offset, duration), null);
   }

   @Override
   public double elapsedNow() {
      // Elapsed time is the base mark's elapsed time minus the offset. For example, base 10 s and
      // offset 3 s give 7 s.
      return Duration.minus_LRDsOJo(this.mark.elapsedNow(), this.offset);
   }
}
