package air.app.scb.breeze.android.main.my.prod.listener;

/** The two buttons of the remote terms-and-conditions page. */
public interface OnRemoteTNCListener {
    void cancelTNC();

    void acceptTNC();
}
