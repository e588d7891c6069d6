package com.zennotor.vcc.android.activities.initializing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate progress indicator: an arc of the bar colour that turns while the view is shown.
 */
public class ProgressWheel extends View {

    private static final int ARC_LENGTH = 270;
    private static final int STEP_DEGREES = 6;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int barColor = Color.GRAY;
    private int rimColor = Color.TRANSPARENT;
    private float startAngle;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        barPaint.setColor(barColor);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barPaint.getStrokeWidth());
        rimPaint.setColor(rimColor);
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        barPaint.setColor(barColor);
        invalidate();
    }

    public int getRimColor() {
        return rimColor;
    }

    /** Colour of the full circle drawn under the turning arc. */
    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
        rimPaint.setColor(rimColor);
        invalidate();
    }

    /** (Re)starts the turning of the arc. */
    public void spin() {
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = barPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, startAngle, ARC_LENGTH, false, barPaint);
        if (getVisibility() == VISIBLE) {
            startAngle = (startAngle + STEP_DEGREES) % 360;
            postInvalidateOnAnimation();
        }
    }
}
