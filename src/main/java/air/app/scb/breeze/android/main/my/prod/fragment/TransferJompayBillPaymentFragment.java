package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentConfirm;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentFrom;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentOneTimePaymentConfirm;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentOneTimePaymentFrom;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentOneTimePaymentWhen;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentTransferAmount;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentTransferOneTimePaymentAmount;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentTransferSummaryView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentTransferToView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.jompay.JompayBillPaymentWhen;

import com.welnozo.breeze.service.module.PayeeVO;

import ObfuscatedStrings.StringDecoder;

/**
 * Supplies the JomPAY bill-payment step views and title by overriding AbstractTransferFragment's
 * factories. For the from, amount, when and confirm steps, it reads a PayeeVO from getTransferData
 * and compares its payeeType with a string from StringDecoder. A match gives the regular view, and
 * a missing payee or any other type gives the one-time-payment view. The to and summary steps
 * always use the same view. The static block fills the PAYEE_TYPE constants when the class loads.
 */
public class TransferJompayBillPaymentFragment extends AbstractTransferFragment
{
	public static final String PAYEE_TYPE_3RD_PARTY = null;
	public static final String PAYEE_TYPE_BILL_PAYMENT = null;
	public static final String PAYEE_TYPE_INTERBANK = null;
	public static final String PAYEE_TYPE_JOMPAY = null;

	// Fills in the static string fields of this class
	static
	{
		StringDecoder.initClassStrings(TransferJompayBillPaymentFragment.class, 1829);
	}

	@Override
	public String getDefaultTitle()
	{
		return getActivity().getResources().getString(
				R.string.title_jompay_bill_payment);
	}

	@Override
	public TransferFromBaseView createViewFrom()
	{
		// Each factory reads the payee under its own key from StringDecoder, so every step depends
		// on the transfer data holding a payee under that key.
		PayeeVO payee = (PayeeVO) this.getTransferData().get(
				StringDecoder.decode(51078));
		// Example: when no payee is stored, the first condition fails and the one-time-payment
		// from view is returned.
		if (payee != null && payee.payeeType.equals(StringDecoder.decode(51079)))
			return new JompayBillPaymentFrom(getActivity());
		else
			return new JompayBillPaymentOneTimePaymentFrom(getActivity());
	}

	@Override
	public TransferToBaseView createViewTo()
	{
		return new JompayBillPaymentTransferToView(getActivity());
	}

	@Override
	public TransferAmountBaseView createViewAmount()
	{
		PayeeVO payee = (PayeeVO) this.getTransferData().get(
				StringDecoder.decode(51074));
		// The test is written in negated form, but the outcome matches the other steps: a null
		// payee or a non-matching type gives the one-time-payment amount view.
		if (payee == null
				|| !payee.payeeType.equals(StringDecoder.decode(51075)))
			return new JompayBillPaymentTransferOneTimePaymentAmount(
					getActivity());
		else
			return new JompayBillPaymentTransferAmount(getActivity());
	}

	@Override
	public TransferWhenBaseView createViewWhen()
	{
		PayeeVO payee = (PayeeVO) this.getTransferData().get(
				StringDecoder.decode(51080));
		// Same rule as createViewFrom: only a present payee with a matching type gets the regular
		// when view.
		if (payee != null && payee.payeeType.equals(StringDecoder.decode(51081)))
			return new JompayBillPaymentWhen(getActivity());
		else
			return new JompayBillPaymentOneTimePaymentWhen(getActivity());
	}

	@Override
	public TransferConfirmBaseView createViewConfirm()
	{
		PayeeVO payee = (PayeeVO) this.getTransferData().get(
				StringDecoder.decode(51076));
		// A matching payee gets the regular confirm view; anything else, including a missing
		// payee, gets the one-time-payment confirm view.
		if (payee != null && payee.payeeType.equals(StringDecoder.decode(51077)))
			return new JompayBillPaymentConfirm(getActivity());
		else
			return new JompayBillPaymentOneTimePaymentConfirm(getActivity());
	}

	@Override
	public TransferSummaryBaseView createViewSummary()
	{
		return new JompayBillPaymentTransferSummaryView(getActivity());
	}
}
