package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferConfirmBaseView;

/** A second after a confirm tap, the confirm and cancel buttons can be pressed again. */
public class DelayedConfirmReset implements Runnable {
    public final TransferConfirmBaseView view;

    public DelayedConfirmReset(TransferConfirmBaseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.btnConfirm.setEnabled(true);
        view.btnCancel.setEnabled(true);
    }
}
