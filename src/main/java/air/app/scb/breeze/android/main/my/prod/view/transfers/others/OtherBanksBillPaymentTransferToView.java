/*
 * Backs the "to" step of a bill payment to another bank. It loads the payee list from the service
 * page by page and shows it below an add-payee section. A tap either opens the add-payee flow or
 * stores the tapped payee in the shared transfer data and moves on. getServiceInit fetches the
 * first page and the page count; pageHandler then requests the remaining pages through a
 * PayeeListListener holding this view. After the last page it saves the list and fills the list
 * view.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.adapter.SeparatedListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferPayeeListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferPayeeToEditAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.GetPayeeListVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.PayeeListListener;
import unnamed.StringBuilderFactory;

import vfhrx.u;

/**
 * Custom view to select "to" account
 *
 */
public class OtherBanksBillPaymentTransferToView extends TransferToBaseView {

    public TransferPayeeListAdapter payeeListAdapter;
    public TransferPayeeToEditAdapter editAdapter;
    public SeparatedListAdapter sectionedAdapter;
    public GetPayeeListVO payeeList;
    /**
     * Paging state: currentPage is the last page requested, and totalPages comes from the first
     * reply.
     */
    public int currentPage;
    public int totalPages;

    public OtherBanksBillPaymentTransferToView(Context context) {
        super(context);
    }

    public OtherBanksBillPaymentTransferToView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OtherBanksBillPaymentTransferToView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a service error on to the given view.
     */
    public static void reportError(OtherBanksBillPaymentTransferToView view, WSServiceError error) {
        view.processError(error);
    }

    @Override
    public void initializeView(Context context) {
        super.initializeView(context);
        lvAccounts = (ListView) findViewById(2131297199);
        lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabled before the position check, so the ListView ignores further taps once
                // any row has been tapped.
                lvAccounts.setEnabled(false);
                // position 1 is the add-payee row, payees start at position 3
                if (position == 1) {
                    navigateToAddPayee();
                } else if (position >= 3) {
                    // The whole shared map is cleared first, dropping values from any earlier
                    // flow; for example, tapping position 5 stores adapter item 2.
                    getTransferFragment().getTransferData().clear();
                    HashMap<String, Object> transData = getTransferFragment().getTransferData();
                    transData.put(u.a(2382), payeeListAdapter.getItem(position - 3));
                    getTransferFragment().navigateNext();
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {

        BreezeLog.d(u.a(1583), u.a(1584));

        // Re-attaching only rebuilds the list from the already loaded payeeList, and only when the
        // inherited isServiceInit flag is set; no request is made here.
        if (isServiceInit) {
            populateList();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reloads only when this view becomes visible and is the top entry of the fragment's view
        // stack.
        if (visibility == View.VISIBLE && getTransferFragment().getViewStack().peek().view == this) {
            if (!transactionCanceled) {
                // An exception while starting the request only closes the progress dialog.
                try {
                    getServiceInit();
                } catch (Exception e) {
                    getTransferFragment().hideProgressDialog();
                }
            }
        }

        // A cancelled transaction skips exactly one reload, because the flag is cleared after the
        // check above.
        if (transactionCanceled) {
            transactionCanceled = false;
        }
    }

    /** A page of the payee list failed: the paging stops, so a later load starts from page 1. */
    public static void forwardPageError(OtherBanksBillPaymentTransferToView view, WSServiceError error) {
        // With both at 0, currentPage < totalPages is false, so a message 0 to pageHandler takes
        // the finishing branch instead of requesting a page.
        view.currentPage = 0;
        view.totalPages = 0;
    }

    public final void populateList() {
        // Does nothing before the first successful reply; all three adapters are rebuilt on each
        // call.
        if (payeeList != null) {
            payeeListAdapter = new TransferPayeeListAdapter(context, payeeList.payeeList);
            editAdapter = new TransferPayeeToEditAdapter(context);
            sectionedAdapter = new SeparatedListAdapter(context);
            // The edit section is added first; the row offsets in the click listener depend on
            // this order.
            sectionedAdapter.addSection(context.getResources().getString(2131690165), editAdapter);
            sectionedAdapter.addSection(context.getResources().getString(2131690414), payeeListAdapter);
            if (payeeListAdapter.getCount() == 0) {
                tvNoAccounts.setVisibility(VISIBLE);
                tvNoAccounts.setText(getResources().getString(2131690323));
            } else {
                tvNoAccounts.setVisibility(GONE);
            }
            lvAccounts.setAdapter(sectionedAdapter);
        }

    }

    /**
     * Each message 0 either requests the next page or ends loading. Example: with totalPages 3,
     * the first message asks for page 2, and once currentPage is 3 the next message finishes. With
     * totalPages 1 or 0, no extra request is made.
     */
    public Handler pageHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                if (currentPage < totalPages) {
                    currentPage += 1;
                    //API call
                    LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
                    // The page parameter is a fixed prefix followed by the page number, so page 2
                    // is appended as "2".
                    params.put(u.a(2397), StringBuilderFactory.newBuilder(u.a(2396)).append(currentPage).toString());

                    if (WSServiceFactory.getInstance() != null) {
                        WSServiceFactory.getInstance().callMethod(u.a(2398), context, new PayeeListListener(OtherBanksBillPaymentTransferToView.this), params);
                    }
                } else {
                    getTransferFragment().hideProgressDialog();
                    HashMap<String, Object> transfer = getTransferFragment().getTransferData();
                    transfer.put(u.a(2399), payeeList);
                    populateList();
                }
            }
        }
    };

    /**
     * Getting service init
     */
    @Override
    public void getServiceInit() {
        BreezeLog.d(u.a(1578), u.a(1579));
        getTransferFragment().showProgressDialog(getResources().getString(2131690580));
        WSService.maxTxnLimit = null;
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(u.a(1580), u.a(1581));

        WSServiceFactory.getInstance().callMethod(u.a(1582), context, new OnResponseListener() {
            @Override
            public void onResult(Object result) {
                if (result != null) {

                    payeeList = (GetPayeeListVO) result;
                    // The first reply counts as page 1; an unparsable page count becomes 0, so
                    // pageHandler finishes at once with this page alone.
                    currentPage = 1;
                    try {
                        totalPages = Integer.parseInt(payeeList.page.totalPage);
                    } catch (NumberFormatException e) {
                        totalPages = 0;
                        e.printStackTrace();
                    }
                    pageHandler.sendEmptyMessage(0);

                }
            }

            @Override
            public void onFailed(WSServiceError error) {
                getTransferFragment().hideProgressDialog();
                String requestString = u.a(2390) + error;
                BreezeLog.e(u.a(2391), requestString);

                getTransferFragment().showAlertDialogWithParam(error);

                processError(error);
            }
        }, params);
    }
}
