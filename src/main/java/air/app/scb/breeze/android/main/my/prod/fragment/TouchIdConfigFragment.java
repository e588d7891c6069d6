/*
 * Settings screen with one switch that reads and writes the touch ID flag kept in
 * MySharedPreferences, and a back button that returns to SettingsFragment. The switch is set from
 * the stored flag before its listener is attached, so opening the screen writes nothing.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

public class TouchIdConfigFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Opens a new SettingsFragment 400 ms later, skipping the call if the fragment has lost its
     * activity by then, and returns false at once.
     */
    @Override
    public boolean onBackPressed() {

        final SettingsFragment fragment = new SettingsFragment();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).startFragment(fragment, true);
            }
        }, 400);
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is wired to this listener. It opens SettingsFragment immediately,
        // without the delay used in onBackPressed.
        switch (v.getId()) {
            case R.id.button_back:
                SettingsFragment fragment = new SettingsFragment();
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).startFragment(fragment, true);
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(2131493082, null);
        View btnBack = view.findViewById(R.id.button_back);
        btnBack.setOnClickListener(this);
        final Switch button = (Switch) view.findViewById(R.id.enable_touch_id_switch);
        boolean touchIdFlag = MySharedPreferences.isTouchIdConfig(getActivity().getApplicationContext());
        // Set before the listener is attached, so this initial state does not trigger a save.
        button.setChecked(touchIdFlag);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the new state straight away, and both branches store the
                // switch's current value.
                if (isChecked) {
                    MySharedPreferences.saveTouchIdConfig(getActivity().getApplicationContext(), true);
                } else {
                    // toggle to OFF
                    MySharedPreferences.saveTouchIdConfig(getActivity().getApplicationContext(), false);
                }
            }
        });
        return view;
    }

}
