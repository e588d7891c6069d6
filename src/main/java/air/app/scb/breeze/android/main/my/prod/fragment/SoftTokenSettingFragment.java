/*
 * Shows the soft token settings screen. Its setup button opens VerifySoftTokenFragment with an
 * integer argument of 2 under a decoded key. onStart sets the host activity's title to the soft
 * token title every time the fragment becomes visible.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import ObfuscatedStrings.StringDecoder;

public class SoftTokenSettingFragment extends BaseFragment{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.i(StringDecoder.decode(17692), StringDecoder.decode(17693));
        View view = inflater.inflate(R.layout.sfb_fragment_soft_token_setting, container, false);
        RelativeLayout setupBtn = view.findViewById(R.id.sfb_setup_button);
        setupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment verifyPasswordFragment = new VerifySoftTokenFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(14795), 2);
                verifyPasswordFragment.setArguments(bundle);
                ((BaseActivity) getActivity()).navigateToFragment(verifyPasswordFragment);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This cast needs a BaseActivity host for the same reason, and it runs again on each
        // start.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showTitle(getString(R.string.sfb_title_soft_token));
    }
}
