/*
 * A TextView whose compound drawables get their size from XML attributes. The drawables are placed
 * again on every size change. With centerDrawables off, side drawables line up with the first line
 * of text and the top and bottom drawables with the left edge. The attributes are read once, at
 * construction.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class DrawableTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * When true, the bounds start at 0, so the TextView's usual centering applies.
     */
    public boolean centerDrawables = true;

    /**
     * A size of 0 means the drawable's intrinsic size is used for that dimension.
     */
    public int leftDrawableWidth;
    public int leftDrawableHeight;
    public int topDrawableWidth;
    public int topDrawableHeight;
    public int rightDrawableWidth;
    public int rightDrawableHeight;
    public int bottomDrawableWidth;
    public int bottomDrawableHeight;

    /**
     * Saved in onSizeChanged, because the left-edge offset for top and bottom drawables needs the
     * width.
     */
    public int viewWidth;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initAttributes(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        viewWidth = width;

        // Order is left, top, right, bottom. setDrawableBounds uses the same order for its
        // location codes 0 to 3.
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        Drawable bottom = drawables[3];

        if (null != left) {
            setDrawableBounds(left, 0, leftDrawableWidth, leftDrawableHeight);
        }

        if (null != top) {
            setDrawableBounds(top, 1, topDrawableWidth, topDrawableHeight);
        }

        if (null != right) {
            setDrawableBounds(right, 2, rightDrawableWidth, rightDrawableHeight);
        }

        if (null != bottom) {
            setDrawableBounds(bottom, 3, bottomDrawableWidth, bottomDrawableHeight);
        }

        // setCompoundDrawables keeps the bounds set above instead of resetting them to intrinsic
        // size.
        setCompoundDrawables(left, top, right, bottom);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Each index is a position in the styleable array. The assignments below pair each index
        // with its field, and the array is recycled afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);

        leftDrawableWidth = array.getDimensionPixelSize(3, 0);
        topDrawableWidth = array.getDimensionPixelSize(7, 0);
        rightDrawableWidth = array.getDimensionPixelSize(5, 0);
        bottomDrawableWidth = array.getDimensionPixelSize(1, 0);

        leftDrawableHeight = array.getDimensionPixelSize(2, 0);
        topDrawableHeight = array.getDimensionPixelSize(6, 0);
        rightDrawableHeight = array.getDimensionPixelSize(4, 0);
        bottomDrawableHeight = array.getDimensionPixelSize(0, 0);

        centerDrawables = array.getBoolean(8, true);

        array.recycle();
    }

    public final void setDrawableBounds(Drawable drawable, int location, int width, int height) {
        int w = width;
        int h = height;

        if (width == 0) {
            w = drawable.getIntrinsicWidth();
        }

        if (height == 0) {
            h = drawable.getIntrinsicHeight();
        }

        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;

        switch (location) {
            case 0:
            case 2:
                if (centerDrawables) {
                    top = 0;
                } else {
                    // The TextView centers side drawables on the text. Raising them by half the
                    // text height and lowering them by half a line puts them on the first line.
                    // With 3 lines of 40 px this gives -60 + 20 = -40.
                    top = (-getLineCount() * getLineHeight()) / 2;
                    top = top + getLineHeight() / 2;
                }
                right = left + w;
                bottom = h + top;
                break;
            case 1:
            case 3:
                if (centerDrawables) {
                    left = 0;
                } else {
                    // Moves the top or bottom drawable from the middle to the left edge. With a view width
                    // of 400 and w 40, left is -200 + 20 = -180.
                    left = -viewWidth / 2;
                    left = left + w / 2;
                }
                right = left + w;
                bottom = h + top;
                break;
        }

        drawable.setBounds(left, top, right, bottom);
    }
}
