package air.app.scb.breeze.android.main.my.prod.fingerprint;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.LiteLoginClient;

import ObfuscatedStrings.StringDecoder;

/**
 * A DialogFragment that shows the fingerprint authentication status.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements FingerprintManagerUtil.DialogFragmentCallback {

    public WebserviceActivity hostActivity;

    public Button skipButton;
    public ImageView fingerprintIcon;

    public TextView statusText;
    // Restores the default status color, prompt text and icon after a message was shown.
    public Runnable resetStatusRunnable = new Runnable() {
        public void run() {
            int colorAccentId = hostActivity.getApplicationContext().getResources().getIdentifier(StringDecoder.decode(5200), StringDecoder.decode(5201), hostActivity.getPackageName());

            statusText.setTextColor(statusText.getResources().getColor(colorAccentId));
            int fingerprintPromptId = hostActivity.getApplicationContext().getResources().getIdentifier(StringDecoder.decode(5202), StringDecoder.decode(5203), hostActivity.getPackageName());

            statusText.setText(statusText.getResources().getString(fingerprintPromptId));
            int fingerprintIconId = hostActivity.getApplicationContext().getResources().getIdentifier(StringDecoder.decode(5204), StringDecoder.decode(5205), hostActivity.getPackageName());

            fingerprintIcon.setImageResource(fingerprintIconId);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a WebserviceActivity or this cast throws.
        hostActivity = (WebserviceActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Do not create a new Fragment when the Activity is re-created such as orientation changes.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(2131690059));
        View v = inflater.inflate(2131493011, container, false);
        skipButton = (Button) v.findViewById(2131296560);
        fingerprintIcon = (ImageView) v.findViewById(2131296876);
        statusText = (TextView) v.findViewById(2131296877);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity mActivity = (BaseActivity) getActivity();

                // Each flag is cleared after use so a later skip does not redirect again; at most
                // one branch runs.
                if (LiteLoginClient.getInstance().isShowQRFromTouchID) {
                    mActivity.startFragment(new MainHomeFragment(), true);
                    LiteLoginClient.getInstance().isShowQRFromTouchID = false;
                } else if (mActivity.isShowRTP) {
                    mActivity.startFragment(new MainHomeFragment(), true);
                    mActivity.setShowRTP(false);
                }

                FingerprintAuthenticationDialogFragment.this.dismiss();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning restarts every time the dialog becomes visible.
        FingerprintManagerUtil.startAuthenticate(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog does not survive leaving the screen; dismissing here also stops the scan via
        // onDismiss.
        this.dismiss();
    }

    @Override
    public void onAuthenticated(String s) {
        // Drop any pending reset so an earlier help or failure message cannot overwrite the
        // success state.
        statusText.removeCallbacks(resetStatusRunnable);
        fingerprintIcon.setImageResource(2131231270);

        statusText.setTextColor(statusText.getResources().getColor(
                2131100048));
        statusText.setText(s);

        // Keep the success state visible for 1.3 s before dismissing and notifying the host.
        fingerprintIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                FingerprintAuthenticationDialogFragment.this.dismiss();
                hostActivity.afterAuthenticateSuccess();
            }
        }, 1300L);
    }

    @Override
    public void onHelp(String s) {
        showStatusMessage(s);
    }

    @Override
    public void onFailed(String s) {
        showStatusMessage(s);
    }

    @Override
    public void onError(String s) {
        // When the util cancelled the scan itself, the error only reports a cancel to the host,
        // with no message and no dismiss.
        if (!FingerprintManagerUtil.selfCancelled) {
            showStatusMessage(s);
            // Same 1.6 s as the status reset, so the error text stays readable before the dialog
            // closes.
            fingerprintIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FingerprintAuthenticationDialogFragment.this.dismiss();
                    hostActivity.afterAuthenticateError();
                }
            }, 1600L);
        } else {
            hostActivity.afterAuthenticateCancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Every dismissal path (skip, pause, success, error) ends here, so the fingerprint
        // listener is always cancelled with the dialog.
        FingerprintManagerUtil.cancelFingerprintListenner();
    }

    public final void showStatusMessage(CharSequence s) {
        fingerprintIcon.setImageResource(2131231269);
        statusText.setText(s);
        statusText.setTextColor(statusText.getResources().getColor(2131100089));
        // Only one reset stays pending, so it runs 1.6 s after the latest message, not the first.
        statusText.removeCallbacks(resetStatusRunnable);
        statusText.postDelayed(resetStatusRunnable, 1600L);
    }
}
