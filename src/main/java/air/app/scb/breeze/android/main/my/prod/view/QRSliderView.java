/*
 * Paints a filled band whose bottom edge bows downward as a quadratic curve, shaded by a
 * horizontal gradient between two colors read from XML attributes. The constructor reads the curve
 * height and colors. onMeasure records the size only when the parent gives exact dimensions, and
 * onSizeChanged rebuilds the gradient shader for the new width. onDraw then uses that one shared
 * paint for both the rectangle and the curve.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import io.reactivex.annotations.Nullable;

import ObfuscatedStrings.StringDecoder;

public class QRSliderView extends View {

    public Paint paint;
    public LinearGradient gradient;
    public Rect bounds = new Rect(0, 0, 0, 0);
    public Path curvePath = new Path();

    public int viewWidth;
    public int viewHeight;

    // Configurable attributes
    public int curveHeight;
    public int startColor;
    public int endColor;

    public QRSliderView(Context context) {
        this(context, null);
    }

    public QRSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QRSliderView);

        // Indexes 0, 1 and 2 are positions in the QRSliderView styleable array. A missing curve
        // height gives 0, which makes the curve a flat line and the band a plain rectangle.
        curveHeight = ta.getDimensionPixelSize(0, 0);
        startColor = ta.getColor(1, Color.parseColor(StringDecoder.decode(18141)));
        // With no end color the gradient runs from startColor to itself, so the fill looks solid.
        endColor = ta.getColor(2, startColor);

        paint = new Paint();
        paint.setAntiAlias(true);

        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        // Once onSizeChanged has set the gradient shader, the shader replaces this color in the
        // fill.
        paint.setColor(startColor);

        // The rectangle stops curveHeight above the bottom; with height 200 and curveHeight 40 it
        // covers y 0 to 160.
        bounds.set(0,0,viewWidth, viewHeight - curveHeight);
        canvas.drawRect(bounds, paint);

        curvePath.reset();
        curvePath.moveTo(0, viewHeight - curveHeight);
        // The control point sits at the bottom center, so the curve dips below the rectangle's
        // edge. In the example its lowest point is (160 + 2*200 + 160) / 4 = 180.
        curvePath.quadTo(viewWidth >> 1, viewHeight, viewWidth, viewHeight - curveHeight);
        canvas.drawPath(curvePath, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int oWidth = MeasureSpec.getSize(widthMeasureSpec);
        int oWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int oHeight = MeasureSpec.getSize(heightMeasureSpec);
        int oHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Outside EXACTLY mode the previous size is kept, and that size is 0 before any exact
        // measure.
        if (oWidthMode == MeasureSpec.EXACTLY) {
            viewWidth = oWidth;
        }
        if (oHeightMode == MeasureSpec.EXACTLY) {
            viewHeight = oHeight;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient spans x 0 to the measured width and clamps past both ends. It is rebuilt
        // here because the width fixes its end point.
        gradient = new LinearGradient(0, 0,  getMeasuredWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }
}
