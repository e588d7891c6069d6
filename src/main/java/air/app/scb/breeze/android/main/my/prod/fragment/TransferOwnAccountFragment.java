/*
 * Supplies the own-account variant of each transfer step view to AbstractTransferFragment, one new
 * view per factory call, each built on the hosting activity. No payee or other transfer data is
 * consulted, so each step always gets the same view class whatever was chosen earlier. The title
 * comes from a string resource, and the menu-close hook only passes through to the base class.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferAmountView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferFromView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferSummaryView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferToView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferWhenView;

/**
 * Menu - Transfers: Own Accounts.
 */
public class TransferOwnAccountFragment extends AbstractTransferFragment {
    /**
     * The amount-entry view is built anew on each call and needs the fragment attached, since it
     * is built on getActivity().
     */
    @Override
    public TransferAmountBaseView createViewAmount() {
        return new OwnAccountTransferAmountView(getActivity());
    }

    /**
     * This is the confirmation step view, also built on the current activity.
     */
    @Override
    public TransferConfirmBaseView createViewConfirm() {
        return new OwnAccountTransferConfirmView(getActivity());
    }

    /**
     * This is the source-account step view; its class does not depend on transfer data.
     */
    @Override
    public TransferFromBaseView createViewFrom() {
        return new OwnAccountTransferFromView(getActivity());
    }

    @Override
    public TransferSummaryBaseView createViewSummary() {
        return new OwnAccountTransferSummaryView(getActivity());
    }

    /**
     * This is the recipient step view, built the same way as the other steps.
     */
    @Override
    public TransferToBaseView createViewTo() {
        return new OwnAccountTransferToView(getActivity());
    }

    /**
     * This is the "when" step view, also built on the current activity.
     */
    @Override
    public TransferWhenBaseView createViewWhen() {
        return new OwnAccountTransferWhenView(getActivity());
    }
    
    /**
     * The title is resolved through the activity's resources, so it needs an attached fragment.
     */
    @Override
    public String getDefaultTitle() {
        return getActivity().getResources().getString(R.string.title_transfer_own_account);
    }

	/**
	 * This only delegates, so closing the menu behaves exactly as in the base transfer fragment.
	 */
	@Override
	public void onAfterMenuClose() {
		super.onAfterMenuClose();
	}
}
