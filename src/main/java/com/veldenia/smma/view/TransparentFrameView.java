package com.veldenia.smma.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.veldenia.vvutils.R;

/**
 * A frame drawn over the camera preview: an oval inside the view's frame padding, outlined in the
 * stroke colour, with the area outside it shaded as the frame transparency says.
 */
public class TransparentFrameView extends FrameLayout {

    /** How much the area outside the frame hides the preview. */
    public enum FrameTransparency {
        CLEAR(0),
        TRANSLUCENT(0x80),
        OPAQUE(0xFF);

        public final int alpha;

        FrameTransparency(int alpha) {
            this.alpha = alpha;
        }
    }

    public int framePaddingLeft;
    public int framePaddingRight;
    public int framePaddingTop;
    public int framePaddingBottom;
    public FrameTransparency frameTransparency = FrameTransparency.CLEAR;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TransparentFrameView(Context context) {
        this(context, null, 0);
    }

    public TransparentFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentFrameView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TransparentFrameView, styleAttr, 0);
        framePaddingLeft = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingLeft, 0);
        framePaddingRight = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingRight, 0);
        framePaddingTop = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingTop, 0);
        framePaddingBottom = a.getDimensionPixelSize(R.styleable.TransparentFrameView_framePaddingBottom, 0);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(6f);
        strokePaint.setColor(Color.WHITE);
        shadePaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setFrameTransparency(FrameTransparency transparency) {
        frameTransparency = transparency != null ? transparency : FrameTransparency.CLEAR;
        invalidate();
    }

    /** The frame: the view less its frame padding. */
    public RectF getFrameRect() {
        return new RectF(framePaddingLeft, framePaddingTop, getWidth() - framePaddingRight, getHeight() - framePaddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = getFrameRect();
        if (frameTransparency.alpha > 0) {
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addOval(frame, Path.Direction.CW);
            shadePaint.setColor(Color.argb(frameTransparency.alpha, 0, 0, 0));
            canvas.drawPath(outside, shadePaint);
        }
        canvas.drawOval(frame, strokePaint);
    }
}
