/*
 * Shows a shared-screen image through a PhotoViewAttacher and overlays annotation strokes and
 * arrows taken from the presenter provider. Touches are routed to one handler per tool mode.
 * initialize builds the handlers and paints and loads the arrow image, and touches are ignored as
 * drawing input until it has run. setFrameOffset supplies the offset and scale that onDraw uses to
 * place reference-frame annotations over the image. onTouchEvent inverts that same chain to turn
 * view touches into reference-frame points. setToolMode switches between zooming the image (None)
 * and drawing with one of the tools.
 */
package com.zennotor.vcc.shared.media.screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ailleron.timber.log.Timber;
import com.zennotor.libraries.photoview.PhotoViewAttacher;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.helpers.BitmapHelper;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.svg.SVGParser;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationSelfIdProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.Stroke;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeTool;
import com.zennotor.vcc.shared.media.screen.handlers.ArrowHandler;
import com.zennotor.vcc.shared.media.screen.handlers.EraserHandler;
import com.zennotor.vcc.shared.media.screen.handlers.ITouchHandler;
import com.zennotor.vcc.shared.media.screen.handlers.StrokeHandler;

import java.util.HashMap;
import java.util.Map;

import vfhrx.u;

public class ScreenSharingView extends AppCompatImageView {

    /**
     * These paints are static, so every instance shares them and each initialize call replaces
     * them. markerPaint is also the paint used to blit arrow bitmaps.
     */
    public static Paint markerPaint = new Paint();
    public static Paint hightlighterPaint = new Paint();
    public final PhotoViewAttacher imageAttacher;
    /**
     * SVG arrows are rasterised to this width, with the height scaled to keep the aspect ratio.
     */
    public final int renderedArrowBitmapWidth = 200;
    public ToolMode currentMode = ToolMode.None;
    public boolean isInitialized = false;
    public Map<ToolMode, ITouchHandler> touchHandlers = new HashMap<>();
    public Path currentStrokePath = new Path();

    public Bitmap arrowBitmap;
    public Rect arrowSrcRect;
    public Rect arrowDestRect;

    /**
     * Together with frameToReferenceScaleRatio these map reference-frame coordinates to image
     * coordinates as (p - offset) * ratio. The ratio stays 0 until setFrameOffset assigns it.
     */
    public float offsetX;
    public float offsetY;
    public float frameToReferenceScaleRatio;

    public Matrix matrix = new Matrix();
    /**
     * Bounds of the touch movement handled in the current event, padded and passed to invalidate
     * at the end of onTouchEvent.
     */
    public final RectF dirtyRect = new RectF();
    public float lastTouchX;
    public float lastTouchY;

    public PresentationArrowTranslator arrowTranslator;
    /**
     * Horizontal shift added to every arrow's x when drawn, computed once per arrow image load.
     */
    public int arrowDrawTranslationX = 0;

    public IAnnotationPresenterProvider presenterProvider;

    @Nullable
    public Action1<ToolMode> toolModeListener = null;

    /**
     * Grows dirtyRect to include the point. Because resetDirtyRect always leaves left <= right and
     * top <= bottom, a point cannot lie beyond both edges of one axis, so the else-if is enough.
     */
    private void expandDirtyRect(float x, float y) {
        Timber.v(u.a(33106), x, y);

        if (x < dirtyRect.left)
            dirtyRect.left = x;
        else if (x > dirtyRect.right)
            dirtyRect.right = x;

        if (y < dirtyRect.top)
            dirtyRect.top = y;
        else if (y > dirtyRect.bottom)
            dirtyRect.bottom = y;
    }

    /**
     * Resets dirtyRect to the box spanned by the previous touch and the new one. For example, last
     * (10,40) and new (30,20) give left 10, right 30, top 20, bottom 40.
     */
    private void resetDirtyRect(float x, float y) {
        Timber.v(u.a(33107), x, y);
        // Resetting the dirty rectangle
        dirtyRect.left = Math.min(lastTouchX, x);
        dirtyRect.right = Math.max(lastTouchX, x);
        dirtyRect.top = Math.min(lastTouchY, y);
        dirtyRect.bottom = Math.max(lastTouchY, y);
    }

    public ScreenSharingView(Context context) {
        this(context, null);
    }

    public ScreenSharingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenSharingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Timber.d(u.a(33105));
        // The attacher is built as non-zoomable here, but the setToolMode call below enables
        // zooming again because the starting mode is None. No listener is notified at that point
        // because toolModeListener is still null.
        imageAttacher = new PhotoViewAttacher(this);
        imageAttacher.update();
        imageAttacher.setAllowParentInterceptOnEdge(true);
        imageAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageAttacher.setZoomable(false);
        imageAttacher.setMediumScale(1.25f);
        imageAttacher.setMaximumScale(1.5f);

        setToolMode(currentMode);
    }

    public PhotoViewAttacher getImageAttacher() {
        return imageAttacher;
    }

    /**
     * Must run before touches are treated as drawing. ToolMode.None gets no handler, which is why
     * onTouchEvent checks for None before looking one up.
     */
    public void initialize(IAnnotationUiHandler uiHandler,
                    IStrokeBrushConfigurationProvider strokeBrushConfigurationProvider,
                    IAnnotationsConfiguration annotationsConfiguration,
                    IAnnotationSelfIdProvider idProvider,
                    IAnnotationPresenterProvider presenterProvider,
                    String arrowPictureData,
                    PresentationArrowTranslator arrowTranslator) {
        Timber.d(u.a(33116), uiHandler, strokeBrushConfigurationProvider, annotationsConfiguration, idProvider);
        touchHandlers.put(ToolMode.Marker, new StrokeHandler(StrokeTool.Marker, strokeBrushConfigurationProvider.getMarkerPenProvider(), uiHandler));
        touchHandlers.put(ToolMode.Highlighter, new StrokeHandler(StrokeTool.Highlighter, strokeBrushConfigurationProvider.getHighlighterPenProvider(), uiHandler));
        touchHandlers.put(ToolMode.Arrow, new ArrowHandler(presenterProvider, uiHandler, annotationsConfiguration.getEnableArrowScaling()));
        touchHandlers.put(ToolMode.Eraser, new EraserHandler(presenterProvider, uiHandler, annotationsConfiguration.getEraseMode(),
                idProvider, getContext()));
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(strokeBrushConfigurationProvider.getMarkerPenConfiguration().defaultColor);
        markerPaint.setStrokeWidth(strokeBrushConfigurationProvider.getMarkerPenConfiguration().defaultThickness);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeCap(Paint.Cap.ROUND);
        markerPaint.setAntiAlias(true);
        hightlighterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hightlighterPaint.setColor(strokeBrushConfigurationProvider.getHighlighterPenConfiguraiton().defaultColor);
        hightlighterPaint.setStrokeWidth(strokeBrushConfigurationProvider.getHighlighterPenConfiguraiton().defaultThickness);
        hightlighterPaint.setStyle(Paint.Style.STROKE);
        hightlighterPaint.setStrokeCap(Paint.Cap.ROUND);
        hightlighterPaint.setAntiAlias(true);

        this.presenterProvider = presenterProvider;
        // The translator is assigned before setArrowPicture because that method reads it to
        // compute arrowDrawTranslationX.
        this.arrowTranslator = arrowTranslator;
        setArrowPicture(arrowPictureData);

        isInitialized = true;
    }

    private void setArrowPicture(String arrowPictureData) {
        Timber.d(u.a(33108), arrowPictureData);
        // BitmapHelper decides the format. Anything not recognised as PNG is treated as
        // base64-encoded SVG.
        if (BitmapHelper.isPNGFormat(arrowPictureData)) {
            setPngPicture(arrowPictureData);
        } else {
            setSvgPicture(arrowPictureData);
        }

        if (arrowTranslator != null) {
            // This runs even when decoding failed, in which case arrowBitmap is still its earlier
            // value, null on first load.
            arrowDrawTranslationX = arrowTranslator.getTranslationX(arrowBitmap);
        } else {
            Timber.e(u.a(33109));
        }

        Timber.d(u.a(33110), arrowDrawTranslationX);
    }

    private void setPngPicture(String pictureData) {
        Timber.d(u.a(33111), pictureData);
        Picture arrowPicture = new Picture();
        try {
            // If conversion throws, the method returns early and the previous arrowBitmap and
            // rectangles remain in place.
            arrowBitmap = BitmapHelper.convertToBitmap(getContext(), pictureData);
        } catch (Exception exception) {
            Timber.e(exception, u.a(33112));
            return;
        }

        if (arrowBitmap != null) {
            Canvas canvas = arrowPicture.beginRecording(arrowBitmap.getWidth(), arrowBitmap.getHeight());
            int renderedArrowBitmapHeight = (int) (arrowBitmap.getHeight() * (float) renderedArrowBitmapWidth / arrowBitmap.getWidth());
            arrowPicture.draw(canvas);
            this.arrowSrcRect = new Rect(0, 0, arrowBitmap.getWidth(), arrowBitmap.getHeight());
            // The destination places the bitmap entirely left of the arrow point and centred
            // vertically on it. A 40x20 image gives (-40,-10,0,10), so the right edge sits at the
            // arrow's coordinates.
            this.arrowDestRect = new Rect(-arrowBitmap.getWidth(), -arrowBitmap.getHeight() / 2, 0, arrowBitmap.getHeight() / 2);
        }
    }

    private void setSvgPicture(String pictureData) {
        Timber.d(u.a(33113), pictureData);
        Picture svgPicture = null;
        try {
            // On a parse or decode exception svgPicture stays null, and nothing below changes the
            // arrow fields.
            svgPicture = SVGParser.getSVGFromString(BitmapHelper.decodeBase64ToString(pictureData)).getPicture();
        } catch (Exception exception) {
            Timber.e(exception, u.a(33114));
        }

        if (svgPicture != null) {
            Timber.d(u.a(33115), svgPicture.getWidth(), svgPicture.getHeight());
            // Example: a 100x50 SVG gives a height of 50*200/100 = 100. The SVG is then drawn into
            // a 200x100 bitmap with the canvas scaled by 2 on each axis.
            int renderedArrowBitmapHeight = (int) (svgPicture.getHeight() * (float) renderedArrowBitmapWidth / svgPicture.getWidth());
            arrowBitmap = Bitmap.createBitmap(renderedArrowBitmapWidth, renderedArrowBitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(arrowBitmap);
            c.scale((float) renderedArrowBitmapWidth / svgPicture.getWidth(), (float) renderedArrowBitmapHeight / svgPicture.getHeight());
            svgPicture.draw(c);
            this.arrowSrcRect = new Rect(0, 0, renderedArrowBitmapWidth, renderedArrowBitmapHeight);
            // The destination rectangle uses the SVG's own size, not the rendered size, so the
            // 200x100 bitmap above is drawn into (-100,-25,0,25), right-aligned and vertically
            // centred on the arrow point.
            this.arrowDestRect = new Rect(-svgPicture.getWidth(), -svgPicture.getHeight() / 2, 0, svgPicture.getHeight() / 2);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Timber.v(u.a(33117), canvas);
        RectF displayRect = imageAttacher.getDisplayRect();
        // Clipping to the displayed image area keeps annotations from being drawn over the blank
        // margins around the fitted image.
        if (displayRect != null)
            canvas.clipRect(displayRect, Region.Op.INTERSECT);
        // The composed transform takes a reference-frame point to image pixels and then to view
        // pixels. With offset (100,50) and ratio 0.5, the point (300,250) becomes ((300-100)*0.5,
        // (250-50)*0.5) = (100,100) in image space.
        matrix.setTranslate(-offsetX, -offsetY);
        matrix.postScale(frameToReferenceScaleRatio, frameToReferenceScaleRatio);
        canvas.concat(getImageMatrix());
        canvas.concat(matrix);

        if (presenterProvider != null) {
            for (Stroke stroke : presenterProvider.getStrokes()) {
                Paint paint = stroke.getPaint();

                // A points array of four floats or fewer holds at most two x,y pairs, and such
                // strokes are drawn as points instead of through their path.
                if (stroke.getPoints().length <= 4)
                    canvas.drawPoints(stroke.getPoints(), paint);
                else
                    canvas.drawPath(stroke.getPath(), paint);
            }

            if (arrowBitmap != null && arrowSrcRect != null) {
                for (Arrow arrow : presenterProvider.getArrows()) {
                    // Save and restore wrap each arrow so its translation does not accumulate onto
                    // the next arrow.
                    canvas.save();
                    canvas.translate(arrow.getX() + arrowDrawTranslationX, arrow.getY());
                    canvas.drawBitmap(arrowBitmap, arrowSrcRect, arrowDestRect, markerPaint);
                    canvas.restore();
                }
            }
        }

        // currentStrokePath is stored in reference coordinates, so the in-progress stroke is drawn
        // under the same transform as the finished strokes.
        if (currentMode == ToolMode.Marker || currentMode == ToolMode.Highlighter)
            canvas.drawPath(currentStrokePath, currentMode == ToolMode.Marker ? markerPaint : hightlighterPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The attacher is refreshed on every layout so the display rect and matrix it reports
        // match the view's current size.
        imageAttacher.update();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        Timber.d(u.a(33118), event, isInitialized, currentMode);
        if (!isInitialized || currentMode == ToolMode.None) {
            // Before initialization, or in None mode, the touch is treated as a click and no
            // handler or path is touched.
            return callOnClick();
        }

        float eventX = event.getX();
        float eventY = event.getY();

        // The display matrix is extended with the same scale and offset that onDraw applies, then
        // inverted, so it maps view points back to reference coordinates. With an identity display
        // matrix, offset (100,50) and ratio 0.5, a touch at (100,100) maps to (100/0.5+100,
        // 100/0.5+50) = (300,250).
        Matrix m = imageAttacher.getDisplayMatrix();
        m.preScale(frameToReferenceScaleRatio, frameToReferenceScaleRatio);
        m.preTranslate(-offsetX, -offsetY);
        m.invert(m);

        final float[] points = {eventX, eventY};
        m.mapPoints(points);

        PointF point = new PointF(points[0], points[1]);

        ITouchHandler handler = touchHandlers.get(currentMode);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.handlePointerDown(point);

                // Start a new path at the mapped touch point
                currentStrokePath.reset();
                currentStrokePath.moveTo(points[0], points[1]);
                lastTouchX = eventX;
                lastTouchY = eventY;

                break;
            case MotionEvent.ACTION_MOVE:
                // dirtyRect starts from the span between the previous and current raw touch
                // positions.
                resetDirtyRect(eventX, eventY);

                int historySize = event.getHistorySize();
                PointF pointF = new PointF();

                // Batched historical samples are replayed in order before the current point, so
                // every sample reaches the handler and the path. The same PointF instance is
                // reused for each sample, so a handler that keeps the reference sees it
                // overwritten.
                for (int i = 0; i < historySize; i++) {
                    float x = event.getHistoricalX(i);
                    float y = event.getHistoricalY(i);

                    final float[] coords = {x, y};
                    m.mapPoints(coords);
                    pointF.x = coords[0];
                    pointF.y = coords[1];
                    handler.handlePointerMove(pointF);

                    currentStrokePath.lineTo(coords[0], coords[1]);
                    expandDirtyRect(x, y);
                }

                handler.handlePointerMove(point);

                currentStrokePath.lineTo(points[0], points[1]);
                expandDirtyRect(points[0], points[1]);

                break;
            case MotionEvent.ACTION_UP:
                // A final move is sent before pointer-up so the handler sees the release position.
                // The path is then cleared, which removes the live preview.
                handler.handlePointerMove(point);
                handler.handlePointerUp(point);
                currentStrokePath.reset();
                break;
            default:
                // Other actions, such as cancel, return false without invalidating or updating the
                // last touch position.
                return false;
        }

        // Include touch radius to the invalidation rect
        Paint strokePaint = currentMode == ToolMode.Highlighter ? hightlighterPaint : markerPaint;
        // The padding is twice the stroke width of the active tool's paint. With width 5 and a
        // dirty box (20,30)-(60,80), the view invalidates (10,20)-(70,90).
        float touchWidth = strokePaint.getStrokeWidth() * 2;
        invalidate((int)(dirtyRect.left - touchWidth), (int)(dirtyRect.top - touchWidth),
                (int)(dirtyRect.right + touchWidth), (int)(dirtyRect.bottom + touchWidth));

        // The last touch position is stored in view coordinates and becomes one corner of
        // dirtyRect on the next move.
        lastTouchX = eventX;
        lastTouchY = eventY;

        return true;
    }

    /**
     * The integer offsets are stored as floats. The values take effect on the next draw or touch,
     * and no redraw is requested here.
     */
    public void setFrameOffset(int offsetX, int offsetY, float ratio) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        frameToReferenceScaleRatio = ratio;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        // Taps picked up by the attacher are also forwarded to the listener, so a tap reaches it
        // through the attacher as well as through the view's own click handling.
        imageAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                listener.onClick(view);
            }
        });
    }

    public void setToolMode(ToolMode mode) {
        Timber.d(u.a(33119), mode);
        currentMode = mode;
        // Pinch and pan are enabled only in None, so drawing gestures in the other modes do not
        // move the image.
        imageAttacher.setZoomable(mode == ToolMode.None);

        if (toolModeListener != null) {
            // The listener is called on every invocation, even when the mode has not changed.
            toolModeListener.call(mode);
        }
    }

    public void setToolModeListener(@Nullable Action1<ToolMode> toolModeListener) {
        this.toolModeListener = toolModeListener;
    }
}
