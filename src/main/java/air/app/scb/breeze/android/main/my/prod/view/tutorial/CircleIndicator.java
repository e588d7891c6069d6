package air.app.scb.breeze.android.main.my.prod.view.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** One dot per page of a ViewPager; the dot of the current page is selected. */
public class CircleIndicator extends LinearLayout {
    public int mIndicatorBackgroundResId;
    public ViewPager viewPager;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setmIndicatorBackgroundResId(int resId) {
        mIndicatorBackgroundResId = resId;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        createIndicators();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public void createIndicators() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            if (mIndicatorBackgroundResId != 0) {
                dot.setBackgroundResource(mIndicatorBackgroundResId);
            }
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        selectIndicator(viewPager.getCurrentItem());
    }

    public void selectIndicator(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
