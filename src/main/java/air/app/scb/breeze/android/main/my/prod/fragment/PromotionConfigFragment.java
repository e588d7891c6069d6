/*
 * Shows the promotion banner settings screen. The on/off switch reads its initial state from
 * MySharedPreferences and writes each change back there. Tapping the settings row opens
 * SettingsFragment through the host BaseActivity.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

public class PromotionConfigFragment extends BaseFragment implements View.OnClickListener {

	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.promotion_settings:
			SettingsFragment settings = new SettingsFragment();
			// The fragment may already be detached when the click arrives, and getActivity then
			// returns null, so navigation is skipped.
			if (getActivity() != null) {
				 ((BaseActivity) getActivity()).startFragment(settings, true);
			}
		break;
		}

		
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.promotional_config, null);
		View settings = view.findViewById(R.id.promotion_settings);
		BaseActivity activity =(BaseActivity) getActivity();
		activity.showTitle(getActivity().getResources().getString(R.string.promotion_banner));
		settings.setOnClickListener(this);

		Switch promotionSwitch = (Switch)view.findViewById(R.id.promotion_banner_on_off);
		boolean isPromotionBannerConfig = MySharedPreferences.isPromotionBannerConfig(getActivity().getApplicationContext());
		// The saved state is applied before the listener is attached, so this initial setChecked
		// does not write the preference back.
		promotionSwitch.setChecked(isPromotionBannerConfig);
		promotionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Every toggle is saved at once, with no separate confirm step.
				if(isChecked){
					MySharedPreferences.savePromotionBannerConfig(getActivity().getApplicationContext(), true);
				}else {
					MySharedPreferences.savePromotionBannerConfig(getActivity().getApplicationContext(), false);
				}
				
			}
		});
		return view;
	}

}
