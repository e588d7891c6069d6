package air.app.scb.breeze.android.main.my.prod.listener;

/** Called when TMX device profiling has finished (or was skipped). */
public interface TMXProfileCompleteListener {
    void profileComplete();
}
