/*
 * Builds and shows an error dialog on an activity, replacing the dialog held in the activity's
 * shared currentDialog field. Button texts, message, error and both click listeners all come from
 * the constructor. The message goes either to a bullet view or to a plain text view.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.service.WSServiceError;

public class CustomErrorDialogTask implements Runnable {
    public final boolean cancelable;
    public final BaseActivity activity;
    public final String positiveText;
    public final String negativeText;
    public final String message;
    public final WSServiceError error;
    public final View.OnClickListener positiveListener;
    public final View.OnClickListener negativeListener;

    public CustomErrorDialogTask(BaseActivity activity, boolean cancelable, String positiveText, String negativeText, String message, WSServiceError error, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.message = message;
        this.error = error;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    /**
     * Creates and shows views, so it has to run on the UI thread, for example through
     * runOnUiThread.
     */
    public void run() {
        // The old dialog is dismissed first because currentDialog is overwritten below, which
        // would leave it on screen with no reference.
        if (activity.currentDialog != null && activity.currentDialog.isShowing()) {
            activity.currentDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back and outside taps never close this dialog; the cancelable field only decides whether
        // the OK button is visible.
        builder.setCancelable(false);

        activity.currentDialog = builder.create();
        Button noneTV;
        Button yesTV;

        // The no-title feature is requested before show() and the custom layout is set after it,
        // so the layout replaces the content the alert dialog installs while showing.
        activity.currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.currentDialog.show();

        activity.currentDialog.setContentView(R.layout.dialog_error_layout);

        TextView title = activity.currentDialog.findViewById(R.id.alert_body_title);
        TextView description = activity.currentDialog.findViewById(R.id.info_bullet_tv);
        TextView errMsg = activity.currentDialog.findViewById(R.id.infoMsg);

        yesTV = activity.currentDialog.findViewById(R.id.btn_alert_ok);

        if (this.cancelable) {
            yesTV.setVisibility(View.VISIBLE);
        } else {
            yesTV.setVisibility(View.GONE);
        }
        if (positiveText != null) {
            yesTV.setText(positiveText);
        }

        noneTV = activity.currentDialog.findViewById(R.id.btn_alert_cancel);
        if (negativeText != null) {
            noneTV.setText(negativeText);
        }

        title.setText(activity.getString(R.string.error_popup_Title));
        // A message that splits into more than two parts goes to the bullet view: two separators
        // give three parts and bullets, one separator gives plain text.
        if (TextUtils.split(message, vfhrx.u.a(10406)).length > 2) {
            activity.setBulletText(description, message);
        } else {
            errMsg.setText(message);
        }

        noneTV.setOnClickListener(activity.new DismissClickListener(error,message,positiveListener));
        // OK dismisses the dialog, restarts the application's tracking session, then calls
        // negativeListener if one was given.
        yesTV.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                activity.currentDialog.dismiss();
                BreezeApplication breezeApplication=(BreezeApplication) activity.getApplication();
                breezeApplication.restartTrackingSession();

                if (negativeListener!=null){

                    negativeListener.onClick(v);
                }
            }
        });

    }
}
