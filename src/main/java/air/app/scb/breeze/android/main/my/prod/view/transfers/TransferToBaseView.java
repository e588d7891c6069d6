/*
 * Abstract view for the destination side of a transfer. initializeView inflates the layout, wires
 * an all-transfers row that opens payment history through the hosting BaseActivity, and hides the
 * empty-state label. Subclasses supply getServiceInit, and continueAutomatedTransfer hands control
 * back to the fragment's automated-transfer start.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TransferToBaseView extends TransferBaseView {
	/**
	 * This class never assigns this field, yet onVisibilityChanged calls setEnabled on it, so a
	 * subclass must set it before the view turns visible.
	 */
	public ListView lvAccounts;
	public RelativeLayout rlAllTransfer;
	public TextView tvNoAccounts;
	public boolean isServiceInit = false;
	public Boolean transactionCanceled = false;

	public TransferToBaseView(Context context) {
		super(context);
	}

	public TransferToBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TransferToBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// construction
		inflater.inflate(R.layout.widget_account_transfer_to_base, this);
		this.rlAllTransfer = (RelativeLayout) this.findViewById(R.id.rlAllTransfer);
		this.rlAllTransfer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((BaseActivity) getTransferFragment().getActivity()).doShowAllPaymentHistory(false, true);

			}
		});
		this.tvNoAccounts = (TextView) this.findViewById(R.id.tvNoAccounts);
		this.tvNoAccounts.setVisibility(View.GONE);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Flips to true on the first attach and then stays true through later detach and attach
		// cycles.
		if (!this.isServiceInit) {
			this.isServiceInit = true;
		}
	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.VISIBLE) {
			this.lvAccounts.setEnabled(true);
		}
	}

	public abstract void getServiceInit();

	public void continueAutomatedTransfer() {
		this.getTransferFragment().initializeAutomatedTransferFrom();
	}
}
