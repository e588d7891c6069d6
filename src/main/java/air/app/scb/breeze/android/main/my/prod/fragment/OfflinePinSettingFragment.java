/*
 * A settings screen with a back icon and two option rows, all of which route clicks through a
 * single onClick. Both options open VerifySoftTokenFragment with the int value 3 under the same
 * key, and the offline option adds one extra string argument. The back icon creates a
 * MainHomeFragment and hands it to navigateToFragment.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import strings.StringDecoder;

public class OfflinePinSettingFragment extends BaseFragment implements View.OnClickListener{

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_offline_pin_setting, container, false);
		
		IconView backButton = (IconView) view.findViewById(R.id.settings_back_icon);
		RelativeLayout offlinePinButton = (RelativeLayout) view.findViewById(R.id.offlinePinRadioLayout);
		RelativeLayout onlinePinButton = (RelativeLayout) view.findViewById(R.id.onlinePinRadioLayout);
		
		backButton.setOnClickListener(this);
		offlinePinButton.setOnClickListener(this);
		onlinePinButton.setOnClickListener(this);
		
		// Forces the offline option to be visible whatever the layout sets.
		offlinePinButton.setVisibility(View.VISIBLE);
		
 		return view;
	}

	@Override
	public void onClick(View view) {
		// The listener is registered on only three views, so the switch covers every id it can
		// receive.
		switch(view.getId()) {
		
	case R.id.onlinePinRadioLayout:{
		
		Fragment softTokenScreen = null;
		softTokenScreen = new VerifySoftTokenFragment();
		Bundle bundle = new Bundle();
		// The arguments are the same as in the offline branch except for the extra string added
		// there.
		bundle.putInt(StringDecoder.decode(10362), 3);
		softTokenScreen.setArguments(bundle);
		
		((BaseActivity) getActivity()).navigateToFragment(softTokenScreen);
		
		break;
	}
		
	case R.id.offlinePinRadioLayout:{
		
		Fragment softTokenScreen = null;
		softTokenScreen = new VerifySoftTokenFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(StringDecoder.decode(10362), 3);
		bundle.putString(StringDecoder.decode(10363), StringDecoder.decode(10364));
		
		softTokenScreen.setArguments(bundle);
		( (BaseActivity) getActivity()).navigateToFragment(softTokenScreen);
		
		break;
	}
		
	case R.id.settings_back_icon:
		
		// Creates a new MainHomeFragment each time and passes it to navigateToFragment.
		Fragment settingsFragment = new MainHomeFragment();
		((BaseActivity) getActivity()).navigateToFragment(settingsFragment);
		break;
		
		}
		
	}
}
