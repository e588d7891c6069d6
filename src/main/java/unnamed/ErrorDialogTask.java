/*
 * Runnable that replaces the activity's current dialog with a non-cancelable custom alert showing
 * a message, a close button and a secondary button. It dismisses any dialog still showing, stores
 * the new one in activity.currentDialog, and wires the two buttons. The secondary button's action
 * depends on LiteLoginClient's 2FA flags. The close button restarts the application's tracking
 * session and then calls negativeListener.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.WSServiceError;

public class ErrorDialogTask implements Runnable {

    public final BaseActivity activity;
    public final boolean showButton;
    public final String buttonText;
    public final String secondaryButtonText;
    public final String message;
    public final WSServiceError error;
    public final View.OnClickListener positiveListener;
    public final View.OnClickListener negativeListener;

    public ErrorDialogTask(BaseActivity activityArg, boolean showButton, String buttonText,
                           String secondaryButtonText, String message, WSServiceError error,
                           View.OnClickListener positiveListenerArg,
                           View.OnClickListener negativeListenerArg) {
        this.activity = activityArg;
        this.showButton = showButton;
        this.buttonText = buttonText;
        this.secondaryButtonText = secondaryButtonText;
        this.message = message;
        this.error = error;
        this.positiveListener = positiveListenerArg;
        this.negativeListener = negativeListenerArg;
    }

    @Override
    public void run() {

        // Dismissing first keeps at most one of these dialogs on screen, since the field is
        // overwritten just below.
        Dialog dialog = activity.currentDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                activity.currentDialog.dismiss();
            }
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Non-cancelable, so back presses and outside taps cannot close the dialog; only the
        // buttons wired below dismiss it.
        alertDialogBuilder.setCancelable(false);

        activity.currentDialog = alertDialogBuilder.create();
        // The title must be removed before the content is set, and the content must be set before
        // the findViewById calls below, or those calls find no views.
        activity.currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.currentDialog.show();
        activity.currentDialog.setContentView(2131492939);

        TextView messageTextView = (TextView) activity.currentDialog.findViewById(R.id.tv_content_dialog_message);
        Button closeButton = (Button) activity.currentDialog.findViewById(R.id.button_close);


        // showButton only toggles the close button; the secondary button keeps the visibility set
        // in its layout.
        if (showButton) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        // A null text leaves the layout's own label on the button.
        if (buttonText != null) {
            closeButton.setText(buttonText);
        }

        Button secondaryButton = (Button) activity.currentDialog.findViewById(R.id.button_second);
        if (secondaryButtonText != null) {
            secondaryButton.setText(secondaryButtonText);
        }

        messageTextView.setText(message);

        // The QR flag is checked first, so if both flags are set, pressing the secondary button
        // clears only the QR flag. Either 2FA branch returns the user to a new MainHomeFragment.
        if (LiteLoginClient.getInstance().isQRFrom2FA()) {

            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.currentDialog.dismiss();
                    LiteLoginClient.getInstance().setQRFrom2FA(false);
                    MainHomeFragment mainHomeFragment = new MainHomeFragment();
                    activity.startFragment(mainHomeFragment, true);
                }
            });
        } else if (LiteLoginClient.getInstance().isRTPFrom2FA()) {

            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.currentDialog.dismiss();
                    LiteLoginClient.getInstance().setRTPFrom2FA(false);
                    MainHomeFragment mainHomeFragment = new MainHomeFragment();
                    activity.startFragment(mainHomeFragment, true);
                }
            });
        } else {

            // Only this branch uses error, message and positiveListener, passing them to the
            // activity's DismissClickListener.
            secondaryButton.setOnClickListener(activity.new DismissClickListener(error, message, positiveListener));

        }


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.currentDialog.dismiss();

                ((BreezeApplication) activity.getApplication()).restartTrackingSession();

                // negativeListener is optional and runs only after the dialog is dismissed and the
                // tracking session is restarted.
                if (negativeListener != null) {
                    negativeListener.onClick(view);
                }

            }
        });

    }
}
