/*
 * A ListView whose rows can be reordered by long press and drag. A long press copies the row into
 * a bordered bitmap and shows it in its own floating window, which follows the finger. Near the
 * top or bottom of the list the list scrolls under it. On release the row under the finger becomes
 * the target, and the listener gets the start and target positions. The listener can also refuse
 * rows and hears when a drag starts and ends. A drag counts as active while dragView is non-null.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class DragListView extends ListView {
    /**
     * Both are adapter positions, not child indexes.
     */
    public int dragFromPosition;
    public int dragToPosition;

    /**
     * Distance from the row's top to the finger, so the floating image keeps the point where it
     * was grabbed.
     */
    public int touchOffsetInItem;
    /**
     * Scrolling starts above upperScrollBound or below lowerScrollBound. min and max keep the
     * starting touch one slop inside the band. For height 900, y 100 and slop 24 the bounds are 76
     * and 600.
     */
    public int upperScrollBound;
    public int lowerScrollBound;

    public View dragView;
    public Bitmap dragBitmap = null;
    public WindowManager windowManager;
    public WindowManager.LayoutParams dragLayoutParams;

    public GestureDetector gestureDetector;
    public boolean isDragging = false;
    public int touchSlop;
    /**
     * Screen y minus list y at the long press. Adding it turns a list y into a screen y.
     */
    public int screenYOffset;

    public OnDragAndDrop dragListener;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                int itemPosition = pointToPosition(x, y);

                // Nothing under the finger, or a row the listener refuses, ends the attempt
                // without starting a drag.
                if (itemPosition == ListView.INVALID_POSITION || (null != dragListener && !dragListener.isDragable(itemPosition))) {
                    isDragging = false;
                    return;
                }

                // a drag that is already running is left as it is
                if (isDragging) {
                    return;
                }

                // A child index is the adapter position minus the first visible position.
                final View ITEM = getChildAt(itemPosition - getFirstVisiblePosition());

                // Rows whose view is a TextView are never dragged.
                if (null == ITEM || ITEM instanceof TextView) {
                    isDragging = false;
                } else {
                    isDragging = true;
                    ITEM.setPressed(false);

                    dragToPosition = itemPosition;
                    dragFromPosition = itemPosition;
                    touchOffsetInItem = y - ITEM.getTop();
                    screenYOffset = (int) (e.getRawY() - y);
                    upperScrollBound = Math.min(y - touchSlop, getHeight() / 3);
                    lowerScrollBound = Math.max(y + touchSlop, getHeight() * 2 / 3);

                    ITEM.setDrawingCacheEnabled(true);
                    // The drawing cache is copied, so the snapshot does not depend on the cache. A
                    // 5 px green border is then added.
                    Bitmap bitmap = Bitmap.createBitmap(ITEM.getDrawingCache());
                    bitmap = Utils.addBorder(bitmap, 5, Color.GREEN);
                    startDrag(bitmap, y);
                }
            }
        });
    }

    /**
     * Single-argument variant: places the floating view using screenYOffset, updates the target
     * whenever a row is hit, and scrolls near the bounds.
     */
    public void onDrag(int y) {
        if (null != dragView) {

            dragLayoutParams.alpha = 0.8f;
            dragLayoutParams.y = y - touchOffsetInItem + screenYOffset;

            windowManager.updateViewLayout(dragView, dragLayoutParams);
        }

        int position = pointToPosition(0, y);
        if (position != ListView.INVALID_POSITION) {
            dragToPosition = position;
        }

        int upScroll = 0;
        if (y < upperScrollBound) {
            upScroll = 8;
        } else if (y > lowerScrollBound) {
            upScroll = -8;
        }

        if (upScroll != 0) {
            // Keeps the target row on screen but moves its top by 8 px for each event, so the list
            // scrolls 8 px per move. A positive step brings the rows above into view.
            setSelectionFromTop(dragToPosition, getChildAt(dragToPosition - getFirstVisiblePosition()).getTop() + upScroll);
        }

    }

    /**
     * Variant used by onTouchEvent. rawY is already a screen value, so screenYOffset is not added.
     * Position 0 is never taken as a target here.
     */
    public void onDrag(int y, int rawY) {
        int position = pointToPosition(0, y);

        if (position != ListView.INVALID_POSITION && position > 0) {

            dragToPosition = position;

            if (dragView != null) {
                dragLayoutParams.alpha = 0.8f; //opacity of DragView. 0.0 - transparent and 1.0 - opaque
                dragLayoutParams.y = rawY - touchOffsetInItem;
                dragView.setBackgroundColor(Color.GRAY); //color of DragView
                windowManager.updateViewLayout(dragView, dragLayoutParams);
            }
        }

        int upScroll = 0;
        if (y < upperScrollBound) {
            upScroll = 8; //scroll speed of list view (upScroll)
        } else if (y > lowerScrollBound) {
            upScroll = -8;
        }

        if (upScroll != 0) {
            setSelectionFromTop(dragToPosition, getChildAt(dragToPosition - getFirstVisiblePosition()).getTop() + upScroll);
        }
    }

    /**
     * Release handling. The target is first the row under y; the range checks below can override
     * it.
     */
    public void onDrop(int y) {
        int position = pointToPosition(0, y);
        if (position != ListView.INVALID_POSITION) {
            dragToPosition = position;
        }

        // Drops above the second child snap to 1, and drops below the last child snap to the last
        // adapter index. The snap to 1 only applies when at least two children are visible.
        if (getChildCount() > 1 && y < getChildAt(1).getTop()) {
            dragToPosition = 1;
        } else if (y > getChildAt(getChildCount() - 1).getBottom()) {
            dragToPosition = getAdapter().getCount() - 1;
        }

        if (null != dragListener) {
            dragListener.onDraggedFromTo(dragFromPosition, dragToPosition);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event goes to the gesture detector first, because long presses are detected only
        // from the full event stream.
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }

        // Drag handling applies only while a floating view exists; otherwise the list scrolls and
        // clicks as usual.
        if (null != dragView && dragToPosition != ListView.INVALID_POSITION) {

            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                	// stopDrag runs before onDrop, so the listener's onEndDrag comes before
                	// onDraggedFromTo.
                	int y = (int) ev.getY();
                    stopDrag();
                    onDrop(y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    onDrag((int) ev.getY(), (int) ev.getRawY());
                    break;
                // A cancel removes the floating view without reporting a move.
                case MotionEvent.ACTION_CANCEL:
                    stopDrag();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnDraggedListener(OnDragAndDrop l) {
        dragListener = l;
    }

    /**
     * stopDrag runs first, so at most one floating window exists. The start y is 5 px higher, the
     * same as the border width passed to addBorder.
     */
    public void startDrag(Bitmap bitmap, int y) {
    	stopDrag();
    	
        dragLayoutParams = new WindowManager.LayoutParams();
        dragLayoutParams.gravity = Gravity.TOP;
        dragLayoutParams.x = 0;
        dragLayoutParams.y = y - touchOffsetInItem + screenYOffset - 5;
        dragLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dragLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window is not touchable, so touches go on reaching the list underneath. It is laid
        // out in screen coordinates.
        dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        dragLayoutParams.format = PixelFormat.TRANSLUCENT;
        dragLayoutParams.windowAnimations = 0;

        ImageView view = new ImageView(getContext());
        view.setImageBitmap(bitmap);

        // An earlier bitmap is recycled before the new one is kept.
        if (null != dragBitmap) {
            dragBitmap.recycle();
            dragBitmap = null;
        }
        dragBitmap = bitmap;

        windowManager = (WindowManager) getContext().getSystemService(StringDecoder.decode(34288));
        windowManager.addView(view, dragLayoutParams);
        dragView = view;

        if (null != dragListener) {
            BreezeLog.i(StringDecoder.decode(34289), StringDecoder.decode(34290));
            dragListener.onStartDrag();
        }
    }

    /**
     * Does nothing without a floating view. It clears isDragging, so the next long press can start
     * a new drag.
     */
    public void stopDrag() {
        if (null != dragView) {

            dragView.setVisibility(GONE);
            windowManager.removeView(dragView);
            dragView = null;

            if (null != dragBitmap) {
                dragBitmap.recycle();
                dragBitmap = null;
            }

            isDragging = false;

            if (null != dragListener) {
                BreezeLog.i(StringDecoder.decode(34291), StringDecoder.decode(34292));
                dragListener.onEndDrag();
            }
        }
    }

    /**
     * isDragable is asked on each long press. onStartDrag fires after the window is added, and
     * onEndDrag when it is removed.
     */
    public interface OnDragAndDrop {
        public void onDraggedFromTo(int from, int to);

        public void onStartDrag();

        public void onEndDrag();

        public boolean isDragable(int position);
    }
}
