/*
 * Chooses the screen that follows the success screen, testing conditions in a fixed order where
 * the first match wins. The order is a pending redirect, then a stored prelogin banner journey id,
 * then the guide check, then a stored preference. The preference case chooses between the intro
 * slider, submitting the registration, and the overview screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.IntroSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class RegSTSuccessNavigator implements Runnable
{
    public final RegSTSuccessFragment successFragment;

    public RegSTSuccessNavigator(RegSTSuccessFragment successFragment)
    {
        this.successFragment = successFragment;
    }

    @Override
    public void run()
    {
        BaseActivity baseActivity = (BaseActivity) successFragment.getActivity();
        if (baseActivity.isRedirectRtob())
        {
            baseActivity.startFragment(new RtobProductFragment(), true);
        }
        else if (PreloginBannerHelper.preloginLilyJourneyID != null)
        {
            // The overview screen is created before the banner processor runs its post-journey
            // step on the same activity.
            baseActivity.createOverviewFragment(false, SoftTokenUtil.notificationBannerVO);
            new PreloginBannerPostJourneyProcessor(baseActivity).process();
        }
        else if (BaseActivity.shouldDisplayRTPGuide())
        {
            baseActivity.displayRTPForRTOBRAL();
        }
        else
        {
            // When the stored preference equals this value, or is null, the intro slider is
            // started.
            String displayedValue = vfhrx.u.a(3859);
            {
                if (MySharedPreferences.getDuitnowQRDisplay(baseActivity.getApplicationContext()) == null
                        || MySharedPreferences.getDuitnowQRDisplay(baseActivity.getApplicationContext()).equals(displayedValue))
                {
                    // The slider gets false under a fixed key. The activity is fetched again, and
                    // the slider is started only if it is non-null.
                    Fragment introSlider = new IntroSliderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(vfhrx.u.a(3860), false);
                    introSlider.setArguments(bundle);
                    if (successFragment.getActivity() != null)
                    {
                        ((BaseActivity) successFragment.getActivity()).startFragment(introSlider, true);
                    }
                }
                else if (baseActivity.isShowRPPOneTime())
                {
                    RegSTSuccessFragment.submitRegistration(successFragment, (BaseActivity) successFragment.getActivity());
                }
                else
                {
                    baseActivity.createOverviewFragment(false, SoftTokenUtil.notificationBannerVO);
                }
            }
        }
    }
}
