/*
 * Shows the details of one instalment as rows in a table, reading an InstallmentVO from the
 * fragment arguments. It fills five rows: date, information, monthly payment, tenure and
 * outstanding amount. A null or empty field shows a shared decoded placeholder instead. The
 * monthly payment and outstanding amount are shown as currency in the negative-amount colour. The
 * lifecycle callbacks log through BreezeLog and set the action bar title on resume.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.InstallmentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class ViewInstallmentDetailsFragment extends BaseFragment {
    public static final String VIEW_INSTALMENTS_DETAILS = null;

    public TableLayout detailsTable;

    // Class setup through the string decoder
    static {
        // Runs once when the class loads, before any instance method calls StringDecoder.decode.
        StringDecoder.initClass(ViewInstallmentDetailsFragment.class, 2451);
    }

    @Override
    public void onAttach(Activity activity) {
        BreezeLog.i(StringDecoder.decode(55235), StringDecoder.decode(55236));
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(55237), StringDecoder.decode(55238));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The title is set in onResume, so it is shown again each time the screen comes back to
        // the foreground.
        BreezeLog.i(StringDecoder.decode(55244), StringDecoder.decode(55245));
        super.onResume();

        // Show action Bar title
        ((BaseActivity)getActivity()).showTitle(getResources().getString(R.string.ccdetails_view_integrated_transaction_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_view_instalment_details, container, false);

        detailsTable = (TableLayout) view.findViewById(R.id.fragment_view_instalment_details_details_tl);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Precondition: when arguments exist, they must hold an InstallmentVO under this key.
            // The value is used without a null check.
            InstallmentVO viewData = (InstallmentVO) bundle.get(StringDecoder.decode(55239));

            String dateString = viewData.getDateString();
            // The date is read through its getter, while the other rows read the public fields
            // directly.
            if(null != dateString && viewData.getDateString().length() >0){
                Utils.addTableRowItem(inflater, detailsTable, getString(R.string.ccdetails_view_integrated_installment_info_date),
                        viewData.getDateString());
            }else{
                Utils.addTableRowItem(inflater, detailsTable, getResources().getString(R.string.ccdetails_view_integrated_installment_info_date),
                        StringDecoder.decode(55240));
            }

            if(null != viewData.productName && viewData.productName.length() >0){
                Utils.addTableRowItem(inflater, detailsTable, getString(R.string.ccdetails_view_integrated_installment_info_information),
                        viewData.productName);
            }else{
                Utils.addTableRowItem(inflater, detailsTable, getResources().getString(R.string.ccdetails_view_integrated_installment_info_information),
                        StringDecoder.decode(55240));
            }

            // The raw amount string goes to addTableRowCurrencyItem with the configured currency
            // code, and that method does the formatting.
            if(null != viewData.totalInstalmentAmt && viewData.totalInstalmentAmt.length() >0){
                Utils.addTableRowCurrencyItem(inflater, detailsTable, getString(R.string.ccdetails_view_integrated_installment_monthly_payment),
                        Config.getInstance().CURRENCY_CODE,
                        viewData.totalInstalmentAmt,
                        getResources().getColor(R.color.text_negative_amount));
            }else{
                Utils.addTableRowItem(inflater, detailsTable, getResources().getString(R.string.ccdetails_view_integrated_installment_monthly_payment),
                        StringDecoder.decode(55240));
            }

            if(null != viewData.tenure && viewData.tenure.length() >0){
                Utils.addTableRowItem(inflater, detailsTable, getString(R.string.ccdetails_view_integrated_installment_tenure),
                        String.format(StringDecoder.decode(55241), viewData.tenure, viewData.noOfInstalment));
            }else{
                Utils.addTableRowItem(inflater, detailsTable, getResources().getString(R.string.ccdetails_view_integrated_installment_tenure),
                        StringDecoder.decode(55240));
            }

            // Rows are appended in code order, so the table order is fixed. With no arguments
            // bundle, the table stays empty.
            if(null != viewData.outstandingAmount && viewData.outstandingAmount.length() >0){
                Utils.addTableRowCurrencyItem(inflater, detailsTable, getString(R.string.ccdetails_view_integrated_installment_details_outstanding_text),
                        Config.getInstance().CURRENCY_CODE,
                        viewData.outstandingAmount,
                        getResources().getColor(R.color.text_negative_amount));
            }else{
                Utils.addTableRowItem(inflater, detailsTable, getResources().getString(R.string.ccdetails_view_integrated_installment_details_outstanding_text),
                        StringDecoder.decode(55240));
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        BreezeLog.i(StringDecoder.decode(55242), StringDecoder.decode(55243));
        super.onDestroy();
    }
}
