/*
 * Shows an image loaded from the hosting activity's prelogin warning URL, plus a button that opens
 * LoginFragment. onAttach stores the host as a BaseActivity, and onCreateView uses that reference
 * both for the image URL and for the button's navigation. The login screen receives a boolean flag
 * set to true and one string argument in its bundle.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import ObfuscatedStrings.StringDecoder;

public class PreloginSliderFragment extends BaseFragment {

    public static final String FLAG_ABLE_LOGIN = null;
    public BaseActivity activity;

    static {
        StringDecoder.initStrings(PreloginSliderFragment.class, 1644);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must be a BaseActivity, or this cast throws. onCreateView reads this field
        // without a null check.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493058, container, false);

        ImageView image = view.findViewById(R.id.image);
        // Glide.with(this) ties the image request to this fragment's lifecycle, so the load is
        // dropped if the fragment goes away.
        Glide.with(this).load(activity.getPreloginSecurityWarningUrl()).into(image);

        Button btn = view.findViewById(R.id.btn);

        btn.setText(StringDecoder.decode(21814));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(61000), true);
                bundle.putString(StringDecoder.decode(61001), StringDecoder.decode(61002));
                loginFragment.setArguments(bundle);
                // Guards the navigation in case the activity field is null when the button is
                // tapped.
                if(activity!=null) {
                    activity.navigateToFragment(loginFragment, true);
                }
            }
        });

        return view;
    }
}
