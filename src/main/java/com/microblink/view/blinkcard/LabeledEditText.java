/*
 * A vertical composite input field, inflated from a layout, that shows a label, an editable value,
 * a divider line, an error text and an optional card-type image. The current FieldValidator is
 * attached to the edit text as a text watcher. It reports states to validationListener, which
 * stores validationState, shows or hides the error text and recolours the divider and label.
 * Gaining focus resets the state to VALID and losing focus runs validate(). setupValidation picks
 * the validator, input filters and issuer icon for a field kind, so it should run before setValue,
 * which formats through the current validator.
 */
package com.microblink.view.blinkcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.microblink.activity.edit.BlinkCardEditStrings;
import com.microblink.blinkid.secured.AttributeUtils;
import com.microblink.entities.recognizers.blinkcard.Issuer;
import com.microblink.library.R;

import java.util.Locale;

import strings.StringDecoder;

public class LabeledEditText extends LinearLayout {
    /**
     * The four colours are resolved once from theme attributes in the constructor. They feed
     * updateDividerColor and updateLabelColor, where focus wins over error and error wins over the
     * default.
     */
    @ColorInt public final int errorColor;
    @ColorInt public final int focusColor;
    @ColorInt public final int dividerColor;
    @ColorInt public final int labelColor;

    public final Context context;
    public final AppCompatImageView cardTypeImage;
    public final View dividerView;
    public final AppCompatEditText editText;
    public final TextView errorView;
    public final TextView labelView;

    /**
     * The last state reported to validationListener. It starts as VALID, so a new field shows
     * default colours and no error.
     */
    public FieldValidationState validationState = FieldValidationState.VALID;
    public FieldValidator validator;
    public FieldValidator.ValidationStateListener validationListener;
    /**
     * Must be set through setStrings before a state with ordinal 1 to 6 is reported, because
     * getErrorMessage reads its fields directly.
     */
    public BlinkCardEditStrings strings;

    @SuppressLint("RtlHardcoded")
    private void configureTextAlignment() {
        // Lets the text direction follow the locale, while the gravity below is chosen explicitly
        // from the default locale's layout direction.
        editText.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        Locale defaultLocale = Locale.getDefault();
        boolean isLeftToRight = TextUtils.getLayoutDirectionFromLocale(defaultLocale) == View.LAYOUT_DIRECTION_LTR;
        if (isLeftToRight) {
            editText.setGravity(Gravity.LEFT);
        } else {
            editText.setGravity(Gravity.RIGHT);
        }
    }

    private void expandTouchArea() {
        final View container = findViewById(R.id.containerValue);
        // Posted so that it runs after layout, when the hit rects hold real bounds.
        container.post(new Runnable() {
            @Override
            public void run() {
                Rect touchableRect = new Rect();
                editText.getHitRect(touchableRect);
                Rect containerRect = new Rect();
                container.getHitRect(containerRect);

                // The edit text's own bounds are fully replaced by the container's, so touches
                // anywhere in the container are routed to editText.
                touchableRect.top = containerRect.top;
                touchableRect.bottom = containerRect.bottom;
                touchableRect.left = containerRect.left;
                touchableRect.right = containerRect.right;

                container.setTouchDelegate(new TouchDelegate(touchableRect, editText));
            }
        });
    }

    private void setFieldValidator(FieldValidator validator) {
        // Each call adds another text watcher to editText and keeps no reference to the previous
        // one. Earlier validators stay attached as watchers, while only the latest is stored here
        // and used by validate and setValue.
        this.validator = validator;

        this.editText.addTextChangedListener(validator);

        this.validationListener = new FieldValidator.ValidationStateListener() {
            @Override
            public void onValidationStateUpdate(FieldValidationState state) {
                // A null message means the state has no error text, and the error view is
                // collapsed with GONE rather than left blank.
                String msg = getErrorMessage(state);
                validationState = state;
                if (msg != null) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(msg);
                } else {
                    errorView.setVisibility(View.GONE);
                }
                // The colours are updated after validationState is stored, because both update
                // methods read it.
                updateDividerColor();
                updateLabelColor();
            }
        };

        this.validator.registerListener(validationListener);
    }

    private String getErrorMessage(FieldValidationState state) {
        // Ordinals 1 to 6 each select an error string. Any other ordinal yields null, so no error
        // is shown.
        switch (state.ordinal()) {
            case 1:
                return strings.errorInvalidCardNumber;
            case 2:
                return strings.errorInvalidSecurityCode;
            case 3:
                return strings.errorInvalidIban;
            case 4:
                return strings.errorInvalidDate;
            case 5:
                return strings.errorCardExpired;
            case 6:
                return strings.errorRequiredFieldMissing;
        }
        return null;
    }

    public LabeledEditText(@NonNull final Context context) {
        this(context, null);
    }

    public LabeledEditText(@NonNull final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All views must be found before the colours, listeners and validator are set up below,
     * because each of those steps touches them.
     */
    public LabeledEditText(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.mb_view_labeled_edit_text, this);

        labelView = findViewById(R.id.tvLabel);
        errorView = findViewById(R.id.tvError);
        editText = findViewById(R.id.etValue);
        dividerView = findViewById(R.id.divider);
        cardTypeImage = findViewById(R.id.cardTypeImg);

        errorColor = AttributeUtils.resolveColor(context, R.attr.mb_blinkcardEditErrorColor);
        focusColor = AttributeUtils.resolveColor(context, R.attr.colorAccent);
        dividerColor = AttributeUtils.resolveColor(context, R.attr.mb_blinkcardEditDividerColor);
        labelColor = AttributeUtils.resolveColor(context, R.attr.mb_blinkcardEditLabelTextColor);

        // The layout pass is still to come, so the touch-area work is deferred with a post.
        expandTouchArea();

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus can still arrive while the hosting activity is finishing. In that case
                    // the recolouring, the keyboard and the state reset are skipped.
                    if (isActivityFinishing()) return;
                    onFocusGained();
                } else {
                    onEditTextFocusLost();
                }
            }
        });

        // Installs a default validator so that validationListener, validate and setValue work even
        // if setupValidation is never called.
        setFieldValidator(new GenericValidator());

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing focus triggers the focus-lost path, so pressing Done also runs
                    // validate(). Focus is then handed to the parent view, which must be a View
                    // for the cast.
                    editText.clearFocus();
                    ((View)getParent()).requestFocus();

                    View viewToClearFocusFrom = editText;
                    InputMethodManager imm = (InputMethodManager) viewToClearFocusFrom.getContext().getSystemService(StringDecoder.decode(22313));
                    imm.hideSoftInputFromWindow(viewToClearFocusFrom.getWindowToken(), 0);
                }

                // Returns false for every action, so the editor's default handling still runs
                // after Done is processed here.
                return false;
            }
        });

        configureTextAlignment();
    }

    private boolean isActivityFinishing() {
        // True only when the context is an Activity that is finishing. Any other context type
        // counts as not finishing.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    private void onFocusGained() {
        updateDividerColor();
        updateLabelColor();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(43020));
        // Forces the soft keyboard to show when the field gains focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // clear any previous error when user starts editing field
        validationListener.onValidationStateUpdate(FieldValidationState.VALID);
    }

    private void updateDividerColor() {
        // Priority for the divider: focused uses the accent colour, otherwise any non-VALID state
        // uses the error colour, otherwise the plain divider colour.
        if (editText.hasFocus()) {
            dividerView.setBackgroundColor(focusColor);
        } else if (validationState != FieldValidationState.VALID) {
            dividerView.setBackgroundColor(errorColor);
        } else {
            dividerView.setBackgroundColor(dividerColor);
        }
    }

    private void updateLabelColor() {
        if (editText.hasFocus()) {
            labelView.setTextColor(focusColor);
        } else if (validationState != FieldValidationState.VALID) {
            labelView.setTextColor(errorColor);
        } else {
            labelView.setTextColor(labelColor);
        }
    }

    private void onEditTextFocusLost() {
        updateDividerColor();
        updateLabelColor();
        validate();
    }

    public boolean validate() {
        // Validates the current text with the latest validator and pushes the result through the
        // same listener that validator uses, so the UI always matches the returned value.
        FieldValidationState validationState = validator.validate(editText.getText().toString());
        validationListener.onValidationStateUpdate(validationState);
        return validationState == FieldValidationState.VALID;
    }

    public String getValue() {
        return editText.getText().toString();
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setImeOptions(int options) {
        editText.setImeOptions(options);
    }

    public void setValue(String value) {
        // The text is reformatted by the current validator before display. With only the
        // constructor default in place, formatting depends on GenericValidator.
        String formattedValue = validator.reformatValue(value);
        editText.setText(formattedValue);
    }

    public void setStrings(BlinkCardEditStrings strings) {
        this.strings = strings;
    }

    public void setupValidation(@NonNull FieldValidation validation) {
        // Each branch replaces all input filters of the edit text. For example, ordinal 3 limits
        // input to 4 characters and uses ExpiryDateValidator. Ordinal 4 only forces capitals and
        // keeps whichever validator was already set. Any other ordinal changes nothing.
        switch (validation.ordinal()) {
            case 1:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                setFieldValidator(new CardNumberValidator());
                cardTypeImage.setVisibility(View.VISIBLE);
                // The icon is set once from the current text, and then a CardIssuerWatcher bound
                // to this view is attached for later text changes.
                setIssuerIcon(getCardIssuer());
                editText.addTextChangedListener(new CardIssuerWatcher(this));
                break;
            case 2:
                setFieldValidator(new SecurityCodeValidator());
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                break;
            case 3:
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                setFieldValidator(new ExpiryDateValidator());
                break;
            case 4:
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                break;
            case 5: {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(40)});
                setFieldValidator(new NameValidator());
                break;
            }
        }
    }

    Issuer getCardIssuer() {
        String cardNumber = editText.getText().toString();
        // Card-number parsing is left to CardNumberValidator. This method only supplies the
        // current raw text.
        return CardNumberValidator.issuerFor(cardNumber);
    }

    void setIssuerIcon(Issuer issuer) {
        // Issuer ordinals 2, 3, 4, 6, 7, 8 and 11 each select a specific brand drawable. Every
        // other ordinal falls back to the default card image. The issuer must be non-null because
        // ordinal() is called on it.
        switch (issuer.ordinal()) {
            case 2:
                cardTypeImage.setImageResource(R.drawable.mb_ic_unionpay);
                break;
            case 3:
                cardTypeImage.setImageResource(R.drawable.mb_ic_diners_club);
                break;
            case 4:
                cardTypeImage.setImageResource(R.drawable.mb_ic_discover);
                break;
            case 6:
                cardTypeImage.setImageResource(R.drawable.mb_ic_jcb);
                break;
            case 7:
                cardTypeImage.setImageResource(R.drawable.mb_ic_maestro);
                break;
            case 8:
                cardTypeImage.setImageResource(R.drawable.mb_ic_mastercard);
                break;
            case 11:
                cardTypeImage.setImageResource(R.drawable.mb_ic_visa);
                break;
            default:
                cardTypeImage.setImageResource(R.drawable.mb_ic_default_card);
        }
    }

}
