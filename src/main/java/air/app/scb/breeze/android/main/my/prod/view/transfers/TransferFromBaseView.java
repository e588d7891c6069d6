/*
 * Account list view for the source side of a transfer. It inflates its layout into itself, keeps
 * the account list and an empty-state label as public fields, and re-enables the list whenever the
 * view becomes visible. The empty-state label starts hidden, and this class never shows it again.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TransferFromBaseView extends TransferBaseView{
	public TextView tvNoAccounts;
	public ListView lvAccounts;
	public TransferFromBaseView(Context context) {
		super(context);
	}

	public TransferFromBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TransferFromBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		this.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		
		// construction
		inflater.inflate(R.layout.widget_account_transfer_from_base, this);
		
		this.lvAccounts = ((ListView)this.findViewById(R.id.lvFromAccounts));
		this.tvNoAccounts = (TextView) this.findViewById(R.id.tvNoAccounts);
		this.tvNoAccounts.setVisibility(View.GONE);
	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Only the VISIBLE transition is handled; hiding the view leaves the list's enabled state
		// unchanged.
		if(visibility == View.VISIBLE) {
			this.lvAccounts.setEnabled(true);
		}
	}
}
