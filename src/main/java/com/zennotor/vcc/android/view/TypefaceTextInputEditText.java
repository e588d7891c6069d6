/*
 * A Material text input field that applies a font named in its XML attributes. After every paste
 * from the context menu, it replaces its content with the plain string, so pasted styling does not
 * carry over.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.Typefaces;

public class TypefaceTextInputEditText extends TextInputEditText {

    public TypefaceTextInputEditText(Context context) {
        this(context, null);
    }

    public TypefaceTextInputEditText(Context context, AttributeSet attrs) {
        // Defaults to the platform edit text style, so fields inflated from XML keep their theme
        // styling.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TypefaceTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attributes are skipped in the layout editor; otherwise an empty name or a null
        // lookup result keeps the default typeface.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextInputEditText);
            if (a != null) {
                String typefaceName = a.getString(R.styleable.TypefaceEditText_customTypeface);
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

    private void onTextPasted() {
        // re-set the content as plain text, dropping any formatting of the pasted text
        String currentText = getText().toString();
        // The whole content is replaced, so spans on text that was already in the field are
        // dropped as well, not only those of the pasted part.
        setText(currentText);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Super performs the paste first, so onTextPasted sees the field's text with the pasted
        // content already in it; the returned flag is passed through unchanged for every menu
        // item.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                onTextPasted();
                break;
        }
        return consumed;
    }
}
