/*
 * Produces numbered placeholder pages, each a centered white TextView showing its 1-based
 * position. The page count is held in pageCount, which addItem and removeItem change before
 * notifying the pager. Each page's view also serves as its key object.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Random;

public class TutorialPagerAdapter extends PagerAdapter {

	/**
	 * Five pages unless the int constructor sets another count.
	 */
	public int pageCount = 5;

	public TutorialPagerAdapter() {
		new Random();
	}

	public TutorialPagerAdapter(int pages) {
		new Random();
		pageCount = pages;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TextView txtView = new TextView(container.getContext());
		// Pages are numbered from 1, so position 0 shows "1".
		txtView.setText(String.valueOf(position + 1));
		txtView.setGravity(Gravity.CENTER);
		txtView.setTextColor(Color.WHITE);
		txtView.setTextSize(48);

		// The view is added to the container and also returned as the page's key, which
		// isViewFromObject compares by identity and destroyItem removes.
		container.addView(txtView, android.widget.FrameLayout.LayoutParams.FILL_PARENT,
				android.widget.FrameLayout.LayoutParams.FILL_PARENT);

		return txtView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void removeItem() {
		pageCount--;
		// Clamped so that removing from zero pages stays at zero: 0 becomes -1, then 0.
		pageCount = pageCount < 0 ? 0 : pageCount;
		notifyDataSetChanged();
	}

	public void addItem() {
		pageCount++;
		notifyDataSetChanged();
	}
}
