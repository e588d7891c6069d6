/*
 * Shows a logged-out screen that invites the user to turn on a feature, and routes its button to
 * quick transactions, login or an explanatory dialog. onCreateView starts TMX profiling, reads the
 * flow type, inflates the layout and, for one flow type, replaces the title, message and image. On
 * click, that flow type needs a lock PIN, then opens QuickTransactionFragment if logged in or
 * LoginFragment if not. Any other flow type opens the balances dialog, which makes the same
 * logged-in choice between BalanceFragment and LoginFragment.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.droidsonroids.gif.GifImageView;

import decoder.StringDecoder;

/**
 * The host must be a BaseActivity, since the activity is cast to it for the PIN, login and
 * navigation calls. Arguments must be set, since getArguments() is used without a null check.
 */
public class TurnOnFeatureFragment extends BaseFragment {

    /**
     * Both constants are filled in by the static initializer below.
     */
    public static final String TAG = null;
    public static final String FLAG_ABLE_LOGIN = null;

    static {
        // Fills in the encoded string constants of this class.
        StringDecoder.initConstants(TurnOnFeatureFragment.class, 1872);
    }

    //Param to retrieve what User data type to show. Either Quick Transaction Fragment or Balance Fragment.
    public String flowType;
    //Root View of this fragment.
    public View rootView;
    /**
     * These view fields are set in onCreateView and stay null until the view has been created.
     */
    public TextView titleView;
    public TextView messageView;
    public GifImageView imageView;
    /**
     * The activity is cached in onCreateView for the click handlers; a few spots cast
     * getActivity() again instead, which gives the same object while the fragment is attached.
     */
    public BaseActivity baseActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The profiling callback only writes a log line, and the screen is built without waiting
        // for it.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(8618), StringDecoder.decode(8619));
            }
        });

        // flowType is dereferenced with equals below, so a missing argument makes view creation
        // throw NullPointerException.
        flowType = getArguments().getString(StringDecoder.decode(28985));

        // Because the layout is inflated with a null parent, layout params from the XML root are
        // not resolved against any container.
        rootView = inflater.inflate(R.layout.logged_out_turnon_feature, null);
        Button goToLoginBtn = (Button) rootView.findViewById(R.id.btn_logged_out_go_to_login);
        titleView = (TextView) rootView.findViewById(R.id.txt_title_logged_out);
        messageView = (TextView) rootView.findViewById(R.id.txt_message_logged_out);
        imageView = (GifImageView) rootView.findViewById(R.id.iv_logged_out_turn_on_feature);

        // Only this flow type rewrites the title, message and image; for other types the layout's
        // own content stays.
        if (flowType.equals(StringDecoder.decode(28986))) {
            titleView.setText(StringDecoder.decode(28987));
            messageView.setText(getResources().getString(R.string.turn_on_feature_message));
            imageView.setImageResource(R.drawable.quick_transaction_poster);
        }

        baseActivity = (BaseActivity) getActivity();

        goToLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flow type is checked again at click time; only the matching type can reach
                // the quick-transaction or login path.
                if (flowType.equals(StringDecoder.decode(8649))) {
                    // A lock PIN is required first. Without one, the user only sees the
                    // passcode-setup dialog and stays on this screen.
                    if (((BaseActivity) getActivity()).isHasLockPin()) {
                        // When logged in, the user goes straight to quick transactions with a true
                        // flag and one value copied from this fragment's arguments.
                        if (baseActivity.isLoggedIn()) {
                            Fragment newFragment = new QuickTransactionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(StringDecoder.decode(8650), true);
                            bundle.putString(StringDecoder.decode(8651), getArguments().getString(StringDecoder.decode(8651)));
                            newFragment.setArguments(bundle);
                            baseActivity.navigateToFragment(newFragment, false);
                        } else {
                            // The login path forwards the same flag and value as the direct path,
                            // plus one more copied argument and a fixed decoded string.
                            Fragment newFragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(8652), getArguments().getString(StringDecoder.decode(8652)));
                            bundle.putBoolean(StringDecoder.decode(8650), true);
                            bundle.putString(StringDecoder.decode(8651), getArguments().getString(StringDecoder.decode(8651)));
                            bundle.putString(StringDecoder.decode(8653), StringDecoder.decode(8654));
                            newFragment.setArguments(bundle);
                            baseActivity.navigateToFragment(newFragment, false);
                        }
                    } else {
                        showDialogForPasscode(getActivity(), getResources().getString(R.string.dialog_message_passcode_setup));
                    }
                } else {
                    // Every flow type except the matched one ends up at the balances dialog.
                    showDialogForBalances(getActivity(), getResources().getString(R.string.dialog_messages_balances));
                }
            }
        });

        return rootView;
    }

    public TurnOnFeatureFragment() {
        new Bundle();
    }

    /**
     * Show a dialog with the given message that leads to the balances, logging in first if needed.
     *
     * @param context current activity
     */
    public void showDialogForBalances(final Activity context, String text) {
        // The dialog cannot be cancelled, so a back press or an outside tap does not dismiss it;
        // only its two buttons close it.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_balances_dialog);

        TextView dialogText = (TextView) dialog.findViewById(2131297811);
        dialogText.setText(text);

        Button loginBtn = (Button) dialog.findViewById(R.id.btn_dialog_login);

        Button canelBtn = (Button) dialog.findViewById(R.id.btn_dialog_cancel);
        dialog.show();

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before navigating so it does not stay over the next
                // fragment.
                dialog.dismiss();
                // Login state is checked when the button is tapped, not when the dialog was
                // opened.
                if (baseActivity.isLoggedIn()) {
                    Fragment newFragment = new BalanceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode(8613), true);
                    bundle.putString(StringDecoder.decode(8614), getArguments().getString(StringDecoder.decode(8614)));
                    newFragment.setArguments(bundle);
                    baseActivity.navigateToFragment(newFragment, false);
                } else {
                    // The login path carries the same flag and copied value as the balance path,
                    // plus another copied argument and a fixed decoded string.
                    Fragment newFragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode(8613), true);
                    bundle.putString(StringDecoder.decode(8615), getArguments().getString(StringDecoder.decode(8615)));
                    bundle.putString(StringDecoder.decode(8614), getArguments().getString(StringDecoder.decode(8614)));
                    bundle.putString(StringDecoder.decode(8616), StringDecoder.decode(8617));
                    newFragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).navigateToFragment(newFragment, false);
                }
            }
        });

        // Cancel only closes the dialog and leaves the user on this screen.
        canelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Show a dialog with the given passcode message.
     *
     * @param activity details of the activity
     */
    public void showDialogForPasscode(Activity activity, String message) {
        // This dialog also cannot be cancelled; its single OK button only dismisses it and
        // triggers no navigation.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alert_permissions_custom_dialog);
        TextView dialogText = (TextView) dialog.findViewById(2131297322);
        dialogText.setText(message);
        dialog.show();

        Button button = (Button) dialog.findViewById(R.id.btn_dialog_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
