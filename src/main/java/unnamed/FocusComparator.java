/*
 * Orders items by their on-screen bounds. The bounds adapter fills two reused Rects, and the edges
 * are compared top, then left, then bottom, then right. Horizontal results flip sign when isRtl is
 * set.
 */
package unnamed;

import android.graphics.Rect;

import androidx.customview.widget.FocusStrategy$BoundsAdapter;

import java.util.Comparator;

/*
 * Comparator used to sort items in "left-to-right" and "top-to-bottom" order.
 * Direction of "start" and "end" depends on the layout direction.
 */
public class FocusComparator<T> implements Comparator<T> {

    public final FocusStrategy$BoundsAdapter<T> boundsAdapter;

    public final boolean isRtl;

    /**
     * The scratch rects are reused on every compare to avoid allocation, so one comparator must
     * not run compare on two threads at once.
     */
    public final Rect tempRect = new Rect();

    public final Rect tempRect2 = new Rect();

    public FocusComparator(boolean isRtl, FocusStrategy$BoundsAdapter<T> boundsAdapter) {
        this.isRtl = isRtl;
        this.boundsAdapter = boundsAdapter;
    }

    @Override
    public int compare(T first, T second) {
        final Rect firstRect = tempRect;
        final Rect secondRect = tempRect2;
        boundsAdapter.obtainBounds(first, firstRect);
        boundsAdapter.obtainBounds(second, secondRect);

        // Example: both tops are 10, and the lefts are 0 and 50. Left-to-right returns -1, so the
        // first item sorts earlier. Right-to-left returns 1, so the item further right sorts
        // first.
        if (firstRect.top < secondRect.top) {
            return -1;
        } else if (firstRect.top > secondRect.top) {
            return 1;
        } else if (firstRect.left < secondRect.left) {
            return isRtl ? 1 : -1;
        } else if (firstRect.left > secondRect.left) {
            return isRtl ? -1 : 1;
        } else if (firstRect.bottom < secondRect.bottom) {
            return -1;
        } else if (firstRect.bottom > secondRect.bottom) {
            return 1;
        } else if (firstRect.right < secondRect.right) {
            return isRtl ? 1 : -1;
        } else if (firstRect.right > secondRect.right) {
            return isRtl ? -1 : 1;
        } else {
            // The items are equivalent in positioning.
            return 0;
        }
    }
}
