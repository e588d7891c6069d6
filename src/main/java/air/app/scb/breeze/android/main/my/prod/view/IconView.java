/*
 * A TextView that sets the typeface from Utils.getIcomoon in each of its three constructors. Views
 * built in code and views built from XML both render their text in that typeface.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.util.AttributeSet;

public class IconView extends androidx.appcompat.widget.AppCompatTextView {
    public IconView(Context context) {
        super(context);
        applyIconTypeface();
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyIconTypeface();
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyIconTypeface();
    }

    /**
     * final so that no subclass can override a method called during construction.
     */
    public final void applyIconTypeface() {
        this.setTypeface(Utils.getIcomoon(getContext()));
    }
}
