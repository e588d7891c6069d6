/*
 * Loads the debit card list for an identity number on behalf of an OfflineSoftTokenFragment and
 * routes the outcome to the UI. On success, a soft-token success dialog is shown, and its
 * follow-up action opens DebitCardListFragment with the loaded list. Every failure first hides the
 * loading dialog. A CSLException is then sorted by its code into a handler message, a locked-PIN
 * flow, a custom failed dialog or a generic failure dialog. Any other exception ends in a failed
 * dialog whose buttons only dismiss it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Dialog;

import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.mobile2.exception.CSLException;

import java.util.List;

public class DebitCardLoadTask implements Runnable {
    public final OfflineSoftTokenFragment fragment;
    public final String idNumber;

    public DebitCardLoadTask(OfflineSoftTokenFragment offlineSoftTokenFragment, String answerString) {
        this.fragment = offlineSoftTokenFragment;
        this.idNumber = answerString;
    }

    @Override
    public void run() {
        try {
            // Declared final so the success callback can capture the list.
            final List listDebitCard = DebitCardClient.getInstance().getDebitCards(true, this.idNumber);
            SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(this.fragment.activity, new Runnable() {
                @Override
                public void run()  {
                    fragment.activity.navigateToFragment(DebitCardListFragment.newInstance(listDebitCard), true);
                }
            });
        } catch (CSLException e) {
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.activity);
            // Putting the constant on the left of equals lets a null code fall through to the
            // third branch, which handles null explicitly.
            if (vfhrx.u.a(3154).equals(e.getCode())) {
                fragment.messageHandler.sendEmptyMessage(17);
            } else if (vfhrx.u.a(3155).equals(e.getCode())) {
                SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(fragment.activity);
            } else if (e.getCode() == null || !e.getCode().startsWith(vfhrx.u.a(3156))) {
                // Only the dialog is posted to the UI thread; the hide call before it runs on the
                // thread that called run.
                fragment.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogBuilder.buildFailedDialog(fragment.activity, vfhrx.u.a(13100), null, fragment.getString(2131689948), fragment.getString(2131689949), new DialogBuilder.OnClickListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });
            } else {
                SoftTokenUtil.getInstance().showDialogFail(fragment.activity);
            }
        } catch (Exception e2) {
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.activity);
            fragment.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogBuilder.buildFailedDialog(fragment.activity, vfhrx.u.a(13049), null, fragment.getString(2131689948), fragment.getString(2131689949), new DialogBuilder.OnClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
        }
    }
}
