/*
 * Collects a new soft-token PIN through a custom numeric keypad and passes it on to a confirmation
 * screen. onCreateView inflates the layout, feeds keypad presses into the PasswordView, fills the
 * texts with HTML strings from u.a and shows the PIN tips dialog. onClick then reads the entry
 * back. One specific value only raises a toast, and a value that MySoftTokenPlugin reports as weak
 * is rejected and cleared. Any other value starts a SoftTokenSyncTask on a new thread and opens
 * ConfirmSoftTokenFragment with the PIN, while the same handler shows and hides the tips bubble
 * and its overlay together.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.welnozo.breeze.service.utils.BreezeLog;

import unnamed.SoftTokenSyncTask;

import vfhrx.u;

public class SetSoftTokenFragment extends BaseFragment
        implements View.OnClickListener {
    public static final String TAG = null;
    public BubbleLinearLayout pinTipsBubble;
    public RelativeLayout tipsOverlay;
    public Button confirmButton;
    public ImageView tipsToggleIcon;
    public KeyboardView keyboardView;
    public PasswordView passwordView;
    public View rootView;
    public TextView titleText, descriptionText, linkText;

    /**
     * Host activity used for the toast, the tips dialog and navigation. It is assigned only in
     * onCreateView, and only while still null, so onClick relies on the view having been created
     * first.
     */
    public BaseActivity activity;

    static {
        // Registers this class with the string decoder
        u.a(SetSoftTokenFragment.class, 2477);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        BreezeLog.i(u.a(8642), u.a(8643));


        rootView = inflater.inflate(R.layout.fragment_softtoken_set, container, false);

        confirmButton = (Button) rootView.findViewById(R.id.btnConfirm);
        passwordView = (PasswordView) rootView.findViewById(R.id.passwordView);
        passwordView.setLineColor(Color.BLACK);
        passwordView.setPasswordColor(Color.BLACK);
        // Clears any digits left in the view so each newly created view starts with an empty
        // entry.
        passwordView.resetPassword();
        linkText = (TextView) rootView.findViewById(R.id.textViewLinkConfirm);
        linkText.setText(Html.fromHtml(u.a(8644)));


        tipsOverlay = (RelativeLayout) rootView.findViewById(R.id.tipsOverlay);
        pinTipsBubble = (BubbleLinearLayout) rootView.findViewById(R.id.pinTipsBubble);
        tipsToggleIcon = (ImageView) rootView.findViewById(R.id.imgShowPopupTips);


        titleText = (TextView) rootView.findViewById(R.id.textSoftTokenTitle);
        descriptionText = (TextView) rootView.findViewById(R.id.textSoftTokenDescription);
        titleText.setText(Html.fromHtml(u.a(8645)));
        descriptionText.setText(Html.fromHtml(u.a(8646)));


        tipsToggleIcon.setOnClickListener(this);
        tipsOverlay.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        keyboardView = (KeyboardView) rootView.findViewById(R.id.keyboardView);

        // Keypad presses are passed straight into passwordView, and onClick later reads the
        // collected value back through getText.
        keyboardView.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onNum(int number) {
                passwordView.addPassword(number);
            }

            @Override
            public void onDel() {
                passwordView.deletePassword();
            }
        });
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }

        // Runs after activity is resolved because the dialog needs it, so the tips appear each
        // time the view is rebuilt.
        SoftTokenUtil.getInstance().showDialogPINTips(activity);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnConfirm:
                final String value = passwordView.getText().toString();

                // An entry equal to the string from u.a(8637) stops here with a short toast and
                // goes no further.
                if (value.equals(u.a(8637))) {
                    Toast.makeText(activity, u.a(8641), Toast.LENGTH_SHORT).show();

                } else {
                    if (MySoftTokenPlugin.getInstance().isPasswordWeak(value)) {

                        SoftTokenUtil.getInstance().showNotification(getContext(), rootView, u.a(8638));
                        // Clears the weak entry so the user has to key in a new PIN from scratch.
                        passwordView.resetPassword();

                    } else {
                        // The sync task runs on its own thread, and navigation below goes ahead at
                        // once without waiting for it or joining it.
                        Runnable r = new SoftTokenSyncTask(this, u.a(8639));
                        new Thread(r).start();

                        ConfirmSoftTokenFragment frag = new ConfirmSoftTokenFragment();
                        Bundle bundle = new Bundle();
                        // The confirmation screen gets the entered PIN under the key from
                        // u.a(8640).
                        bundle.putString(u.a(8640), value);
                        frag.setArguments(bundle);

                        activity.navigateToFragment(frag);
                    }
                }
                break;

            case R.id.imgShowPopupTips:
                // Both views are shown only when both are GONE; any other state, including a mixed
                // one, hides both.
                if (pinTipsBubble.getVisibility() == View.GONE && tipsOverlay.getVisibility() == View.GONE) {
                    pinTipsBubble.setVisibility(View.VISIBLE);
                    tipsOverlay.setVisibility(View.VISIBLE);
                } else {
                    pinTipsBubble.setVisibility(View.GONE);
                    tipsOverlay.setVisibility(View.GONE);
                }
                break;

            case R.id.tipsOverlay:
                // Tapping the overlay closes the tips only when both the bubble and the overlay
                // are visible.
                if (pinTipsBubble.getVisibility() == View.VISIBLE && tipsOverlay.getVisibility() == View.VISIBLE) {
                    pinTipsBubble.setVisibility(View.GONE);
                    tipsOverlay.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }

    }


}
