/*
 * Logs each selected tutorial page and shows the get-started button only on the last page; the
 * scroll callbacks do nothing.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.Tutorial_Home_Fragment;

import androidx.viewpager.widget.ViewPager;

import com.welnozo.breeze.service.utils.BreezeLog;

public class TutorialPageListener implements ViewPager.OnPageChangeListener {
    public final Tutorial_Home_Fragment fragment;

    public TutorialPageListener(Tutorial_Home_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position,
                               float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        String msg = vfhrx.u.a(7139) + position;
        BreezeLog.d(vfhrx.u.a(7140), msg);
        // With four tutorial fragments, position 3 shows the button and positions 0 to 2 hide it.
        // An empty list gives -1, which no position matches, so the button stays hidden.
        if (position == fragment.tutorialFragments.size() - 1) {
            fragment.showGetStartedBtn(true);
        } else {
            fragment.showGetStartedBtn(false);
        }
    }
}
