package air.app.scb.breeze.android.main.my.prod.listener;

/** A fragment that handles the back key itself; returns whether the activity may go back. */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
