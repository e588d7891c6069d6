/*
 * Draws a translucent overlay across the whole view, with the scan rectangle cut out and a stroked
 * hook at each of its four corners. The caller supplies the rectangle through setScanRect, which
 * also works out how far the hooks can grow; until then nothing is drawn. onError and clearError
 * switch an error state on and off. That state fades the hook paint between the default and error
 * colors and, after a delay, grows the hooks until they meet mid-edge, or shrinks them back.
 * Drawing goes through a reused offscreen bitmap, so the cleared rectangle only erases the
 * overlay.
 */
package com.microblink.view.viewfinder;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.microblink.library.R;

import bootstrap.Initializer;

/**
 * This class implements basic drawing of viewfinder rectangle.
 */
public class RectangleViewfinder extends View {

    public static int ERROR_ANIMATION_DURATION;

    public Canvas maskCanvas;
    @ColorInt
    public int defaultHookColor;
    /**
     * Ratio of vertical to horizontal hook growth, so both hook pairs reach the middle at the same
     * animation step.
     */
    public float scaleFactor;
    public Bitmap maskBitmap;
    @ColorInt
    public int errorHookColor;
    /**
     * Pixels each horizontal hook grows at full error animation, computed by setScanRect.
     */
    public int sweepRange;
    public Rect scanRect = new Rect();
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hookPaint = new Paint();

    /**
     * Guards onError and clearError so that a repeated call in the same state starts no new
     * animations.
     */
    public boolean inError = false;
    public int overlayColor;
    public final int verticalHookLength;
    public int currentVerticalLength;
    public final int horizontalHookLength;
    public int currentHorizontalLength;
    public final float halfStrokeWidth;

    static {
        // registers this class with the runtime initializer
        Initializer.initialize(RectangleViewfinder.class, 1950);
    }

    public RectangleViewfinder(@NonNull Context context) {
        this(context, null, 0);
    }

    public RectangleViewfinder(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleViewfinder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        overlayColor = ContextCompat.getColor(context, R.color.mb_overlay_camera_translucent);
        verticalHookLength = (int) context.getResources().getDimension(R.dimen.mb_hook_length_vertical);
        currentVerticalLength = verticalHookLength;
        horizontalHookLength = (int) context.getResources().getDimension(R.dimen.mb_hook_length_horizontal);
        currentHorizontalLength = horizontalHookLength;

        final float strokeWidth = context.getResources().getDimension(R.dimen.mb_hook_stroke_width);
        halfStrokeWidth = strokeWidth / 2;
        final int hookColor = ContextCompat.getColor(context, R.color.mb_hook_color);
        defaultHookColor = hookColor;
        // The error color equals the normal hook color until setErrorHookColor changes it, so by
        // default an error changes only the hook lengths.
        errorHookColor = hookColor;

        // CLEAR mode makes drawRect with this paint set pixels to fully transparent, which cuts
        // the scan window out of the overlay.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        hookPaint.setStyle(Paint.Style.STROKE);
        hookPaint.setColor(hookColor);
        hookPaint.setStrokeWidth(strokeWidth);
    }

    public void clearError() {
        if (!inError) {
            return;
        }
        inError = false;
        // Reverses onError: fades back to the default color and shrinks the hooks to their base
        // lengths.
        animateHookColor(errorHookColor, defaultHookColor);
        animateHookLength(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // scanRect starts as an empty Rect, so nothing is drawn, not even the overlay, until
        // setScanRect supplies a non-zero height.
        if (scanRect.height() == 0) {
            return;
        }

        // Created lazily here because at draw time the view's width and height are known.
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
        // SRC replaces every pixel, which wipes the previous frame's hooks and hole before they
        // are redrawn on the reused bitmap.
        maskCanvas.drawColor(overlayColor, PorterDuff.Mode.SRC);
        maskCanvas.drawRect(scanRect, clearPaint);

        // top left
        maskCanvas.drawLine(
                scanRect.left,
                scanRect.top + halfStrokeWidth,
                scanRect.left + currentHorizontalLength,
                scanRect.top + halfStrokeWidth,
                hookPaint);
        // Strokes are centered on their coordinates, so shifting by halfStrokeWidth keeps each
        // stroke inside the scan rectangle's edge. Both lines of a hook start from the same
        // corner.
        maskCanvas.drawLine(
                scanRect.left + halfStrokeWidth,
                scanRect.top,
                scanRect.left + halfStrokeWidth,
                scanRect.top + currentVerticalLength,
                hookPaint);
        // top right
        maskCanvas.drawLine(
                scanRect.right - currentHorizontalLength,
                scanRect.top + halfStrokeWidth,
                scanRect.right,
                scanRect.top + halfStrokeWidth,
                hookPaint);
        maskCanvas.drawLine(
                scanRect.right - halfStrokeWidth,
                scanRect.top,
                scanRect.right - halfStrokeWidth,
                scanRect.top + currentVerticalLength,
                hookPaint);
        // bottom left
        maskCanvas.drawLine(
                scanRect.left,
                scanRect.bottom - halfStrokeWidth,
                scanRect.left + currentHorizontalLength,
                scanRect.bottom - halfStrokeWidth,
                hookPaint);
        // Bottom hooks grow upward from the bottom edge, mirroring the top ones, so opposite hooks
        // approach each other.
        maskCanvas.drawLine(
                scanRect.left + halfStrokeWidth,
                scanRect.bottom - currentVerticalLength,
                scanRect.left + halfStrokeWidth,
                scanRect.bottom,
                hookPaint);
        // bottom right
        maskCanvas.drawLine(
                scanRect.right - currentHorizontalLength,
                scanRect.bottom - halfStrokeWidth,
                scanRect.right,
                scanRect.bottom - halfStrokeWidth,
                hookPaint);
        maskCanvas.drawLine(
                scanRect.right - halfStrokeWidth,
                scanRect.bottom - currentVerticalLength,
                scanRect.right - halfStrokeWidth,
                scanRect.bottom,
                hookPaint);

        // The transparent hole lets whatever was drawn beneath this view show through.
        canvas.drawBitmap(maskBitmap, 0, 0, null);
    }

    public void onError() {
        if (inError) {
            return;
        }
        inError = true;
        // The color fades over 300 ms while the length animation waits 300 ms, so the hooks extend
        // after the fade.
        animateHookColor(defaultHookColor, errorHookColor);
        animateHookLength(false);
    }

    public void setDefaultHookColor(@ColorInt int defaultHookColor) {
        this.defaultHookColor = defaultHookColor;
        // Applied to the paint at once, whereas errorHookColor is only read when the next color
        // animation starts.
        hookPaint.setColor(defaultHookColor);
    }

    public void setErrorHookColor(@ColorInt int errorHookColor) {
        this.errorHookColor = errorHookColor;
    }

    public void setOverlayColor(@ColorInt int overlayColor) {
        // The view is not invalidated here, so the new color appears on the next draw.
        this.overlayColor = overlayColor;
    }

    public void setScanRect(@NonNull Rect scanRect) {
        this.scanRect = scanRect;
        // Half the width left between the two base horizontal hooks, plus one, so at full growth
        // the hooks meet. Example: width 400 and current length 50 give (400 - 100) / 2 + 1 = 151.
        sweepRange = (scanRect.right - scanRect.left - 2 * currentHorizontalLength) / 2 + 1;
        // The same gap measured vertically, using integer division before the float cast, then
        // divided by sweepRange. Example: height 300 and vertical length 40 give (300 - 80) / 2 +
        // 1 = 111, so scaleFactor is 111 / 151, about 0.735.
        scaleFactor = (float) ((scanRect.bottom - scanRect.top - 2 * currentVerticalLength) / 2 + 1) / sweepRange;
        // 2 comes from the fact that hooks must be equal; they must "meet" in the
        //   middle of scanRect, that's why we divide length difference with 2

        if (getWidth() > 0 && getHeight() > 0) { // view already has a size, so recreate maskBitmap and maskCanvas
            // Replaces any earlier bitmap so that the next draw uses one matching the current view
            // size.
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
    }

    private void animateHookColor(@ColorInt int startColor, @ColorInt int endColor) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Only the paint changes here; redraws come from invalidate calls elsewhere, such
                // as the length animation.
                int animatedValue = (int) animator.getAnimatedValue();
                hookPaint.setColor(animatedValue);
            }

        });
        colorAnimation.setDuration(300L);
        colorAnimation.start();
    }

    private void animateHookLength(boolean reverse) {
        // Animates the added length from 0 to sweepRange.
        ValueAnimator lengthAnimation = ValueAnimator.ofInt(0, sweepRange);
        lengthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animatedValue = (int) animator.getAnimatedValue();
                currentHorizontalLength = horizontalHookLength + animatedValue;
                // Vertical growth is scaled, then truncated to int. Example: 151 * 0.735 adds
                // about 111 px, matching the setScanRect example.
                currentVerticalLength = (int) (verticalHookLength + animatedValue * scaleFactor);
                invalidate();
            }

        });
        lengthAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        lengthAnimation.setDuration(500L);
        lengthAnimation.setStartDelay(300L);
        if (reverse) {
            // Calling reverse on an animator that has not started plays it backward, from
            // sweepRange down to 0.
            lengthAnimation.reverse();
        } else {
            lengthAnimation.start();
        }
    }

}
