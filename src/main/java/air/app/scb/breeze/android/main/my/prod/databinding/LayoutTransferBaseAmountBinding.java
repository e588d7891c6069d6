/*
 * Binds a fixed set of views from the transfer-amount layout resource to typed final fields, so
 * callers can reach every child without repeated lookups. The inflate overloads build the view
 * tree from the layout and hand its root to bind. bind walks each expected id with findViewById
 * and passes the found views to the constructor only when all of them are present. A missing id
 * stops the walk and throws with that id's resource name, so a binding is never built half-filled.
 * Once built, the object holds only final references and no other state, and getRoot exposes the
 * ScrollView at the top of the tree.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import com.alnorel.customtextview.CurrencyTextView;

import strings.StringDecoder;

/**
 * Implements ViewBinding, whose contract is getRoot; every other view is reached through the
 * public final fields, which are set once in the constructor and never reassigned.
 */
public final class LayoutTransferBaseAmountBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts its argument to ScrollView, so the layout's top
     * element has to be a ScrollView or bind fails with a ClassCastException before the
     * constructor runs.
     */
    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final Spinner biPurpose;

    @NonNull
    public final RelativeLayout biPurposeWrap;

    @NonNull
    public final Button btnContinue;

    /**
     * Typed as CheckBox; the declared field type has to match the view class used in the layout,
     * because the assignment from findViewById in bind casts to it.
     */
    @NonNull
    public final CheckBox cbAmountNotes;

    /**
     * CurrencyTextView comes from a separate library; this class only stores the reference and
     * calls nothing on it.
     */
    @NonNull
    public final CurrencyTextView ctvMinAmount;

    @NonNull
    public final CurrencyTextView ctvOutstanding;

    @NonNull
    public final CurrencyTextView ctvStmtBalance;

    /**
     * The EditText fields give callers direct access to the input views; this class reads none of
     * their content and only holds the references.
     */
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etAssesmentYear;

    @NonNull
    public final EditText etBillNo;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etInstalmentNum;

    @NonNull
    public final EditText etPayementDesc;

    @NonNull
    public final EditText etPolicyNo;

    @NonNull
    public final RelativeLayout flBeneficaryIDType;

    @NonNull
    public final LinearLayout flBeneficaryValication;

    @NonNull
    public final FrameLayout flBillNoWrap;

    @NonNull
    public final FrameLayout flDescriptionWrap;

    @NonNull
    public final FrameLayout flPayementDescWrap;

    @NonNull
    public final FrameLayout flPolicyNoWrap;

    @NonNull
    public final FrameLayout flRowAmountNotes;

    /**
     * ibgInstantValidation and rbNormalValidation are separate RadioButton fields and
     * ibgTransferValidation is a RadioGroup; the binding records no link between them.
     */
    @NonNull
    public final RadioButton ibgInstantValidation;

    @NonNull
    public final RadioGroup ibgTransferValidation;

    @NonNull
    public final ImageView ivAmountNotesDivider;

    @NonNull
    public final ImageView ivDividerAmount;

    @NonNull
    public final ImageView ivTextTwo;

    @NonNull
    public final LinearLayout llCreditCard;

    @NonNull
    public final LinearLayout llExpandOtherAmount;

    @NonNull
    public final LinearLayout llFocusable;

    @NonNull
    public final LinearLayout llMinAmountBg;

    @NonNull
    public final LinearLayout llOutstandingAmountBg;

    @NonNull
    public final LinearLayout llPayeePaymentType;

    @NonNull
    public final LinearLayout llPaymentCode;

    @NonNull
    public final LinearLayout llStmtAmountBg;

    @NonNull
    public final LinearLayout llTypeTransfer;

    /**
     * Although its name starts like the radio-button fields, rbMinAmount is declared as a
     * CheckBox, as are rbOtherAmount, rbOutstanding and rbStmtBalance; code that expects a
     * RadioButton from these fields will not compile.
     */
    @NonNull
    public final CheckBox rbMinAmount;

    @NonNull
    public final RadioButton rbNormalValidation;

    @NonNull
    public final CheckBox rbOtherAmount;

    @NonNull
    public final CheckBox rbOutstanding;

    @NonNull
    public final CheckBox rbStmtBalance;

    @NonNull
    public final RelativeLayout rlAmount;

    @NonNull
    public final RelativeLayout rlAmountNotes;

    @NonNull
    public final RelativeLayout rlOtherAmountBg;

    @NonNull
    public final RelativeLayout rlPayeePaymentType;

    @NonNull
    public final RelativeLayout rlPaymentCodeWrap;

    @NonNull
    public final RelativeLayout rlPurposeWrap;

    @NonNull
    public final RelativeLayout rlTransferTypesWrap;

    /**
     * The four Spinner fields are exposed as found; this class sets no adapter, selection or
     * listener on any of them.
     */
    @NonNull
    public final Spinner spPayeePaymentType;

    @NonNull
    public final Spinner spPaymentCode;

    @NonNull
    public final Spinner spPurpose;

    @NonNull
    public final Spinner spTransferTypes;

    @NonNull
    public final TextView tvAmountLimitNote;

    @NonNull
    public final TextView tvAmountNotes;

    @NonNull
    public final TextView tvAmountNotesDescription;

    @NonNull
    public final TextView tvAssesmentYear;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDescriptionCharCount;

    @NonNull
    public final TextView tvDescriptionPayeePaymentType;

    @NonNull
    public final TextView tvDescriptionTranferType;

    @NonNull
    public final TextView tvIBGTypeDesc;

    @NonNull
    public final TextView tvIbgBeneficiaryIDLable;

    /**
     * Despite its tv prefix, tvIbgBeneficiaryIDNo is an EditText, and bind looks it up with that
     * type, so the view at tv_ibg_beneficiary_id_no has to be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText tvIbgBeneficiaryIDNo;

    @NonNull
    public final TextView tvIbgBeneficiaryIDTypeLable;

    @NonNull
    public final TextView tvIbgBeneficiaryIDTypeMsg;

    @NonNull
    public final TextView tvIbgBeneficiaryValication;

    @NonNull
    public final TextView tvIbgBeneficiaryValicationLable;

    @NonNull
    public final TextView tvInstalmentNum;

    @NonNull
    public final TextView tvInstantTransferReceiptNote;

    @NonNull
    public final TextView tvMinAmount;

    @NonNull
    public final TextView tvNoInstantFundNote;

    @NonNull
    public final TextView tvOtherAmount;

    @NonNull
    public final TextView tvOutstanding;

    @NonNull
    public final TextView tvPayementDescCharCount;

    @NonNull
    public final TextView tvPaymentCode;

    @NonNull
    public final TextView tvStmtBalance;

    /**
     * Takes the root followed by one argument per field, in the order the fields are declared.
     * Many arguments share a type, such as the long run of TextView near the end, so swapping two
     * of them in a call still compiles but binds the wrong view; bind's call passes them strictly
     * in this order.
     */
    public LayoutTransferBaseAmountBinding(@NonNull ScrollView rootView, @NonNull Spinner biPurpose,
            @NonNull RelativeLayout biPurposeWrap, @NonNull Button btnContinue, @NonNull CheckBox cbAmountNotes,
            @NonNull CurrencyTextView ctvMinAmount, @NonNull CurrencyTextView ctvOutstanding,
            @NonNull CurrencyTextView ctvStmtBalance, @NonNull EditText etAmount, @NonNull EditText etAssesmentYear,
            @NonNull EditText etBillNo, @NonNull EditText etDescription, @NonNull EditText etInstalmentNum,
            @NonNull EditText etPayementDesc, @NonNull EditText etPolicyNo,
            @NonNull RelativeLayout flBeneficaryIDType, @NonNull LinearLayout flBeneficaryValication,
            @NonNull FrameLayout flBillNoWrap, @NonNull FrameLayout flDescriptionWrap,
            @NonNull FrameLayout flPayementDescWrap, @NonNull FrameLayout flPolicyNoWrap,
            @NonNull FrameLayout flRowAmountNotes, @NonNull RadioButton ibgInstantValidation,
            @NonNull RadioGroup ibgTransferValidation, @NonNull ImageView ivAmountNotesDivider,
            @NonNull ImageView ivDividerAmount, @NonNull ImageView ivTextTwo, @NonNull LinearLayout llCreditCard,
            @NonNull LinearLayout llExpandOtherAmount, @NonNull LinearLayout llFocusable,
            @NonNull LinearLayout llMinAmountBg, @NonNull LinearLayout llOutstandingAmountBg,
            @NonNull LinearLayout llPayeePaymentType, @NonNull LinearLayout llPaymentCode,
            @NonNull LinearLayout llStmtAmountBg, @NonNull LinearLayout llTypeTransfer,
            @NonNull CheckBox rbMinAmount, @NonNull RadioButton rbNormalValidation,
            @NonNull CheckBox rbOtherAmount, @NonNull CheckBox rbOutstanding, @NonNull CheckBox rbStmtBalance,
            @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlAmountNotes,
            @NonNull RelativeLayout rlOtherAmountBg, @NonNull RelativeLayout rlPayeePaymentType,
            @NonNull RelativeLayout rlPaymentCodeWrap, @NonNull RelativeLayout rlPurposeWrap,
            @NonNull RelativeLayout rlTransferTypesWrap, @NonNull Spinner spPayeePaymentType,
            @NonNull Spinner spPaymentCode, @NonNull Spinner spPurpose, @NonNull Spinner spTransferTypes,
            @NonNull TextView tvAmountLimitNote, @NonNull TextView tvAmountNotes,
            @NonNull TextView tvAmountNotesDescription, @NonNull TextView tvAssesmentYear,
            @NonNull TextView tvCurrency, @NonNull TextView tvDescriptionCharCount,
            @NonNull TextView tvDescriptionPayeePaymentType, @NonNull TextView tvDescriptionTranferType,
            @NonNull TextView tvIBGTypeDesc, @NonNull TextView tvIbgBeneficiaryIDLable,
            @NonNull EditText tvIbgBeneficiaryIDNo, @NonNull TextView tvIbgBeneficiaryIDTypeLable,
            @NonNull TextView tvIbgBeneficiaryIDTypeMsg, @NonNull TextView tvIbgBeneficiaryValication,
            @NonNull TextView tvIbgBeneficiaryValicationLable, @NonNull TextView tvInstalmentNum,
            @NonNull TextView tvInstantTransferReceiptNote, @NonNull TextView tvMinAmount,
            @NonNull TextView tvNoInstantFundNote, @NonNull TextView tvOtherAmount,
            @NonNull TextView tvOutstanding, @NonNull TextView tvPayementDescCharCount,
            @NonNull TextView tvPaymentCode, @NonNull TextView tvStmtBalance) {
        // The ScrollView parameter is named rootView but is stored in rootScrollView, the field
        // getRoot returns.
        this.rootScrollView = rootView;
        this.biPurpose = biPurpose;
        this.biPurposeWrap = biPurposeWrap;
        this.btnContinue = btnContinue;
        this.cbAmountNotes = cbAmountNotes;
        this.ctvMinAmount = ctvMinAmount;
        this.ctvOutstanding = ctvOutstanding;
        this.ctvStmtBalance = ctvStmtBalance;
        this.etAmount = etAmount;
        this.etAssesmentYear = etAssesmentYear;
        this.etBillNo = etBillNo;
        this.etDescription = etDescription;
        this.etInstalmentNum = etInstalmentNum;
        this.etPayementDesc = etPayementDesc;
        this.etPolicyNo = etPolicyNo;
        this.flBeneficaryIDType = flBeneficaryIDType;
        this.flBeneficaryValication = flBeneficaryValication;
        this.flBillNoWrap = flBillNoWrap;
        this.flDescriptionWrap = flDescriptionWrap;
        this.flPayementDescWrap = flPayementDescWrap;
        this.flPolicyNoWrap = flPolicyNoWrap;
        this.flRowAmountNotes = flRowAmountNotes;
        this.ibgInstantValidation = ibgInstantValidation;
        this.ibgTransferValidation = ibgTransferValidation;
        this.ivAmountNotesDivider = ivAmountNotesDivider;
        this.ivDividerAmount = ivDividerAmount;
        this.ivTextTwo = ivTextTwo;
        this.llCreditCard = llCreditCard;
        this.llExpandOtherAmount = llExpandOtherAmount;
        this.llFocusable = llFocusable;
        this.llMinAmountBg = llMinAmountBg;
        this.llOutstandingAmountBg = llOutstandingAmountBg;
        this.llPayeePaymentType = llPayeePaymentType;
        this.llPaymentCode = llPaymentCode;
        this.llStmtAmountBg = llStmtAmountBg;
        this.llTypeTransfer = llTypeTransfer;
        this.rbMinAmount = rbMinAmount;
        this.rbNormalValidation = rbNormalValidation;
        this.rbOtherAmount = rbOtherAmount;
        this.rbOutstanding = rbOutstanding;
        this.rbStmtBalance = rbStmtBalance;
        this.rlAmount = rlAmount;
        this.rlAmountNotes = rlAmountNotes;
        this.rlOtherAmountBg = rlOtherAmountBg;
        this.rlPayeePaymentType = rlPayeePaymentType;
        this.rlPaymentCodeWrap = rlPaymentCodeWrap;
        this.rlPurposeWrap = rlPurposeWrap;
        this.rlTransferTypesWrap = rlTransferTypesWrap;
        this.spPayeePaymentType = spPayeePaymentType;
        this.spPaymentCode = spPaymentCode;
        this.spPurpose = spPurpose;
        this.spTransferTypes = spTransferTypes;
        this.tvAmountLimitNote = tvAmountLimitNote;
        this.tvAmountNotes = tvAmountNotes;
        this.tvAmountNotesDescription = tvAmountNotesDescription;
        this.tvAssesmentYear = tvAssesmentYear;
        this.tvCurrency = tvCurrency;
        this.tvDescriptionCharCount = tvDescriptionCharCount;
        this.tvDescriptionPayeePaymentType = tvDescriptionPayeePaymentType;
        this.tvDescriptionTranferType = tvDescriptionTranferType;
        this.tvIBGTypeDesc = tvIBGTypeDesc;
        this.tvIbgBeneficiaryIDLable = tvIbgBeneficiaryIDLable;
        this.tvIbgBeneficiaryIDNo = tvIbgBeneficiaryIDNo;
        this.tvIbgBeneficiaryIDTypeLable = tvIbgBeneficiaryIDTypeLable;
        this.tvIbgBeneficiaryIDTypeMsg = tvIbgBeneficiaryIDTypeMsg;
        this.tvIbgBeneficiaryValication = tvIbgBeneficiaryValication;
        this.tvIbgBeneficiaryValicationLable = tvIbgBeneficiaryValicationLable;
        this.tvInstalmentNum = tvInstalmentNum;
        this.tvInstantTransferReceiptNote = tvInstantTransferReceiptNote;
        this.tvMinAmount = tvMinAmount;
        this.tvNoInstantFundNote = tvNoInstantFundNote;
        this.tvOtherAmount = tvOtherAmount;
        this.tvOutstanding = tvOutstanding;
        this.tvPayementDescCharCount = tvPayementDescCharCount;
        this.tvPaymentCode = tvPaymentCode;
        this.tvStmtBalance = tvStmtBalance;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView stored at construction on every call; the narrowed return
        // type lets callers get a ScrollView without a cast.
        return rootScrollView;
    }

    @NonNull
    public static LayoutTransferBaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment. The returned tree is detached, so the caller
        // places getRoot into a container itself, and with a null parent the inflater has no
        // parent from which to create layout parameters for the root.
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end in bind, so a layout missing any expected id throws from inflate as well;
     * a caller gets either a fully filled binding or the exception.
     */
    @NonNull
    public static LayoutTransferBaseAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent
        // still lets the inflater create layout parameters of the parent's type for the root,
        // while the explicit addView below does the attaching, so in both paths the inflater
        // returns the new root itself rather than the parent.
        View root = inflater.inflate(R.layout.layout_transfer_base_amount, parent, false);
        // A caller passing attachToParent as true has to supply a non-null parent, because parent
        // is dereferenced on this path.
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws for a missing id, the
            // root has already been added to parent.
            parent.addView(root);
        }
        // bind receives the root returned by the inflater, so its lookups search only the newly
        // inflated tree and not the rest of parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains the expected ids, not only one inflated by this class.
     * findViewById checks the view itself and all its descendants, and if an id appears more than
     * once, the first match found is the one bound.
     */
    @NonNull
    public static LayoutTransferBaseAmountBinding bind(@NonNull View rootView) {
        // Looks up every child view in turn; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup leaves this labeled block with break, skipping the return, so control
        // falls to the throw below with id still set to the failing lookup. For example, if
        // cb_amount_notes is absent, id equals R.id.cb_amount_notes when the break runs, and that
        // name goes into the message.
        missingId: {
            // id is assigned before each lookup so that, at a break, it names the lookup that
            // returned null. When several ids are missing, only the first one in this sequence is
            // reported.
            id = R.id.bi_purpose;
            // findViewById is generic, and its result is cast to the declared local type at this
            // assignment; a view of an incompatible class under this id throws ClassCastException
            // here instead of reaching the missing-id path.
            Spinner biPurpose = rootView.findViewById(id);
            if (biPurpose == null) {
                break missingId;
            }

            id = R.id.bi_purpose_wrap;
            RelativeLayout biPurposeWrap = rootView.findViewById(id);
            if (biPurposeWrap == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cb_amount_notes;
            CheckBox cbAmountNotes = rootView.findViewById(id);
            if (cbAmountNotes == null) {
                break missingId;
            }

            id = R.id.ctv_min_amount;
            CurrencyTextView ctvMinAmount = rootView.findViewById(id);
            if (ctvMinAmount == null) {
                break missingId;
            }

            id = R.id.ctv_outstanding;
            CurrencyTextView ctvOutstanding = rootView.findViewById(id);
            if (ctvOutstanding == null) {
                break missingId;
            }

            id = R.id.ctv_stmt_balance;
            CurrencyTextView ctvStmtBalance = rootView.findViewById(id);
            if (ctvStmtBalance == null) {
                break missingId;
            }

            id = R.id.et_amount;
            EditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_assesment_year;
            EditText etAssesmentYear = rootView.findViewById(id);
            if (etAssesmentYear == null) {
                break missingId;
            }

            id = R.id.et_bill_no;
            EditText etBillNo = rootView.findViewById(id);
            if (etBillNo == null) {
                break missingId;
            }

            id = R.id.et_description;
            EditText etDescription = rootView.findViewById(id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.et_instalment_num;
            EditText etInstalmentNum = rootView.findViewById(id);
            if (etInstalmentNum == null) {
                break missingId;
            }

            id = R.id.et_payementDesc;
            EditText etPayementDesc = rootView.findViewById(id);
            if (etPayementDesc == null) {
                break missingId;
            }

            id = R.id.et_policyNo;
            EditText etPolicyNo = rootView.findViewById(id);
            if (etPolicyNo == null) {
                break missingId;
            }

            // flBeneficaryIDType is looked up as a RelativeLayout and flBeneficaryValication as a
            // LinearLayout, although the fl prefix is used elsewhere for FrameLayout; the local
            // types, not the prefixes, decide what the layout has to contain.
            id = R.id.fl_beneficary_id_type;
            RelativeLayout flBeneficaryIDType = rootView.findViewById(id);
            if (flBeneficaryIDType == null) {
                break missingId;
            }

            id = R.id.fl_beneficary_valication;
            LinearLayout flBeneficaryValication = rootView.findViewById(id);
            if (flBeneficaryValication == null) {
                break missingId;
            }

            id = R.id.fl_bill_no_wrap;
            FrameLayout flBillNoWrap = rootView.findViewById(id);
            if (flBillNoWrap == null) {
                break missingId;
            }

            id = R.id.fl_description_wrap;
            FrameLayout flDescriptionWrap = rootView.findViewById(id);
            if (flDescriptionWrap == null) {
                break missingId;
            }

            id = R.id.fl_payementDesc_wrap;
            FrameLayout flPayementDescWrap = rootView.findViewById(id);
            if (flPayementDescWrap == null) {
                break missingId;
            }

            id = R.id.fl_policyNo_wrap;
            FrameLayout flPolicyNoWrap = rootView.findViewById(id);
            if (flPolicyNoWrap == null) {
                break missingId;
            }

            id = R.id.fl_row_amount_notes;
            FrameLayout flRowAmountNotes = rootView.findViewById(id);
            if (flRowAmountNotes == null) {
                break missingId;
            }

            id = R.id.ibg_instant_validation;
            RadioButton ibgInstantValidation = rootView.findViewById(id);
            if (ibgInstantValidation == null) {
                break missingId;
            }

            id = R.id.ibg_transfer_validation;
            RadioGroup ibgTransferValidation = rootView.findViewById(id);
            if (ibgTransferValidation == null) {
                break missingId;
            }

            id = R.id.iv_amount_notes_divider;
            ImageView ivAmountNotesDivider = rootView.findViewById(id);
            if (ivAmountNotesDivider == null) {
                break missingId;
            }

            id = R.id.iv_divider_amount;
            ImageView ivDividerAmount = rootView.findViewById(id);
            if (ivDividerAmount == null) {
                break missingId;
            }

            id = R.id.iv_textTwo;
            ImageView ivTextTwo = rootView.findViewById(id);
            if (ivTextTwo == null) {
                break missingId;
            }

            id = R.id.ll_credit_card;
            LinearLayout llCreditCard = rootView.findViewById(id);
            if (llCreditCard == null) {
                break missingId;
            }

            id = R.id.ll_expand_other_amount;
            LinearLayout llExpandOtherAmount = rootView.findViewById(id);
            if (llExpandOtherAmount == null) {
                break missingId;
            }

            id = R.id.ll_focusable;
            LinearLayout llFocusable = rootView.findViewById(id);
            if (llFocusable == null) {
                break missingId;
            }

            id = R.id.ll_min_amount_bg;
            LinearLayout llMinAmountBg = rootView.findViewById(id);
            if (llMinAmountBg == null) {
                break missingId;
            }

            id = R.id.ll_outstanding_amount_bg;
            LinearLayout llOutstandingAmountBg = rootView.findViewById(id);
            if (llOutstandingAmountBg == null) {
                break missingId;
            }

            id = R.id.ll_payee_payment_type;
            LinearLayout llPayeePaymentType = rootView.findViewById(id);
            if (llPayeePaymentType == null) {
                break missingId;
            }

            id = R.id.ll_payment_code;
            LinearLayout llPaymentCode = rootView.findViewById(id);
            if (llPaymentCode == null) {
                break missingId;
            }

            id = R.id.ll_stmt_amount_bg;
            LinearLayout llStmtAmountBg = rootView.findViewById(id);
            if (llStmtAmountBg == null) {
                break missingId;
            }

            id = R.id.ll_type_transfer;
            LinearLayout llTypeTransfer = rootView.findViewById(id);
            if (llTypeTransfer == null) {
                break missingId;
            }

            // rb_min_amount is resolved as a CheckBox, matching its field, whereas
            // rb_normal_validation below is resolved as a RadioButton; the shared prefix does not
            // imply a shared type.
            id = R.id.rb_min_amount;
            CheckBox rbMinAmount = rootView.findViewById(id);
            if (rbMinAmount == null) {
                break missingId;
            }

            id = R.id.rb_normal_validation;
            RadioButton rbNormalValidation = rootView.findViewById(id);
            if (rbNormalValidation == null) {
                break missingId;
            }

            id = R.id.rb_other_amount;
            CheckBox rbOtherAmount = rootView.findViewById(id);
            if (rbOtherAmount == null) {
                break missingId;
            }

            id = R.id.rb_outstanding;
            CheckBox rbOutstanding = rootView.findViewById(id);
            if (rbOutstanding == null) {
                break missingId;
            }

            id = R.id.rb_stmt_balance;
            CheckBox rbStmtBalance = rootView.findViewById(id);
            if (rbStmtBalance == null) {
                break missingId;
            }

            id = R.id.rl_amount;
            RelativeLayout rlAmount = rootView.findViewById(id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rl_amount_notes;
            RelativeLayout rlAmountNotes = rootView.findViewById(id);
            if (rlAmountNotes == null) {
                break missingId;
            }

            id = R.id.rl_other_amount_bg;
            RelativeLayout rlOtherAmountBg = rootView.findViewById(id);
            if (rlOtherAmountBg == null) {
                break missingId;
            }

            id = R.id.rl_payee_payment_type;
            RelativeLayout rlPayeePaymentType = rootView.findViewById(id);
            if (rlPayeePaymentType == null) {
                break missingId;
            }

            id = R.id.rl_payment_code_wrap;
            RelativeLayout rlPaymentCodeWrap = rootView.findViewById(id);
            if (rlPaymentCodeWrap == null) {
                break missingId;
            }

            id = R.id.rl_purpose_wrap;
            RelativeLayout rlPurposeWrap = rootView.findViewById(id);
            if (rlPurposeWrap == null) {
                break missingId;
            }

            id = R.id.rl_transfer_types_wrap;
            RelativeLayout rlTransferTypesWrap = rootView.findViewById(id);
            if (rlTransferTypesWrap == null) {
                break missingId;
            }

            id = R.id.sp_payee_payment_type;
            Spinner spPayeePaymentType = rootView.findViewById(id);
            if (spPayeePaymentType == null) {
                break missingId;
            }

            id = R.id.sp_payment_code;
            Spinner spPaymentCode = rootView.findViewById(id);
            if (spPaymentCode == null) {
                break missingId;
            }

            id = R.id.sp_purpose;
            Spinner spPurpose = rootView.findViewById(id);
            if (spPurpose == null) {
                break missingId;
            }

            id = R.id.sp_transfer_types;
            Spinner spTransferTypes = rootView.findViewById(id);
            if (spTransferTypes == null) {
                break missingId;
            }

            id = R.id.tv_amount_limit_note;
            TextView tvAmountLimitNote = rootView.findViewById(id);
            if (tvAmountLimitNote == null) {
                break missingId;
            }

            id = R.id.tv_amount_notes;
            TextView tvAmountNotes = rootView.findViewById(id);
            if (tvAmountNotes == null) {
                break missingId;
            }

            id = R.id.tv_amount_notes_description;
            TextView tvAmountNotesDescription = rootView.findViewById(id);
            if (tvAmountNotesDescription == null) {
                break missingId;
            }

            id = R.id.tv_assesment_year;
            TextView tvAssesmentYear = rootView.findViewById(id);
            if (tvAssesmentYear == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_description_char_count;
            TextView tvDescriptionCharCount = rootView.findViewById(id);
            if (tvDescriptionCharCount == null) {
                break missingId;
            }

            id = R.id.tv_description_payee_payment_type;
            TextView tvDescriptionPayeePaymentType = rootView.findViewById(id);
            if (tvDescriptionPayeePaymentType == null) {
                break missingId;
            }

            id = R.id.tv_description_tranfer_type;
            TextView tvDescriptionTranferType = rootView.findViewById(id);
            if (tvDescriptionTranferType == null) {
                break missingId;
            }

            id = R.id.tv_IBG_type_desc;
            TextView tvIBGTypeDesc = rootView.findViewById(id);
            if (tvIBGTypeDesc == null) {
                break missingId;
            }

            id = R.id.tv_ibg_beneficiary_id_lable;
            TextView tvIbgBeneficiaryIDLable = rootView.findViewById(id);
            if (tvIbgBeneficiaryIDLable == null) {
                break missingId;
            }

            // tv_ibg_beneficiary_id_no is resolved as an EditText; a plain TextView at this id
            // fails the cast here with ClassCastException rather than producing the missing-id
            // error.
            id = R.id.tv_ibg_beneficiary_id_no;
            EditText tvIbgBeneficiaryIDNo = rootView.findViewById(id);
            if (tvIbgBeneficiaryIDNo == null) {
                break missingId;
            }

            id = R.id.tv_ibg_beneficiary_id_type_lable;
            TextView tvIbgBeneficiaryIDTypeLable = rootView.findViewById(id);
            if (tvIbgBeneficiaryIDTypeLable == null) {
                break missingId;
            }

            id = R.id.tv_ibg_beneficiary_id_type_msg;
            TextView tvIbgBeneficiaryIDTypeMsg = rootView.findViewById(id);
            if (tvIbgBeneficiaryIDTypeMsg == null) {
                break missingId;
            }

            id = R.id.tv_ibg_beneficiary_valication;
            TextView tvIbgBeneficiaryValication = rootView.findViewById(id);
            if (tvIbgBeneficiaryValication == null) {
                break missingId;
            }

            id = R.id.tv_ibg_beneficiary_valication_lable;
            TextView tvIbgBeneficiaryValicationLable = rootView.findViewById(id);
            if (tvIbgBeneficiaryValicationLable == null) {
                break missingId;
            }

            id = R.id.tv_instalment_num;
            TextView tvInstalmentNum = rootView.findViewById(id);
            if (tvInstalmentNum == null) {
                break missingId;
            }

            id = R.id.tv_instant_transfer_receipt_note;
            TextView tvInstantTransferReceiptNote = rootView.findViewById(id);
            if (tvInstantTransferReceiptNote == null) {
                break missingId;
            }

            id = R.id.tv_min_amount;
            TextView tvMinAmount = rootView.findViewById(id);
            if (tvMinAmount == null) {
                break missingId;
            }

            id = R.id.tv_no_instant_fund_note;
            TextView tvNoInstantFundNote = rootView.findViewById(id);
            if (tvNoInstantFundNote == null) {
                break missingId;
            }

            id = R.id.tv_other_amount;
            TextView tvOtherAmount = rootView.findViewById(id);
            if (tvOtherAmount == null) {
                break missingId;
            }

            id = R.id.tv_outstanding;
            TextView tvOutstanding = rootView.findViewById(id);
            if (tvOutstanding == null) {
                break missingId;
            }

            id = R.id.tv_payementDesc_char_count;
            TextView tvPayementDescCharCount = rootView.findViewById(id);
            if (tvPayementDescCharCount == null) {
                break missingId;
            }

            id = R.id.tv_payment_code;
            TextView tvPaymentCode = rootView.findViewById(id);
            if (tvPaymentCode == null) {
                break missingId;
            }

            // Last lookup in the sequence; passing this check means every expected id was found.
            id = R.id.tv_stmt_balance;
            TextView tvStmtBalance = rootView.findViewById(id);
            if (tvStmtBalance == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to ScrollView is
            // outside the null checks, so a root of another class throws ClassCastException here
            // even when every child is present.
            return new LayoutTransferBaseAmountBinding((ScrollView) rootView, biPurpose, biPurposeWrap,
                    btnContinue, cbAmountNotes, ctvMinAmount, ctvOutstanding, ctvStmtBalance, etAmount,
                    etAssesmentYear, etBillNo, etDescription, etInstalmentNum, etPayementDesc, etPolicyNo,
                    flBeneficaryIDType, flBeneficaryValication, flBillNoWrap, flDescriptionWrap,
                    flPayementDescWrap, flPolicyNoWrap, flRowAmountNotes, ibgInstantValidation,
                    ibgTransferValidation, ivAmountNotesDivider, ivDividerAmount, ivTextTwo, llCreditCard,
                    llExpandOtherAmount, llFocusable, llMinAmountBg, llOutstandingAmountBg, llPayeePaymentType,
                    llPaymentCode, llStmtAmountBg, llTypeTransfer, rbMinAmount, rbNormalValidation, rbOtherAmount,
                    rbOutstanding, rbStmtBalance, rlAmount, rlAmountNotes, rlOtherAmountBg, rlPayeePaymentType,
                    rlPaymentCodeWrap, rlPurposeWrap, rlTransferTypesWrap, spPayeePaymentType, spPaymentCode,
                    spPurpose, spTransferTypes, tvAmountLimitNote, tvAmountNotes, tvAmountNotesDescription,
                    tvAssesmentYear, tvCurrency, tvDescriptionCharCount, tvDescriptionPayeePaymentType,
                    tvDescriptionTranferType, tvIBGTypeDesc, tvIbgBeneficiaryIDLable, tvIbgBeneficiaryIDNo,
                    tvIbgBeneficiaryIDTypeLable, tvIbgBeneficiaryIDTypeMsg, tvIbgBeneficiaryValication,
                    tvIbgBeneficiaryValicationLable, tvInstalmentNum, tvInstantTransferReceiptNote,
                    tvMinAmount, tvNoInstantFundNote, tvOtherAmount, tvOutstanding, tvPayementDescCharCount,
                    tvPaymentCode, tvStmtBalance);
        }
        // Runs only after a break and turns the failing numeric id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder prefix joined with the resource name. Nothing in this
        // class catches the NullPointerException, so it propagates out of bind and out of both
        // inflate overloads.
        throw new NullPointerException(StringDecoder.decode(5760).concat(missingId));
    }
}
