/*
 * Posted by CreateLoadingDialogAndSend when it reuses an existing dialog: it hides the shared
 * loading dialog, then sends an empty what = 1 message to that object's Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideReshownLoadingAndSendOne implements Runnable {

    public final CreateLoadingDialogAndSend createAndSend;

    public HideReshownLoadingAndSendOne(CreateLoadingDialogAndSend c) {

        createAndSend = c;
    } // HideReshownLoadingAndSendOne()

    public void run() {

        createAndSend.softTokenUtil.hideDialogSoftTokenLoaing(createAndSend.activity);
        createAndSend.handler.sendEmptyMessage(1);
    } // run()
} // class HideReshownLoadingAndSendOne
