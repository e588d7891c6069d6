/*
 * Own-account version of the transfer summary screen. Its only behaviour, makeAnotherTransfer,
 * builds a new TransferOwnAccountFragment marked for manual initialisation and given a fixed state
 * tag, then asks the hosting BaseActivity to navigate to it.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;

import android.content.Context;
import android.util.AttributeSet;

import ObfuscatedStrings.StringDecoder;

public class OwnAccountTransferSummaryView extends TransferSummaryBaseView {
    public OwnAccountTransferSummaryView(Context context) {
        super(context);
    }

    public OwnAccountTransferSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OwnAccountTransferSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void makeAnotherTransfer() {
        // The cast requires the fragment's host activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        BaseActivity baseActivity = (BaseActivity) getTransferFragment()
                .getActivity();
        TransferOwnAccountFragment ownAccountFragment = new TransferOwnAccountFragment();
        ownAccountFragment.setManualInit(true);
        ownAccountFragment.setStateTag(StringDecoder
                .decode(45360));
        baseActivity.navigateToFragment(ownAccountFragment, true);
    }
}
