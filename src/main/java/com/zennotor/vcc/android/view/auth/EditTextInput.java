/*
 * An edit text used for input screens that reports its content as a plain string and wraps the
 * keyboard's input connection. In the wrapper, a single-character backward delete sent by the
 * keyboard becomes a backspace key press. Backspace in an empty field moves focus to the next
 * EditTextInput found to the left and is not handed on. With fields side by side, backspace in an
 * empty right field therefore jumps to its left neighbour.
 */
package com.zennotor.vcc.android.view.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.zennotor.vcc.android.view.TypefaceEditText;

public class EditTextInput extends TypefaceEditText implements TextInput {

    public EditTextInput(Context context) {
        this(context, null);
    }

    public EditTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getInputText() {
        return getText().toString();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Every connection the keyboard opens is wrapped, so the delete and key handling below
        // applies to all keyboard input.
        return new ZanyInputConnection(connection, true);
    }

    public class ZanyInputConnection extends InputConnectionWrapper {

        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a delete of exactly one character before the cursor and none after is turned
            // into key events; for example (2, 0) or (1, 1) go to the wrapped connection
            // unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                //simulate backspace when deleting single character
                boolean consumed = this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL)) &&
                        this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                                KeyEvent.KEYCODE_DEL));
                // Down and up are joined by &&, so when the field is empty the down event returns
                // false, no up event is sent, and this method also returns false.
                return consumed;
            } else {
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down events are inspected; key-up and other actions always pass through.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return super.sendKeyEvent(event);
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && EditTextInput.this.getText().length() == 0) {
                View parent = EditTextInput.this.focusSearch(View.FOCUS_LEFT);
                if (parent != null) {
                    if (parent instanceof EditTextInput) {
                        parent.requestFocus();
                    }
                }
                // Returns false in the empty case even when no left field exists or focus does not
                // move, so the backspace is never handed to the field.
                return false;
            } else {
                return super.sendKeyEvent(event);
            }
        }
    }
}
