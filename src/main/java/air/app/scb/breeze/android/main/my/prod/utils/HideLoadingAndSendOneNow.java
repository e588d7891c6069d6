/*
 * Posted by ShowOrCreateLoadingDialog when it reuses a dialog that is already showing: it hides
 * that dialog, then sends what = 1 to the stored Handler, as the rebuild path does.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideLoadingAndSendOneNow implements Runnable{

    public final ShowOrCreateLoadingDialog showOrCreate;

    public HideLoadingAndSendOneNow(ShowOrCreateLoadingDialog s) {

        showOrCreate = s;
    } // HideLoadingAndSendOneNow()

    public void run() {

        showOrCreate.softTokenUtil.hideDialogSoftTokenLoaing(showOrCreate.activity);
        showOrCreate.handler.sendEmptyMessage(1);
    } // run()
} // class HideLoadingAndSendOneNow
