/*
 * Posted by CreateLoadingDialogAndSend after it builds a new dialog: it hides the shared loading
 * dialog, then sends an empty what = 1 message to that object's Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideNewLoadingAndSendOne implements Runnable {

    public final CreateLoadingDialogAndSend createAndSend;

    public HideNewLoadingAndSendOne(CreateLoadingDialogAndSend c) {

        createAndSend = c;
    } // HideNewLoadingAndSendOne()

    public void run() {

        createAndSend.softTokenUtil.hideDialogSoftTokenLoaing(createAndSend.activity);
        createAndSend.handler.sendEmptyMessage(1);
    } // run()
} // class HideNewLoadingAndSendOne
