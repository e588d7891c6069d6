/*
 * Receives the reply to the CVV token request from OverviewClickHandler.onGetCvvClick and keeps
 * the request id built there. One error code sends the user to the SMS-based CVV screen with that
 * id. Other errors hide the progress dialog and show the error. A non-null result hides the dialog
 * and posts SsoCvvNavigationTask to the UI thread to pick the next screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.GetCvvSMSFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

public class SsoTokenCallback implements OnResponseListener
{
    public final OverviewClickHandler handler;
    public final String requestId;

    public SsoTokenCallback(OverviewClickHandler handler, String requestId)
    {
        this.handler = handler;
        this.requestId = requestId;
    }

    @Override
    public void onFailed(final WSServiceError error)
    {
        if (vfhrx.u.a(46348).equals(error.errorCode))
        {
            Fragment getCvvSMSFragment = new GetCvvSMSFragment();
            Bundle getCvvSMSArgs = new Bundle();
            getCvvSMSArgs.putString(vfhrx.u.a(46349), requestId);
            getCvvSMSFragment.setArguments(getCvvSMSArgs);
            ((BaseActivity) handler.binder.overviewFragment.getActivity()).navigateToFragment(getCvvSMSFragment);
        }
        else
        {
            handler.binder.overviewFragment.hideProgressDialog();
            handler.binder.overviewFragment.showAlertDialogWithParam(error);
        }
    }

    @Override
    public void onResult(Object objectList)
    {
        handler.binder.overviewFragment.hideProgressDialog();
        // A null result only hides the dialog.
        if (objectList != null)
        {
            final SsoTokenVO ssoToken = (SsoTokenVO) objectList;
            handler.binder.overviewFragment.baseActivity.runOnUiThread(new SsoCvvNavigationTask(this, ssoToken));
        }
    }
}
