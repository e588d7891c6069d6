/*
 * Shows the debit accounts a third-party bill payment can be paid from, and records the one the
 * user picks. On first attach it sends the stored payee's index to a web service. It stores the
 * InitThirdPartyTransferVO reply in the transfer fragment's shared transfer data and fills the
 * list through populateListHandler. A tap disables the list and calls selectFromAccount. Accounts
 * with one product code first need a second service call, whose payment object is stored before
 * moving on; other accounts are stored and navigateNext runs at once.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferDefaultFromAdapter;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferFromBaseView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AssignFromAccountForThirdPartyTransferVO;
import com.welnozo.breeze.service.module.InitThirdPartyTransferVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import ObfuscatedStrings.StringDecoder;

public class OtherBanksBillPaymentTransfer3rdPartyFrom extends TransferFromBaseView
{
    /**
     * Set only by a successful init reply. populateList reads its debitAccountList, so the list
     * cannot be built before that reply arrives.
     */
    public InitThirdPartyTransferVO initThirdPartyTransferVO;

    /**
     * Built by populateList; selectFromAccount looks up tapped positions in it, so the adapter
     * must be in place before any tap.
     */
    public TransferDefaultFromAdapter adapter;

    /**
     * Makes getServiceInit run once per instance, even if the view is attached to a window more
     * than once.
     */
    public boolean isServiceInit = false;

    public OtherBanksBillPaymentTransfer3rdPartyFrom(Context context)
    {
        super(context);
    }

    public OtherBanksBillPaymentTransfer3rdPartyFrom(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransfer3rdPartyFrom(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void initializeView(Context context)
    {
        super.initializeView(context);

        // The list is disabled on each tap so a second tap cannot start another selection while
        // the first is handled. Only the failure path of the service call enables it again.
        lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                lvAccounts.setEnabled(false);
                selectFromAccount(position);
            }
        });
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (!isServiceInit)
        {
            // The flag is set before the call rather than in the reply, so a detach and reattach
            // while the request is still running does not send it a second time.
            isServiceInit = true;
            getServiceInit();
        }
    }

    /**
     * Handler() binds to the Looper of the thread that creates this view. A message sent from the
     * service callback therefore runs populateList on that thread; only what == 0 is acted on.
     */
    public Handler populateListHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 0)
            {
                populateList();
            }
        }
    };

    /**
     * Works the same way as populateListHandler and is used to run navigateNext on the view's
     * thread from the service callback.
     */
    public Handler navigateNextHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 0)
            {
                getTransferFragment().navigateNext();
            }
        }
    };


    /**
     * A null debitAccountList shows the no-accounts text, and any non-null list hides it. The
     * adapter is set in both cases, so tapped positions always resolve against the current
     * adapter.
     */
    public void populateList()
    {
        adapter = new TransferDefaultFromAdapter(context, initThirdPartyTransferVO.debitAccountList);

        if (initThirdPartyTransferVO.debitAccountList != null)
        {
            tvNoAccounts.setVisibility(GONE);
        }
        else
        {
            tvNoAccounts.setVisibility(VISIBLE);
        }

        lvAccounts.setAdapter(adapter);
    }

    /**
     * Handles two cases. For the one product code matched below, the account index goes to a
     * service and the reply's paymentVO is stored along with the account. For any other code, one
     * key is removed, the account is stored and navigation is immediate. position must be valid in
     * the current adapter.
     */
    public void selectFromAccount(final int position)
    {
        final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();

        if (adapter.getItem(position).productCode.equals(StringDecoder.decode(36079)))
        {
            String key = StringDecoder.decode(36080);
            String value = adapter.getItem(position).index;
            params.put(key, value);

            BreezeLog.d(StringDecoder.decode(36082), StringDecoder.decode(36081) + params);
            getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_loading));

            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(36083), context, new OnResponseListener()
            {
                @Override
                public void onFailed(WSServiceError error)
                {
                    // On failure the progress dialog is hidden first, then the list is re-enabled,
                    // then the error is shown to the user and passed to processError.
                    getTransferFragment().hideProgressDialog();
                    // The tap disabled the list; it is enabled again so that another account can be picked.
                    post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            lvAccounts.setEnabled(true);
                        }
                    });
                    getTransferFragment().showAlertDialogWithParam(error);
                    processError(error);
                }

                @Override
                public void onResult(Object result)
                {
                    if (result != null)
                    {
                        getTransferFragment().hideProgressDialog();

                        // The tapped account is stored first, then the reply's paymentVO, each
                        // under its own fixed key in the shared transfer data for the following
                        // steps.
                        getTransferFragment().getTransferData().put(StringDecoder.decode(57810), adapter.getItem(position));

                        // Get the payment from the response
                        AssignFromAccountForThirdPartyTransferVO assignFromAccount = (AssignFromAccountForThirdPartyTransferVO) result;
                        getTransferFragment().getTransferData().put(StringDecoder.decode(57811), assignFromAccount.paymentVO);

                        // Sent through the handler so that navigateNext runs on the view's thread
                        // rather than on the thread of the service callback.
                        navigateNextHandler.sendEmptyMessage(0);
                    }
                }
            }, params);
        }
        else
        {
            // Clears whatever is held under that key, so only the newly stored account is carried
            // into the next step.
            getTransferFragment().getTransferData().remove(StringDecoder.decode(36084));
            getTransferFragment().getTransferData().put(StringDecoder.decode(36085), adapter.getItem(position));

            // Called directly because this branch runs inside the item click handler, which is
            // already on the UI thread.
            getTransferFragment().navigateNext();
        }
    }

    public void getServiceInit()
    {
        BreezeLog.d(StringDecoder.decode(36074), StringDecoder.decode(36075));

        // A PayeeVO must already be in the transfer data under this key; if it is absent, reading
        // payeeVO.index throws NullPointerException.
        PayeeVO payeeVO = (PayeeVO) getTransferFragment().getTransferData().get(StringDecoder.decode(36076));
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();

        String key = StringDecoder.decode(36077);
        String value = payeeVO.index;
        params.put(key, value);

        getTransferFragment().showProgressDialog(getResources().getString(R.string.progress_loading));

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(36078), context, new OnResponseListener()
        {
            @Override
            public void onFailed(WSServiceError error)
            {
                getTransferFragment().hideProgressDialog();
                // Unlike the account selection, this failure path logs the error before showing it
                // to the user and calling processError.
                BreezeLog.e(StringDecoder.decode(57198), StringDecoder.decode(57197) + error);
                getTransferFragment().showAlertDialogWithParam(error);
                processError(error);
            }

            @Override
            public void onResult(Object result)
            {
                if (result != null)
                {
                    initThirdPartyTransferVO = (InitThirdPartyTransferVO) result;

                    BreezeLog.d(StringDecoder.decode(57199), initThirdPartyTransferVO.toString());

                    getTransferFragment().getTransferData().put(StringDecoder.decode(57200), initThirdPartyTransferVO);

                    // populateList is queued on the view's thread before the dialog is hidden; the
                    // list fills when the handler runs.
                    populateListHandler.sendEmptyMessage(0);
                    getTransferFragment().hideProgressDialog();
                }
            }
        }, params);
    }
}
