/*
 * On click, closes the fragment's progress indicator and dialog. If notifications are off, it
 * opens the notification settings. If they are on but the runtime permission is missing, it
 * requests the permission. Only when both conditions hold does it start soft-token registration.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welnozo.breeze.service.utils.BreezeLog;

public class SoftTokenNotificationClickListener implements View.OnClickListener {
    public final ConfirmSoftTokenFragment fragment;

    public SoftTokenNotificationClickListener(ConfirmSoftTokenFragment confirmSoftTokenFragment) {
        this.fragment = confirmSoftTokenFragment;
    }

    @Override
    public void onClick(View v) {
        String permission = ObfuscatedStrings.StringDecoder.decode(6010);
        this.fragment.hideProgressDialog();
        this.fragment.dialog.dismiss();
        try {
            // When notifications are disabled, the user is sent to settings and registration does
            // not start on this click.
            if (SoftTokenUtil.getInstance().checkNotificationIsOn(this.fragment.getActivity())) {
                // Without the permission, request code 100
                // is asked for and registration does not start here.
                if (ContextCompat.checkSelfPermission(this.fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    this.fragment.requestPermissions(new String[]{permission}, 100);
                    return;
                }
                ConfirmSoftTokenFragment.startSoftTokenRegistration(this.fragment, this.fragment.activity);
            } else {
                SoftTokenUtil.getInstance().forceOpenNotificationInSettings(this.fragment.getActivity());
            }
        } catch (Exception e) {
            // Any exception from these checks or from starting registration is swallowed after
            // logging, so the click may end with no visible effect.
            BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(6011), ObfuscatedStrings.StringDecoder.decode(6012));
        }
    }
}
