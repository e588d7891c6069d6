/*
 * Shows a dialog in which the user enters a one-time code on an on-screen keypad and sends it for
 * validation. Keypad presses edit the static passwordView, and a timer reveals the resend button
 * after 30 seconds. Dismissing the dialog cancels that timer. Confirm sends the code through
 * WSServiceFactory. A success dismisses the dialog and calls goNext on the static listener, while
 * failures are counted in NumberOfErrors and the third one ends the session through afterLogout.
 * setListener should have been called before a code is validated, because onResult calls goNext on
 * that listener.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXOTPListener;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import decoder.StringDecoder;

public class TMXOTPFragment extends DialogFragment {

    /**
     * Static, so it refers to the view of the most recently created dialog.
     */
    public static PasswordView passwordView;
    public static Timer timer;

    /**
     * Shared by all instances. setListener ignores null, so a listener once set can be replaced
     * but not cleared.
     */
    public static TMXOTPListener listener;
    public ProgressDialog progressDialog;
    public IconView iconView;
    public Button resendButton;
    public Button confirmButton;
    public KeyboardView keyboardView;
    /**
     * Reset to 0 in every onCreateView and increased by each failed validation, so the count
     * applies to one dialog display.
     */
    public static  Integer NumberOfErrors;
    public View rootView;

    public static void setListener(TMXOTPListener l) {
        if(l != null) {
            listener = l;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NumberOfErrors = 0;
        rootView = inflater.inflate(2131493078, null);

        iconView = (IconView) rootView.findViewById(R.id.icon_view);
        passwordView = (PasswordView) rootView.findViewById(R.id.enter_password);
        resendButton = (Button) rootView.findViewById(R.id.resend_button);
        confirmButton = (Button) rootView.findViewById(R.id.confirm_button);
        progressDialog = new ProgressDialog(getActivity());

        // Hidden at first. The timer below reveals it after 30000 ms, and each resend hides it
        // again.
        resendButton.setVisibility(View.INVISIBLE);
        keyboardView = (KeyboardView) rootView.findViewById(R.id.layout_keyboard);
        keyboardView.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onDel() {
                passwordView.deletePassword();
            }

            @Override
            public void onNum(int num) {
                passwordView.addPassword(num);
            }
        });

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the visibility change is handed
                // to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resendButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 30000);

        // Tapping the background hides the soft keyboard.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKey();
            }
        });

        // The icon closes the dialog and logs out through the activity with the summary flag set
        // to false.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((BaseActivity) getActivity()).doLogoutWithSummary(false);
            }
        });

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the entered digits before a new code is requested.
                passwordView.resetPassword();
                resendOTP();
                resendButton.setVisibility(View.INVISIBLE);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any text other than the single value compared below is sent for validation. A
                // match only shows a short toast.
                String otp = passwordView.getText().toString();
                // otp validation
                if (!StringDecoder.decode(1242).equals(otp)) {
                    hideSoftKey();
                    validateOTP(otp);
                } else {
                    Toast.makeText(getActivity(), StringDecoder.decode(1243), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels the resend timer so its task cannot fire after the dialog has closed.
        timer.cancel();
    }

    /**
     * Uses the window token of passwordView, which is static and so belongs to the latest dialog
     * instance.
     */
    public void hideSoftKey() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(20266));
        imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the dialog only if it exists and is not already showing. The show is posted to the UI
     * thread and skipped if the activity is finishing by then.
     */
    public void showProgressDialog(final String message) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            final String msg = message;
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity().isFinishing()) {
                            return;
                        }
                        progressDialog.setMessage(msg);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Sends the code plus a fixed second entry in a LinkedHashMap, which keeps insertion order.
     */
    public void validateOTP(final String otp) {
        showProgressDialog(getResources().getString(2131690580));
        final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(20268), otp);
        params.put(StringDecoder.decode(20269), StringDecoder.decode(20270));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(20271), getContext(), new OnResponseListener() {

            @Override
            public void onResult(Object response) {
                // A null response leaves both the progress dialog and this dialog open.
                if (response != null) {
                    hideProgressDialog();
                    dismiss();
                    listener.goNext();
                }
            }
            @Override
            public void onFailed(WSServiceError error) {
                // Each failure clears the entry and shows the error text through the activity.
                hideProgressDialog();
                passwordView.resetPassword();
                ((BaseActivity)getActivity()).showAlertDialogWithParam(error.toString(), false, null, null);
                // on 3 invalid consecutive OTP attempts
                NumberOfErrors ++;
                // Example: the third failure raises the counter from 2 to 3, which passes this
                // check, so the dialog closes and afterLogout runs.
                if(NumberOfErrors>=3) {
                    dismiss();
                    ((BaseActivity) getActivity()).afterLogout();
                }
            }
        }, params);
    }

    /**
     * Calls the resend service with no parameters. A success only closes the progress dialog,
     * while a failure also shows the error.
     */
    public void resendOTP() {
        showProgressDialog(getResources().getString(2131690580));
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(20267), getActivity(), new OnResponseListener() {
            @Override
            public void onResult(Object response) {
                if (response != null) {
                    hideProgressDialog();
                }
            }
            @Override
            public void onFailed(WSServiceError error) {
                hideProgressDialog();
                ((BaseActivity)getActivity()).showAlertDialogWithParam(error.toString(), false, null, null);
            }
        }, null);
    }

}
