package air.app.scb.breeze.android.main.my.prod.listener;

/** Keys of the on-screen PIN keyboard. */
public interface OnKeyboardListener {
    void onNum(int number);

    void onDel();
}
