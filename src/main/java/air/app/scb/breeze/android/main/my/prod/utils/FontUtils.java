/*
 * Sets a TextView's text as a spannable and styles the first occurrence of a substring, either
 * bold or coloured and clickable.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class FontUtils {
	public static void setBold(Context context, TextView view, String fullText, String subText) {
		view.setText(fullText, TextView.BufferType.SPANNABLE);
		Spannable str = (Spannable) view.getText();
		// subText must occur in fullText. Otherwise indexOf returns -1 and setSpan rejects the
		// negative start.
		int i = fullText.indexOf(subText);
		str.setSpan(new CustomTypefaceSpan(Utils.getSCBold(context)), i, i + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setBold(Context context, TextView view, String fullText, String subText, int subTextLength) {
		view.setText(fullText, TextView.BufferType.SPANNABLE);
		Spannable str = (Spannable) view.getText();
		int i = fullText.indexOf(subText);
		// The span length comes from the caller rather than subText. A subText of "Total: " with
		// length 5 bolds only "Total".
		str.setSpan(new CustomTypefaceSpan(Utils.getSCBold(context)), i, i + subTextLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void setColor(TextView view, String fullText, String subText, int colour, ClickableSpan clickableSpan) {
		view.setText(fullText, TextView.BufferType.SPANNABLE);
		Spannable str = (Spannable) view.getText();
		int i = fullText.indexOf(subText);
		str.setSpan(new ForegroundColorSpan(colour), i, i + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(clickableSpan, i, i + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Without LinkMovementMethod, the ClickableSpan would not receive taps.
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}


}
