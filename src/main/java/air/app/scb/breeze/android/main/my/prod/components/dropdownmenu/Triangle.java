/*
 * Custom view that fills one triangle whose three corners are pixel coordinates in the view's own
 * space. In the two-argument constructor the corners and color come from XML attributes; in the
 * one-argument constructor the color comes from a color resource. setTrianglePoints can change the
 * corners later and triggers a redraw. With all corners at their default of 0 the path has no area
 * and nothing shows.
 */
package air.app.scb.breeze.android.main.my.prod.components.dropdownmenu;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class Triangle extends View {

    public Paint paint;
    public int color;
    public int pointX1;
    public int pointY1;
    public int pointX2;
    public int pointY2;
    public int pointX3;
    public int pointY3;
    public Context context;

    public Triangle(Context context) {
        super(context);
        // The corners stay at 0 here, so this view draws nothing until setTrianglePoints is
        // called.
        color = ContextCompat.getColor(context, 2131100091);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        invalidate();
    }

    public Triangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Without attrs, color stays 0, which is fully transparent. The default is opaque white.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Triangle);
            // Each index reads the attribute at that position in the Triangle styleable, and a
            // missing coordinate falls back to 0.
            color = typedArray.getColor(0, Color.WHITE);
            pointX1 = typedArray.getInteger(1, 0);
            pointY1 = typedArray.getInteger(2, 0);
            pointX2 = typedArray.getInteger(3, 0);
            pointY2 = typedArray.getInteger(4, 0);
            pointX3 = typedArray.getInteger(5, 0);
            pointY3 = typedArray.getInteger(6, 0);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is not closed explicitly, but the default fill style closes it, so the three
        // points form a solid triangle.
        Path firstTrianglePath = new Path();
        firstTrianglePath.moveTo(pointX1, pointY1);
        firstTrianglePath.lineTo(pointX2, pointY2);
        firstTrianglePath.lineTo(pointX3, pointY3);
        canvas.drawPath(firstTrianglePath, paint);
    }

    /**
     * For example, (0,0), (20,0), (10,10) gives a triangle 20 pixels wide that points down, with
     * its tip 10 pixels below the top edge.
     */
    public void setTrianglePoints(int pointX1, int pointY1, int pointX2, int pointY2, int pointX3, int pointY3) {
        this.pointX1 = pointX1;
        this.pointY1 = pointY1;
        this.pointX2 = pointX2;
        this.pointY2 = pointY2;
        this.pointX3 = pointX3;
        this.pointY3 = pointY3;
        invalidate();
    }

}
