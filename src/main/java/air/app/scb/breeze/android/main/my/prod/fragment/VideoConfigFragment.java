/*
 * Shows a video setting screen in the touch-id setup layout. It sets the action bar title and
 * binds a switch to the saved video-config preference, so each toggle is written back at once.
 * Tapping the video-config row replaces this screen with a SettingsFragment through the activity.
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

public class VideoConfigFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_touch_id_setup, null);
        View videoConfigView = view.findViewById(R.id.fragment_video_config);
        ((BaseActivity) getActivity()).showTitle(getActivity().getResources().getString(R.string.setting_video));
        videoConfigView.setOnClickListener(this);


        Switch switchVideoConfig = (Switch) view.findViewById(R.id.fragment_finger_print_switch_on_off);
        // The switch is set from preferences before its listener is attached, so this initial
        // setChecked does not write the value back.
        boolean isVideoConfig = MySharedPreferences.isVideoConfig(getActivity().getApplicationContext());
        switchVideoConfig.setChecked(isVideoConfig);
        switchVideoConfig.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the new switch state: true when checked, false when not.
                if (isChecked) {
                    MySharedPreferences.saveVideoConfig(getActivity().getApplicationContext(), true);
                } else {
                    MySharedPreferences.saveVideoConfig(getActivity().getApplicationContext(), false);
                }
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_video_config) {
            SettingsFragment fragment = new SettingsFragment();
            // Skips navigation when the fragment is no longer attached to an activity.
            if (getActivity() != null)
                ((BaseActivity) getActivity()).startFragment(fragment, true);
        }

    }
}
