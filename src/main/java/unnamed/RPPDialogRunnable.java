/*
 * Builds and shows a modal dialog for RPPWebFragment from the pay-bill layout, restyled with a
 * warning background and a status image and filled with texts from StringDecoder. Back presses and
 * outside taps cannot dismiss it. Tapping the title row closes it, and tapping the note closes it
 * and calls the fragment's invokeConfirmMethodWithST with a new Handler and Timer. Its width is
 * the screen width minus a density-scaled margin.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;

import android.app.Dialog;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;

public class RPPDialogRunnable implements Runnable {
	public final RPPWebFragment fragment;

	public RPPDialogRunnable(RPPWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {

		final Dialog dialog = new Dialog(fragment.getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_pay_bill);

		LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.PayBillDialog);
		layout.setBackgroundResource(R.drawable.content_warning_bg);

		ImageView img = (ImageView) dialog.findViewById(R.id.status);
		img.setImageResource(R.drawable.svg_rectangle_added);

		TextView titleStatus = (TextView) dialog.findViewById(R.id.rpp_dialog_title);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		TextView msg = (TextView) dialog.findViewById(R.id.text_body);
		TextView code = (TextView) dialog.findViewById(R.id.oder_number);
		TextView note = (TextView) dialog.findViewById(R.id.note);

		// Only the status title, the code and the note are shown; the plain title is hidden.
		titleStatus.setVisibility(View.VISIBLE);
		title.setVisibility(View.GONE);
		code.setVisibility(View.VISIBLE);
		note.setVisibility(View.VISIBLE);

		titleStatus.setText(ObfuscatedStrings.StringDecoder.decode(1104));
		msg.setText(ObfuscatedStrings.StringDecoder.decode(1105));
		code.setText(ObfuscatedStrings.StringDecoder.decode(1106));
		// The note text is parsed as HTML, so any markup in it is rendered.
		note.setText(Html.fromHtml(ObfuscatedStrings.StringDecoder.decode(1107)));

		LinearLayout layoutTitle = (LinearLayout) dialog.findViewById(R.id.layout_rpp_title);
		layoutTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		note.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

				// new Handler() is created inside onClick, so it binds to the UI thread's Looper,
				// where click callbacks run.
				fragment.invokeConfirmMethodWithST(ObfuscatedStrings.StringDecoder.decode(32405),
						new Handler(), new Timer());
			}
		});

		DisplayMetrics metrics = fragment.mBaseActivity.getResources().getDisplayMetrics();

		Window window = dialog.getWindow();
		WindowManager.LayoutParams layoutParamas = window.getAttributes();
		// Converts 16 dp to pixels, rounded to the nearest pixel. For example, density 2.75 gives
		// 44.5, truncated to 44, so a 1080 px wide screen gets a 1036 px wide dialog.
		int margin = (int) (fragment.mBaseActivity.getResources().getDisplayMetrics().density * 16.0f + 0.5f);
		layoutParamas.width = metrics.widthPixels -  (margin);
		// A transparent window background lets the layout's own warning background set the visible
		// shape.
		window.setBackgroundDrawableResource(R.color.transparent);

		// The attributes are applied before show, so the dialog opens at the computed width.
		window.setAttributes(layoutParamas);
		dialog.show();
	}
}
