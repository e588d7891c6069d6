/*
 * A text span that replaces the paint's typeface for both drawing and measuring, so measured
 * layout matches what is drawn. Styles that the old typeface had but the new one lacks are
 * simulated.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {
	/** An <code>Typeface</code> object */
	public final Typeface typeface;

	/**
	 * Constructor
	 */
	public CustomTypefaceSpan(Typeface typeface) {
		this.typeface = typeface;
	}

	/* (non-Javadoc)
	 * @see android.text.style.CharacterStyle#updateDrawState(android.text.TextPaint)
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		applyTypeface(ds);
	}

	/* (non-Javadoc)
	 * @see android.text.style.MetricAffectingSpan#updateMeasureState(android.text.TextPaint)
	 */
	@Override
	public void updateMeasureState(TextPaint paint) {
		applyTypeface(paint);
	}

	/**
	 * Apply the specified existing <code>Typeface</code>
	 * @param p Paint object
	 */
	public final void applyTypeface(Paint p) {
		Typeface old = p.getTypeface();
		int oldStyle = old != null ? old.getStyle() : 0;

		// Style bits kept from the old typeface but missing in the new one are faked. For example,
		// old BOLD_ITALIC (3) and new BOLD (1) leave ITALIC (2), so the text gets a -0.25 skew.
		int fakeStyle = oldStyle & ~typeface.getStyle();

		if ((fakeStyle & Typeface.BOLD) != 0) {
			p.setFakeBoldText(true);
		}

		if ((fakeStyle & Typeface.ITALIC) != 0) {
			p.setTextSkewX(-0.25f);
		}

		p.setTypeface(typeface);
	}
}
