/*
 * Runnable that chooses a soft-token registration step by comparing the static
 * SoftTokenAPI.DEVICE_REGISTRATION against three fixed strings. The first match fetches a
 * registration id, the next two call fetchRegistration with different arguments, and any other
 * value requests an OTP.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

public class DeviceRegistrationRunnable implements Runnable {

    public final SoftTokenDialogFragment fragment;

    public DeviceRegistrationRunnable(SoftTokenDialogFragment softTokenDialogFragment) {
        this.fragment = softTokenDialogFragment;
    }

    @Override
    public void run() {
        // Each constant is the receiver of equals, so a null DEVICE_REGISTRATION falls through to
        // the last branch instead of throwing.
        if (ObfuscatedStrings.StringDecoder.decode(8080).equals(SoftTokenAPI.DEVICE_REGISTRATION)) {
            SoftTokenDialogFragment.fetchRegistrationId(this.fragment, this.fragment.getActivity(), null);
        } else if (ObfuscatedStrings.StringDecoder.decode(8081).equals(SoftTokenAPI.DEVICE_REGISTRATION)) {
            SoftTokenDialogFragment.fetchRegistration(this.fragment, ObfuscatedStrings.StringDecoder.decode(8082), this.fragment.getActivity());
        } else if (ObfuscatedStrings.StringDecoder.decode(8083).equals(SoftTokenAPI.DEVICE_REGISTRATION)) {
            SoftTokenDialogFragment.fetchRegistration(this.fragment, ObfuscatedStrings.StringDecoder.decode(8084), this.fragment.getActivity());
        } else {
            // Only the OTP branch is posted to the host activity's UI thread. The fetch branches
            // run on whichever thread runs this.
            this.fragment.hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.getOTP();
                }
            });
        }
    }
}
