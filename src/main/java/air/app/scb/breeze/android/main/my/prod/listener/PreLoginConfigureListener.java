package air.app.scb.breeze.android.main.my.prod.listener;

/** Called when the pre-login configuration call has succeeded. */
public interface PreLoginConfigureListener {
    void onSuccess();
}
