/*
 * Pages through a given list of fragments in order: position n returns fragments.get(n), and the
 * page count follows the list's size, so the list must be non-null.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TutorialFragmentPagerAdapter extends FragmentStatePagerAdapter  {

	public List<Fragment> fragments;

	public TutorialFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
