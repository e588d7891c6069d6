/*
 * This view runs the amount step of a third-party transfer to another bank. When attached, it
 * reads the payee and the transfer initialisation object from the fragment's shared transfer-data
 * map, fills the purpose spinner, and shows or hides the transfer-type, payment-description and
 * instant-receipt areas. Picking a transfer type calls changeViewWhenSelectedTransferMethod, which
 * resets both description fields, swaps their key listeners and length limits, and toggles the
 * beneficiary-validation and payee-payment-type areas. The beneficiary ID field is rewritten on
 * each edit by one of two regex filters, chosen through the shared fields useNewFilter and
 * maxInputLength. validateAmount adds description rules on top of the base amount check.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers.others;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.adapter.BeneficaryTypeListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.PayeePaymentTypeListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferAmountPurposeAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferTypeListAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;
import air.app.scb.breeze.android.main.my.prod.utils.FontUtils;
import air.app.scb.breeze.android.main.my.prod.view.transfers.TransferAmountBaseView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnozo.breeze.service.module.CommonPaymentPayeeTypeVO;
import com.welnozo.breeze.service.module.InitThirdPartyTransferVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.Utils;

import strings.StringDecoder;

public class OtherBanksBillPaymentTransfer3rdPartyAmount extends TransferAmountBaseView {
    /**
     * Built in onAttachedToWindow before it is set on spPurpose. The purpose listener compares the
     * selected position with its count minus one to decide whether the free-text description is
     * shown.
     */
    public TransferAmountPurposeAdapter purposeAdapter;
    /**
     * Length cap for the beneficiary ID number, set by the ID type spinner to 12, 8 or 20. It
     * stays 0 until one of those types is picked, and while it is 0 the watcher installs no length
     * filter.
     */
    public int maxInputLength;
    /**
     * Array copy of the init object's payee payment type list, filled by
     * showPayeePaymentTypeSelector. The spinner listener searches it by description text.
     */
    public CommonPaymentPayeeTypeVO[] payeePaymentTypes;
    /**
     * Set to true only for the beneficary_id_type_nric choice, which makes the ID watcher use
     * stringFilterNew instead of stringFilter. It is boxed and unboxed in the watcher, so it must
     * not be set to null.
     */
    public Boolean useNewFilter = false;


    /** Key listener that only accepts the characters of the given string. */
    public static class AcceptedCharsKeyListener extends NumberKeyListener {

        /**
         * Turned into a char array on every getAcceptedChars call. Its characters are the whole
         * set the field will accept.
         */
        public String acceptedChars;

        public AcceptedCharsKeyListener(final String pAcceptedChars) {
            acceptedChars = pAcceptedChars;
        }

        /**
         * NumberKeyListener drops any typed or inserted character not in this array. This is how
         * each transfer type limits the description fields to its own character set.
         */
        @Override
        public char[] getAcceptedChars() {
            return acceptedChars.toCharArray();
        }

        /**
         * Reporting a text class makes the soft keyboard show a text layout, even though input is
         * still limited to the accepted characters.
         */
        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_TEXT;
        }

    }

    public OtherBanksBillPaymentTransfer3rdPartyAmount(Context context) {
        super(context);
    }

    public OtherBanksBillPaymentTransfer3rdPartyAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherBanksBillPaymentTransfer3rdPartyAmount(Context context,
                                                       AttributeSet attrs,
                                                       int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets each description field's length cap and counter to its maximum, then adds a watcher
     * that shows the characters remaining. setFilters replaces any earlier filters on the field,
     * so the caps from a previous transfer type do not stay.
     */
    public void changeMaxPaymentDescription(final int maxPaymentDescLength, final int maxDescriptionLength) {
        InputFilter[] filterPaymentDesc = new InputFilter[1];
        filterPaymentDesc[0] = new InputFilter.LengthFilter(maxPaymentDescLength);
        etPaymentDesc.setFilters(filterPaymentDesc);
        tvPaymentDescCharCount.setText(Integer.toString(maxPaymentDescLength));
        etPaymentDesc.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters are the cap minus the current length. For example, a cap of
                // 140 with 25 characters typed shows 115.
                int remain = maxPaymentDescLength - s.length();
                tvPaymentDescCharCount.setText(Integer.toString(remain));

            }
        });


        InputFilter[] filterDescription = new InputFilter[1];
        filterDescription[0] = new InputFilter.LengthFilter(maxDescriptionLength);
        etDescription.setFilters(filterDescription);
        tvDescriptionCharCount.setText(Integer.toString(maxDescriptionLength));
        etDescription.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same countdown for the purpose description. For example, a cap of 40 with 40
                // characters typed shows 0.
                int remain = maxDescriptionLength - s.length();
                tvDescriptionCharCount.setText(Integer.toString(remain));

            }
        });
    }

    /**
     * Called by the transfer-type spinner listener with the chosen label. Both description fields
     * are reset before branching, so text from the previous type does not carry over. A null item
     * stops after that reset.
     */
    public void changeViewWhenSelectedTransferMethod(String item) {

        etPaymentDesc.setText(StringDecoder.decode(22103));
        etDescription.setText(StringDecoder.decode(22103));

        if (item != null) {

            // Instant transfer branch: shows the type description, takes its own accepted
            // characters, allows 140 and 40 characters, pre-fills the payment description, and
            // hides the IBG note and the beneficiary validation frame.
            if (item.equals(getResources().getString(R.string.transfer_ibft_special))) {
                tvTransferTypeDesc.setText(getResources().getString(R.string.transfer_ibg_ibft_desc));
                tvTransferTypeDesc.setVisibility(VISIBLE);
                String acceptedChars = StringDecoder.decode(22104);
                etPaymentDesc.setKeyListener(new AcceptedCharsKeyListener(acceptedChars));
                etDescription.setKeyListener(new AcceptedCharsKeyListener(acceptedChars));
                changeMaxPaymentDescription(140, 40);
                // Runs after changeMaxPaymentDescription, so the pre-filled text passes through
                // the new 140-character filter and the new watcher updates the counter.
                etPaymentDesc.setText(getResources().getString(R.string.tv_instant_transfer));
                tvIBGTypeDesc.setVisibility(GONE);
                flBeneficaryValication.setVisibility(GONE);

            } else if (item.equals(getResources().getString(R.string.transfer_ibg_special))) {
                String acceptedChars = StringDecoder.decode(22105);
                etPaymentDesc.setKeyListener(new AcceptedCharsKeyListener(acceptedChars));
                etDescription.setKeyListener(new AcceptedCharsKeyListener(acceptedChars));
                tvTransferTypeDesc.setVisibility(GONE);
                // Checking the normal option fires the radio group listener. Any option other than
                // rb_beneficiary_validation hides the beneficiary ID type frame, so each switch to
                // this type starts with that frame hidden.
                rbNormalValidation.setChecked(true);
                tvIBGTypeDesc.setVisibility(VISIBLE);
                flBeneficaryValication.setVisibility(VISIBLE);
                changeMaxPaymentDescription(20, 20);
                etPaymentDesc.setText(StringDecoder.decode(22103));
                tvibgbeneficiaryIDNo.setText(StringDecoder.decode(22103));
            } else {
                String acceptedChars = StringDecoder.decode(22105);
                etPaymentDesc.setKeyListener(new AcceptedCharsKeyListener(acceptedChars));
                etDescription.setKeyListener(new AcceptedCharsKeyListener(acceptedChars));
                tvTransferTypeDesc.setVisibility(GONE);
                flBeneficaryValication.setVisibility(GONE);
                tvIBGTypeDesc.setVisibility(GONE);
                changeMaxPaymentDescription(20, 20);
                etPaymentDesc.setText(StringDecoder.decode(22103));
            }
            // The payee payment type selector appears only for the instant transfer type. Every
            // other type clears the two stored payment type entries.
            showPayeePaymentTypeSelector(item.equals(getResources().getString(R.string.transfer_ibft_special)));

        }


    }

    public void hideDescription() {
        flDescriptionWrap.setVisibility(GONE);

    }

    public void hideInstantTransferReceiptNote() {
        // Looked up by id on each call rather than held in a field. showInstantTransferReceiptNote
        // does the same.
        TextView tvInstantTransferReceiptNote =
                (TextView) this.findViewById(R.id.tv_instant_transfer_receipt_note);
        tvInstantTransferReceiptNote.setVisibility(View.GONE);

    }

    public void hideRecipeientPaymentDesc() {
        flPaymentDescWrap.setVisibility(GONE);

    }

    public void hideTransferTypes() {
        llTranseferType.setVisibility(GONE);
    }

    /**
     * Wires the purpose, validation-option, ID-type and ID-number listeners after the base view is
     * built. The spinner adapters are set later, in onAttachedToWindow and when beneficiary
     * validation is chosen.
     */
    @Override
    public void initializeView(Context context) {
        super.initializeView(context);

        spPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the last purpose entry opens the free-text description. For example, with
                // five entries, position 4 shows it and positions 0 to 3 hide it.
                if (position == purposeAdapter.getCount() - 1) {
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.showDescription();
                } else {
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.hideDescription();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                OtherBanksBillPaymentTransfer3rdPartyAmount.this.hideDescription();
            }
        });

        ibgTransferValidation.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Each time beneficiary validation is chosen, a new five-entry ID type
                        // adapter is built with the default entry first, and the ID number text is
                        // reset. The ID type choice therefore starts over.
                        if (checkedId == R.id.rb_beneficiary_validation) {
                            OtherBanksBillPaymentTransfer3rdPartyAmount.this.flbeneficaryIDType.setVisibility(VISIBLE);
                            String[] list = {getResources().getString(R.string.default_beneficiary_id_type),
                                    getResources().getString(R.string.beneficary_id_type_nric),
                                    getResources().getString(R.string.beneficary_id_type_new_nric),
                                    getResources().getString(R.string.beneficary_id_type_business),
                                    getResources().getString(R.string.beneficary_id_type_foreign)
                            };
                            BeneficaryTypeListAdapter beneficaryTypeListAdapter =
                                    new BeneficaryTypeListAdapter(getContext(), list);
                            biPurpose.setAdapter(beneficaryTypeListAdapter);
                            tvibgbeneficiaryIDNo.setText(StringDecoder.decode(34813));

                        } else {
                            OtherBanksBillPaymentTransfer3rdPartyAmount.this.flbeneficaryIDType.setVisibility(GONE);

                        }

                    }
                });


        biPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The default entry matches no branch, so useNewFilter and maxInputLength keep the
                // values from the last real choice.
                final String selectedItem = parent.getItemAtPosition(position).toString();
                if (selectedItem.equals(getResources().getString(R.string.beneficary_id_type_nric))) {
                    useNewFilter = true;
                    // Only this type uses stringFilterNew, with a 12-character cap. The next two
                    // branches use stringFilter with caps of 8 and 20.
                    maxInputLength = 12;
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setText(StringDecoder.decode(34844));
                } else if (selectedItem.equals(getResources().getString(R.string.beneficary_id_type_new_nric))) {
                    useNewFilter = false;
                    maxInputLength = 8;
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setText(StringDecoder.decode(34844));
                } else if (selectedItem.equals(getResources().getString(R.string.beneficary_id_type_business))
                        || selectedItem.equals(getResources().getString(R.string.beneficary_id_type_foreign))) {
                    useNewFilter = false;
                    maxInputLength = 20;
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setText(StringDecoder.decode(34844));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rewrites the beneficiary ID number after every edit, using the filter and cap chosen by
        // the ID type spinner.
        tvibgbeneficiaryIDNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.getText().toString();
                String output;
                if (useNewFilter) {
                    // The length filter is installed again on every edit using the current
                    // maxInputLength. A change of ID type therefore takes effect on the next
                    // keystroke.
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
                    output = stringFilterNew(str);
                } else {
                    // At 0, no ID type has set a cap yet. A LengthFilter of 0 would block all
                    // input, so the text is only cleaned.
                    if (maxInputLength > 0) {
                        OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
                        output = stringFilter(str);
                    } else {
                        output = stringFilter(str);
                    }
                }


                // Writing back only when filtering changed the text stops the nested
                // afterTextChanged call from setText from writing again once the text is stable.
                if (!str.equals(output)) {
                    OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setText(output);
                }

                // Puts the caret at the end, so typing continues after the rewritten text.
                OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.setSelection(OtherBanksBillPaymentTransfer3rdPartyAmount.this.tvibgbeneficiaryIDNo.length());

            }
        });

    }


    /**
     * Everything here depends on the fragment's transfer data being filled in before the view is
     * attached. Transfer types and the receipt note appear only for the payee type that matches
     * the decoded value. Without a PayeeVO, both those and the payment description are hidden.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Object objPayee = getTransferFragment()
                .getTransferData().get(StringDecoder.decode(22106));
        if (objPayee != null && objPayee instanceof PayeeVO) {
            PayeeVO payee = (PayeeVO) objPayee;
            if (payee.payeeType != null && payee.payeeType.equalsIgnoreCase(StringDecoder.decode(22107))) {
                showTransferTypes();
                showInstantTransferReceiptNote();
            } else {
                hideTransferTypes();
                hideInstantTransferReceiptNote();
            }
            showRecipeientPaymentDesc();
            // The amount-limit note is shown only when a PayeeVO is present.
            showAmountLimitNote();
        } else {
            hideTransferTypes();
            hideRecipeientPaymentDesc();
            hideInstantTransferReceiptNote();
        }

        InitThirdPartyTransferVO vo =
                (InitThirdPartyTransferVO) getTransferFragment()
                        .getTransferData().get(StringDecoder.decode(22108));

        purposeAdapter =
                new TransferAmountPurposeAdapter(context, vo.purposeTransactionList);

        // Puts the default purpose at index 0 unless it is already there. Checking the first entry
        // stops a second insertion when the view is attached again.
        if (!getResources().getString(R.string.default_purpose_transaction)
                .equals(vo.purposeTransactionList.get(0).refValue)) {
            ReferenceDataVO splitValue = new ReferenceDataVO();
            splitValue.refCd = StringDecoder.decode(22109);
            splitValue.refValue =
                    getResources().getString(R.string.default_purpose_transaction);
            vo.purposeTransactionList.add(0, splitValue);
        }
        spPurpose.setAdapter(purposeAdapter);

        // The purpose area is shown only when there are real choices beyond the default entry.
        // This method never hides it.
        if (vo.purposeTransactionList.size() > 1) {
            rlPurposeWrap.setVisibility(VISIBLE);
        }

    }

    /**
     * Shows the checklist title and builds the limit note. FontUtils.setColor places a clickable
     * span on the decoded phrase, and clicking it starts an activity from a decoded intent action
     * and URI.
     */
    public void showAmountLimitNote() {

        TextView tvNotice = (TextView) findViewById(R.id.tv_transfer_eft_check_2);
        TextView noteTitle = (TextView) findViewById(R.id.tv_checlist_title);

        noteTitle.setVisibility(VISIBLE);

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse(StringDecoder.decode(34599));

                Intent intent = new Intent(StringDecoder.decode(34600)
                        , uri);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the platform link drawing and forces an underline on the clickable part.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);

            }
        };
        String finalText = context.getResources().getString(R.string.transfer_to_debit_card_limit_note);
        FontUtils.setColor(tvNotice, finalText, StringDecoder.decode(22110), Color.BLUE, clickableSpan);

        // This cast depends on the TextView's text being spannable after setColor has run.
        Spannable text = (Spannable) tvNotice.getText();

        String keyWord = StringDecoder.decode(22111);
        // Bold and underline cover a fixed run of 12 characters from where the decoded keyword
        // first appears in the note text.
        int start = finalText.indexOf(keyWord);
        int end = start + 12;
        UnderlineSpan underlineSpan = new UnderlineSpan();
        text.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNotice.setText(text);
        // The notes checkbox is ticked and its area shown each time the note is built.
        cbNotes.setChecked(true);
        rlNotes.setVisibility(VISIBLE);
    }

    public void showDescription() {
        flDescriptionWrap.setVisibility(VISIBLE);

    }

    public void showInstantTransferReceiptNote() {
        TextView tvInstantTransferReceiptNote =
                (TextView) this.findViewById(R.id.tv_instant_transfer_receipt_note);
        tvInstantTransferReceiptNote.setVisibility(View.VISIBLE);
    }

    /**
     * When hiding, it also stores null under both payment type keys, so a type picked earlier is
     * not submitted. When showing, it returns early without a stored init object or with an empty
     * type list.
     */
    public void showPayeePaymentTypeSelector(boolean isShowSelector) {
        if (!isShowSelector) {
            llPayeePaymentType.setVisibility(GONE);
            tvPayeePaymentTypeDesc.setVisibility(View.GONE);
            getTransferFragment().getTransferData().put(StringDecoder.decode(22112), null);
            getTransferFragment().getTransferData().put(StringDecoder.decode(22113), null);
            return;
        }

        InitThirdPartyTransferVO vo =
                (InitThirdPartyTransferVO) getTransferFragment().getTransferData().get(StringDecoder.decode(22114));

        if (vo == null) {
            return;
        }

        LinkedList<CommonPaymentPayeeTypeVO> paymentPayeeTypes =
                vo.paymentPayeeTypeList;
        if (paymentPayeeTypes == null || paymentPayeeTypes.size() == 0) {
            return;
        }
        llPayeePaymentType.setVisibility(View.VISIBLE);

        payeePaymentTypes = new CommonPaymentPayeeTypeVO[paymentPayeeTypes.size()];
        // toArray fills the pre-sized array and returns it, so the field holds the types in list
        // order.
        payeePaymentTypes = paymentPayeeTypes.toArray(payeePaymentTypes);

        PayeeVO payeeVO = (PayeeVO) getTransferFragment()
                .getTransferData().get(StringDecoder.decode(22115));

        // Selects the first type matching the payee's stored payment type. For example, with types
        // A, B and C and a payee of type B, the loop stops at index 1.
        int selectIndex = 0;
        for (CommonPaymentPayeeTypeVO paymentPayeeType : payeePaymentTypes) {
            if (paymentPayeeType.payeePaymentType.equals(payeeVO.payeePaymentType)) {
                break;
            }
            selectIndex++;
        }
        // no matching payment type: fall back to the first entry
        if (selectIndex >= payeePaymentTypes.length) {
            selectIndex = 0;
        }


        final PayeePaymentTypeListAdapter adapter =
                new PayeePaymentTypeListAdapter(getContext(),
                        payeePaymentTypes);

        spPayeePaymentType.setAdapter(adapter);
        spPayeePaymentType.setSelection(selectIndex);

        // With a single type the spinner is locked on it, so the user cannot change it.
        if (payeePaymentTypes.length == 1) {
            spPayeePaymentType.setEnabled(false);
            spPayeePaymentType.setSelection(0);
        }

        // Maps the chosen label back to its entry by comparing descriptions. The first match
        // stores its code and description in the transfer data, and a label with no match stores
        // nothing.
        spPayeePaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                final String selectedItem = parent.getItemAtPosition(position).toString();

                for (CommonPaymentPayeeTypeVO paymentPayeeType : payeePaymentTypes) {
                    if (!paymentPayeeType.payeePaymentTypeDesc.equals(selectedItem)) {
                        continue;
                    }

                    getTransferFragment().getTransferData().put(StringDecoder.decode(34564), paymentPayeeType.payeePaymentType);
                    getTransferFragment().getTransferData().put(StringDecoder.decode(34565), paymentPayeeType.payeePaymentTypeDesc);
                    break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // The description under the selector is shown only after a non-empty list has been loaded.
        tvPayeePaymentTypeDesc.setText(getResources().getString(R.string.pee_payment_type_desc));
        tvPayeePaymentTypeDesc.setVisibility(View.VISIBLE);
    }

    public void showRecipeientPaymentDesc() {
        flPaymentDescWrap.setVisibility(VISIBLE);
        etDescription.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Builds the transfer-type list from the participant, RPP and CT flags in the init object. It
     * returns early, with the section left as it was, when no init object is stored.
     */
    public void showTransferTypes() {
        InitThirdPartyTransferVO vo =
                (InitThirdPartyTransferVO) getTransferFragment().getTransferData().get(StringDecoder.decode(22116));
        if (vo == null) {
            return;
        }

        String strTransferTypeHint = StringDecoder.decode(22117);
        if (vo.paymentVO.financeCharges != null && !vo.paymentVO.financeCharges.equals(strTransferTypeHint)) {
            strTransferTypeHint =
                    String.format(StringDecoder.decode(22118),
                            Float.parseFloat(vo.paymentVO.financeCharges));
        }

        llTranseferType.setVisibility(VISIBLE);
        LinkedList<String> transferTypes = new LinkedList<String>();

        // A participant with both RPP and CT flags set (RPP compared ignoring case, CT exactly)
        // gets three types and no note. A participant without them gets only IBG with the
        // limited-slot note. A non-participant gets only IBG with the inactive note.
        if (StringDecoder.decode(22119).equals(vo.paymentVO.eIbftParticipant)) {
            String IsRPPAvailable = vo.paymentVO.rPPIsAvailable;
            String IsCTEnabled = vo.paymentVO.isCTenabled;

            if (StringDecoder.decode(22119).equalsIgnoreCase(IsRPPAvailable)
                    && StringDecoder.decode(22119).equals(IsCTEnabled)) {
                findViewById(R.id.tv_ibg_ibft_note).setVisibility(View.GONE);
                transferTypes.add(getResources().getString(R.string.transfer_ibft_normal_desc));
                transferTypes.add(getResources().getString(R.string.transfer_ibft_special));
                transferTypes.add(getResources().getString(R.string.transfer_ibg_special));

            } else {
                findViewById(R.id.tv_ibg_ibft_note).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_ibg_ibft_note))
                        .setText(getResources().getString(R.string.transfer_ibft_limited_slot));
                transferTypes.add(getResources().getString(R.string.transfer_ibg_special));

            }
        } else {

            findViewById(R.id.tv_ibg_ibft_note).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_ibg_ibft_note))
                    .setText(getResources().getString(R.string.transfer_ibft_inactive));
            transferTypes.add(getResources().getString(R.string.transfer_ibg_special));

        }


        String[] arrayTransferTypes = new String[transferTypes.size()];
        arrayTransferTypes = transferTypes.toArray(arrayTransferTypes);
        TransferTypeListAdapter adapter = new TransferTypeListAdapter(getContext(), arrayTransferTypes);

        spTransferType.setAdapter(adapter);

        // With only the IBG entry, the spinner is disabled and fixed on it.
        if (arrayTransferTypes.length == 1) {
            spTransferType.setEnabled(false);
            spTransferType.setSelection(0);
        }


        // Each selection, including the first one after the adapter is set, runs
        // changeViewWhenSelectedTransferMethod, so the form always matches the shown type.
        spTransferType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                final String selectedItem = parent.getItemAtPosition(position).toString();
                changeViewWhenSelectedTransferMethod(selectedItem);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    /**
     * Runs the base amount check first and stops if it fails. Description rules apply only to the
     * areas that are currently visible.
     */
    @Override
    public boolean validateAmount() {
        if (!super.validateAmount()) {
            return false;
        }

        if (flDescriptionWrap.getVisibility() == VISIBLE) {

            // The free-text description is checked after trimming, so a value of only spaces
            // fails.
            String desc = etDescription.getText().toString().trim();
            if (desc.length() < 1) {
                AbstractTransferFragment fragment = getTransferFragment();
                Utils.showErrorMessage(context, R.string.binbyb_payment_desc_error, fragment);
                return false;
            }
        }

        if (flPaymentDescWrap.getVisibility() == VISIBLE) {

            String paymentDesc = Utils.getInputText(etPaymentDesc);
            // tvTransferTypeDesc is made visible only by the instant transfer branch. There an
            // empty payment description is an error. For other types, an empty value is replaced
            // by a decoded default and passes.
            if (tvTransferTypeDesc.getVisibility() == VISIBLE) {
                if (paymentDesc.length() < 1) {
                    AbstractTransferFragment fragment = getTransferFragment();
                    Utils.showErrorMessage(context, R.string.transfer_input_payment_desc_error, fragment);
                    return false;
                }
            } else {
                if (paymentDesc.length() < 1) {
                    etPaymentDesc.setText(StringDecoder.decode(22120));
                }
            }
        }
        return true;
    }

    /**
     * Compiles the decoded pattern on every call, replaces every match with the decoded
     * replacement, then trims the ends. An invalid pattern raises PatternSyntaxException to the ID
     * watcher.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String pattern = StringDecoder.decode(22099);
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(str);
        str = m.replaceAll(StringDecoder.decode(22100));
        str = str.trim();

        return str;
    }

    /**
     * Same steps as stringFilter with a second pattern and replacement. The ID watcher uses it
     * only while useNewFilter is true.
     */
    public static String stringFilterNew(String str) throws PatternSyntaxException {
        String pattern = StringDecoder.decode(22101);
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(str);
        str = m.replaceAll(StringDecoder.decode(22102));
        str = str.trim();

        return str;
    }

}
