/*
 * Receives the pre-configured token web-service result for WebserviceActivity. On failure it hides
 * the progress dialog and shows a failure dialog. On a non-null result it hides the dialog, copies
 * the customer name and tokens into the LiteLoginClient singleton, and then calls onTokenReceived.
 * A null result changes nothing and leaves the dialog showing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

public class WebserviceCallback implements OnResponseListener{
    public final WebserviceActivity activity;

    public WebserviceCallback(WebserviceActivity webserviceActivity) {
        activity = webserviceActivity;
    }

    @Override
    public void onFailed(WSServiceError e)
    {
        activity.hideProgressDialog();
        SoftTokenUtil.getInstance().showDialogFail(activity);
    }

    @Override
    public void onResult(Object mObject)
    {
        if (mObject != null)
        {
        	activity.hideProgressDialog();
            // The result must be a PreConfigTokenVO, or the cast throws ClassCastException.
            PreConfigTokenVO tokenVO = (PreConfigTokenVO) mObject;
            LiteLoginClient.getInstance().setCustomerName(tokenVO.getCustomerName());
            LiteLoginClient.getInstance().setAccessToken(tokenVO.getAccessToken(), tokenVO.getRefreshToken());

            // Called last, so the client already holds the name and tokens.
            WebserviceActivity.onTokenReceived(activity);
        }
    }
}
