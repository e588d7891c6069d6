package com.qualevik.dmds.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.qualevik.dmds.models.DMDSQuadrangle;

/**
 * The document preview of the crop screen. With a crop rectangle set (setRect, in view
 * coordinates) it draws the quadrangle and lets the user drag its corners: while a corner moves the
 * listener gets the enlarged area around it (zoomBitmap), and when it is let go, whether the
 * quadrangle can be cropped (enableCrop: it must stay convex).
 */
public class DMDSImageView extends ImageView {

    public interface PreviewImageListener {
        void zoomBitmap(Bitmap zoomImage, Point focalPoint);

        void enableCrop(boolean enabled);
    }

    /** How close (px) a touch must be to a corner to grab it. */
    public static final int TOUCH_RADIUS = 80;
    /** Half the side (px) of the area shown by the magnifier. */
    public static final int ZOOM_RADIUS = 50;

    public final Point[] corners = new Point[4]; // upper left, upper right, lower right, lower left
    public int dragged = -1;
    public PreviewImageListener zoomListener;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DMDSImageView(Context context) {
        super(context);
        init();
    }

    public DMDSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.WHITE);
    }

    public void setZoomListener(PreviewImageListener listener) {
        zoomListener = listener;
    }

    public void setCropBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setRect(Point upperLeft, Point upperRight, Point lowerLeft, Point lowerRight) {
        corners[0] = new Point(upperLeft);
        corners[1] = new Point(upperRight);
        corners[2] = new Point(lowerRight);
        corners[3] = new Point(lowerLeft);
        invalidate();
    }

    /** The crop quadrangle in view coordinates, or null when none is set. */
    public DMDSQuadrangle getSelectionRect() {
        if (corners[0] == null) {
            return null;
        }
        return new DMDSQuadrangle(new Point(corners[0]), new Point(corners[1]), new Point(corners[3]), new Point(corners[2]));
    }

    /** Convex when the turn at every corner has the same sign. */
    public static boolean isConvex(Point[] quad) {
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = quad[i], b = quad[(i + 1) % 4], c = quad[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            if (cross != 0) {
                int s = cross > 0 ? 1 : -1;
                if (sign != 0 && s != sign) {
                    return false;
                }
                sign = s;
            }
        }
        return sign != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (corners[0] == null) {
            return super.onTouchEvent(event);
        }
        Point touch = new Point((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = nearestCorner(touch);
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    corners[dragged].set(clamp(touch.x, getWidth()), clamp(touch.y, getHeight()));
                    invalidate();
                    if (zoomListener != null) {
                        zoomListener.zoomBitmap(zoomAround(corners[dragged]), corners[dragged]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = -1;
                if (zoomListener != null) {
                    zoomListener.zoomBitmap(null, null);
                    zoomListener.enableCrop(isConvex(corners));
                }
                return true;
            default:
                return false;
        }
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, Math.max(0, max - 1)));
    }

    private int nearestCorner(Point p) {
        int best = -1;
        long bestDistance = (long) TOUCH_RADIUS * TOUCH_RADIUS;
        for (int i = 0; i < 4; i++) {
            long dx = corners[i].x - p.x, dy = corners[i].y - p.y;
            long d = dx * dx + dy * dy;
            if (d <= bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /** The area of the shown bitmap around a view point, or null without a bitmap. */
    private Bitmap zoomAround(Point viewPoint) {
        if (!(getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        float[] pt = {viewPoint.x, viewPoint.y};
        android.graphics.Matrix inverse = new android.graphics.Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(pt);
        int left = clamp((int) pt[0] - ZOOM_RADIUS, bitmap.getWidth());
        int top = clamp((int) pt[1] - ZOOM_RADIUS, bitmap.getHeight());
        int w = Math.min(2 * ZOOM_RADIUS, bitmap.getWidth() - left);
        int h = Math.min(2 * ZOOM_RADIUS, bitmap.getHeight() - top);
        if (w <= 0 || h <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (corners[0] == null) {
            return;
        }
        Path path = new Path();
        path.moveTo(corners[0].x, corners[0].y);
        for (int i = 1; i < 4; i++) {
            path.lineTo(corners[i].x, corners[i].y);
        }
        path.close();
        canvas.drawPath(path, borderPaint);
    }
}
