/*
 * Draws a ring-shaped ripple on the button after each touch release. onTouchEvent stores the lift
 * point and starts a 700 ms accelerating ObjectAnimator from 0 to three times the button width.
 * setRadius stores each new radius, installs a radial gradient shader centered on that point and
 * invalidates. onDraw then clips to the circle of that radius, minus an inner circle a third as
 * large, and paints the ripple there.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;

import androidx.annotation.NonNull;

import ObfuscatedStrings.StringDecoder;

public class RippleButton extends Button {

    public float centerX;
    public float centerY;
    public float radius;
    public Path outerPath = new Path();
    public Path clipPath = new Path();

    public Paint ripplePaint;

    public RippleButton(Context context) {
        super(context);
        initPaint();
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        ripplePaint = new Paint();
        // This alpha also scales the gradient shader that setRadius sets later, so the ripple is
        // drawn partly transparent.
        ripplePaint.setAlpha(100);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        // The clip is applied after super.onDraw, so it limits only the ripple and not the
        // button's own background and text.
        canvas.clipPath(clipPath);

        //ring
        outerPath.reset();
        outerPath.addCircle(centerX, centerY, radius / 3, Path.Direction.CW);
        // Cutting out a circle of radius/3 leaves a ring; a radius of 90 shows only the band from
        // 30 to 90 px around the center.
        canvas.clipPath(outerPath, Region.Op.DIFFERENCE);

        canvas.drawCircle(centerX, centerY, radius, ripplePaint);
    }

    @Override
    @TargetApi(11)
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A disabled button gets no ripple and keeps the default touch handling.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                centerX = event.getX();
                centerY = event.getY();

                // The end radius is three times the width, so the ring sweeps outward past the
                // button's edges.
                float ripSize = 3 * getWidth();

                ObjectAnimator animator = ObjectAnimator.ofFloat(this, StringDecoder.decode(20128), 0,  ripSize);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(700);
                animator.start();
        }

        // Only ACTION_UP starts an animation. Every event, including that one, still reaches
        // Button, so clicks still fire.
        return super.onTouchEvent(event);
    }


    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void setRadius(float radius) {
        this.radius = radius;

        // The gradient is built only for a positive radius, because RadialGradient rejects a
        // radius of zero or less. Its radius is three times the current one with MIRROR tiling,
        // running from color 0 to opaque black.
        if (radius > 0) {
            RadialGradient gradient = new RadialGradient(centerX, centerY,
                    radius * 3, 0, 0xff000000,
                    Shader.TileMode.MIRROR);
            ripplePaint.setShader(gradient);
        }
        this.invalidate();
    }
}
