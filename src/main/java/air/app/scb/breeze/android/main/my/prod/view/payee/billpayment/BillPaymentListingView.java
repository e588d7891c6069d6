/*
 * Shows the list of bill-payment merchants. Each attach calls an init web service; on success the
 * result is stored in the shared payee data and adapterHandler rebuilds the list adapter from its
 * merchant list, while on failure the error is logged and shown and the activity returns to its
 * root fragment. Tapping a merchant stores it in the shared map and requests that merchant's
 * configuration, handing the response to a MerchantConfigListener built with this view.
 * detailsHandler turns message 0 into a request to the fragment to build the bill payment details
 * view.
 */
package air.app.scb.breeze.android.main.my.prod.view.payee.billpayment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.MerchantListAdapter;
import air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.InitBillPaymentPayeeVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.MerchantConfigListener;

import strings.StringDecoder;

public class BillPaymentListingView extends PayeeBaseView {
	/* declarations */
	public MerchantListAdapter merchantAdapter;
	public ListView merchantList;

	/**
	 * Latest init result; populateMerchantList reads its merchant list, so it is set before the
	 * handler message is sent.
	 */
	public InitBillPaymentPayeeVO initBillPaymentPayee;

	public BillPaymentListingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public BillPaymentListingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public BillPaymentListingView(Context context) {
		super(context);
	}

	@Override
	public void initializeView(Context ctx) {
		super.initializeView(ctx);
		
		RelativeLayout.LayoutParams mainContainerLyoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		
		this.setLayoutParams(mainContainerLyoutParams);
		
        // list of merchants
        merchantList = new ListView(ctx);
        merchantList.setDivider(ctx.getResources().getDrawable(R.drawable.divider_transparent));
        merchantList.setDividerHeight(ctx.getResources().getDimensionPixelSize(R.dimen.basic_space_size_xxxsmall));
        merchantList.setVerticalFadingEdgeEnabled(true);
        merchantList.setHorizontalFadingEdgeEnabled(false);
        merchantList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
                HashMap<String, Object> ed = getPayeeFragment().getPayeeData();
                // The selected merchant is written into the map and read back under the same key,
                // so the request uses the same object later views will find there.
                ed.put(StringDecoder.decode(51209), merchantAdapter.getItem(position));

                MerchantVO merch = (MerchantVO) getPayeeFragment().getPayeeData().get(StringDecoder.decode(51209));

                LinkedHashMap<String,Object> param = new LinkedHashMap<String,Object>();
                // The merchant's index, not its display name, is sent as the request parameter,
                // whatever the local variable is called.
                String merchantName = merch.index;
                param.put(StringDecoder.decode(51210), merchantName);

                getPayeeFragment().showProgressDialog(getResources().getString(R.string.loading));
                WSServiceFactory.getInstance().callMethod(StringDecoder.decode(51211), context, new MerchantConfigListener(BillPaymentListingView.this), param);
			}
		});

        this.addView(merchantList, mainContainerLyoutParams);
	}

	public void getServiceInit() {
		// load data from ws
		
        this.getPayeeFragment().showProgressDialog(getResources().getString(R.string.loading));

		// Unlike the merchant-config request, this call passes no parameter map.
		WSServiceFactory.getInstance().callMethod(StringDecoder.decode(959), context, new OnResponseListener() {
			
			@Override
			public void onFailed(WSServiceError error) {
                getPayeeFragment().hideProgressDialog();

				// Joins a decoded prefix with the error's string form for the log entry.
				String message = StringDecoder.decode(51160) + error;

				BreezeLog.e(StringDecoder.decode(51161), message);
                getPayeeFragment().showAlertDialogWithParam(error);

				((BaseActivity) getPayeeFragment().getActivity()).navigateToRootFragment();
			}
			
			@Override
			public void onResult(Object result) {
				// A null result leaves initBillPaymentPayee and the current list unchanged.
				if (result != null)  {
					initBillPaymentPayee = (InitBillPaymentPayeeVO) result;
					
					HashMap<String,Object> ed = getPayeeFragment().getPayeeData();
					ed.put(StringDecoder.decode(51162), initBillPaymentPayee);
					
					// The list is rebuilt through the handler rather than directly, so
					// populateMerchantList runs on the thread whose Looper the handler was bound
					// to.
					adapterHandler.sendEmptyMessage(0);
                    getPayeeFragment().hideProgressDialog();
				}
			}
		}, null);
	}

	/**
	 * A Handler built without a Looper binds to the thread that constructs this view; only message
	 * code 0 is acted on.
	 */
	public Handler adapterHandler = new Handler() {
	    @Override
	    public void handleMessage(Message msg) {
	        if (msg.what == 0) {
				populateMerchantList();
	        }
	    }
	};

	
	/* POPULATE VIEW WITH DATA */
	private void populateMerchantList() {
		// A new adapter is made on every successful init, replacing the previous list contents.
		merchantAdapter = new MerchantListAdapter(context, initBillPaymentPayee.merchantList);
		
		merchantList.setAdapter(merchantAdapter);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Runs on every attach, so reattaching the view reloads the merchants from the service.
		this.getServiceInit();
	}

    /* HELPER */
    public Handler detailsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                getPayeeFragment().initializeViewBillPaymentDetails();
            }
        }
    };
}
