/*
 * Posted by ShowOrCreateLoadingDialog after it rebuilds and shows the dialog: it hides the shared
 * loading dialog, then sends an empty message with what = 1 to the stored Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideLoadingAndSendOneDelayed implements Runnable{

    public final ShowOrCreateLoadingDialog showOrCreate;

    public HideLoadingAndSendOneDelayed(ShowOrCreateLoadingDialog s) {

        showOrCreate = s;
    } // HideLoadingAndSendOneDelayed()

    public void run() {

        showOrCreate.softTokenUtil.hideDialogSoftTokenLoaing(showOrCreate.activity);
        showOrCreate.handler.sendEmptyMessage(1);
    } // run()
} // class HideLoadingAndSendOneDelayed
