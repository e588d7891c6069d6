/*
 * Turns single-character deletes from a soft keyboard into DEL key events that the app can watch.
 * Each input connection the EditText creates is wrapped in DeleteKeyConnection. A delete of one
 * character before the cursor becomes a DEL down and a DEL up event. Every DEL down passing
 * through sendKeyEvent is logged and handed to the listener set by setWatchDeleteEvent, then
 * forwarded to the real connection.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import ObfuscatedStrings.StringDecoder;

public class SoftKeyEditText extends EditText {

    public View.OnKeyListener keyListener;

    public SoftKeyEditText(Context context) {
        super(context);
    }

    public SoftKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every new connection gets its own wrapper, so the listener sees deletes from each
        // keyboard session.
        return new DeleteKeyConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setWatchDeleteEvent(View.OnKeyListener listener) {
        // Only one listener is kept; a later call replaces it, and null turns notification off.
        this.keyListener = listener;
    }

    public class DeleteKeyConnection extends InputConnectionWrapper {
        public DeleteKeyConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 删除单个字符时，转为发送DEL键的按下和抬起事件
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Other deletes, such as removing several characters or text after the cursor, go
            // straight to the wrapped connection without any key event.
            if (beforeLength == 1 && afterLength == 0) {
                // Because of &&, the up event is sent only if the down event succeeds.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the down event is reported, so the listener runs once per delete. Its onKey
            // result is ignored, and the event is always forwarded.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                Log.d(StringDecoder.decode(14187), StringDecoder.decode(14188));
                if (keyListener != null) {
                    keyListener.onKey(SoftKeyEditText.this, event.getKeyCode(), event);
                }
            }
            return super.sendKeyEvent(event);
        }
    }
}
