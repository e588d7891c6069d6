package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * The SSO token for the one-time RPP page after login: opens the page the same way as the QR
 * path does (QrSsoTokenCallback).
 */
public class PreloginJourneyCallback implements OnResponseListener {
    public final SoftTokenUtil softTokenUtil;
    public final BaseActivity activity;
    public final QrSsoTokenCallback delegate;

    public PreloginJourneyCallback(SoftTokenUtil softTokenUtil, BaseActivity activity) {
        this.softTokenUtil = softTokenUtil;
        this.activity = activity;
        this.delegate = new QrSsoTokenCallback(null, activity);
    }

    @Override
    public void onResult(Object result) {
        delegate.onResult(result);
    }

    @Override
    public void onFailed(WSServiceError error) {
        delegate.onFailed(error);
    }
}
