// Stand-in for the circle progress widget the app bundles under com.zennotor.libraries.circleprogress (served by no
// registry): only the members that this project calls. Draws a rim circle and, while spinning, a turning bar arc.
package com.zennotor.libraries.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private static final int SPIN_ARC = 90;
    private static final int SPIN_STEP = 6;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int rimWidth = 40;
    private int barWidth = 40;
    private int spinBarColor = Color.GRAY;
    private boolean spinning;
    private float spinAngle;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setColor(spinBarColor);
        rimPaint.setStrokeWidth(rimWidth);
        barPaint.setStrokeWidth(barWidth);
    }

    public int getRimWidth() {
        return rimWidth;
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
        rimPaint.setStrokeWidth(rimWidth);
        invalidate();
    }

    public int getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        barPaint.setStrokeWidth(barWidth);
        invalidate();
    }

    public int getBarColor() {
        return barPaint.getColor();
    }

    public void setBarColor(int barColor) {
        barPaint.setColor(barColor);
        invalidate();
    }

    public int getSpinBarColor() {
        return spinBarColor;
    }

    public void setSpinBarColor(int spinBarColor) {
        this.spinBarColor = spinBarColor;
        invalidate();
    }

    public int getRimColor() {
        return rimPaint.getColor();
    }

    public void setRimColor(int rimColor) {
        rimPaint.setColor(rimColor);
        invalidate();
    }

    public void spin() {
        spinning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(rimWidth, barWidth) / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        if (spinning) {
            barPaint.setColor(spinBarColor);
            canvas.drawArc(bounds, spinAngle, SPIN_ARC, false, barPaint);
            spinAngle = (spinAngle + SPIN_STEP) % 360;
            if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
        }
    }
}
