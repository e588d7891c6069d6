/*
 * A text view that draws its text in the icon typeface cached by Utils, set from every
 * constructor, so glyph text placed in it shows as icons.
 */
package com.alnorel.mainmenu.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnorel.mainmenu.Utils;

public class IconView extends AppCompatTextView {

	public IconView(Context context) {
		super(context);
		applyTypeface();
	}

	public IconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTypeface();
	}

	public IconView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyTypeface();
	}

	/**
	 * Called after super has run, so getContext already returns the context needed to load the
	 * asset.
	 */
	public final void applyTypeface() {
		Typeface typeFace = Utils.getIcomoon(getContext());
		this.setTypeface(typeFace);
	}
}
