/*
 * A search bar that inflates a layout holding an edit field, a search icon and a close button, and
 * reports typing and Enter-key submits to one MyOnQueryTextListener. The constructor wires every
 * behaviour: gaining focus tints the icon, shows the close button and forces the soft keyboard,
 * and losing focus undoes all three. Text changes are passed on unless the text equals a fixed
 * decoded string, and the close button resets the field and reports the reset text. The callbacks
 * call the listener directly, so setSearchViewListener has to run before the field can be typed in
 * or the close button clicked.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

import decoder.StringDecoder;

public class BreezeSearchView extends LinearLayout implements TextWatcher {

    public EditText searchEditText;
    public IconView searchIcon;
    public IconView closeButton;

    public BreezeSearchView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(2131492927, this, true);
        // The service name is decoded at run time, and the cast requires it to resolve to the
        // input method service.
        final InputMethodManager inputMethodManager =  (InputMethodManager)context.getSystemService(StringDecoder.decode(53861));
        searchIcon = rootView.findViewById(2131297532);

        closeButton = rootView.findViewById(R.id.search_close_btn);
        // Hidden until the field gains focus or holds text other than the string compared in the
        // text watcher below.
        closeButton.setVisibility(GONE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeButton.setVisibility(GONE);
                // If the field had focus, dropping it first makes the focus listener also hide the
                // button, reset the icon and close the keyboard before the text is replaced.
                searchEditText.clearFocus();
                // While the field is cleared it brings up no keyboard; its input type is then
                // restored.
                int inputType = searchEditText.getInputType();
                searchEditText.setInputType(InputType.TYPE_NULL);
                String cleanText = StringDecoder.decode(41895);
                searchEditText.setText(cleanText);
                searchEditText.setInputType(inputType);
                searchIcon.setTextColor(Color.BLACK);
                inputMethodManager.hideSoftInputFromWindow(
                        rootView.getWindowToken(),
                        0);
                // The listener is told about the reset explicitly, using the same string that was
                // written into the field.
                onQueryTextListener.MyOnQueryTextChange(cleanText);
            }
        });

        // The close-button listener above reads searchEditText only when clicked, so assigning it
        // after that listener was created is enough.
        searchEditText = findViewById(2131296836);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only Enter key events are handled; when the editor action arrives without a
                // KeyEvent, returning false lets the default action run.
                if (event != null && event.getKeyCode() ==KeyEvent.KEYCODE_ENTER) {
                    // The key-down half is consumed without submitting, so one press of Enter
                    // submits once, on release.
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }

                    closeButton.setVisibility(GONE);

                    onQueryTextListener.MyOnQueryTextSubmit(v.getText().toString());
                    //hide keyboard
                    inputMethodManager.hideSoftInputFromWindow(
                            rootView.getWindowToken(),
                            0);

                    return true;
                }

                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable theEtd) {

            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            public void onTextChanged(CharSequence theEtd, int arg1, int arg2,
                                      int arg3) {
                String inputText = theEtd.toString();
                // Text that differs from the decoded string shows the close button, tints the icon
                // and is forwarded; text equal to it only resets the button and icon and is not
                // forwarded.
                if (!StringDecoder.decode(41871).equals(inputText)) {
                    closeButton.setVisibility(VISIBLE);
                    searchIcon.setTextColor(context.getColor(2131099719));
                    onQueryTextListener.MyOnQueryTextChange(theEtd.toString());
                } else {
                    closeButton.setVisibility(GONE);
                    searchIcon.setTextColor(Color.BLACK);
                }

            }
        });

        searchEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                searchEditText.setFocusable(true);
                searchEditText.findFocus();

            }
        });

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    searchIcon.setTextColor(context.getColor(2131099719));
                    closeButton.setVisibility(VISIBLE);
                    // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the
                    // else branch and the submit and close paths do.
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                } else {
                    searchIcon.setTextColor(Color.BLACK);
                    closeButton.setVisibility(GONE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // listener
    public interface MyOnQueryTextListener {

        public void MyOnQueryTextSubmit(String query);

        public void MyOnQueryTextChange(String newText);
    }

    /**
     * A single listener slot; each call to setSearchViewListener replaces the previous one.
     */
    public MyOnQueryTextListener onQueryTextListener;

    /**
     * set OnQueryTextListener
     *
     * @param queryTextListener
     */
    public void setSearchViewListener(MyOnQueryTextListener queryTextListener) {
        onQueryTextListener = queryTextListener;
    }

    /**
     * The view's own TextWatcher methods are empty; text changes are handled by the anonymous
     * watcher added in the constructor.
     */
    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    /**
     * Setting the text runs the constructor's watcher and clearing focus runs the focus listener;
     * hideSearchCloseBtn then forces the hidden button and black icon whatever those callbacks
     * did.
     */
    public void clearSearchContent() {
        searchEditText.setText(StringDecoder.decode(53862));
        searchEditText.clearFocus();
        hideSearchCloseBtn();
    }

    /**
     * Returns the current text, or a decoded fallback string when the field has no Editable.
     */
    public String getInputText() {
        Editable editable = searchEditText.getText();
        if (editable != null)
            return editable.toString();
        return StringDecoder.decode(53863);
    }

    public void hideSearchCloseBtn() {
        if (searchEditText != null)
            searchEditText.clearFocus();
        if (closeButton != null)
            closeButton.setVisibility(GONE);
        if (searchIcon != null)
            searchIcon.setTextColor(Color.BLACK);
    }
}
