/*
 * Lets a row slide left to reveal a second child on its right. After inflation the first child
 * becomes the front view, laid at the origin, and the second becomes the back view, laid just past
 * the front view's right edge. ViewDragHelper drags either child; the callback clamps each
 * position and moves the other child by the same offset. On release the front view settles fully
 * open or closed, with computeScroll driving that animation. State changes go to a listener and to
 * the shared SwipeLayoutManager, which is also asked on each touch whether this row may swipe.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {
    public View frontView;
    public View backView;
    public int frontWidth, frontHeight;
    public int backWidth, backHeight;
    public OnSwipeStateChangeListener stateChangeListener;

    /**
     * Last touch point, used only to compare horizontal and vertical movement between move events.
     */
    public float lastX, lastY;

    public enum SwipeState {
        Open, Close
    }

    /**
     * Starts closed and changes only in onViewPositionChanged, when the front view reaches one of
     * its two end positions.
     */
    public SwipeState swipeState = SwipeState.Close;

    public ViewDragHelper dragHelper;
    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        // return true，表示拖动的是frontView或backView
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Any other child cannot be dragged.
            return child == frontView || child == backView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The front view's left edge stays in [-backWidth, 0]; with backWidth 200, a drag to
            // -260 is held at -200.
            if (child == frontView) {
                // 最小不能小于-backWidth，最大不能大于0
                if (left > 0) {
                    left = 0;
                }
                if (left < -backWidth) {
                    left = -backWidth;
                }
            } else if (child == backView) {
                // 最小不能小于width-backWidth， 最大不能大于width
                if (left > frontWidth) {
                    left = frontWidth;
                }
                // The back view's left edge stays in [frontWidth - backWidth, frontWidth], the
                // front view's range shifted right by frontWidth.
                if (left < frontWidth - backWidth) {
                    left = frontWidth - backWidth;
                }
            }

            return left;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range tells ViewDragHelper that children can move horizontally, which it
            // needs in order to capture a drag that starts on a clickable child.
            return backWidth;
        }

        // 当view的位置发生改变的时候调用
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if (changedView == frontView) {
                // ViewDragHelper moves only the dragged child. The other child is shifted by the
                // same dx and dy so the two stay joined.
                backView.layout(backView.getLeft() + dx, backView.getTop() + dy,
                        backView.getRight() + dx, backView.getBottom() + dy);

            } else if (changedView == backView) {
                frontView.layout(frontView.getLeft() + dx, frontView.getTop() + dy,
                        frontView.getRight() + dx, frontView.getBottom() + dy);
            }

            // Only the exact end positions change the state, and the state check makes onClose and
            // onOpen fire once per arrival rather than on every movement.
            if (frontView.getLeft() == 0 && swipeState != SwipeState.Close) {
                swipeState = SwipeState.Close;
                if (stateChangeListener != null) {
                    stateChangeListener.onClose(getTag());
                }
                SwipeLayoutManager.getInstance().clearCurrentLayout();
            } else if (frontView.getLeft() == -backWidth && swipeState != SwipeState.Open) {
                swipeState = SwipeState.Open;
                if (stateChangeListener != null) {
                    stateChangeListener.onOpen(getTag());
                }
                SwipeLayoutManager.getInstance().setSwipeLayout(SwipeLayout.this);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Release decides by position alone and ignores velocity. With backWidth 200, a front
            // left edge of -101 opens and -100 closes.
            if (frontView.getLeft() < -backWidth / 2.0f) {
                open();
            } else {
                close();
            }
        }
    };

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dragHelper = ViewDragHelper.create(this, dragCallback);

    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // continueSettling stays true while a smooth slide from open or close is running, so
        // another frame is requested until the slide ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout expects at least two children: the front view first and the back view second.
        frontView = getChildAt(0);
        backView = getChildAt(1);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The children's measured sizes are read here because onFinishInflate runs before any
        // measuring.
        frontWidth = frontView.getMeasuredWidth();
        frontHeight = frontView.getMeasuredHeight();

        backWidth = backView.getMeasuredWidth();
        backHeight = backView.getMeasuredHeight();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every layout pass puts the front view back at the origin, with the back view immediately
        // to its right.
        frontView.layout(0, 0, frontWidth, frontHeight);
        backView.layout(frontView.getRight(), 0,
                frontView.getRight() + backWidth, backHeight);
    }

    public void setOnSwipeStateChangeListener(OnSwipeStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public interface OnSwipeStateChangeListener {
        void onClose(Object tag);

        void onOpen(Object tag);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // When the manager disallows swiping for this row, the event is consumed and the parent is
        // told not to intercept, so nothing is dragged.
        if (!SwipeLayoutManager.getInstance().isShouldSwipe(this)) {
            requestDisallowInterceptTouchEvent(true);
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();

                float diffX = moveX - lastX;
                float diffY = moveY - lastY;

                // A mostly horizontal move stops the parent from taking the gesture.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    requestDisallowInterceptTouchEvent(true);
                }

                lastX = moveX;
                lastY = moveY;
                break;
        }

        // Every event that gets past the manager check reaches the drag helper, which needs the
        // down event to start tracking.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper is asked first, so it sees each event even when the result is overridden
        // below.
        boolean isIntercept = dragHelper.shouldInterceptTouchEvent(ev);

        if (!SwipeLayoutManager.getInstance().isShouldSwipe(this)) {
            // Touching a row that may not swipe closes the row the manager holds open and claims
            // the event; onTouchEvent above then consumes it.
            SwipeLayoutManager.getInstance().closeCurrentLayout();
            isIntercept = true;
        }

        return isIntercept;
    }

    public void open() {
        // Only the front view is animated. The back view follows through onViewPositionChanged,
        // and the state and listeners update when the front view arrives.
        dragHelper.smoothSlideViewTo(frontView, -backWidth, frontView.getTop());
        ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
    }

    public void close() {
        dragHelper.smoothSlideViewTo(frontView, 0, frontView.getTop());
        ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
    }
}
