/*
 * Shows a full-screen, non-cancelable dialog for InboxSliderFragment. It holds a
 * JavaScript-enabled WebView and a title, both chosen by index, and one OK button that dismisses
 * it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class SliderDialogRunnable implements Runnable {

	public final InboxSliderFragment fragment;
	public final int index;

	public SliderDialogRunnable(InboxSliderFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;

	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void run() {
		final Dialog dialog = new Dialog(fragment.getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_show_slider);

		Window window = dialog.getWindow();
		// Clearing the decor padding and using MATCH_PARENT for both sizes lets the content reach
		// the window edges.
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams layoutParamas = window.getAttributes();
		layoutParamas.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParamas.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(layoutParamas);

		final TextView txtTitle = (TextView) dialog.findViewById(R.id.PromoSliderDialogTitle);
		final WebView slideWebView = (WebView) dialog.findViewById(R.id.slide_WebView);
		WebSettings webSettings = slideWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Only indexes 0 and 1 are mapped. Any other index loads no page and leaves the title as
		// the layout sets it.
		if (this.index == 0) {
			slideWebView.loadUrl(ObfuscatedStrings.StringDecoder.decode(1045));
			txtTitle.setText(ObfuscatedStrings.StringDecoder.decode(1046));

		} else if (this.index == 1) {
			slideWebView.loadUrl(ObfuscatedStrings.StringDecoder.decode(1047));
			txtTitle.setText(ObfuscatedStrings.StringDecoder.decode(1048));

		}

		final Button btnOK = (Button) dialog.findViewById(R.id.btnPOK);
		final Button btnCancel = (Button) dialog.findViewById(R.id.btnPCancel);
		// The cancel button is hidden and back cannot cancel the dialog, so OK is the only way to
		// close it.
		btnCancel.setVisibility(View.GONE);
		btnOK.setText(ObfuscatedStrings.StringDecoder.decode(1049));
		

		dialog.show();

		// Listeners are attached after show. Both buttons behave the same and only dismiss the
		// dialog.
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}
		});
	}
}
