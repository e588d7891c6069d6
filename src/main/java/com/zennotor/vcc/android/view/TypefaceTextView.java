/*
 * A text view that applies a typeface chosen by a font name in its XML attributes, resolved
 * through the Typefaces helper when the view is constructed.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.Typefaces;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        // The platform text view style is the default, so themed text appearance still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Editor previews skip the lookup; a missing name or a null typeface keeps the default
        // font.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
            if (a != null) {
                String typefaceName = a.getString(R.styleable.TypefaceTextView_customTypeface);
                if (!TextUtils.isEmpty(typefaceName)) {
                    Typeface typeface = Typefaces.get(context, typefaceName);
                    if (typeface != null) {
                        setTypeface(typeface);
                    }
                }
                a.recycle();
            }
        }
    }

}
