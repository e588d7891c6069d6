package unnamed;

import javax.annotation.Nullable;

/**
 * A collection of unused segments.
 * This pool is a thread-safe static singleton.
 */
public final class SegmentPool {
    /** Singly-linked list of segments. */
    @Nullable
    public static Segment head;

    /** Total bytes in this pool. */
    public static long byteCount;

    /**
     * Returns a pooled segment with next cleared, or a new one when the pool is empty.
     */
    public static Segment take() {
        synchronized (SegmentPool.class) {
            if (head != null) {
                Segment result = head;
                head = result.next;
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }
        return new Segment(); // Pool is empty.
    }

    public static void recycle(Segment segment) {
        // Only unlinked segments may be returned. Shared segments are silently dropped.
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (segment.shared) return; // This segment cannot be recycled.
        synchronized (SegmentPool.class) {
            // The pool holds at most 65536 bytes, which is 8 segments of 8192. Any extra segment
            // is left for garbage collection.
            if (byteCount + 8192L > 65536L) return; // Pool is full.
            byteCount += 8192L;
            segment.next = head;
            // Resetting pos and limit makes a reused segment start empty.
            segment.limit = segment.pos = 0;
            head = segment;
        }
    }
}
