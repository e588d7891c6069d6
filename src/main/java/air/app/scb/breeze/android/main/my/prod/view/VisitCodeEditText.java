/*
 * An edit text for a six-character code that draws an underline for each character slot. initPaint
 * sets up the line paint and a text paint used only to measure one sample string, then spaces six
 * slots across the screen width. onDraw draws those underlines before the normal text, and
 * onMeasure sets a fixed size from the same slot width and spacing.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import ObfuscatedStrings.StringDecoder;

public class VisitCodeEditText extends EditText {

    public Paint borderPaint;
    public Paint textPaint;

    public int charWidth;
    public int charSpacing;

    public VisitCodeEditText(Context context) {
        super(context);
        initPaint();
    }

    public VisitCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VisitCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        borderPaint = new Paint();
        borderPaint.setStrokeWidth(6);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor(StringDecoder.decode(26494)));

        textPaint = new Paint();
        textPaint.setTextSize(24);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(123123);

        // Slot width is the measured width of one decoded sample string at text size 24.
        charWidth = (int)textPaint.measureText(StringDecoder.decode(26495));

        int machineWidth = getResources().getDisplayMetrics().widthPixels;
        // Spacing spreads six slots over the screen width, not the view width, minus a fixed 550
        // px, then shrinks to 70%. A width of 1080 with charWidth 15 gives (530 - 90) / 5 = 88,
        // which becomes 61 after the int conversion.
        charSpacing = ((machineWidth - 550) - (charWidth * 6)) / 5;
        charSpacing *= 0.7;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < 6; i++) {
            // Slots start 50 px from the left and repeat every charWidth + charSpacing; each line
            // sits 100 px above the bottom.
            int startX = i * (charWidth + charSpacing) + 50;
            int x1 = startX;
            int y1 = getHeight() - 100;
            int x2 = startX + charWidth;
            int y2 = y1;
            canvas.drawLine(x1, y1, x2, y2, borderPaint);
        }

        // The lines are drawn first, so the text is painted over them.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int oWidthMode = MeasureSpec.getMode(widthMeasureSpec);

        int widthSize = charWidth * 6;
        widthSize += (charSpacing * (6 - 1)) + 20;

        // In UNSPECIFIED mode the size from super is kept. Otherwise the parent's limit is
        // ignored, and the size becomes the slots' total width plus 20, by a height of 400.
        if (oWidthMode == MeasureSpec.EXACTLY ||
                oWidthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, 400);
        }

    }
}
