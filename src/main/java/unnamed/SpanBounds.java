/*
 * Immutable bounds with lane, offset, length and start. end is derived as offset plus length, so
 * offset 4 and length 3 give end 7.
 */
package unnamed;

public final class SpanBounds {
    public final int end;
    public final int lane;
    public final int length;
    public final int offset;
    public final int start;

    public SpanBounds(int lane2, int offset2, int length2, int start2) {
        this.lane = lane2;
        this.start = start2;
        this.offset = offset2;
        this.length = length2;
        this.end = offset2 + length2;
    }
}
