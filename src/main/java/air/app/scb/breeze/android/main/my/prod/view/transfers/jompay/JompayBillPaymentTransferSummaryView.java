/*
 * Summary screen at the end of a bill-payment transfer. Once attached to a window it shows the
 * reference fields, and its repeat action opens a new bill-payment fragment through the hosting
 * activity.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferJompayBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;

import android.content.Context;
import android.util.AttributeSet;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentTransferSummaryView extends TransferSummaryBaseView
{

	public JompayBillPaymentTransferSummaryView(Context context)
	{
		super(context);
	}

	public JompayBillPaymentTransferSummaryView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public JompayBillPaymentTransferSummaryView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

    @Override
    public void makeAnotherTransfer() {
    	// The cast requires the transfer fragment's host activity to be a BaseActivity; any other
    	// host throws ClassCastException.
    	BaseActivity activity = (BaseActivity) getTransferFragment().getActivity();
    	TransferJompayBillPaymentFragment frag = new TransferJompayBillPaymentFragment();
    	// The new fragment is flagged for manual init and given a state tag before it is pushed.
    	frag.setManualInit(true);
    	frag.setStateTag(StringDecoder.decode(21645));
    	activity.navigateToFragment(frag, true);
	}
    
    @Override
    public void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	
    	showJompayReferenceFields();
    	
    }
}
