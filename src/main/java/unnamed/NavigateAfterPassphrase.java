/*
 * Runs the step after the image passphrase. On the same device it opens VerifySoftTokenFragment
 * with fixed arguments and a callback; otherwise it shows a progress dialog and requests the
 * resource list at once. The callback's backToLastPage makes the same progress and resource
 * request, then stores the customer name and the response's current timestamp in preferences.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;
import android.os.Handler;

import java.util.Timer;

public class NavigateAfterPassphrase implements Runnable {
    public final ImagePassphraseFragment passphraseFragment;

    public NavigateAfterPassphrase(ImagePassphraseFragment passphraseFragment) {
        this.passphraseFragment = passphraseFragment;
    }

    @Override
    public void run() {
        if(passphraseFragment.sameDevice){
            VerifySoftTokenFragment verifySoftTokenFragment = new VerifySoftTokenFragment();
            Bundle bu = new Bundle();
            bu.putInt(ObfuscatedStrings.StringDecoder.decode(14007), 1);
            bu.putString(ObfuscatedStrings.StringDecoder.decode(14008),ObfuscatedStrings.StringDecoder.decode(14009));
            // The extra boolean argument is added only when the passphrase image was not loaded;
            // otherwise that key is absent from the bundle.
            if(!passphraseFragment.imageLoaded){
                bu.putBoolean(ObfuscatedStrings.StringDecoder.decode(14010), true);
            }
            verifySoftTokenFragment.setArguments(bu);
            verifySoftTokenFragment.setOnSoftTokenCallback(new OnSoftTokenCallback() {
                @Override
                public void invokeConfirmMethodWithST(String st, Handler softTokenHandler, Timer timer) {

                }

                @Override
                public void backToLastPage(Handler softTokenHandler, String st) {
                    passphraseFragment.showProgressDialog(passphraseFragment.getResources().getString(2131690581));

                    passphraseFragment.doGetResourcesList(); // Get resources
                    String customerName = passphraseFragment.loginInfo.getCustomerVO().customerName;
                    MySharedPreferences.setCustomerName(passphraseFragment.getActivity().getApplicationContext(), customerName);
                    // Update latest timestamp
                    passphraseFragment.response = passphraseFragment.loginInfo.getResponseVO();
                    String currentTimestamp = passphraseFragment.response.getCurrentTimestamp();
                    Utils.savePreferences(passphraseFragment.getActivity(), ObfuscatedStrings.StringDecoder.decode(61778), currentTimestamp);

                }
            });
            // Navigation happens right away, and on this path the resource request waits until the
            // soft-token fragment calls backToLastPage.
            passphraseFragment.baseActivity.navigateToFragment(verifySoftTokenFragment);
        }else{
            passphraseFragment.showProgressDialog(passphraseFragment.getResources().getString(2131690581));
            passphraseFragment.doGetResourcesList();
        }
    }
}
