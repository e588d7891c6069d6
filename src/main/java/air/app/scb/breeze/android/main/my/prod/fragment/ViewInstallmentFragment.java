/*
 * Lists a card's instalments from a CardInstallmentVO in the fragment arguments and shows the
 * total outstanding amount. Tapping a row wraps that row's InstallmentVO in a bundle and navigates
 * to ViewInstallmentDetailsFragment. The finish button shows an alert dialog from BaseFragment.
 * The lifecycle callbacks log through BreezeLog, and onResume sets the action bar title.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.CardInstalmentListAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.CardInstallmentVO;
import com.welnozo.breeze.service.module.InstallmentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

public class ViewInstallmentFragment extends BaseFragment {
    public static final String VIEW_INSTALMENTS = null;

    // Class setup through the string decoder
    static {
        // Runs once at class load, before any decode call made by instances.
        StringDecoder.initClass(ViewInstallmentFragment.class, 1173);
    }

    @Override
    public void onAttach(Activity activity) {
        BreezeLog.i(StringDecoder.decode(43735), StringDecoder.decode(43736));
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(43737), StringDecoder.decode(43738));
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(43739), StringDecoder.decode(43740));
        View view = inflater.inflate(R.layout.fragment_view_instalment, container, false);
        ListView transactionReportListView = (ListView)view.findViewById(R.id.fragment_view_instalment_cc_report);

        Bundle bundle = this.getArguments();
        if(bundle != null) {
            CardInstallmentVO transactions = (CardInstallmentVO)bundle.get(StringDecoder.decode(43741));

            // A non-null transactions object must have a non-null installmentList, because size()
            // is called on it directly.
            if (transactions != null && transactions.installmentList.size() > 0) {
                CardInstalmentListAdapter cardTransactionListAdapter = new CardInstalmentListAdapter(getActivity(), transactions.installmentList);
                transactionReportListView.setAdapter(cardTransactionListAdapter);
                transactionReportListView.setOnItemClickListener(itemClickListener);


                CurrencyTextView textOutstandingAmt = (CurrencyTextView) view.findViewById(R.id.fragment_card_instalment_cc_available_amt);
                // The outstanding value is trimmed and compared with a decoded string. When it is
                // null or matches, 0.0 is shown, otherwise the raw string is passed on.
                if(null != transactions.instalmentsOutstanding && !transactions.instalmentsOutstanding.trim().equals(StringDecoder.decode(43742))){
                    textOutstandingAmt.setCurrencyAmount(Config.getInstance().CURRENCY_CODE,
                            transactions.instalmentsOutstanding);
                }else{
                    textOutstandingAmt.setCurrencyAmount(Config.getInstance().CURRENCY_CODE, 0.0);
                }
            }else{
                CurrencyTextView textOutstandingAmt = (CurrencyTextView) view.findViewById(R.id.fragment_card_instalment_cc_available_amt);
                textOutstandingAmt.setCurrencyAmount(Config.getInstance().CURRENCY_CODE, 0.0);

                // No adapter is set on the list anywhere on this path, so on a newly inflated view
                // the check fails and the no-records text is made visible.
                if (transactionReportListView.getAdapter() != null && transactionReportListView.getAdapter().getCount() > 0) {
                    TextView textView = (TextView)view.findViewById(R.id.fragment_card_instalment_transaction_no_records);
                    textView.setVisibility(View.GONE);

                }  else {
                    TextView textView = (TextView)view.findViewById(R.id.fragment_card_instalment_transaction_no_records);
                    textView.setVisibility(View.VISIBLE);
                }
            }

        }
        //btn click
        View btnOk = view.findViewById(R.id.fragment_module_button_finish_module);
        // With no arguments bundle, none of the steps above run, and the amount and no-records
        // text keep their layout defaults. Only this button listener is still set.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialogWithParam(getString(R.string.ccdetails_btn_close));
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs after super.onResume, unlike the other callbacks, which log before calling super.
        BreezeLog.i(StringDecoder.decode(43745), StringDecoder.decode(43746));
        // Show action bar title
        ((BaseActivity)getActivity()).showTitle(getResources().getString(R.string.ccdetails_view_integrated_installment_title));

    }
    @Override
    public void onDestroy() {
        BreezeLog.i(StringDecoder.decode(43743), StringDecoder.decode(43744));
        super.onDestroy();
    }

    /**
     * Assigned as a field initializer, so it already exists when onCreateView attaches it to the
     * list.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rows that are not ViewData items are ignored. For a ViewData item, its viewDateObj
            // is cast to InstallmentVO and becomes the details screen's argument.
            if(parent.getAdapter().getItem(position) instanceof CardInstalmentListAdapter.ViewData){
                CardInstalmentListAdapter.ViewData instalmentData = (CardInstalmentListAdapter.ViewData)parent.getAdapter().getItem(position);

                BaseFragment viewDetailsFrag = new ViewInstallmentDetailsFragment();

                Bundle instalmentDetails = new Bundle();
                // The InstallmentVO is stored as a Serializable under a decoded key.
                instalmentDetails.putSerializable(StringDecoder.decode(58338), (InstallmentVO)instalmentData.viewDateObj);
                viewDetailsFrag.setArguments(instalmentDetails);

                ((BaseActivity)getActivity()).navigateToFragment(viewDetailsFrag);

            }
        }
    };

}
