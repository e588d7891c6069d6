package air.app.scb.breeze.android.main.my.prod.listener;

/** Called when the latest web-service URL has been fetched (or the fetch has ended). */
public interface OnReciveWsibUrlListener {
    void onFinished();
}
