/*
 * Payee-picker step of a bill-payment transfer, built as a sectioned list with two
 * one-time-payment sections followed by saved payees. When the view becomes visible at the top of
 * the fragment's view stack, getServiceInit fetches the first payee-list page. pageHandler then
 * requests each later page in turn, and at the end populateList builds the sectioned adapter. Taps
 * on row 1 launch the QR scanner activity, row 3 goes on with no saved payee, and rows from 5 pick
 * a saved payee. payeeListVO, currentPage and totalPages carry the paging state from the service
 * callbacks to the handler.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.jompay;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.JompayOneTimePaymentEditAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.SeparatedListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferJomPayPayeeListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.GetPayeeListVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import unnamed.PayeeListPageResponseListener;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class JompayBillPaymentTransferToView extends TransferToBaseView
{
    /**
     * Response of the first-page call. The handler stores it in the transfer data when paging
     * ends, and populateList reads its payeeList.
     */
    public GetPayeeListVO payeeListVO;
    public JompayOneTimePaymentEditAdapter oneTimePaymentAdapter;
    public JompayOneTimePaymentEditAdapter secondOneTimePaymentAdapter;
    public TransferJomPayPayeeListAdapter payeeListAdapter;
    public SeparatedListAdapter sectionedAdapter;
    /**
     * Set when the QR scanner is launched so that the visibility change on return does not start
     * another payee-list fetch.
     */
    public boolean qrLaunched = false;
    /**
     * currentPage is set to 1 after the first call. totalPages is parsed from the response, and 0
     * is used when the value cannot be parsed.
     */
    public int currentPage, totalPages;

    public JompayBillPaymentTransferToView(Context context) {
        super(context);
    }

    public JompayBillPaymentTransferToView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JompayBillPaymentTransferToView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initializeView(Context context)
    {
    	super.initializeView(context);
    	lvAccounts = (ListView) findViewById(R.id.listview_accounts);
    	lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id)
           {
             // Blocks further taps so a second tap cannot start another navigation or scan.
             // The second-device dialog starts nothing, so it enables the list again.
             lvAccounts.setEnabled(false);
             // Removes one argument entry on every tap. A null arguments bundle is skipped.
             Bundle b = getTransferFragment().getArguments();

             if (null != b)
                 b.remove(StringDecoder.decode(986));

             // Row 1 starts the QR scan, except when the stored device id and the soft-token user
             // id are both set and differ. In that case the second-device dialog is shown instead.
             if(position == 1)
            {
                String myDeviceId = MySharedPreferences.getStringBySharedPreferences(getContext(), StringDecoder.decode(987));
                if((null != myDeviceId && null != SoftTokenAPI.userEbid) &&(!myDeviceId.equals(SoftTokenAPI.userEbid)))
                {
                    SoftTokenUtil.getInstance().showQRDialogSecondDevice(getTransferFragment().getActivity(),7,getResources().getString(R.string.qr_generate_qr_title));
                    lvAccounts.setEnabled(true);
                    return;
                }
               // Recorded before the activity starts, so that onVisibilityChanged on return skips
               // the fetch. The scan result goes to the fragment under request code 100.
               qrLaunched = true;
               Intent intent = new Intent(getContext(), QRCordovaActivity.class);
               intent.putExtra(StringDecoder.decode(988), true);
               getTransferFragment().startActivityForResult(intent, 100);
            }
            else if (position == 3)
            {
        	       // -1 removes any stored payee before moving to the next step.
        	       selectPayee(JompayBillPaymentTransferToView.this, -1);
            } 
            else if (position >= 5)
            {
               // Rows from 5 map onto the payee adapter. For example, row 5 is payee 0 and row 7
               // is payee 2.
               selectPayee(JompayBillPaymentTransferToView.this, position - 5);
            }
          }
        });
    }

    public static ListView getAccountsListView(JompayBillPaymentTransferToView view)
    {
        return view.lvAccounts;
    }
    
    /**
     * Any position of 0 or more stores that payee-adapter item under a fixed key in the transfer
     * data, and any negative position removes the key. Both branches then advance the fragment
     * with navigateNext.
     */
    public static void selectPayee(JompayBillPaymentTransferToView view, int position)
    {
        String key = StringDecoder.decode(63855);
        if (position > -1)
        {
          view.getTransferFragment().getTransferData().put(key, view.payeeListAdapter.getItem(position));
        }
        else
        {
          view.getTransferFragment().getTransferData().remove(key);
        }
        view.getTransferFragment().navigateNext();
    }
    
    @Override
    public void onVisibilityChanged(View v, int visibility)
    {
        super.onVisibilityChanged(v, visibility);

        // Fetches only when this view becomes visible while it is the top of the view stack, the
        // transaction is not cancelled and no QR scan was launched. An exception from the fetch
        // only hides the progress dialog.
        if ((visibility == VISIBLE)
                && (getTransferFragment().getViewStack().peek().view == this)
                && !transactionCanceled)
        {
            if(!qrLaunched) {
                try {
                    getServiceInit();
                }
                catch (Exception ex) {
                    getTransferFragment().hideProgressDialog();
                }
            }
        }

        // The cancelled flag is cleared on any visibility change, so the next visible event can
        // fetch again.
        if (transactionCanceled) {
            transactionCanceled = false;
        }
    }

    @Override
    public void getServiceInit()
    {
        String tag = StringDecoder.decode(63856);
        BreezeLog.d(tag, StringDecoder.decode(63857));
        // Shows progress, clears the static WSService.maxTxnLimit, and requests the first page of
        // the payee list.
        getTransferFragment().showProgressDialog(getResources().getString(R.string.processing_please_fill));

        WSService.maxTxnLimit = null;
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(StringDecoder.decode(63858), StringDecoder.decode(63859));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(63860), this.context, new OnResponseListener()
        {
          @Override
          public void onResult(Object result)
          {
            if (result != null)
            {
              payeeListVO =  ((GetPayeeListVO) result);

              currentPage = 1;
              try{
                  // Example: a totalPage of "3" gives totalPages 3, so the handler asks for pages
                  // 2 and 3. A non-numeric value gives 0, and the handler finishes at once.
                  totalPages = Integer.parseInt(payeeListVO.page.totalPage);
              }catch(NumberFormatException e) {
                  totalPages = 0;
                  e.printStackTrace();
              }

              // The paging loop runs on pageHandler. That handler was created with the looper of
              // the thread that built this view.
              pageHandler.sendEmptyMessage(0);
            }
          }

          @Override
          public void onFailed(WSServiceError result)
          {
            // The dialog is hidden first. The error is then logged, shown as an alert and passed
            // to processError.
            getTransferFragment().hideProgressDialog();
            BreezeLog.e(StringDecoder.decode(25), StringDecoder.decode(24) + result);
            getTransferFragment().showAlertDialogWithParam(result);
            JompayBillPaymentTransferToView.onPayeeListError(JompayBillPaymentTransferToView.this, result);
          }
        }, params);
    }
    
    /**
     * Static entry points that pass a service error to the inherited processError of the given
     * view.
     */
    public static void onPayeeListError(JompayBillPaymentTransferToView view, WSServiceError error) {
        view.processError(error);
    }

    public static void onPageError(JompayBillPaymentTransferToView view, WSServiceError error) {
        view.processError(error);
    }

    // Requests the remaining payee list pages one by one, then shows the list
    public Handler pageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {

                // Each message 0 either requests one more page or finishes. The loop only
                // continues if another message 0 is sent after each page response. Example with
                // totalPages 3: the first message requests page 2, the next requests page 3, and
                // the third hides progress and populates the list.
                if (currentPage < totalPages) {

                    currentPage++;
                    LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
                    // The page parameter value is a fixed prefix followed by the page number.
                    String page = StringBuilderFactory.create(StringDecoder.decode(11)).append(currentPage).toString();

                    params.put(StringDecoder.decode(12), page);

                    WSServiceFactory.getInstance().callMethod(StringDecoder.decode(13), context, new PayeeListPageResponseListener(JompayBillPaymentTransferToView.this), params);
                } else {

                    getTransferFragment().hideProgressDialog();
                    // Stores the payee list in the transfer data for later steps before the list
                    // is drawn.
                    getTransferFragment().getTransferData().put(StringDecoder.decode(14), payeeListVO);

                    populateList();
                }
            }
        }
    };

    @Override
    public void onAttachedToWindow() {

    	String tag = StringDecoder.decode(63861);
        BreezeLog.d(tag, StringDecoder.decode(63862));
        // If the service was already initialised, the list is rebuilt from the cached payeeListVO
        // without a new call.
        if (isServiceInit) {
	        populateList();
        }

        try {
            Bundle b = getTransferFragment().getArguments();
            
            // When the fragment arguments carry a string under a certain key, the view goes
            // straight to the next step. Any exception here is only printed. The base-class hook
            // runs after these steps.
            if (null != b &&
                b.getString(StringDecoder.decode(63863)) != null) {
                getTransferFragment().navigateNext();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        super.onAttachedToWindow();
    }
    
    public final void populateList() {
    	
    	// Nothing is built while payeeListVO is null. Each call creates fresh adapters: second
    	// one-time section, then one-time section, then saved payees. The click handler's row
    	// numbers depend on this order.
    	if (payeeListVO != null) {
			
			payeeListAdapter = new TransferJomPayPayeeListAdapter(context, payeeListVO.payeeList);
	        oneTimePaymentAdapter = new JompayOneTimePaymentEditAdapter(context, StringDecoder.decode(63864));
	        secondOneTimePaymentAdapter = new JompayOneTimePaymentEditAdapter(context, StringDecoder.decode(63865));
	
	        sectionedAdapter = new SeparatedListAdapter(context);
	        sectionedAdapter.addSection(context.getResources().getString(R.string.transfertz_q_2_option_3) , secondOneTimePaymentAdapter);
	        sectionedAdapter.addSection(context.getResources().getString(R.string.to_account_new_option_3_mobile) , oneTimePaymentAdapter);
	        sectionedAdapter.addSection(context.getResources().getString(R.string.jompay_other_payees) , payeeListAdapter);
	
	        // Only the saved-payee count decides the empty message. The adapter is set either way,
	        // so the one-time rows stay selectable.
	        if (payeeListAdapter.getCount() == 0) {
	          tvNoAccounts.setVisibility(View.VISIBLE);
	          tvNoAccounts.setText(getResources().getString(R.string.jompay_no_payees));
	        } else {
	          tvNoAccounts.setVisibility(View.GONE);
	        }
	        
	        lvAccounts.setAdapter(sectionedAdapter);
		}
	}

}
