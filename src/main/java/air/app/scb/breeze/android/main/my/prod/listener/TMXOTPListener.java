package air.app.scb.breeze.android.main.my.prod.listener;

/** Called by TMXOTPFragment when the OTP step is done and the journey may go on. */
public interface TMXOTPListener {
    void goNext();
}
