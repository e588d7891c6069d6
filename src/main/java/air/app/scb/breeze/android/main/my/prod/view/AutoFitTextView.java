package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/** A one-line TextView that shrinks its text size until the text fits its width. */
public class AutoFitTextView extends TextView {
    public float maxTextSize;
    public float minTextSize;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxTextSize = getTextSize();
        minTextSize = 8 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void refitText(CharSequence text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || text == null) {
            return;
        }
        float size = maxTextSize;
        getPaint().setTextSize(size);
        while (size > minTextSize && getPaint().measureText(text.toString()) > available) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text, getWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText(), w);
        }
    }
}
