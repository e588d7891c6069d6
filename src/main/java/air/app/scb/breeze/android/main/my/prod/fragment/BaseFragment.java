/*
 * Base class for screens that keep their own back stack of ViewStackState entries, each holding a
 * view plus a key/value map, and that share dialog helpers. addViewStackState pushes entries,
 * popViewStackState and popToRootViewStackState remove them and report the new top through
 * onViewStackPopped, and onBackPressed pops only while more than one state remains, so the root
 * entry is never removed by back. onAttach stores the host BaseActivity and creates the progress
 * dialog, onCreate loads the loading text, and onResume creates the Handler, so the dialog helpers
 * depend on those lifecycle steps having run first. Dialog work is posted with runOnUiThread, and
 * error alerts are routed through the activity, with some error codes diverted to a logout
 * broadcast or not shown at all.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnBackPressedListener;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.Stack;

import support.DialogWindowHelper;
import support.StringDecoder;

public class BaseFragment extends Fragment implements OnBackPressedListener {

    /**
     * Created lazily by addViewStackState and null until the first push, which is why every reader
     * checks it for null.
     */
    public Stack<ViewStackState> viewStackStates;
    public BaseActivity mBaseActivity;
    public AlertDialog alertDialog;
    public ProgressDialog progressDialog;
    public Dialog dialog;
    /**
     * Assigned in onResume, and show2faDialog posts its delayed work to it, so that method relies
     * on the fragment having been resumed at least once.
     */
    public Handler handler;
    public String LOADING_MSG;
    /**
     * Default tag, which setStateTag replaces.
     */
    public String stateTag = StringDecoder.decode(46382);

    public String getStateTag() {
        return stateTag;
    }

    public void setStateTag(String stateTag) {
        this.stateTag = stateTag;
    }

    public void addViewStackState(ViewStackState viewStackState) {
        if (viewStackStates == null)
            viewStackStates = new Stack<ViewStackState>();
        viewStackStates.add(viewStackState);
    }

    /**
     * Returns null both before any push and when the stack has been emptied, so Stack.peek is
     * never reached on an empty stack, where it would throw EmptyStackException.
     */
    public ViewStackState getTopViewStackState() {
        if (viewStackStates == null) {
            return null;
        }

        if (viewStackStates.size() == 0) {
            return null;
        }
        return viewStackStates.peek();
    }

    /**
     * Returns the live stack, not a copy, and it is null until the first push.
     */
    public Stack<ViewStackState> getViewStack() {
        return viewStackStates;
    }

    public int getViewStackStateCount() {
        if (viewStackStates == null)
            return 0;

        return viewStackStates.size();
    }

    /**
     * This method will be called when the menu in action bar is closed. To be
     * override by father class.
     */
    public void onAfterMenuClose() {

    }

    /**
     * This method will be called after a view stack state is popped. To be
     * override by father class.
     */
    public void onViewStackPopped(ViewStackState top,
                                  ViewStackState oldTop) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // create a loading dialog
        mBaseActivity = (BaseActivity) getActivity();
        // Created once per attach and reused by showProgressDialog and hideProgressDialog.
        progressDialog = new ProgressDialog(mBaseActivity);
    }

    /**
     * Consumes the press by popping one state when two or more are stacked and returns false, for
     * example going from three states to two. With one state, zero states or a null stack it
     * returns true, so the caller handles back itself.
     */
    @Override
    public boolean onBackPressed() {
        BreezeLog.d(StringDecoder.decode(46384), StringDecoder.decode(46385));
        if (viewStackStates != null) {
            BreezeLog.d(StringDecoder.decode(46384), StringDecoder.decode(46386) + viewStackStates.size());
            if (viewStackStates.size() > 1) {
                popViewStackState();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for subclasses, which pass it to showProgressDialog before their content loads.
        LOADING_MSG = getResources().getString(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the 2FA dialog that show2faDialog stored in this field, so it does not stay up
        // after the fragment leaves the foreground.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handler = new Handler();
    }

    /**
     * With two or more states every state above the root is removed, and the callback then gets
     * the root and the old top. With zero or one state nothing changes and no callback fires.
     */
    public void popToRootViewStackState() {
        if (viewStackStates == null)
            return;

        if (viewStackStates.size() > 1) {
            // The old top is captured before popping so the callback can report it. For example,
            // [A, B, C] becomes [A] and the callback receives (A, C).
            ViewStackState oldTopItem = viewStackStates.peek();
            while (viewStackStates.size() > 1) {
                viewStackStates.pop();
            }
            onViewStackPopped(viewStackStates.peek(), oldTopItem);
        }
    }

    /**
     * Removes and returns the top state. The callback fires only if a state remains beneath it:
     * [A, B] returns B and calls onViewStackPopped(A, B), while [A] returns A with no callback.
     */
    public ViewStackState popViewStackState() {
        if (viewStackStates == null) {
            return null;
        }

        if (viewStackStates.size() == 0) {
            return null;
        }
        ViewStackState oldTopItem = viewStackStates.pop();
        if (viewStackStates.size() > 0) {
            onViewStackPopped(viewStackStates.peek(), oldTopItem);
        }
        return oldTopItem;
    }

    public void scanSuccess(String data) {
        //Override these two methods in sub-class
    }

    public void scanError(String errorReason) {
        //Override these two methods in sub-class
    }

    @SuppressWarnings("unchecked")
    public void hideAlertDialog() {
        if (mBaseActivity != null) {
            // Posted to the UI thread so this can be called from service callbacks that may run on
            // other threads.
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public void hideProgressDialog() {
        // Any exception thrown while posting, such as when mBaseActivity is still null before
        // attach, is logged and not rethrown.
        try {

            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            BreezeLog.e(StringDecoder.decode(46383), e.getMessage());
        }
    }

    /**
     * Shows the progress dialog and calls a named web-service method with the activity as context.
     * The listener hides the dialog on failure, but on success only when the result is non-null.
     */
    public void resend2fa() {

        showProgressDialog(getResources().getString(R.string.progress_loading));
        OnResponseListener onResponseListener = new OnResponseListener() {

            @Override
            public void onFailed(WSServiceError error) {
                hideProgressDialog();
            }

            @Override
            public void onResult(Object result) {
                if (result != null) {
                    hideProgressDialog();
                }
            }
        };
        WSServiceFactory
                .getInstance()
                .callMethod(
                        StringDecoder.decode(46387),
                        mBaseActivity, onResponseListener, null);
    }

    /**
     * Show 2fa dialog
     *
     * @param listener
     */
    @SuppressWarnings("unchecked")
    public void show2faDialog(final View.OnClickListener listener, final boolean isLongDelay) {
        if (mBaseActivity == null) {
            BreezeLog.e(StringDecoder.decode(46388), StringDecoder.decode(46389));
            return;
        }
        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored in the shared field so onPause can dismiss it; each call replaces the
                // previous reference.
                dialog = new Dialog(mBaseActivity,
                        android.R.style.Theme_Translucent_NoTitleBar);

                dialog.setContentView(R.layout.fingerprint_dialog);
                WindowManager.LayoutParams lp = dialog.getWindow()
                        .getAttributes();
                lp.windowAnimations = R.style.DialogAnimation;
                DialogWindowHelper.applyFlags(dialog.getWindow(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.show();
                final Button button1 = (Button) dialog.findViewById(R.id.button1);
                Button button2 = (Button) dialog.findViewById(R.id.button2);
                final Button button3 = (Button) dialog.findViewById(R.id.button3);
                // Submit starts disabled. The watcher enables it only when the trimmed entry is
                // exactly 6 characters long: "123456" enables it, while "12345" or "1234567"
                // disable it.
                button3.setEnabled(false);
                EditText editText = (EditText) dialog.findViewById(R.id.editText1);
                // Numeric keypad with masked display for the code entry.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (editText.getText().toString().trim().length() == 6) {
                            button3.setEnabled(true);
                        } else {
                            button3.setEnabled(false);
                        }
                    }
                });
                // Resend begins disabled until the delayed runnable below enables it, after 30000
                // ms when isLongDelay is true and 20000 ms otherwise.
                button1.setEnabled(false);

                button1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each click requests a new code and disables the button again.
                        resend2fa();
                        button1.setEnabled(false);
                    }
                });
                // enable the resend otp button after 30s or 20s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        button1.setEnabled(true);
                    }
                }, isLongDelay ? 30000 : 20000);

                // call back after the medium animation time,
                // once the dialog has been dismissed
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The view handed to the caller's listener is this submit button.
                        dialog.dismiss();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onClick(v);
                            }
                        }, mBaseActivity.getResources().getInteger(
                                android.R.integer.config_mediumAnimTime));
                    }
                });
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses; the caller's listener is never invoked.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Clears any visible alert, then shows a non-cancelable alert that has no click listener.
     */
    public void showAlertDialogWithParam(String message) {
        hideAlertDialog();
        showAlertDialogWithParam(message, false, null);
    }

    /**
     * Runs when an error alert is clicked. Two specific messages, compared ignoring case, reset
     * the stack to its root and ask the activity to show its root fragment. Separately, one
     * specific error code calls onBackPressed, which pops one state when two or more remain.
     */
    public class ErrorClickListener implements View.OnClickListener {
        public WSServiceError error;
        public String errorMessage;

        public ErrorClickListener(WSServiceError error, String errorMessage) {
            this.error = error;
            this.errorMessage = errorMessage;
        }

        @Override
        public void onClick(View v) {
            if (errorMessage != null) {
                if (errorMessage.equalsIgnoreCase(StringDecoder.decode(22519)) || errorMessage.equalsIgnoreCase(StringDecoder.decode(22520))) {
                    popToRootViewStackState();
                    if (mBaseActivity != null) {
                        mBaseActivity.navigateToRootFragment();
                    }
                }
            }

            String errorCode = error.errorCode;
            // Calling equals on the constant means a null errorCode simply fails the match.
            if (StringDecoder.decode(22521).equals(errorCode)) {
                onBackPressed();
            }
        }
    }

    /**
     * Resolves the display text through the activity when one is attached. One specific error
     * code, compared ignoring case, sends a logout broadcast and shows nothing. Errors that
     * TMXUtils classes as high risk are also not shown. Every other error gets a non-cancelable
     * alert whose click runs ErrorClickListener.
     */
    public void showAlertDialogWithParam(final WSServiceError error) {
        hideAlertDialog();
        final String errorMessage = mBaseActivity != null ? error.getErrorMessage(mBaseActivity) : error.toString();
        if (error != null) {
            String errorCode = error.errorCode;
            if (errorCode != null) {
                if (errorCode.equalsIgnoreCase(StringDecoder.decode(46390))) {
                    hideAlertDialog();
                    if (mBaseActivity != null) {
                        // The broadcast is sent only when an activity is attached; the method
                        // returns without an alert either way.
                        Intent logoutIntent = new Intent(StringDecoder.decode(46391));
                        mBaseActivity.sendBroadcast(logoutIntent);
                    }
                    return;
                }
            }
        }

        // Check if high-risk error
        if (TMXUtils.isTMXHightRiskError(error)) {
            return;
        }

        showAlertDialogWithParam(errorMessage, false, new ErrorClickListener(
                error, errorMessage));
    }

    /**
     * Delegates to the activity, passing null as the last argument. With no activity attached, it
     * logs and shows nothing.
     */
    public void showAlertDialogWithParam(final String message,
                                         final boolean cancelable, final View.OnClickListener listener) {

        if (mBaseActivity == null) {
            BreezeLog.e(StringDecoder.decode(46392), StringDecoder.decode(46393));
            return;
        }
        mBaseActivity.showAlertDialogWithParam(message, cancelable, listener,
                null);
    }

    /**
     * Acts only once onAttach has created the dialog and only while it is not already showing, so
     * a repeated call neither re-shows it nor changes its message. The isFinishing check runs
     * inside the posted runnable, so the dialog is skipped if the activity began finishing in the
     * meantime.
     */
    public void showProgressDialog(final String message) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            if (mBaseActivity != null) {
                mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mBaseActivity.isFinishing()) {
                            progressDialog.setMessage(message);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                        }
                    }
                });
            }
        }

    }

    @SuppressWarnings("unchecked")
    public void showDialogForExternalLink(final Activity activity,
                                          String linkMsg, final View.OnClickListener onClickListener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_link);
        TextView name = (TextView) dialog.findViewById(R.id.txView);
        name.setTypeface(Utils.getSCSansRegular(getActivity()));
        name.setText(linkMsg);
        Button leftButton = (Button) dialog.findViewById(R.id.LeftButton);
        Button middleButton = (Button) dialog.findViewById(R.id.MiddleButton);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });
        middleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Extends HashMap so each entry can carry arbitrary per-screen values along with the view it
     * restores. As an inner class, each instance is created through a BaseFragment instance.
     */
    public class ViewStackState extends HashMap<String, Object> {
        public static final long serialVersionUID = 0L;
        public View view;

        static {
            StringDecoder.initClass(ViewStackState.class, 2244);
        }

        public ViewStackState(View view) {
            this.view = view;
        }
    }
}
