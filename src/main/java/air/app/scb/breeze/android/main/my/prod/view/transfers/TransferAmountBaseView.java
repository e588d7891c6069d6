/*
 * A form view for entering a transfer amount and the optional fields around it, which checks the
 * input and copies it into the fragment's transfer data map before moving to the next step.
 * initializeView inflates the layout, binds every widget and wires the listeners. The continue
 * button runs validateAmount, rewrites the amount with amountFormat, disables itself, and after
 * 300 ms calls confirmAmount, turning the button back on 1000 ms after that. confirmAmount reads
 * only the sections that are visible and stops with a message at the first missing choice or empty
 * field; otherwise it calls navigateNext. A fragment must be set through setTransferFragment
 * before the button is used, because every message and every data write goes through
 * getTransferFragment.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.service.module.PaymentCodeVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class TransferAmountBaseView extends TransferBaseView {
    public static final int MAX_DESCRIPTION_LENGTH = 0;
    public static final int MAX_AMOUNT_DECIMAL = 0;
    public static final int MAX_RECEP_TEXT_LENGTH = 0;
    public static final int MAX_AMOUNT_INTEGER = 0;
    public  Spinner spPayeePaymentType;
    public Button btnContinue;
    public TextView tvDescriptionCharCount;
    public TextView tvPaymentDescCharCount;
    /**
     * Posts the delayed confirmAmount call and the later re-enabling of btnContinue.
     */
    public Handler handler;
    public LinearLayout llFocusable;
    public RadioButton ibgInstantValidation;
    public RadioButton rbNormalValidation;
    public RelativeLayout rlAmountMax;
    public RadioGroup ibgTransferValidation;
    public LinearLayout llMinAmountBg;
    public LinearLayout llStmtAmountBg;
    public LinearLayout llOutstandingAmountBg;
    public LinearLayout llTranseferType;
    public LinearLayout flBeneficaryValication;
    public RelativeLayout rlOtherAmountBg;
    public RelativeLayout rlPurposeWrap;
    public FrameLayout flPaymentDescWrap;
    public FrameLayout flDescriptionWrap;
    public FrameLayout flBillNoWrap;
    public RelativeLayout flbeneficaryIDType;
    public FrameLayout flPolicyNoWrap;
    public LinearLayout llExpandOtherAmount;
    public ImageView ivDividerAmount;
    public TextView tvMinAmount;
    public TextView tvStmtBalance;
    public TextView tvOutstanding;
    public TextView tvOtherAmount;
    public TextView tvTransferTypeDesc;
    public TextView tvIBGTypeDesc;
    public RelativeLayout rlNotes;
    public CheckBox cbNotes;
    public LinearLayout llPayeePaymentType;
    public TextView tvNotesDescription;
    public EditText etAmount;
    public EditText etDescription;
    public EditText etPaymentDesc;
    public EditText etBillNo;
    public EditText etPolicyNo;
    public EditText tvibgbeneficiaryIDNo;
    public Spinner spPurpose;
    public Spinner spTransferType;
    public Spinner biPurpose;
    public CurrencyTextView ctvMinAmount;
    public CurrencyTextView ctvStmtBalance;
    public CurrencyTextView ctvOutstanding;
    public TextView tvPayeePaymentTypeDesc;
    public CheckBox rbMinAmount;
    public CheckBox rbStmtBalance;
    public CheckBox rbOutstanding;
    public CheckBox rbOtherAmount;
    public LinearLayout llCreditCard;
    /**
     * Grouping is off and the symbols are US, so 1234.5 is written as "1234.5" rather than
     * "1,234.5" or "1234,5" in any locale.
     */
    public DecimalFormat amountFormat;
    public LinearLayout llPaymentCode;
    public Spinner spPaymentCode;
    public EditText etAssementYear;
    public EditText etInstalmentNo;
    /**
     * A boxed Boolean. In confirmAmount it is unboxed inside a try whose catch is empty, so a null
     * value ends that block without storing anything.
     */
    public  Boolean isjomPay;

    static {
        // Registers this class's string table before any StringDecoder.decode call in the class
        // runs.
        StringDecoder.loadStrings(TransferAmountBaseView.class, 1253);
    }

    /**
     * Every constructor reaches the base constructor, which calls the overridden initializeView
     * before this class's fields are initialised. None of these fields has an initializer; adding
     * one would overwrite the value initializeView already set.
     */
    public TransferAmountBaseView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public TransferAmountBaseView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    public TransferAmountBaseView(Context context) {

        super(context);
    }

    /**
     * Returns false and shows a message for text that does not parse or that parses to zero or
     * less. For example, "" or "abc" gives the parse message, and "0.00" gives the zero-amount
     * message.
     */
    public boolean validateAmount() {
        double amount;
        try {
            // Double.valueOf throws NumberFormatException for empty or non-numeric text, which
            // gives the first message.
            amount = this.getAmount();
        } catch (NumberFormatException e) {
            StringBuilderFactory.showMessage(this.context, 2131690844, this.getTransferFragment());
            return false;
        } catch (Exception e) {
            // Any other failure shows the exception's own text in the fragment's dialog.
            this.getTransferFragment().showAlertDialogWithParam(e.toString());
            return false;
        }
        // Negative amounts, and -0.0, are rejected the same way.
        if (amount <= 0) {
            StringBuilderFactory.showMessage(this.context, 2131690859, this.getTransferFragment());
            return false;
        }
        return true;
    }

    /**
     * Reads the amount again and fails the same way on unparsable text. It does not repeat the
     * check for values of zero or less, so callers rely on validateAmount for that.
     */
    public void confirmAmount() {
        // Takes focus off whichever field the user was typing in.
        this.llFocusable.requestFocus();

        double amount;
        try {
            amount = this.getAmount();
        } catch (NumberFormatException e) {
            StringBuilderFactory.showMessage(this.context, 2131690844, this.getTransferFragment());
            return;
        } catch (Exception e) {
            this.getTransferFragment().showAlertDialogWithParam(e.toString());
            return;
        }

        // The amount goes into the map before any other check. An early return below leaves it,
        // and every value stored before that point, in the map.
        HashMap<String, Object> transferData = this.getTransferFragment().getTransferData();
        Double amountValue = Double.valueOf(amount);
        transferData.put(StringDecoder.decode(43625), amountValue);
        Object value;
        String text;
        // Only fields the user can see are read or checked.
        if (this.llTranseferType.getVisibility() == View.VISIBLE) {
            text = this.spTransferType.getSelectedItem().toString();
            if (this.getResources().getString(2131690842).equals(text)) {
                value = this.getResources().getString(2131690843);
            } else {
                value = this.getResources().getString(2131690839);
            }

            this.getTransferFragment().getTransferData().put(StringDecoder.decode(43626), value);
        }

        // The payment description is stored as it is, with no emptiness check, so an empty string
        // can go into the map.
        if (this.flPaymentDescWrap.getVisibility() == View.VISIBLE) {
            text = StringBuilderFactory.getText(this.etPaymentDesc);
            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43627), text);
        }

        if (this.llTranseferType.getVisibility() == View.VISIBLE) {
            // The "choose one" check only applies when the spinner has two or more items. A list
            // with one item counts as already chosen.
            if(this.spTransferType.getAdapter().getCount()>1)
            {
                if (this.spTransferType.getSelectedItemPosition() == 0) {
                    StringBuilderFactory.showMessage(this.context, 2131690858, this.getTransferFragment());
                    return;
                }
            }
        }

        if (this.flBeneficaryValication.getVisibility() == View.VISIBLE) {
            // Instant validation requires a purpose other than the first item and a beneficiary ID
            // that is not blank after trimming. An ID of "   " is rejected. Both values are then
            // stored together with one marker value under the validation key.
            if (this.ibgInstantValidation.isChecked()) {
                if (this.biPurpose.getSelectedItemPosition() == 0) {
                    StringBuilderFactory.showMessage(this.context, 2131690854, this.getTransferFragment());
                    return;
                }

                if (this.tvibgbeneficiaryIDNo.getText().toString().trim().length() == 0) {
                    StringBuilderFactory.showMessage(this.context, 2131690853, this.getTransferFragment());
                    return;
                }

                this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43628), ObfuscatedStrings.StringDecoder.decode(43629));
                value = StringBuilderFactory.getText(this.tvibgbeneficiaryIDNo);
                this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43630), value);
                text = this.biPurpose.getSelectedItem().toString().trim();
                this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43631), text);
            }else
            {
                // Normal validation stores only the other marker under the same validation key.
                this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43628), ObfuscatedStrings.StringDecoder.decode(43632));
            }
        }

        if (this.rlPurposeWrap.getVisibility() == View.VISIBLE) {
            if (this.spPurpose.getSelectedItemPosition() == 0) {
                StringBuilderFactory.showMessage(this.context, 2131690857, this.getTransferFragment());
                return;
            }

            // Assumes the purpose adapter holds ReferenceDataVO items. When the description is
            // visible, its refValue is overwritten on the adapter's own object, so the spinner's
            // item now carries the typed text.
            ReferenceDataVO purpose = (ReferenceDataVO) this.spPurpose.getSelectedItem();
            if (this.flDescriptionWrap.getVisibility() == View.VISIBLE) {
                purpose.refValue = StringBuilderFactory.getText(this.etDescription);
            }

            // The same purpose object is stored under two keys. The jomPay block below may replace
            // the second one.
            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43634), purpose);
            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43633), purpose);

        }
        try{
            // For jomPay, the second key gets the trimmed description string instead of the
            // purpose object, but only when the description field is visible.
            if(this.isjomPay)
            {
                if (this.flDescriptionWrap.getVisibility() == View.VISIBLE) {
                    text = this.etDescription.getText().toString().trim();
                    this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43633), text);
                }
            }
        }catch (Exception e)
        {

        }

        if (this.flBillNoWrap.getVisibility() == View.VISIBLE) {
            text = StringBuilderFactory.getText(this.etBillNo);
            // An empty bill number stops the method with its own message. The policy number below
            // is checked in the same way.
            if (text.length() < 1) {
                StringBuilderFactory.showMessage(this.context, 2131690845, this.getTransferFragment());
                return;
            }

            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43635), text);
        }

        if (this.flPolicyNoWrap.getVisibility() == View.VISIBLE) {
            text = StringBuilderFactory.getText(this.etPolicyNo);
            if (text.length() < 1) {
                StringBuilderFactory.showMessage(this.context, 2131690850, this.getTransferFragment());
                return;
            }

            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43636), text);
        }

        if (this.llPaymentCode.getVisibility() == View.VISIBLE) {
            // Joins the selected item's installmentNo and paymentCode with nothing between them,
            // then a separator string, then its description. For example, "1", "A" and "X" give
            // "1A", then the separator, then "X". The assessment year and instalment number are
            // stored without any check.
            text = ((PaymentCodeVO) this.spPaymentCode.getSelectedItem()).installmentNo + ((PaymentCodeVO) this.spPaymentCode.getSelectedItem()).paymentCode+ ObfuscatedStrings.StringDecoder.decode(43637) +
                    ((PaymentCodeVO) this.spPaymentCode.getSelectedItem()).description;
            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43638), text);

            text = StringBuilderFactory.getText(this.etAssementYear);
            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43639), text);

            text = StringBuilderFactory.getText(this.etInstalmentNo);
            this.getTransferFragment().getTransferData().put(ObfuscatedStrings.StringDecoder.decode(43640), text);
        }

        // Reached only when every visible section has passed its check.
        this.getTransferFragment().navigateNext();
    }

    /**
     * Parses the whole text of etAmount with Double.valueOf, which also accepts forms such as
     * "1e3" (1000.0). Which characters can reach it depends on the filter in the amount watcher.
     * Every exception is rethrown unchanged for the callers to sort by type.
     */
    public double getAmount() throws Exception {
        double amount=0;
        try
        {
        String amountText = this.etAmount.getText().toString();
         amount = Double.valueOf(amountText);

        return amount;
        }
        catch(Exception e)
        {
            throw e;

        }
    }

    @Override
    public void initializeView(Context context) {
        // The base call sets context and inflater, and the inflate call below needs both.
        super.initializeView(context);
        this.handler = new Handler();
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.inflater.inflate(2131493142, this);
        this.rlAmountMax = (RelativeLayout) this.findViewById(2131297411);
        this.etAmount = (EditText) this.findViewById(2131296816);
        // On every change, the text is run through Utils.stringFilter. If anything was removed,
        // setText fires this watcher again with text that is already filtered, so the second pass
        // sets nothing. The cursor is then moved to the end, so an edit in the middle of the text
        // also moves the cursor there.
        this.etAmount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String current = TransferAmountBaseView.this.etAmount.getText().toString();
                String filtered = Utils.stringFilter(current, ObfuscatedStrings.StringDecoder.decode(24056));
                if (!current.equals(filtered)) {
                    TransferAmountBaseView.this.etAmount.setText(filtered);
                }

                TransferAmountBaseView.this.etAmount.setSelection(TransferAmountBaseView.this.etAmount.length());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        this.etDescription = (EditText) this.findViewById(2131296822);
        this.tvDescriptionCharCount = (TextView) this.findViewById(2131297991);
        this.etPaymentDesc = (EditText) this.findViewById(2131296832);
        this.tvPaymentDescCharCount = (TextView) this.findViewById(2131298098);
        this.etBillNo = (EditText) this.findViewById(2131296818);
        this.etPolicyNo = (EditText) this.findViewById(2131296833);
        // Both description fields are capped at 20 characters, the same figure the two counters
        // below count down from.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(20);
        this.etPaymentDesc.setFilters(new InputFilter[]{lengthFilter});
        this.etDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        this.spPurpose = (Spinner) this.findViewById(2131297617);
        this.ctvMinAmount = (CurrencyTextView)this.findViewById(2131296649);
        this.ctvMinAmount.setTextColor(this.getResources().getColor(2131099891));
        this.ctvStmtBalance = (CurrencyTextView)this.findViewById(2131296651);
        this.ctvStmtBalance.setTextColor(this.getResources().getColor(2131099891));
        this.ctvOutstanding = (CurrencyTextView)this.findViewById(2131296650);
        this.ctvOutstanding.setTextColor(this.getResources().getColor(2131099891));
        this.tvMinAmount = (TextView) this.findViewById(2131298072);
        this.tvStmtBalance = (TextView) this.findViewById(2131298124);
        this.tvOutstanding = (TextView) this.findViewById(2131298090);
        this.tvOtherAmount = (TextView) this.findViewById(2131298089);
        this.tvTransferTypeDesc = (TextView) this.findViewById(2131297993);
        this.tvIBGTypeDesc = (TextView) this.findViewById(2131297929);
        this.rbMinAmount = (CheckBox) this.findViewById(2131297376);
        this.rbStmtBalance = (CheckBox) this.findViewById(2131297380);
        this.rbOutstanding =(CheckBox)  this.findViewById(2131297379);
        this.rbOtherAmount = (CheckBox) this.findViewById(2131297378);
        this.rlPurposeWrap = (RelativeLayout) this.findViewById(2131297463);
        this.rlOtherAmountBg = (RelativeLayout) this.findViewById(2131297454);
        this.llFocusable = (LinearLayout) this.findViewById(2131297167);
        this.llCreditCard = (LinearLayout) this.findViewById(2131297155);
        this.llMinAmountBg = (LinearLayout) this.findViewById(2131297177);
        this.llStmtAmountBg = (LinearLayout) this.findViewById(2131297183);
        this.llOutstandingAmountBg = (LinearLayout) this.findViewById(2131297179);
        this.llExpandOtherAmount = (LinearLayout)this.findViewById(2131297166);
        this.llTranseferType = (LinearLayout) this.findViewById(2131297185);
        this.flBeneficaryValication = (LinearLayout) this.findViewById(2131296890);
        this.flDescriptionWrap = (FrameLayout) this.findViewById(2131296896);
        this.flBillNoWrap = (FrameLayout) this.findViewById(2131296892);
        this.flPolicyNoWrap = (FrameLayout) this.findViewById(2131296913);
        this.flPaymentDescWrap = (FrameLayout) this.findViewById(2131296908);
        this.flbeneficaryIDType = (RelativeLayout) this.findViewById(2131296887);
        this.ivDividerAmount = (ImageView)this.findViewById(2131297071);
        this.ibgTransferValidation = (RadioGroup) this.findViewById(2131296985);
        this.rbNormalValidation = (RadioButton) this.findViewById(2131297377);
        this.ibgInstantValidation = (RadioButton) this.findViewById(2131296984);
        this.spTransferType = (Spinner) this.findViewById(2131297620);
        this.biPurpose = (Spinner)this.findViewById(2131296418);
        this.tvibgbeneficiaryIDNo = (EditText) this.findViewById(2131298024);
        this.llPayeePaymentType = (LinearLayout) this.findViewById(2131297180);
        // The payee payment type section starts hidden.
        this.llPayeePaymentType.setVisibility(View.GONE);
        this.spPayeePaymentType = (Spinner) this.findViewById(2131297615);
        this.tvPayeePaymentTypeDesc = (TextView) this.findViewById(2131297992);

        this.rlNotes = (RelativeLayout) this.findViewById(2131297412);
        this.cbNotes = (CheckBox)this.findViewById(2131296570);
        this.tvNotesDescription = (TextView) this.findViewById(2131297949);

        this.llPaymentCode = (LinearLayout) this.findViewById(2131297181);
        this.spPaymentCode =  (Spinner) this.findViewById(2131297616);
        // Touching the payment code spinner hides the keyboard opened for etAmount. Returning
        // false lets the spinner still handle the touch and open.
        this.spPaymentCode.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(StringDecoder.decode(23882));
                imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0);
                return false;
            }
        });
        this.etAssementYear = (EditText) this.findViewById(2131296817);
        this.etInstalmentNo = (EditText) this.findViewById(2131296823);
        // On touch, the keyboard action becomes Next when the instalment field is enabled and Done
        // when it is not. Returning false keeps the normal focus behaviour.
        this.etAssementYear.setOnTouchListener(new OnTouchListener() {
                                                   @Override
                                                   public boolean onTouch(View v, MotionEvent motionEvent) {
                                                       if (etInstalmentNo.isEnabled())
                                                       {
                                                           etAssementYear.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                                       }
                                                       else
                                                           etAssementYear.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                                       return false;
                                                   }
                                               }
        );


        this.btnContinue = (Button) this.findViewById(2131296459);
        this.btnContinue.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (TransferAmountBaseView.this.validateAmount()) {
                    try {
                        // Rewrites the amount in amountFormat's plain style, for example "1,000"
                        // does not reach here but "1000.50" becomes "1000.5". The catch only
                        // matters if the text changes between validation and this call.
                        TransferAmountBaseView.this.etAmount.setText(amountFormat.format(getAmount()));
                        TransferAmountBaseView.this.etAmount.setSelection(TransferAmountBaseView.this.etAmount.getText().length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The button stays off from the tap until 1000 ms after confirmAmount runs. It
                    // is turned back on even when confirmAmount stops with a message, which blocks
                    // repeated taps during the delay.
                    TransferAmountBaseView.this.btnContinue.setEnabled(false);
                    Utils.hideSoftKeyboard(TransferAmountBaseView.this.getTransferFragment().getActivity(), etAmount);
                    // The 300 ms wait comes after the keyboard is hidden and before confirmAmount
                    // reads the fields.
                    TransferAmountBaseView.this.handler.postDelayed((new Runnable() {
                        public void run() {
                            TransferAmountBaseView.this.confirmAmount();
                            TransferAmountBaseView.this.handler.postDelayed((new Runnable() {
                                public void run() {
                                    TransferAmountBaseView.this.btnContinue.setEnabled(true);
                                }
                            }), (long) 1000);
                        }
                    }), (long) 300);
                }

            }
        });
        // The counter shows characters left. Typing 7 characters shows 13, and the length filter
        // keeps typed input from going below 0.
        this.tvDescriptionCharCount.setText(Integer.toString(20));
        this.etDescription.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                int remaining = 20 - editable.length();
                TransferAmountBaseView.this.tvDescriptionCharCount.setText(Integer.toString(remaining));
            }
        });
        this.tvPaymentDescCharCount.setText(Integer.toString(20));
        this.etPaymentDesc.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                int remaining = 20 - editable.length();
                TransferAmountBaseView.this.tvPaymentDescCharCount.setText(Integer.toString(remaining));
            }
        });

        //Notes Description Field

        cbNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton cb,
                                         boolean c)
            {
                // The notes checkbox shows or hides the description text and a second view
                // together.
                if(c)
                {
                    tvNotesDescription.setVisibility(View.VISIBLE);
                    findViewById(2131296919).setVisibility(View.VISIBLE);
                }
                else
                {
                    tvNotesDescription.setVisibility(View.GONE);
                    findViewById(2131296919).setVisibility(View.GONE);
                }

            }
        });
        // Built last, and used only when the button is clicked, so its position at the end of
        // setup does not matter.
        this.amountFormat = new DecimalFormat();
        this.amountFormat.setGroupingUsed(false);
        this.amountFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Holds a pattern built from target minus 2 and decimals minus 1, placed between three decoded
     * pieces.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        public Pattern pattern;

        public DecimalDigitsInputFilter(int target, int decimals) {
            this.pattern = Pattern.compile(StringBuilderFactory.create(StringDecoder.decode(8101)).append(target - 2).append(StringDecoder.decode(8102)).append(decimals - 1).append(StringDecoder.decode(8103)).toString());
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Matches against dest, the text already in the field before this edit, not the
            // incoming source. A mismatch returns a decoded replacement, and null keeps the edit
            // as typed.
            Matcher matcher = this.pattern.matcher(dest);
            return !matcher.matches() ? StringDecoder.decode(8104) : null;
        }
    }
}
