/*
 * A RelativeLayout that clips everything it draws to rounded corners. On each draw it renders
 * itself into an offscreen ARGB bitmap. It then draws a cached ALPHA_8 mask over that bitmap with
 * a CLEAR-mode paint and copies the result onto the real canvas. The mask is opaque everywhere
 * except a rounded rectangle that is cleared out of it, so only the corners are erased. The radius
 * is fetched once per class as a dp value and converted to pixels per instance in init, which
 * every constructor calls.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.zennotor.vcc.android.helpers.SizeHelper;

import obfuscatedstrings.StringDecoder;

public class RoundedCornerLayout extends RelativeLayout
{
    /**
     * This is evaluated once when the class loads and is shared by all instances; it is a dp
     * value, not pixels.
     */
    public static final float CORNER_RADIUS = getCornerRadius();

    /**
     * Pixel radius for this instance, derived from CORNER_RADIUS and this view's display density
     * in init.
     */
    public float cornerRadius;

    /**
     * Anti-aliased paint used to copy the finished offscreen image onto the real canvas.
     */
    public Paint paint;

    /**
     * Paint in CLEAR mode; drawing the mask with it erases the offscreen pixels under the mask's
     * opaque corners.
     */
    public Paint maskPaint;

    /**
     * The cached mask stays null until the first draw and is rebuilt only when the canvas size
     * changes.
     */
    public Bitmap maskBitmap;

    private Bitmap createMask(final int width, final int height)
    {
        // ALPHA_8 is enough because only coverage matters for the mask, not colour.
        final Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        final Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.WHITE);
        // The whole mask is made opaque first, and then the rounded rectangle is cut out of it.
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // For example, at width 100 and radius 12 only the area outside each 12-pixel corner arc
        // stays opaque.
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        return mask;
    }

    public static float getCornerRadius()
    {
        // The int result is widened to float.
        float radius = SizeHelper.setIntValue(1d, 4d, true);
        Log.d(StringDecoder.decode(60485), StringDecoder.decode(60484) + radius);
        return radius;
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, a value of 4 at density 2.0 gives a cornerRadius of 8 pixels.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, displayMetrics);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Layouts are flagged to skip their own drawing by default, and the framework can then
        // call dispatchDraw directly and bypass the draw override below.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas)
    {
        // A new full-size bitmap is allocated on every draw; only the mask is cached.
        final Bitmap offscreenBitmap =
                Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // The layout and its children are drawn into the offscreen image instead of the real
        // canvas, so the corners can be erased before anything is shown.
        super.draw(offscreenCanvas);

        // The mask is built for the canvas size and reused on later draws until that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight())
        {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    /**
     * Every constructor runs init after super, so the paints and radius exist before the first
     * draw.
     */
    public RoundedCornerLayout(Context context)
    {
        super(context);
        init(context, null, 0, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle, defStyleRes);
    }
}
