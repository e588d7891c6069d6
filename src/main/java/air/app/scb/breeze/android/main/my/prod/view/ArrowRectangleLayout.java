package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical popup box with a small arrow on its top edge; the arrow stands arrowOffset pixels
 * from the right edge, so the popup can point at the button that opened it.
 */
public class ArrowRectangleLayout extends LinearLayout {
    public int arrowHeight;
    public int arrowWidth;
    public int arrowOffset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path arrowPath = new Path();

    public ArrowRectangleLayout(Context context) {
        this(context, null);
    }

    public ArrowRectangleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        arrowHeight = (int) (8 * density);
        arrowWidth = (int) (14 * density);
        paint.setColor(Color.WHITE);
        setPadding(getPaddingLeft(), getPaddingTop() + arrowHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setArrowOffset(int offset) {
        arrowOffset = offset;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int right = getWidth() - arrowOffset;
        arrowPath.reset();
        arrowPath.moveTo(right - arrowWidth, arrowHeight);
        arrowPath.lineTo(right - arrowWidth / 2f, 0);
        arrowPath.lineTo(right, arrowHeight);
        arrowPath.close();
        canvas.drawPath(arrowPath, paint);
        canvas.drawRect(0, arrowHeight, getWidth(), getHeight(), paint);
        super.dispatchDraw(canvas);
    }
}
