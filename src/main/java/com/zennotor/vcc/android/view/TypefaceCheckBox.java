/*
 * A checkbox that, outside the layout editor, applies the font named by its customTypeface XML
 * attribute and always centres its content. An empty attribute or an unresolved font keeps the
 * default typeface.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.Typefaces;

public class TypefaceCheckBox extends AppCompatCheckBox {

  public TypefaceCheckBox(Context context) {
    this(context, null);
  }

  public TypefaceCheckBox(Context context, AttributeSet attrs) {
    // Passes the platform checkboxStyle attribute so theme styling for checkboxes is kept.
    this(context, attrs, android.R.attr.checkboxStyle);
  }

  public TypefaceCheckBox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.TypefaceCheckBox);
      if (typedArray != null) {
        String typefaceName =
            typedArray.getString(R.styleable.TypefaceCheckBox_customTypeface);
        if (!TextUtils.isEmpty(typefaceName)) {
          Typeface typeface = Typefaces.get(context, typefaceName);
          if (typeface != null) {
            setTypeface(typeface);
          }
        }
        typedArray.recycle();
      }
    }
    // Outside the edit-mode check, so the centering also applies in the layout editor and when no
    // font attribute is given.
    setGravity(Gravity.CENTER);
  }
}
