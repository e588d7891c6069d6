package air.app.scb.breeze.android.main.my.prod.listener;

import android.os.Handler;

import java.util.Timer;

/** The screen that asked for a soft-token confirmation: receives the token or goes back. */
public interface OnSoftTokenCallback {
    void invokeConfirmMethodWithST(String result, Handler callbackHandler, Timer checkValidPinTimer);

    void backToLastPage(Handler callbackHandler, String message);
}
