/*
 * A radio button that, outside the layout editor, reads a font name from its XML attributes and
 * applies the typeface that name resolves to.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.Typefaces;

public class TypefaceRadioButton extends AppCompatRadioButton {

    public TypefaceRadioButton(Context context) {
        // Passes null attributes, so no font name is found and the default typeface stays.
        this(context, null);
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs) {
        // Uses the platform radio button style as the default style attribute, so theme styling
        // still applies to buttons inflated from XML.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor preview no attributes are read and the default font shows; an empty
        // name or a null lookup result also leave the typeface unchanged, and the array is
        // recycled only after the name has been read.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceRadioButton);
            if (a != null) {
                String typefaceName = a.getString(R.styleable.TypefaceRadioButton_customTypeface);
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
