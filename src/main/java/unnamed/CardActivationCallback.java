/*
 * Handles the reply to the card-activation request sent by OverviewClickHandler. Both outcomes
 * first hide the loading dialog that the handler opened. A failure is shown as an alert. A result
 * is cast to CardVO, and its activation status is compared, ignoring case, with a fixed value.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.View;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.CardVO;

public class CardActivationCallback implements OnResponseListener
{
    public final OverviewClickHandler handler;
    /**
     * This is the row view passed to onActivateCardClick. CardActivationViewsBinder looks up the
     * row's buttons and header inside it.
     */
    public final View view;

    public CardActivationCallback(OverviewClickHandler handler, View view)
    {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onFailed(final WSServiceError serviceError)
    {
        handler.binder.overviewFragment.hideProgressDialog();
        handler.binder.overviewFragment.showAlertDialogWithParam(serviceError);
    }

    @Override
    public void onResult(Object objectList)
    {
        handler.binder.overviewFragment.hideProgressDialog();
        // A null result only hides the dialog and reports nothing.
        if (objectList != null)
        {
            CardVO card = (CardVO) objectList;
            String status = card.activationStatus;
            if (vfhrx.u.a(46037).equalsIgnoreCase(status))
            {
                // On a match, the views of the tapped row are updated on the UI thread. Any other
                // status gets a generic error alert.
                handler.binder.overviewFragment.baseActivity.runOnUiThread(new CardActivationViewsBinder(this));
            }
            else
            {
                handler.binder.overviewFragment
                        .showAlertDialogWithParam(handler.binder.overviewFragment.getResources().getString(R.string.SomethingWentWrong));
            }
        }
    }
}
