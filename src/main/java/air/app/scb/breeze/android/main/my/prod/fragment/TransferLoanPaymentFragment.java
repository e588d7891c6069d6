/*
 * Supplies the loan-payment variant of each transfer step view to AbstractTransferFragment, which
 * calls these factories. Each factory builds a new view on the hosting activity, so the fragment
 * must be attached when it runs. No transfer data is read here, and the title comes from a string
 * resource.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferSummaryBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferWhenBaseView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferAmountView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferConfirmView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferFromView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferSummaryView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferToView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.loans.LoanPaymentTransferWhenView;

/**
 * Show Transfer Loan Payment.
 */
public class TransferLoanPaymentFragment extends AbstractTransferFragment {

    /**
     * The amount-entry step view is built anew on every call rather than cached, so repeated calls
     * give separate instances.
     */
    @Override
    public TransferAmountBaseView createViewAmount() {
        return new LoanPaymentTransferAmountView(getActivity());
    }

    /**
     * This is the confirmation step view, built the same way as the other steps.
     */
    @Override
    public TransferConfirmBaseView createViewConfirm() {
        return new LoanPaymentTransferConfirmView(getActivity());
    }

    /**
     * This is the source-account step view; it does not depend on any earlier choice.
     */
    @Override
    public TransferFromBaseView createViewFrom() {
        return new LoanPaymentTransferFromView(getActivity());
    }

    @Override
    public TransferSummaryBaseView createViewSummary() {
        return new LoanPaymentTransferSummaryView(getActivity());
    }

    /**
     * This is the recipient step view, built without looking at the transfer data.
     */
    @Override
    public TransferToBaseView createViewTo() {
        return new LoanPaymentTransferToView(getActivity());
    }
    
    /**
     * This is the "when" step view, built like the other steps on the current activity.
     */
    @Override
    public TransferWhenBaseView createViewWhen() {
        return new LoanPaymentTransferWhenView(getActivity());
    }

    /**
     * The title is resolved through the activity's resources, so this also needs an attached
     * fragment.
     */
    @Override
    public String getDefaultTitle() {
        return getActivity().getResources().getString(R.string.title_transfer_laon_payment);
    }
}
