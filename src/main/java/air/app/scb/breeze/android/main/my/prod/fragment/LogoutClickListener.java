/*
 * Clears the stored session when the retirement alert's button is pressed. It removes the saved
 * access token, turns off three feature flags, clears two selections and several stored
 * identifiers, and resets the home screen's inbox state through MainHomeFragment.clearInboxState.
 * It then asks the soft-token plugin to deregister the device. The activity and home fragment come
 * from the TokenRefreshCallback that builds this listener when it shows its feature-disabled
 * alert.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.util.Log;
import android.view.View;

import strings.StringDecoder;

public class LogoutClickListener implements View.OnClickListener {

    /**
     * Holds the activity and home fragment that onClick works on, since the click arrives after
     * the callback has finished.
     */
    public final TokenRefreshCallback callback;

    public LogoutClickListener(TokenRefreshCallback tokenRefreshCallback) {
        callback = tokenRefreshCallback;
    }

    @Override
    public void onClick(View v) {
        // Local state is cleared before deregistration, so the app is already logged out locally
        // even if the plugin call below fails.
        MySharedPreferences.saveAccessToken(callback.activity.getApplicationContext(), null, null);
        MySharedPreferences.setFeatureStatus(callback.activity.getApplicationContext(), StringDecoder.decode(37508), false);
        MySharedPreferences.setFeatureStatus(callback.activity.getApplicationContext(), StringDecoder.decode(37509), false);
        MySharedPreferences.setFeatureStatus(callback.activity.getApplicationContext(), StringDecoder.decode(37510), false);
        MySharedPreferences.clearSelection(StringDecoder.decode(37511), callback.activity.getApplicationContext());
        MySharedPreferences.clearSelection(StringDecoder.decode(37512), callback.activity.getApplicationContext());
        MySharedPreferences.saveRegistrationID(callback.activity.getApplicationContext(), StringDecoder.decode(37513), null);
        MySharedPreferences.saveFeatureUserID(callback.activity.getApplicationContext(), null);
        MySharedPreferences.putStringBySharedPreferences(callback.activity.getApplicationContext(), StringDecoder.decode(37514), null);
        MySharedPreferences.setSoftTokenParams(callback.activity.getApplicationContext(), StringDecoder.decode(37515), null);
        // clearInboxState calls getActivity() on the fragment, so the fragment must still be
        // attached when the button is pressed.
        MainHomeFragment.clearInboxState(callback.homeFragment, callback.activity);
        try {
            MySoftTokenPlugin.getInstance().deregisterDevice(callback.activity.getApplicationContext());
        } catch (SoftTokenException e) {
            Log.d(StringDecoder.decode(37516), StringDecoder.decode(37517));
        }
    }
}
