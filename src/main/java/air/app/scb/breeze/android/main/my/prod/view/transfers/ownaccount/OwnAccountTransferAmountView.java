/*
 * Own-account version of the transfer amount screen. Its three constructors pass the standard
 * Android view arguments straight to TransferAmountBaseView, so all amount-entry behaviour comes
 * from that base class.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount;

import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.util.AttributeSet;

public class OwnAccountTransferAmountView extends TransferAmountBaseView {
    public OwnAccountTransferAmountView(Context context) {
        super(context);
    }

    public OwnAccountTransferAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OwnAccountTransferAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
