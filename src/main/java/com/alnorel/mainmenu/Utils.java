/*
 * Loads the icon typeface from an app asset on first request and keeps it in a static field, so
 * every caller after that gets the same cached instance.
 */
package com.alnorel.mainmenu;

import android.content.Context;
import android.graphics.Typeface;

import decoder.StringDecoder;

public class Utils {

	public static Typeface typefaceIcomoon;

	public static final Typeface getIcomoon(Context context) {
		if (typefaceIcomoon == null) {
			typefaceIcomoon = Typeface.createFromAsset(context
					.getAssets(), StringDecoder
					.decode(42201));
		}
		return typefaceIcomoon;
	}

}
