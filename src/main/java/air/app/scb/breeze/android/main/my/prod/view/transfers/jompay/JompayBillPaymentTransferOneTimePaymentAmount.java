/*
 * Sets up the amount step of a one-time bill payment on top of the shared transfer amount view. On
 * attach it marks the view as a bill payment, shows the description field with its own hint, and
 * hides the transfer type selector and the recipient payment description. A purpose spinner
 * listener shows the description only for the spinner's last entry.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferAmountPurposeAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentTransferOneTimePaymentAmount extends
		TransferAmountBaseView {

	/**
	 * Must be set before the spinner reports a selection, because its count picks the position
	 * that reveals the description.
	 */
	public TransferAmountPurposeAdapter purposeAdapter;

	public JompayBillPaymentTransferOneTimePaymentAmount(Context context) {
		super(context);
	}

	public JompayBillPaymentTransferOneTimePaymentAmount(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}

	public JompayBillPaymentTransferOneTimePaymentAmount(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		spPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				hideDescription();
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// pos equals getCount() - 1 only for the last entry; for example, 5 purposes means
				// pos 4.
				if (pos == purposeAdapter.getCount() - 1) {
					showDescription();
				} else {
					hideDescription();
				}
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		isjomPay = true;
		// The description starts visible, and a later selection of any but the last purpose hides
		// it. Unlike the other amount view, nothing is prefilled from the fragment arguments.
		showDescription();
		EditText editText = (EditText) flDescriptionWrap.findViewById(R.id.etDescription);
		editText.setHint(StringDecoder.decode(38672));	
		hideTransferTypes();
		hideRecipeientPaymentDesc();
	}
	
	public void showRecipeientPaymentDesc() {
		flPaymentDescWrap.setVisibility(View.VISIBLE);
		// Makes the keyboard action move focus onward instead of finishing input while the
		// recipient payment description is shown.
		etDescription.setImeOptions(EditorInfo.IME_ACTION_NEXT);
	}

	public void hideRecipeientPaymentDesc() {
		flPaymentDescWrap.setVisibility(View.GONE);
	}

	public void showDescription() {
		flDescriptionWrap.setVisibility(VISIBLE);
	}

	public void hideDescription() {
		flDescriptionWrap.setVisibility(GONE);
	}

	public void hideTransferTypes() {
		llTranseferType.setVisibility(GONE);
	}

	@Override
	public boolean validateAmount() {
		// Returns exactly what the base class validation returns, with no extra rules added.
		if (!super.validateAmount()) {
			return false;
		}
		return true;
	}

}
