/*
 * Loads customer preferences before opening the inbox settings screen. It fires the asynchronous
 * preferences request and blocks its own thread on a one-count latch until a callback counts it
 * down. It then posts the navigation to the UI thread. Two settings are parsed into flags on the
 * settings fragment, and the UI step copies those flags into the new fragment's arguments.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SettingsPreferencesLoader implements Runnable
{
    public final SettingsFragment settingsFragment;

    public SettingsPreferencesLoader(SettingsFragment settingsFragment)
    {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void run()
    {
        // Every callback path counts down, so await returns after success or either kind of
        // failure. On failure, the flags keep whatever values the fragment already held.
        final CountDownLatch latch = new CountDownLatch(1);
        LiteLoginClient.getInstance().getFeatureListByCustomerPreferences(new BaseCallBack()
        {
            @Override
            public void onSuccess(Object respObj)
            {
                List<CustomerPreferences> cpList = (List<CustomerPreferences>) respObj;
                // Entries with other settings are ignored, and if a setting repeats, the last
                // entry wins. Boolean.parseBoolean gives true only for "true" in any case, and
                // false for anything else, including null.
                if (cpList.size() > 0)
                {
                    for (CustomerPreferences cp : cpList)
                    {
                        if (vfhrx.u.a(13050).equals(cp.setting))
                        {
                            settingsFragment.stateFlag = Boolean.parseBoolean(cp.value);
                        }
                        else if (vfhrx.u.a(13051).equals(cp.setting))
                        {
                            settingsFragment.optionFlag = Boolean.parseBoolean(cp.value);
                        }
                    }
                }
                latch.countDown();
            }

            @Override
            public void onFailed(int value, Exception th)
            {
                latch.countDown();
            }

            @Override
            public void onFailedWithoutErrorCode(String error)
            {
                latch.countDown();
            }
        });
        // Wait for the preferences request before opening the inbox settings
        try
        {
            latch.await();
        }
        catch (Exception e)
        {

        }

        // The activity is read after the wait. If the fragment has been detached by then, nothing
        // is shown.
        final FragmentActivity activity = settingsFragment.getActivity();
        if (activity == null)
        {
            return;
        }
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                settingsFragment.hideProgressDialog();
                Fragment fragment = new InboxSettingFragment();
                Bundle settingsArgs = new Bundle();
                settingsArgs.putString(vfhrx.u.a(13087), vfhrx.u.a(13088));
                settingsArgs.putBoolean(vfhrx.u.a(13089), settingsFragment.stateFlag);
                settingsArgs.putBoolean(vfhrx.u.a(13090), settingsFragment.optionFlag);
                fragment.setArguments(settingsArgs);
                ((BaseActivity) activity).navigateToFragment(fragment, false);
            }
        });
    }
}
