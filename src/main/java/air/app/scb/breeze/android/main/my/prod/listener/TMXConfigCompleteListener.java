package air.app.scb.breeze.android.main.my.prod.listener;

/** Called when the TMX configuration has finished (or was skipped). */
public interface TMXConfigCompleteListener {
    void configComplete();
}
