/*
 * Shows the destination step of an own-account transfer as a sectioned list. When the view becomes
 * visible on top of the view stack, it loads init data from the service and stores it in the
 * shared transfer data. It then rebuilds the list adapters through the handler. Tapping row 1
 * opens add-payee, and tapping row 3 fetches an SSO token and opens a web fragment. Tapping any
 * row from 4 onward picks a linked account, stores it and moves to the next step. The field
 * initData is written by the service callback and read by populateAdapters.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.SeparatedListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferOwnAccountToEditAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferOwnAccountToSSOAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferToBaseView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitOwnAccountTransferVO;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class OwnAccountTransferToView extends TransferToBaseView {

	/**
	 * Rebuilt on every populateAdapters call; it backs the first list section.
	 */
	public TransferOwnAccountToEditAdapter editAdapter;
	public TransferOwnAccountToSSOAdapter ssoAdapter;
	public SeparatedListAdapter separatedAdapter;

	/**
	 * Stays null until the first successful init call, and populateAdapters treats null as an
	 * empty account list.
	 */
	public InitOwnAccountTransferVO initData;

	public OwnAccountTransferToView(final Context context) {
		super(context);
	}

	public OwnAccountTransferToView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public OwnAccountTransferToView(final Context context, final AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void initializeView(Context context) {
		super.initializeView(context);
		lvAccounts = (ListView) findViewById(R.id.list);
		lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Blocks further taps while the chosen action runs; only the SSO failure path
				// below turns the list back on.
				lvAccounts.setEnabled(false);
				if(position == 1){
					navigateToAddPayee();
				} else if(position == 3){
					final BaseActivity activity = (BaseActivity) getTransferFragment().getActivity();

					// Extra parameters passed with the SSO token request, kept as an
					// insertion-ordered map.
					LinkedHashMap serviceCode = StringBuilderFactory.buildMap(StringDecoder.decode(62116),
							StringDecoder.decode(62117), StringDecoder.decode(62118), StringDecoder.decode(62119));

					getTransferFragment().showProgressDialog(getResources().getString(R.string.general_viewOverlayLoadingText));
					WSServiceFactory.getInstance().callMethod(StringDecoder.decode(62120),
							getTransferFragment().getActivity(),
							new OnResponseListener() {

						@Override
						public void onResult(Object response) {
							getTransferFragment().hideProgressDialog();
							if (response != null) {
								activity.logoutForSSO();
								SsoTokenVO ssoTokenVO = (SsoTokenVO) response;
								// Only the first token's value is used, so an empty token list
								// would throw IndexOutOfBoundsException here.
								String esso = ssoTokenVO.tokens.get(0).value;
								SSOWebFragment ssoFragment = new SSOWebFragment();
								Bundle bundle = new Bundle();
								// The SSO URL built from the token goes into the fragment
								// arguments for the web view to open.
								bundle.putString(StringDecoder.decode(9074), Utils.getSSOUrl(esso,StringDecoder.decode(9073)));
								ssoFragment.setArguments(bundle);
								activity.navigateToFragment(ssoFragment, true);
							}

						}

						@Override
						public void onFailed(WSServiceError aError) {

							getTransferFragment().hideProgressDialog();
							String serviceCodeName = aError.toString();
							BreezeLog.e(StringDecoder.decode(9072), serviceCodeName);
							getTransferFragment().showAlertDialogWithParam(aError);
							// Re-enabling is posted to the view so it runs on the UI thread after
							// the alert is shown.
							post(new Runnable() {
								@Override
								public void run() {
									lvAccounts.setEnabled(true);
								}
							});
						}
					}, serviceCode);


				}
				else if(position>=4){
					HashMap<String, Object> transferParam = getTransferFragment().getTransferData();
					// Rows from 4 onward map to credit accounts by offset: position 4 gives
					// account 0, and position 6 gives account 2.
					BaseAccountVO baseAccountVO = ssoAdapter.getItem(position-4);
					transferParam.put(StringDecoder.decode(62121), baseAccountVO);

					getTransferFragment().navigateNext();
				}
			}

		});
	}


	/**
	 * Created without a Looper, so messages run on the thread that built the view. Message 1011
	 * follows a successful load and 1012 follows a failure.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1011:
				populateAdapters();
				continueAutomatedTransfer();
				populateAdapters();
				break;
			case 1012:
				populateAdapters();
				break;

			}
		}
	};
	/**
	 * Adds two sections, the add-account entry and the linked accounts, and attaches them to the
	 * list. If initData or its credit list is null or empty, the "no accounts" text is shown and
	 * the second section gets a null list.
	 */
	private void populateAdapters() {

		editAdapter = new TransferOwnAccountToEditAdapter(context);
		separatedAdapter = new SeparatedListAdapter(context);

		separatedAdapter.addSection(context.getResources().getString(R.string.preference_transferTo_label_addAccount), editAdapter);
		if (initData != null && initData.creditAccountList != null && initData.creditAccountList.size() != 0) {
			tvNoAccounts.setVisibility(View.GONE);
		} else {
			tvNoAccounts.setVisibility(View.VISIBLE);
		}
		if (initData != null) {
			ssoAdapter = new TransferOwnAccountToSSOAdapter(context, initData.creditAccountList);
		} else {
			ssoAdapter = new TransferOwnAccountToSSOAdapter(context, null);
		}

		separatedAdapter.addSection(context.getResources().getString(R.string.transfer_to_linkedAccount), ssoAdapter);
		lvAccounts.setAdapter(separatedAdapter);
	}

	@Override
	public void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == View.VISIBLE) {
			// Loads only when this view is on top of the view stack and the transaction was not
			// canceled. Any exception from starting the call just hides the progress dialog.
			if (getTransferFragment().getViewStack().peek().view == this
					&& !transactionCanceled) {
				try{
					getServiceInit();
				}
				catch(Exception e){
					getTransferFragment().hideProgressDialog();
				}
			}
		}
		// The canceled flag holds for one visibility change, so the next time the view becomes
		// visible it loads again.
		if (transactionCanceled) {
			transactionCanceled = false;
		}
	}

	@Override
	public void getServiceInit() {
		BreezeLog.d(StringDecoder.decode(204), StringDecoder.decode(205));
		// Show loading overlay
		getTransferFragment().showProgressDialog(getResources().getString(R.string.general_viewOverlayLoadingText));
		WSServiceFactory.getInstance().callMethod(
				StringDecoder.decode(206),
				context, new OnResponseListener() {

					@Override
					public void onResult(Object response) {
						if (response != null) {
							initData = (InitOwnAccountTransferVO) response;
							BreezeLog.d(StringDecoder.decode(62846), StringDecoder.decode(62847));

							// save data
							HashMap<String, Object> transferParam = getTransferFragment()
									.getTransferData();
							// Saved in the shared transfer data so later steps can read the init
							// result.
							transferParam.put(StringDecoder.decode(62848),
									initData);

							// The list rebuild is queued on the handler rather than run inside the
							// service callback.
							handler.sendEmptyMessage(1011);
							getTransferFragment().hideProgressDialog();

						}

					}

					@Override
					public void onFailed(WSServiceError aError) {
						getTransferFragment().hideProgressDialog();
						String serviceCode = StringDecoder.decode(62844)+ aError;
						BreezeLog.e(StringDecoder.decode(62845), serviceCode);
						getTransferFragment().showAlertDialogWithParam(aError);
						// After a failure the list is still rebuilt from whatever initData already
						// holds, before processError handles the error.
						handler.sendEmptyMessage(1012);
						processError(aError);
					}
				}, null);

	}
}
