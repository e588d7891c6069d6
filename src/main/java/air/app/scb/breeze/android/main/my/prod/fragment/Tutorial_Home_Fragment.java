/*
 * Builds a six-page tutorial pager with a circle indicator and a get started button. While the
 * tutorial is shown the slide menu is disabled. A click posts a MainHomeRunnable to the fragment's
 * handler, re-enables the slide menu, saves the first-launch flag as false and stores soft-token
 * parameters. The view pager's page-change events go to a TutorialPageListener built around this
 * fragment. showGetStartedBtn is public and is not called from this file.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.TutorialFragmentPagerAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.view.tutorial.CircleIndicator;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;
import unnamed.MainHomeRunnable;
import unnamed.TutorialPageListener;

public class Tutorial_Home_Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView over tutorialFragments, so it holds the same list of six page
     * fragments.
     */
    public TutorialFragmentPagerAdapter pagerAdapter;
    public List<Fragment> tutorialFragments;
    public Button getStartedButton;
    /**
     * Created in onCreateView on the calling thread and used only by onClick. The button exists
     * only after onCreateView, so the handler is always set before a click can arrive.
     */
    public Handler handler11;

    /**
     * The isLoadingData flag is stored in the arguments under a decoded key. No method in this
     * file reads the arguments back.
     */
    public static Tutorial_Home_Fragment newInstance(boolean isLoadingData) {

        Tutorial_Home_Fragment tutoFragment = new Tutorial_Home_Fragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(20647), isLoadingData);
        tutoFragment.setArguments(bundle);

        return tutoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_tutorial__home_, container, false);

        // Reads from a fresh, empty bundle; the result is not used
        new Bundle().getBoolean(StringDecoder.decode(20650));

        // A new list is built on every onCreateView, so a recreated view gets its own six fresh
        // page fragments instead of adding to old ones.
        tutorialFragments = new ArrayList<>();

        handler11 = new Handler();

        ViewPager mViewPager = (ViewPager) rootView.findViewById(R.id.fragment_tut_view_pager);
        CircleIndicator mPagerIndicator = (CircleIndicator) rootView.findViewById(R.id.fragment_tut_view_indicator);
        // Sets the indicator's drawable before it is bound to the pager.
        mPagerIndicator.setmIndicatorBackgroundResId(R.drawable.indicator_drawable_orange);
        getStartedButton = (Button) rootView.findViewById(R.id.fragment_tut_new_get_started_btn);

        getStartedButton.setOnClickListener(this);

        // Pages are numbered 1 to 6, each with a pair of decoded strings and a final 0. Their
        // order in the list is the order in which they are shown.
        tutorialFragments.add(Tutorial_Fragment_20.newInstance(
                1, StringDecoder.decode(20651),
                StringDecoder.decode(20652), 0));
        tutorialFragments.add(Tutorial_Fragment_20.newInstance(
                2, StringDecoder.decode(20653),
                StringDecoder.decode(20654), 0));
        tutorialFragments.add(Tutorial_Fragment_20.newInstance(
                3, StringDecoder.decode(20655),
                StringDecoder.decode(20656), 0));
        tutorialFragments.add(Tutorial_Fragment_20.newInstance(
                4, StringDecoder.decode(20657),
                StringDecoder.decode(20658), 0));
        tutorialFragments.add(Tutorial_Fragment_20.newInstance(
                5, StringDecoder.decode(20659),
                StringDecoder.decode(20660), 0));
        tutorialFragments.add(Tutorial_Fragment_20.newInstance(
                6, StringDecoder.decode(20661),
                StringDecoder.decode(20662), 0));

        // Uses the child fragment manager because the pages are nested inside this fragment, not
        // inside the activity.
        pagerAdapter = new TutorialFragmentPagerAdapter(
                getChildFragmentManager(), tutorialFragments);
        mViewPager.setAdapter(pagerAdapter);

        // Bound after setAdapter, so the pager already has its adapter when the indicator
        // attaches.
        mPagerIndicator.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new TutorialPageListener(this));


        /** Handle slide menu */
        ((BaseActivity) getActivity()).disableSlideMenuWithButton();

        return rootView;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_tut_new_get_started_btn) {
            // Posting runs the runnable after the current click handling returns, instead of
            // inline.
            handler11.post(new MainHomeRunnable(Tutorial_Home_Fragment.this, true));
        }

        /** Handle slide menu button */
        ((BaseActivity) getActivity()).enableSlideMenuWithButton();

        /** First time being in tutorial set to false */
        MySharedPreferences.saveFirstTimeLaunch(getActivity().getApplicationContext(), false);

        // Runs for any view passed in, not only the get started button. The button is the only
        // view registered with this listener, though.
        MySharedPreferences.setSoftTokenParams(getActivity().getApplicationContext(),
                StringDecoder.decode(20648),
                StringDecoder.decode(20649));
    }


    // Shows or hides the get started button
    public void showGetStartedBtn(boolean show) {
        // The button is null until onCreateView has run, so early calls do nothing.
        if (null != getStartedButton) {
            if (show) {
                // Only an INVISIBLE button is scheduled to appear, 100 ms later. A GONE button is
                // left alone. Repeated calls inside that delay each queue another harmless VISIBLE
                // set.
                if (getStartedButton.getVisibility() == View.INVISIBLE) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getStartedButton.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            } else {
                // Hiding happens at once, with no delay.
                if (getStartedButton.getVisibility() == View.VISIBLE) {
                    getStartedButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


}
