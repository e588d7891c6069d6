package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;

import android.view.View;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The journey request of a notification was accepted: InboxFragment opens. On failure the error is shown
 * and either button leads to the overview, as for the other journeys.
 */
public class OnInboxJourneyResult implements OnResponseListener {
    public final NotificationPostJourneyProcessor processor;

    public OnInboxJourneyResult(NotificationPostJourneyProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onResult(Object result) {
        processor.activity.hideProgressDialog();
        processor.activity.navigateToFragment(new InboxFragment(), true);
    }

    @Override
    public void onFailed(WSServiceError error) {
        processor.activity.hideProgressDialog();
        View.OnClickListener toOverview = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processor.activity.navigateToFragment(new OverviewFragment());
            }
        };
        processor.activity.showAlertDialogWithParam(error, true, toOverview, toOverview);
    }
}
