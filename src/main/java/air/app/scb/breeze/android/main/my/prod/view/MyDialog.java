package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import unnamed.DialogNoClickListener;
import unnamed.YesClickListener;

/**
 * A title, a message and Yes/No buttons. The buttons call the listeners set on the dialog; the
 * listeners dismiss it themselves.
 */
public class MyDialog extends Dialog {

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public onYesOnclickListener yesListener;
    public onNoOnclickListener noClickListener;
    public String titleStr;
    public String messageStr;
    public String yesStr;
    public String noStr;

    public Button yesButton;
    public Button noButton;
    public TextView titleText;
    public TextView messageText;

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        setCancelable(false);

        yesButton = (Button) findViewById(R.id.btnDialogPositive);
        noButton = (Button) findViewById(R.id.btnDialogNegative);
        titleText = (TextView) findViewById(R.id.tvDialogMessageCustomTitle);
        messageText = (TextView) findViewById(R.id.tvDialogMessage);

        if (titleStr != null) {
            titleText.setText(titleStr);
        }
        if (messageStr != null) {
            messageText.setText(messageStr);
        }
        if (yesStr != null) {
            yesButton.setText(yesStr);
        }
        if (noStr != null) {
            noButton.setText(noStr);
        }
        yesButton.setOnClickListener(new YesClickListener(this));
        noButton.setOnClickListener(new DialogNoClickListener(this));
    }

    public void setTitleStr(String title) {
        titleStr = title;
    }

    public void setMessageStr(String message) {
        messageStr = message;
    }

    public void setOnYesOnclickListener(String text, onYesOnclickListener listener) {
        if (text != null) {
            yesStr = text;
        }
        yesListener = listener;
    }

    public void setOnNoOnclickListener(String text, onNoOnclickListener listener) {
        if (text != null) {
            noStr = text;
        }
        noClickListener = listener;
    }
}
