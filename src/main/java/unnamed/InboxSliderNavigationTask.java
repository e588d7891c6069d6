/*
 * Chooses the screen that follows the inbox slider. The branches are checked in a fixed order: an
 * RTOB redirect first, then a pending prelogin banner journey, then the RTP guide. Next comes a
 * stored DuitNow QR display value, and the intro slider is the fallback. Only the first matching
 * branch runs.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.IntroSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerPostJourneyProcessor;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class InboxSliderNavigationTask implements Runnable {

    public final BaseActivity activity;
    public final InboxSliderFragment sliderFragment;

    public InboxSliderNavigationTask(InboxSliderFragment sliderFragment, BaseActivity activity) {
        this.sliderFragment = sliderFragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isRedirectRtob()) {
            RtobProductFragment fragment = new RtobProductFragment();
            activity.startFragment(fragment, true);
        }
        else if(PreloginBannerHelper.preloginLilyJourneyID != null){
            activity.createOverviewFragment(false, SoftTokenUtil.notificationBannerVO);
            new PreloginBannerPostJourneyProcessor(activity).process();

        } else if(activity.shouldDisplayRTPGuide()) {
            activity.displayRTPForRTOBRAL();
        } else {
            // The preference is read twice. A null value, or one equal to the fixed string, falls
            // through to the intro slider.
            if (MySharedPreferences.getDuitnowQRDisplay(activity.getApplicationContext())!=null
                    && !MySharedPreferences.getDuitnowQRDisplay(activity.getApplicationContext()).equals(vfhrx.u.a(2102))) {
                // If the RPP one-time flag is set, registration status is requested through the
                // slider fragment's own activity, which can differ from the held activity field.
                if (activity.isShowRPPOneTime()) {
                    InboxSliderFragment.requestRegistrationStatus(sliderFragment, (BaseActivity) sliderFragment.getActivity());
                } else {
                    activity.createOverviewFragment(false, SoftTokenUtil.notificationBannerVO);
                }
            } else {
                    // The intro slider is given one boolean argument set to false before it
                    // starts.
                    Fragment introSlider = new IntroSliderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(vfhrx.u.a(2103), false);
                    introSlider.setArguments(bundle);
                    // Without an attached activity, nothing is started on this path.
                    if (sliderFragment.getActivity() != null) {
                        ((BaseActivity) sliderFragment.getActivity()).startFragment(introSlider, true);
                    }

            }
        }
    }
}
