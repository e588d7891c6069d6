package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

import strings.StringDecoder;

/**
 * After a failed inbox registration, opens the QR/RPP page instead: asks for the SSO token with
 * the same request the login's RPP step sends, and QrSsoTokenCallback opens the page with it.
 */
public class QrSliderRunnable implements Runnable {
    public final NotificationHelper notificationHelper;
    public final BaseActivity activity;

    public QrSliderRunnable(NotificationHelper notificationHelper, BaseActivity activity) {
        this.notificationHelper = notificationHelper;
        this.activity = activity;
    }

    @Override
    public void run() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(40259), StringDecoder.decode(40260));
        params.put(StringDecoder.decode(40261), StringDecoder.decode(40262));
        activity.showProgressDialog(activity.getResources().getString(R.string.requesting));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(40263), activity,
                new QrSsoTokenCallback(notificationHelper, activity), params);
    }
}
