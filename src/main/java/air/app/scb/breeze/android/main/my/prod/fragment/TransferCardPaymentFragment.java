/*
 * Supplies the card-payment versions of the six transfer step views (from, to, amount, when,
 * confirm and summary) and the screen title by overriding AbstractTransferFragment's factory
 * methods. Each factory returns a new view built on the current activity, so getActivity must be
 * non-null whenever the base class asks for one. This class holds no state and makes no choices of
 * its own; every step always maps to the same card-payment view class.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferAmountView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferConfirmView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferFromView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferSummaryView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferToView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferWhenView;

public class TransferCardPaymentFragment extends AbstractTransferFragment
{
	@Override
	public String getDefaultTitle()
	{
		// The title comes from a string resource, so it follows the device locale.
		return getActivity().getResources().getString(
				R.string.title_card_payment);
	}

	@Override
	public TransferFromBaseView createViewFrom()
	{
		return new CardPaymentTransferFromView(getActivity());
	}

	@Override
	public TransferToBaseView createViewTo()
	{
		return new CardPaymentTransferToView(getActivity());
	}

	@Override
	public TransferAmountBaseView createViewAmount()
	{
		return new CardPaymentTransferAmountView(getActivity());
	}

	@Override
	public TransferWhenBaseView createViewWhen()
	{
		return new CardPaymentTransferWhenView(getActivity());
	}

	@Override
	public TransferConfirmBaseView createViewConfirm()
	{
		return new CardPaymentTransferConfirmView(getActivity());
	}

	@Override
	public TransferSummaryBaseView createViewSummary()
	{
		return new CardPaymentTransferSummaryView(getActivity());
	}
}
