/*
 * A button that, outside the layout editor, loads a font named by its customTypeface XML attribute
 * and applies it. The string setTypeface overload can also be called directly to switch fonts by
 * name.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.Typefaces;

public class TypefaceButton extends AppCompatButton {

  public TypefaceButton(Context context) {
    this(context, null);
  }

  public TypefaceButton(Context context, AttributeSet attrs) {
    // Passes the platform buttonStyle attribute so the theme's button styling still applies.
    this(context, attrs, android.R.attr.buttonStyle);
  }

  public TypefaceButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Skipped in the layout editor, where the font lookup is not run.
    if (!isInEditMode()) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.TypefaceButton);
      if (typedArray != null) {
        setTypeface(typedArray.getString(R.styleable.TypefaceButton_customTypeface));
        typedArray.recycle();
      }
    }
  }

  /**
   * An empty name or a name that resolves to no typeface leaves the current typeface unchanged.
   */
  public void setTypeface(String typefaceName) {
    if (!TextUtils.isEmpty(typefaceName)) {
      Typeface typeface = Typefaces.get(getContext(), typefaceName);
      if (typeface != null) {
        setTypeface(typeface);
      }
    }
  }
}
