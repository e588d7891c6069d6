/*
 * Draws a round capture button as a filled circle with an open arc around it that serves as a
 * spinner. The colors come from styled attributes, falling back to color resources. onLayout
 * derives the stroke width, gap, arc bounds and circle radius from the view's smaller side. onDraw
 * paints the circle first and then the arc at the current start and sweep angles. The angle and
 * color setters only store values, so the change shows on the next draw.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui.capture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.microblink.library.R;

/**
 * A host view for the custom capture button widget.
 */
public final class CaptureButtonView extends View {

    public int mWidth;
    public int mHeight;
    /**
     * Stroke width and gap are 6% and 4% of the diameter; all size fields stay zero until the
     * first layout that reports a change.
     */
    public float mStrokeWidth;
    public int mDiameter;
    public int mRadius;
    public float mGap;

    public Paint mCirclePaint;
    public Paint mSpinnerPaint;

    /**
     * Angles are in degrees as Canvas.drawArc takes them, with 0 at three o'clock and growing
     * clockwise, so 270 with a 90 sweep draws from twelve to three o'clock.
     */
    public float mSpinnerStartAngle = 270;
    public float mSpinnerSweepAngle = 90;
    public RectF mArcBounds = new RectF();

    public float getSpinnerStartAngle() {
        return mSpinnerStartAngle;
    }

    public float getSpinnerSweepAngle() {
        return mSpinnerSweepAngle;
    }

    public CaptureButtonView(@NonNull Context context) {
        this(context, null);
    }

    public CaptureButtonView(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureButtonView(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getResources();

        int defaultCircleColor =
                ContextCompat.getColor(context, R.color.mb_capture_button_fill);
        int defaultSpinnerColor =
                ContextCompat.getColor(context, R.color.mb_capture_button_border);

        // Values from XML or the given style override the resource colors read above, and the
        // array is recycled once both are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CaptureButtonView, defStyleAttr, 0);
        int circleColor = a.getColor(R.styleable.CaptureButtonView_mb_cbCircleColor, defaultCircleColor);
        int spinnerColor = a.getColor(R.styleable.CaptureButtonView_mb_cbSpinnerColor, defaultSpinnerColor);

        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(circleColor);

        mSpinnerPaint = new Paint();
        mSpinnerPaint.setStyle(Paint.Style.STROKE);
        mSpinnerPaint.setAntiAlias(true);
        mSpinnerPaint.setColor(spinnerColor);

        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mCirclePaint);
        canvas.drawArc(mArcBounds, mSpinnerStartAngle, mSpinnerSweepAngle, false, mSpinnerPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are recomputed only when the bounds change, so layouts with unchanged bounds keep
        // the previous values.
        if (changed) {
            mWidth = right - left;
            mHeight = bottom - top;
            mDiameter = Math.min(mWidth, mHeight);

            mStrokeWidth = 0.06f * mDiameter;
            mGap = 0.04f * mDiameter;

            mSpinnerPaint.setStrokeWidth(mStrokeWidth);

            // get margin because of spinner
            float margin = 1 + mStrokeWidth / 2;
            // The stroke is centered on the arc path, so the bounds are inset by half the stroke
            // plus one pixel; for example, a 200x100 view gives diameter 100, stroke 6, margin 4
            // and bounds 54,4 to 146,96.
            float arcLeft = margin + ((mWidth - mDiameter) / 2f);
            float arcTop = margin + ((mHeight - mDiameter) / 2f);
            float arcRight = arcLeft + mDiameter - 2 * margin;
            float arcBottom = arcTop + mDiameter - 2 * margin;
            mArcBounds.set(arcLeft, arcTop, arcRight, arcBottom);

            // The radius leaves room for the ring and a gap: with diameter 100, integer half 50
            // minus 6 minus 4 gives 40.
            mRadius = (int) (mDiameter / 2 - mStrokeWidth - mGap);
        }
    }

    public void setCircleColor(@ColorInt int color) {
        mCirclePaint.setColor(color);
    }

    public void setSpinnerColor(@ColorInt int color) {
        mSpinnerPaint.setColor(color);
    }

    @Keep
    public void setSpinnerStartAngle(float spinnerStartAngle){
        mSpinnerStartAngle = spinnerStartAngle;
    }

    @Keep
    public void setSpinnerSweepAngle(float spinnerSweepAngle){
        mSpinnerSweepAngle = spinnerSweepAngle;
    }
}
