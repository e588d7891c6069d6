/*
 * Supplies the step views for a transfer to another bank, choosing most of them by the type of
 * payee stored in the shared transfer data. The amount, confirm, from and when factories read a
 * PayeeVO from getTransferData() and compare its payeeType with decoded values. Two types share
 * the third-party view set, and a third type gets the plain bill-payment set. The to and summary
 * factories ignore the payee and return one fixed view each, so only those four factories depend
 * on a payee being stored first.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransfer3rdPartyAmount;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransfer3rdPartyConfirm;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransfer3rdPartyFrom;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransfer3rdPartyWhen;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferAmount;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferConfirm;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferFrom;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferSummaryView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferToView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransferWhen;

import com.welnozo.breeze.service.module.PayeeVO;

import decoder.StringDecoder;

/**
 * Show Transfer Other Banks-Bill Payment Screen.
 */
public class TransferOtherBanksBillPaymentFragment extends AbstractTransferFragment {

    /**
     * These three constants are filled in by the static block below, but the factory methods
     * compare against their own decode results rather than against these fields.
     */
    public static final String PAYEE_TYPE_INTERBANK = null;
    public static final String PAYEE_TYPE_3RD_PARTY = null;
    public static final String PAYEE_TYPE_BILL_PAYMENT = null;

    static {
        // Fills in the encoded string constants of this class.
        StringDecoder.initConstants(TransferOtherBanksBillPaymentFragment.class, 631);
    }

    /**
     * Example: a payee whose type equals the first or second decoded value gets the third-party
     * amount view, and one equal to the third value gets the bill-payment amount view. Any other
     * type, or no payee at all, yields null.
     */
    @Override
    public TransferAmountBaseView createViewAmount() {
        // The cast expects a PayeeVO under this key; any other stored type throws
        // ClassCastException.
        PayeeVO payee = (PayeeVO) getTransferData().get(StringDecoder.decode(61760));
        if(payee != null) {
            // equals is called on payee.payeeType, so a payee whose type is null throws
            // NullPointerException here.
            if(payee.payeeType.equals(StringDecoder.decode(61761)) || payee.payeeType.equals(StringDecoder.decode(61762))) {
                return new OtherBanksBillPaymentTransfer3rdPartyAmount(getActivity());
            } else if (payee.payeeType.equals(StringDecoder.decode(61763))) {
                return new OtherBanksBillPaymentTransferAmount(getActivity());
            }
        }
        // This is reached with no payee or with an unmatched type, and the caller then receives
        // null.
        return null;
    }

    /**
     * Makes the same three-way choice as createViewAmount, here for the confirmation step.
     */
    @Override
    public TransferConfirmBaseView createViewConfirm() {
        PayeeVO payee = (PayeeVO) getTransferData().get(StringDecoder.decode(61764));
        if(payee != null) {
            if(payee.payeeType.equals(StringDecoder.decode(61765)) || payee.payeeType.equals(StringDecoder.decode(61766))) {
                return new OtherBanksBillPaymentTransfer3rdPartyConfirm(getActivity());
            } else if (payee.payeeType.equals(StringDecoder.decode(61767))) {
                return new OtherBanksBillPaymentTransferConfirm(getActivity());
            }
        }
        return null;
    }

    /**
     * Makes the same three-way choice as createViewAmount, here for the source-account step.
     */
    @Override
    public TransferFromBaseView createViewFrom() {
        PayeeVO payee = (PayeeVO) getTransferData().get(StringDecoder.decode(61768));
        if (payee != null) {
            if (payee.payeeType.equals(StringDecoder.decode(61769)) || payee.payeeType.equals(StringDecoder.decode(61770))) {
                return new OtherBanksBillPaymentTransfer3rdPartyFrom(getActivity());
            } else if (payee.payeeType.equals(StringDecoder.decode(61771))) {
                return new OtherBanksBillPaymentTransferFrom(getActivity());
            }
        }
        return null;
    }

    /**
     * The summary and recipient views are the same for every payee type.
     */
    @Override
    public TransferSummaryBaseView createViewSummary() {
        return new OtherBanksBillPaymentTransferSummaryView(getActivity());
    }

    @Override
    public TransferToBaseView createViewTo() {
        return new OtherBanksBillPaymentTransferToView(getActivity());
    }

    /**
     * Makes the same three-way choice as createViewAmount, here for the "when" step.
     */
    @Override
    public TransferWhenBaseView createViewWhen() {
        PayeeVO payee = (PayeeVO) getTransferData().get(StringDecoder.decode(61772));
        if(payee != null) {
            if(payee.payeeType.equals(StringDecoder.decode(61773)) || payee.payeeType.equals(StringDecoder.decode(61774))) {
                return new OtherBanksBillPaymentTransfer3rdPartyWhen(getActivity());
            } else if (payee.payeeType.equals(StringDecoder.decode(61775))) {
                return new OtherBanksBillPaymentTransferWhen(getActivity());
            }
        }
        return null;
    }
    
    /**
     * The title is resolved through the activity, so the fragment must be attached.
     */
    @Override
    public String getDefaultTitle() {
        return getActivity().getResources().getString(R.string.title_transfer_other_banks_bill_payment);
    }
}
