/*
 * Reacts to clicks in overview list rows. Card activation and CVV both show a loading dialog and
 * call a web-service method through WSServiceFactory. The reply goes to CardActivationCallback or
 * SsoTokenCallback, which hide the dialog. The other two clicks only show the card-active message.
 * The callbacks reach the overview fragment through the binder field.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.OverviewListAdapter;

import android.view.View;

import com.welnozo.breeze.service.WSServiceFactory;

import java.security.SecureRandom;
import java.util.LinkedHashMap;

public class OverviewClickHandler implements OverviewListAdapter.OnClickListener
{
    public final OverviewDataBinder binder;

    public OverviewClickHandler(OverviewDataBinder binder)
    {
        this.binder = binder;
    }

    @Override
    public void onActivateCardClick(View view, OverviewListAdapter.AccountViewData data)
    {
        // The request body nests a map of account number and sub-product code under one outer key.
        // LinkedHashMap keeps the entries in insertion order.
        LinkedHashMap<String, Object> cardRequestParams = new LinkedHashMap<String, Object> ();
        LinkedHashMap<String, Object> cardMap = new LinkedHashMap<String, Object>();
        String accountNo = data.accountNumber;
        cardMap.put(vfhrx.u.a(18897), accountNo);
        String cardtype = data.subProductCode;
        cardMap.put(vfhrx.u.a(18898), cardtype);
        cardRequestParams.put(vfhrx.u.a(18899), cardMap);
        binder.overviewFragment.showProgressDialog(binder.overviewFragment.getResources().getString(R.string.loading));
        WSServiceFactory.getInstance().callMethod(vfhrx.u.a(18900), binder.overviewFragment.getActivity(),
                new CardActivationCallback(this, view), cardRequestParams);
    }

    @Override
    public void onActivatedAlertClick(View view, OverviewListAdapter.AccountViewData data)
    {
        binder.overviewFragment.showAlertDialogWithParam(binder.overviewFragment.getResources().getString(R.string.msg_cardActive));
    }

    @Override
    public void onToolTipClick(View v, OverviewListAdapter.AccountViewData tag)
    {
        // Tool-tip taps show the same card-active alert as onActivatedAlertClick.
        binder.overviewFragment.showAlertDialogWithParam(binder.overviewFragment.getResources().getString(R.string.msg_cardActive));
    }

    @Override
    public void onGetCvvClick(View view, OverviewListAdapter.AccountViewData data)
    {
        String cardNo = data.accountNumber;
        // Request id: prefix, customer id, last four card digits and a random number
        StringBuffer stringBuffer = new StringBuffer(vfhrx.u.a(18901));
        // The customer id comes from casting the activity to BaseActivity. substring throws unless
        // the card number has at least four characters. nextInt(1000000) gives 0 to 999999 with no
        // padding. For example, customer C1, a card ending 1234 and a draw of 42 give the prefix
        // followed by C1123442.
        stringBuffer.append(((BaseActivity) binder.overviewFragment.getActivity()).customerId)
                .append(cardNo.substring(cardNo.length() - 4, cardNo.length()))
                .append(String.valueOf(new SecureRandom().nextInt(1000000)));
        String requestId = stringBuffer.toString();
        // The header holds only fixed strings. The request id is not sent here; SsoTokenCallback
        // keeps it for the next screen.
        LinkedHashMap header = StringBuilderFactory.linkedMapOf(vfhrx.u.a(18902), vfhrx.u.a(18903), vfhrx.u.a(18904), vfhrx.u.a(18905));
        header.put(vfhrx.u.a(18906), vfhrx.u.a(18907));
        binder.overviewFragment.showProgressDialog(binder.overviewFragment.getResources().getString(R.string.loading));
        WSServiceFactory.getInstance().callMethod(vfhrx.u.a(18908), binder.overviewFragment.getActivity(),
                new SsoTokenCallback(this, requestId), header);
    }
}
