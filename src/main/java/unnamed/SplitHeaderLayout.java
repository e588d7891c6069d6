/*
 * Vertical layout that stacks an optional header above a content view, both spanning the full
 * width. The header is either a child view or, when no header view is set, a drawable headerHeight
 * tall. Measuring sums both heights, layout places the content just below the header, and drawing
 * paints the drawable after the children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class SplitHeaderLayout extends ViewGroup {

    public View contentView;
    public Drawable headerDrawable;
    public int headerHeight;
    public View headerView;

    public SplitHeaderLayout(Context context) {
        super(context);
    }

    public boolean hasHeaderView() {
        return this.headerView != null;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so it paints on top, and only when no header view is set.
        if (this.headerView == null && this.headerDrawable != null) {
            this.headerDrawable.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getWidth();
        int height = getHeight();
        if (this.headerView != null) {
            this.headerView.layout(0, 0, width, this.headerView.getMeasuredHeight());
            // Content spans from the header's measured bottom to this layout's current bottom, not
            // to the content's own measured height.
            this.contentView.layout(0, this.headerView.getMeasuredHeight(), width, height);
        } else if (this.headerDrawable != null) {
            // Bounds are set here so that dispatchDraw paints the drawable in the top band. For
            // example, headerHeight 48 places the content at y 48.
            this.headerDrawable.setBounds(0, 0, width, this.headerHeight);
            this.contentView.layout(0, this.headerHeight, width, height);
        } else {
            this.contentView.layout(0, 0, width, height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Children always get exactly the full width.
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int topHeight = 0;
        if (this.headerView != null) {
            LayoutParams headerParams = this.headerView.getLayoutParams();
            // Missing or non-positive params, including MATCH_PARENT (-1) and WRAP_CONTENT (-2),
            // let the header choose its height freely; a positive height is forced exactly.
            if (headerParams == null || headerParams.height <= 0) {
                this.headerView.measure(makeMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                this.headerView.measure(makeMeasureSpec, MeasureSpec.makeMeasureSpec(headerParams.height, MeasureSpec.EXACTLY));
            }
            topHeight = this.headerView.getMeasuredHeight() + 0;
        } else if (this.headerDrawable != null) {
            topHeight = 0 + this.headerHeight;
        }
        // contentView has no null check here, so it must be set before measuring.
        LayoutParams contentParams = this.contentView.getLayoutParams();
        if (contentParams == null || contentParams.height <= 0) {
            this.contentView.measure(makeMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        } else {
            this.contentView.measure(makeMeasureSpec, MeasureSpec.makeMeasureSpec(contentParams.height, MeasureSpec.EXACTLY));
        }
        // The width is the spec's size whatever the mode, and the height is content plus header,
        // e.g. 200 + 48 = 248.
        setMeasuredDimension(size, this.contentView.getMeasuredHeight() + topHeight);
    }
}
