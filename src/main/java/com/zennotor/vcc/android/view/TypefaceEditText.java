/*
 * An edit text that, outside the layout editor, applies the font named by its customTypeface XML
 * attribute and flattens pasted content. After the platform handles any context-menu action, a
 * paste makes the whole field's content be set again as a plain string; other actions pass through
 * untouched.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.Typefaces;

public class TypefaceEditText extends EditText {

  public TypefaceEditText(Context context) {
    this(context, null);
  }

  public TypefaceEditText(Context context, AttributeSet attrs) {
    // Passes the platform editTextStyle attribute so theme styling for edit texts is kept.
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    if (!isInEditMode()) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.TypefaceEditText);
      if (typedArray != null) {
        String typefaceName =
            typedArray.getString(R.styleable.TypefaceEditText_customTypeface);
        if (!TextUtils.isEmpty(typefaceName)) {
          Typeface typeface = Typefaces.get(context, typefaceName);
          if (typeface != null) {
            setTypeface(typeface);
          }
        }
        typedArray.recycle();
      }
    }
  }

  /**
   * Only reached from onTextContextMenuItem after a paste; setText notifies any attached
   * TextWatcher of the whole new text again.
   */
  private void onTextPasted() {
    // re-sets the text as plain text, dropping any pasted styling spans
    setText(getText().toString());
  }

  @Override
  public boolean onTextContextMenuItem(int id) {
    // The platform action runs first so the pasted text is already in the field before it is
    // flattened; its result is returned unchanged.
    boolean consumed = super.onTextContextMenuItem(id);

    switch (id) {
      case android.R.id.paste:
        onTextPasted();
        break;
    }
    return consumed;
  }
}
