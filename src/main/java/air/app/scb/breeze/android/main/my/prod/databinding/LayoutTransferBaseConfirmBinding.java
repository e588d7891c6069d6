/*
 * Holds typed references to the views of the layout_transfer_base_confirm layout, so callers read
 * views as fields instead of looking them up by id. The two inflate methods build the view tree
 * from that layout resource and hand its root to bind. bind searches the tree for each id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that carries that
 * id's resource name. If every view is found, bind passes them all to the constructor, which
 * stores them in public final fields, and getRoot returns the ScrollView at the top. Each binding
 * instance keeps its own references and shares no state with other instances.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import com.alnorel.customtextview.CurrencyTextView;

import strings.StringDecoder;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Only inflate and bind
 * ensure that every field points at a view actually found in the tree; the public constructor
 * stores whatever it is given.
 */
public final class LayoutTransferBaseConfirmBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is the view passed to bind, cast to ScrollView, and every other
   * field refers to a view found by searching from it.
   */
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Like every field here, the button references are final and are fixed when the binding is
   * built. The views themselves stay mutable, so listeners, text or visibility can be changed
   * through these fields without replacing the binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Looked up and required exactly like the other two buttons. bind does not treat it as optional,
   * so the layout must always contain this id even on screens where the button stays hidden.
   */
  @NonNull
  public final Button btnResendTransaction;

  /**
   * The checked state belongs to the CheckBox view, not to this binding, so reading it through the
   * field always returns the view's current state.
   */
  @NonNull
  public final CheckBox cbBankCharges;

  @NonNull
  public final CheckBox cbFinanceCharges;

  @NonNull
  public final CheckBox cbNotes;

  /**
   * The FrameLayout fields share name stems with TableRow and TextView fields further down, such
   * as flBillNo, trBillNo and tvBillNo. How these views nest is defined only in the layout
   * resource, so a changed id there must be matched in bind's lookup for it.
   */
  @NonNull
  public final FrameLayout flAccHolderName;

  @NonNull
  public final FrameLayout flAccountTo;

  @NonNull
  public final FrameLayout flBankCharges;

  @NonNull
  public final FrameLayout flBankName;

  @NonNull
  public final FrameLayout flBeneficary;

  @NonNull
  public final FrameLayout flBeneficaryId;

  @NonNull
  public final FrameLayout flBeneficaryIdType;

  @NonNull
  public final FrameLayout flBillNo;

  @NonNull
  public final FrameLayout flBillercode;

  @NonNull
  public final FrameLayout flBillercodeName;

  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final FrameLayout flFinanceCharges;

  @NonNull
  public final FrameLayout flFinanceChargesGst;

  @NonNull
  public final FrameLayout flFinanceTotalAmount;

  @NonNull
  public final FrameLayout flPayeeName;

  @NonNull
  public final FrameLayout flPayeePaymentType;

  @NonNull
  public final FrameLayout flPaymentDescription;

  @NonNull
  public final FrameLayout flPolicyNo;

  @NonNull
  public final FrameLayout flPurpose;

  @NonNull
  public final FrameLayout flReceipientReference;

  @NonNull
  public final FrameLayout flRef1;

  @NonNull
  public final FrameLayout flRef2;

  @NonNull
  public final FrameLayout flRowEndDate;

  @NonNull
  public final FrameLayout flRowFinanceCharges;

  @NonNull
  public final FrameLayout flRowNotes;

  @NonNull
  public final FrameLayout flTaxNo;

  @NonNull
  public final FrameLayout flTaxPayerName;

  @NonNull
  public final FrameLayout flTransferDesc;

  /**
   * A view that is present but hidden still binds, because findViewById finds views whatever their
   * visibility. Only an id that is absent from the tree under the root makes bind fail.
   */
  @NonNull
  public final ImageView ivBankChargesDivider;

  @NonNull
  public final ImageView ivFinanceChargesDivider;

  @NonNull
  public final ImageView ivNotesDivider;

  /**
   * The only LinearLayout field. The view with this id must be a LinearLayout or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLhdn;

  /**
   * The three RelativeLayout fields use the same stems as the three CheckBox and the three
   * ImageView fields: BankCharges, FinanceCharges and Notes.
   */
  @NonNull
  public final RelativeLayout rlBankCharges;

  @NonNull
  public final RelativeLayout rlFinanceCharges;

  @NonNull
  public final RelativeLayout rlNotes;

  /**
   * A plain TextView despite the td prefix. Each field name matches the R.id constant that bind
   * looks it up with, so renaming this id in the layout breaks the build at the R.id reference
   * until bind is updated.
   */
  @NonNull
  public final TextView tdLableGst;

  @NonNull
  public final TextView tdLableTotalAmount;

  @NonNull
  public final TableLayout tlTableSummary;

  /**
   * bind finds each TableRow by searching from the root, not from tlTableSummary, so its reference
   * stays valid whichever parent holds it in the layout.
   */
  @NonNull
  public final TableRow trAccHolderName;

  @NonNull
  public final TableRow trAccountTo;

  @NonNull
  public final TableRow trBankName;

  @NonNull
  public final TableRow trBeneficary;

  @NonNull
  public final TableRow trBeneficaryId;

  @NonNull
  public final TableRow trBeneficaryIdType;

  @NonNull
  public final TableRow trBillNo;

  @NonNull
  public final TableRow trBillercode;

  @NonNull
  public final TableRow trBillercodeName;

  @NonNull
  public final TableRow trDescription;

  @NonNull
  public final TableRow trFinanceCharges;

  @NonNull
  public final TableRow trFinanceChargesGst;

  @NonNull
  public final TableRow trFinanceTotalAmount;

  @NonNull
  public final TableRow trPayeeName;

  @NonNull
  public final TableRow trPayeePaymentType;

  @NonNull
  public final TableRow trPaymentDescription;

  @NonNull
  public final TableRow trPolicyNo;

  @NonNull
  public final TableRow trPurpose;

  @NonNull
  public final TableRow trReceipientReference;

  @NonNull
  public final TableRow trRef1;

  @NonNull
  public final TableRow trRef2;

  @NonNull
  public final TableRow trRowEndDate;

  @NonNull
  public final TableRow trTaxNo;

  @NonNull
  public final TableRow trTaxPayerName;

  @NonNull
  public final TableRow trTransferDesc;

  @NonNull
  public final TextView tvAccHolderName;

  @NonNull
  public final TextView tvAccountTo;

  /**
   * One of four CurrencyTextView fields, with tvFinanceChages, tvFinanceChagesGst and
   * tvFinanceTotalAmount; every other text field is a plain TextView.
   */
  @NonNull
  public final CurrencyTextView tvAmount;

  @NonNull
  public final TextView tvAssementYear;

  @NonNull
  public final TextView tvBankCharges;

  @NonNull
  public final TextView tvBankChargesDescription;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBeneficary;

  @NonNull
  public final TextView tvBeneficaryId;

  /**
   * A separate view with its own id, distinct from tvBeneficaryId. Setting text on one of the pair
   * leaves the other unchanged, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvBeneficaryIdLeft;

  @NonNull
  public final TextView tvBeneficaryIdType;

  @NonNull
  public final TextView tvBeneficaryIdTypeLeft;

  @NonNull
  public final TextView tvBeneficaryLeft;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillercode;

  @NonNull
  public final TextView tvBillercodeName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  /**
   * A different view from the plain TextView field tvFinanceCharges: it has a different id and a
   * different type, so code meant for one must not be pointed at the other.
   */
  @NonNull
  public final CurrencyTextView tvFinanceChages;

  @NonNull
  public final CurrencyTextView tvFinanceChagesGst;

  @NonNull
  public final TextView tvFinanceCharges;

  @NonNull
  public final TextView tvFinanceChargesDescription;

  @NonNull
  public final CurrencyTextView tvFinanceTotalAmount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvInstalmentNo;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesDescription;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvPayeePaymentType;

  @NonNull
  public final TextView tvPaymentCode;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPolicyNo;

  @NonNull
  public final TextView tvPurpose;

  /**
   * Bound separately from tvPurpose under its own id, so both views must be present in the layout
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvPurposeTitle;

  @NonNull
  public final TextView tvReceipientReference;

  @NonNull
  public final TextView tvRef1;

  @NonNull
  public final TextView tvRef2;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTaxNo;

  @NonNull
  public final TextView tvTaxPayerName;

  /**
   * The last field. The field list, the constructor's parameters and the argument list in bind all
   * follow one order, which makes it easy to check that they line up.
   */
  @NonNull
  public final TextView tvTransferDesc;

  /**
   * Stores each argument in the field of the same name and performs no checks. The NonNull
   * annotations guide lint and IDE tooling but are not enforced at runtime, so a null passed here
   * is stored as is. Many adjacent parameters share a type: swapping two TextView arguments would
   * compile and quietly wire the wrong views, so the call in bind must keep this exact order.
   */
  public LayoutTransferBaseConfirmBinding(@NonNull ScrollView rootScrollView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull Button btnResendTransaction,
      @NonNull CheckBox cbBankCharges, @NonNull CheckBox cbFinanceCharges,
      @NonNull CheckBox cbNotes, @NonNull FrameLayout flAccHolderName,
      @NonNull FrameLayout flAccountTo, @NonNull FrameLayout flBankCharges,
      @NonNull FrameLayout flBankName, @NonNull FrameLayout flBeneficary,
      @NonNull FrameLayout flBeneficaryId, @NonNull FrameLayout flBeneficaryIdType,
      @NonNull FrameLayout flBillNo, @NonNull FrameLayout flBillercode,
      @NonNull FrameLayout flBillercodeName, @NonNull FrameLayout flDescription,
      @NonNull FrameLayout flFinanceCharges, @NonNull FrameLayout flFinanceChargesGst,
      @NonNull FrameLayout flFinanceTotalAmount, @NonNull FrameLayout flPayeeName,
      @NonNull FrameLayout flPayeePaymentType, @NonNull FrameLayout flPaymentDescription,
      @NonNull FrameLayout flPolicyNo, @NonNull FrameLayout flPurpose,
      @NonNull FrameLayout flReceipientReference, @NonNull FrameLayout flRef1,
      @NonNull FrameLayout flRef2, @NonNull FrameLayout flRowEndDate,
      @NonNull FrameLayout flRowFinanceCharges, @NonNull FrameLayout flRowNotes,
      @NonNull FrameLayout flTaxNo, @NonNull FrameLayout flTaxPayerName,
      @NonNull FrameLayout flTransferDesc, @NonNull ImageView ivBankChargesDivider,
      @NonNull ImageView ivFinanceChargesDivider, @NonNull ImageView ivNotesDivider,
      @NonNull LinearLayout llLhdn, @NonNull RelativeLayout rlBankCharges,
      @NonNull RelativeLayout rlFinanceCharges, @NonNull RelativeLayout rlNotes,
      @NonNull TextView tdLableGst, @NonNull TextView tdLableTotalAmount,
      @NonNull TableLayout tlTableSummary, @NonNull TableRow trAccHolderName,
      @NonNull TableRow trAccountTo, @NonNull TableRow trBankName, @NonNull TableRow trBeneficary,
      @NonNull TableRow trBeneficaryId, @NonNull TableRow trBeneficaryIdType,
      @NonNull TableRow trBillNo, @NonNull TableRow trBillercode,
      @NonNull TableRow trBillercodeName, @NonNull TableRow trDescription,
      @NonNull TableRow trFinanceCharges, @NonNull TableRow trFinanceChargesGst,
      @NonNull TableRow trFinanceTotalAmount, @NonNull TableRow trPayeeName,
      @NonNull TableRow trPayeePaymentType, @NonNull TableRow trPaymentDescription,
      @NonNull TableRow trPolicyNo, @NonNull TableRow trPurpose,
      @NonNull TableRow trReceipientReference, @NonNull TableRow trRef1, @NonNull TableRow trRef2,
      @NonNull TableRow trRowEndDate, @NonNull TableRow trTaxNo, @NonNull TableRow trTaxPayerName,
      @NonNull TableRow trTransferDesc, @NonNull TextView tvAccHolderName,
      @NonNull TextView tvAccountTo, @NonNull CurrencyTextView tvAmount,
      @NonNull TextView tvAssementYear, @NonNull TextView tvBankCharges,
      @NonNull TextView tvBankChargesDescription, @NonNull TextView tvBankName,
      @NonNull TextView tvBeneficary, @NonNull TextView tvBeneficaryId,
      @NonNull TextView tvBeneficaryIdLeft, @NonNull TextView tvBeneficaryIdType,
      @NonNull TextView tvBeneficaryIdTypeLeft, @NonNull TextView tvBeneficaryLeft,
      @NonNull TextView tvBillNo, @NonNull TextView tvBillercode,
      @NonNull TextView tvBillercodeName, @NonNull TextView tvDescription,
      @NonNull TextView tvEndDate, @NonNull CurrencyTextView tvFinanceChages,
      @NonNull CurrencyTextView tvFinanceChagesGst, @NonNull TextView tvFinanceCharges,
      @NonNull TextView tvFinanceChargesDescription, @NonNull CurrencyTextView tvFinanceTotalAmount,
      @NonNull TextView tvFrom, @NonNull TextView tvInstalmentNo, @NonNull TextView tvNotes,
      @NonNull TextView tvNotesDescription, @NonNull TextView tvPayeeName,
      @NonNull TextView tvPayeePaymentType, @NonNull TextView tvPaymentCode,
      @NonNull TextView tvPaymentDescription, @NonNull TextView tvPolicyNo,
      @NonNull TextView tvPurpose, @NonNull TextView tvPurposeTitle,
      @NonNull TextView tvReceipientReference, @NonNull TextView tvRef1, @NonNull TextView tvRef2,
      @NonNull TextView tvRepeat, @NonNull TextView tvStartDate, @NonNull TextView tvTaxNo,
      @NonNull TextView tvTaxPayerName, @NonNull TextView tvTransferDesc) {
    // Every field is final, so each must be assigned exactly once in this constructor; the
    // compiler rejects a missing or repeated assignment.
    this.rootScrollView = rootScrollView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnResendTransaction = btnResendTransaction;
    this.cbBankCharges = cbBankCharges;
    this.cbFinanceCharges = cbFinanceCharges;
    this.cbNotes = cbNotes;
    this.flAccHolderName = flAccHolderName;
    this.flAccountTo = flAccountTo;
    this.flBankCharges = flBankCharges;
    this.flBankName = flBankName;
    this.flBeneficary = flBeneficary;
    this.flBeneficaryId = flBeneficaryId;
    this.flBeneficaryIdType = flBeneficaryIdType;
    this.flBillNo = flBillNo;
    this.flBillercode = flBillercode;
    this.flBillercodeName = flBillercodeName;
    this.flDescription = flDescription;
    this.flFinanceCharges = flFinanceCharges;
    this.flFinanceChargesGst = flFinanceChargesGst;
    this.flFinanceTotalAmount = flFinanceTotalAmount;
    this.flPayeeName = flPayeeName;
    this.flPayeePaymentType = flPayeePaymentType;
    this.flPaymentDescription = flPaymentDescription;
    this.flPolicyNo = flPolicyNo;
    this.flPurpose = flPurpose;
    this.flReceipientReference = flReceipientReference;
    this.flRef1 = flRef1;
    this.flRef2 = flRef2;
    this.flRowEndDate = flRowEndDate;
    this.flRowFinanceCharges = flRowFinanceCharges;
    this.flRowNotes = flRowNotes;
    this.flTaxNo = flTaxNo;
    this.flTaxPayerName = flTaxPayerName;
    this.flTransferDesc = flTransferDesc;
    this.ivBankChargesDivider = ivBankChargesDivider;
    this.ivFinanceChargesDivider = ivFinanceChargesDivider;
    this.ivNotesDivider = ivNotesDivider;
    this.llLhdn = llLhdn;
    this.rlBankCharges = rlBankCharges;
    this.rlFinanceCharges = rlFinanceCharges;
    this.rlNotes = rlNotes;
    this.tdLableGst = tdLableGst;
    this.tdLableTotalAmount = tdLableTotalAmount;
    this.tlTableSummary = tlTableSummary;
    this.trAccHolderName = trAccHolderName;
    this.trAccountTo = trAccountTo;
    this.trBankName = trBankName;
    this.trBeneficary = trBeneficary;
    this.trBeneficaryId = trBeneficaryId;
    this.trBeneficaryIdType = trBeneficaryIdType;
    this.trBillNo = trBillNo;
    this.trBillercode = trBillercode;
    this.trBillercodeName = trBillercodeName;
    this.trDescription = trDescription;
    this.trFinanceCharges = trFinanceCharges;
    this.trFinanceChargesGst = trFinanceChargesGst;
    this.trFinanceTotalAmount = trFinanceTotalAmount;
    this.trPayeeName = trPayeeName;
    this.trPayeePaymentType = trPayeePaymentType;
    this.trPaymentDescription = trPaymentDescription;
    this.trPolicyNo = trPolicyNo;
    this.trPurpose = trPurpose;
    this.trReceipientReference = trReceipientReference;
    this.trRef1 = trRef1;
    this.trRef2 = trRef2;
    this.trRowEndDate = trRowEndDate;
    this.trTaxNo = trTaxNo;
    this.trTaxPayerName = trTaxPayerName;
    this.trTransferDesc = trTransferDesc;
    this.tvAccHolderName = tvAccHolderName;
    this.tvAccountTo = tvAccountTo;
    this.tvAmount = tvAmount;
    this.tvAssementYear = tvAssementYear;
    this.tvBankCharges = tvBankCharges;
    this.tvBankChargesDescription = tvBankChargesDescription;
    this.tvBankName = tvBankName;
    this.tvBeneficary = tvBeneficary;
    this.tvBeneficaryId = tvBeneficaryId;
    this.tvBeneficaryIdLeft = tvBeneficaryIdLeft;
    this.tvBeneficaryIdType = tvBeneficaryIdType;
    this.tvBeneficaryIdTypeLeft = tvBeneficaryIdTypeLeft;
    this.tvBeneficaryLeft = tvBeneficaryLeft;
    this.tvBillNo = tvBillNo;
    this.tvBillercode = tvBillercode;
    this.tvBillercodeName = tvBillercodeName;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvFinanceChages = tvFinanceChages;
    this.tvFinanceChagesGst = tvFinanceChagesGst;
    this.tvFinanceCharges = tvFinanceCharges;
    this.tvFinanceChargesDescription = tvFinanceChargesDescription;
    this.tvFinanceTotalAmount = tvFinanceTotalAmount;
    this.tvFrom = tvFrom;
    this.tvInstalmentNo = tvInstalmentNo;
    this.tvNotes = tvNotes;
    this.tvNotesDescription = tvNotesDescription;
    this.tvPayeeName = tvPayeeName;
    this.tvPayeePaymentType = tvPayeePaymentType;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPolicyNo = tvPolicyNo;
    this.tvPurpose = tvPurpose;
    this.tvPurposeTitle = tvPurposeTitle;
    this.tvReceipientReference = tvReceipientReference;
    this.tvRef1 = tvRef1;
    this.tvRef2 = tvRef2;
    this.tvRepeat = tvRepeat;
    this.tvStartDate = tvStartDate;
    this.tvTaxNo = tvTaxNo;
    this.tvTaxPayerName = tvTaxPayerName;
    this.tvTransferDesc = tvTransferDesc;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get the scroll container
   * without a cast. Each call returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static LayoutTransferBaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root element are dropped. When the returned root is later added with
    // addView, the container's default LayoutParams apply.
    return inflate(inflater, null, false);
  }

  /**
   * Forces attachToRoot to false and attaches by hand afterward. LayoutInflater.inflate returns
   * the parent, not the inflated view, when it attaches, while bind needs the layout's own root.
   */
  @NonNull
  public static LayoutTransferBaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater turn the root element's
    // layout_ attributes into LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.layout_transfer_base_confirm, parent, false);
    // attachToParent true requires a non-null parent. With a null parent the addView call is made
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one created by inflate. rootView must itself be a ScrollView
   * and must contain every id looked up below. findViewById searches rootView and all of its
   * descendants, including rootView itself, and ignores visibility.
   */
  @NonNull
  public static LayoutTransferBaseConfirmBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its id, which is reported below.
    int id;
    // The only way to leave this labeled block normally is the return at its end. The code after
    // the block therefore runs only when a break was taken, and by then id holds the id that
    // failed.
    missingId: {
      // id is set before each lookup so that, at any break, it names the view just searched for.
      // Lookups run in this fixed order and stop at the first miss: if both tvRef1 and tvRef2 were
      // absent, only tvRef1's name would be reported.
      id = R.id.btnCancel;
      // findViewById is generic, so the cast to Button happens at this assignment. A view with
      // this id but an unrelated class throws ClassCastException here, before the null test,
      // rather than the NullPointerException thrown at the end.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResendTransaction;
      Button btnResendTransaction = rootView.findViewById(id);
      if (btnResendTransaction == null) {
        break missingId;
      }

      id = R.id.cbBankCharges;
      CheckBox cbBankCharges = rootView.findViewById(id);
      if (cbBankCharges == null) {
        break missingId;
      }

      id = R.id.cbFinanceCharges;
      CheckBox cbFinanceCharges = rootView.findViewById(id);
      if (cbFinanceCharges == null) {
        break missingId;
      }

      id = R.id.cbNotes;
      CheckBox cbNotes = rootView.findViewById(id);
      if (cbNotes == null) {
        break missingId;
      }

      // The same pattern repeats for each field in declaration order. Adding a view means adding a
      // block like this one, a constructor parameter and a matching argument in the call at the
      // end of the block, all in the same position.
      id = R.id.flAccHolderName;
      FrameLayout flAccHolderName = rootView.findViewById(id);
      if (flAccHolderName == null) {
        break missingId;
      }

      // If the tree holds two views with the same id, findViewById returns the first one its
      // search reaches, and only that view is bound.
      id = R.id.flAccountTo;
      FrameLayout flAccountTo = rootView.findViewById(id);
      if (flAccountTo == null) {
        break missingId;
      }

      id = R.id.flBankCharges;
      FrameLayout flBankCharges = rootView.findViewById(id);
      if (flBankCharges == null) {
        break missingId;
      }

      id = R.id.flBankName;
      FrameLayout flBankName = rootView.findViewById(id);
      if (flBankName == null) {
        break missingId;
      }

      id = R.id.flBeneficary;
      FrameLayout flBeneficary = rootView.findViewById(id);
      if (flBeneficary == null) {
        break missingId;
      }

      id = R.id.flBeneficaryId;
      FrameLayout flBeneficaryId = rootView.findViewById(id);
      if (flBeneficaryId == null) {
        break missingId;
      }

      id = R.id.flBeneficaryIdType;
      FrameLayout flBeneficaryIdType = rootView.findViewById(id);
      if (flBeneficaryIdType == null) {
        break missingId;
      }

      id = R.id.flBillNo;
      FrameLayout flBillNo = rootView.findViewById(id);
      if (flBillNo == null) {
        break missingId;
      }

      id = R.id.flBillercode;
      FrameLayout flBillercode = rootView.findViewById(id);
      if (flBillercode == null) {
        break missingId;
      }

      id = R.id.flBillercodeName;
      FrameLayout flBillercodeName = rootView.findViewById(id);
      if (flBillercodeName == null) {
        break missingId;
      }

      id = R.id.flDescription;
      FrameLayout flDescription = rootView.findViewById(id);
      if (flDescription == null) {
        break missingId;
      }

      id = R.id.flFinanceCharges;
      FrameLayout flFinanceCharges = rootView.findViewById(id);
      if (flFinanceCharges == null) {
        break missingId;
      }

      id = R.id.flFinanceChargesGst;
      FrameLayout flFinanceChargesGst = rootView.findViewById(id);
      if (flFinanceChargesGst == null) {
        break missingId;
      }

      id = R.id.flFinanceTotalAmount;
      FrameLayout flFinanceTotalAmount = rootView.findViewById(id);
      if (flFinanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.flPayeeName;
      FrameLayout flPayeeName = rootView.findViewById(id);
      if (flPayeeName == null) {
        break missingId;
      }

      id = R.id.flPayeePaymentType;
      FrameLayout flPayeePaymentType = rootView.findViewById(id);
      if (flPayeePaymentType == null) {
        break missingId;
      }

      id = R.id.flPaymentDescription;
      FrameLayout flPaymentDescription = rootView.findViewById(id);
      if (flPaymentDescription == null) {
        break missingId;
      }

      id = R.id.flPolicyNo;
      FrameLayout flPolicyNo = rootView.findViewById(id);
      if (flPolicyNo == null) {
        break missingId;
      }

      id = R.id.flPurpose;
      FrameLayout flPurpose = rootView.findViewById(id);
      if (flPurpose == null) {
        break missingId;
      }

      id = R.id.flReceipientReference;
      FrameLayout flReceipientReference = rootView.findViewById(id);
      if (flReceipientReference == null) {
        break missingId;
      }

      id = R.id.flRef1;
      FrameLayout flRef1 = rootView.findViewById(id);
      if (flRef1 == null) {
        break missingId;
      }

      id = R.id.flRef2;
      FrameLayout flRef2 = rootView.findViewById(id);
      if (flRef2 == null) {
        break missingId;
      }

      id = R.id.flRowEndDate;
      FrameLayout flRowEndDate = rootView.findViewById(id);
      if (flRowEndDate == null) {
        break missingId;
      }

      id = R.id.flRowFinanceCharges;
      FrameLayout flRowFinanceCharges = rootView.findViewById(id);
      if (flRowFinanceCharges == null) {
        break missingId;
      }

      id = R.id.flRowNotes;
      FrameLayout flRowNotes = rootView.findViewById(id);
      if (flRowNotes == null) {
        break missingId;
      }

      id = R.id.flTaxNo;
      FrameLayout flTaxNo = rootView.findViewById(id);
      if (flTaxNo == null) {
        break missingId;
      }

      id = R.id.flTaxPayerName;
      FrameLayout flTaxPayerName = rootView.findViewById(id);
      if (flTaxPayerName == null) {
        break missingId;
      }

      id = R.id.flTransferDesc;
      FrameLayout flTransferDesc = rootView.findViewById(id);
      if (flTransferDesc == null) {
        break missingId;
      }

      id = R.id.ivBankChargesDivider;
      ImageView ivBankChargesDivider = rootView.findViewById(id);
      if (ivBankChargesDivider == null) {
        break missingId;
      }

      id = R.id.ivFinanceChargesDivider;
      ImageView ivFinanceChargesDivider = rootView.findViewById(id);
      if (ivFinanceChargesDivider == null) {
        break missingId;
      }

      id = R.id.ivNotesDivider;
      ImageView ivNotesDivider = rootView.findViewById(id);
      if (ivNotesDivider == null) {
        break missingId;
      }

      // Requires a LinearLayout or a subclass. A view of another class under this id fails at this
      // assignment with ClassCastException, not through the missing-view path.
      id = R.id.llLhdn;
      LinearLayout llLhdn = rootView.findViewById(id);
      if (llLhdn == null) {
        break missingId;
      }

      id = R.id.rlBankCharges;
      RelativeLayout rlBankCharges = rootView.findViewById(id);
      if (rlBankCharges == null) {
        break missingId;
      }

      id = R.id.rlFinanceCharges;
      RelativeLayout rlFinanceCharges = rootView.findViewById(id);
      if (rlFinanceCharges == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      RelativeLayout rlNotes = rootView.findViewById(id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.tdLableGst;
      TextView tdLableGst = rootView.findViewById(id);
      if (tdLableGst == null) {
        break missingId;
      }

      id = R.id.tdLableTotalAmount;
      TextView tdLableTotalAmount = rootView.findViewById(id);
      if (tdLableTotalAmount == null) {
        break missingId;
      }

      id = R.id.tlTableSummary;
      TableLayout tlTableSummary = rootView.findViewById(id);
      if (tlTableSummary == null) {
        break missingId;
      }

      // The search starts from rootView, not from tlTableSummary found just above, so moving a row
      // elsewhere in the layout does not affect binding as long as its id stays under the root.
      id = R.id.trAccHolderName;
      TableRow trAccHolderName = rootView.findViewById(id);
      if (trAccHolderName == null) {
        break missingId;
      }

      id = R.id.trAccountTo;
      TableRow trAccountTo = rootView.findViewById(id);
      if (trAccountTo == null) {
        break missingId;
      }

      id = R.id.trBankName;
      TableRow trBankName = rootView.findViewById(id);
      if (trBankName == null) {
        break missingId;
      }

      id = R.id.trBeneficary;
      TableRow trBeneficary = rootView.findViewById(id);
      if (trBeneficary == null) {
        break missingId;
      }

      id = R.id.trBeneficaryId;
      TableRow trBeneficaryId = rootView.findViewById(id);
      if (trBeneficaryId == null) {
        break missingId;
      }

      id = R.id.trBeneficaryIdType;
      TableRow trBeneficaryIdType = rootView.findViewById(id);
      if (trBeneficaryIdType == null) {
        break missingId;
      }

      id = R.id.trBillNo;
      TableRow trBillNo = rootView.findViewById(id);
      if (trBillNo == null) {
        break missingId;
      }

      id = R.id.trBillercode;
      TableRow trBillercode = rootView.findViewById(id);
      if (trBillercode == null) {
        break missingId;
      }

      id = R.id.trBillercodeName;
      TableRow trBillercodeName = rootView.findViewById(id);
      if (trBillercodeName == null) {
        break missingId;
      }

      id = R.id.trDescription;
      TableRow trDescription = rootView.findViewById(id);
      if (trDescription == null) {
        break missingId;
      }

      id = R.id.trFinanceCharges;
      TableRow trFinanceCharges = rootView.findViewById(id);
      if (trFinanceCharges == null) {
        break missingId;
      }

      id = R.id.trFinanceChargesGst;
      TableRow trFinanceChargesGst = rootView.findViewById(id);
      if (trFinanceChargesGst == null) {
        break missingId;
      }

      id = R.id.trFinanceTotalAmount;
      TableRow trFinanceTotalAmount = rootView.findViewById(id);
      if (trFinanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.trPayeeName;
      TableRow trPayeeName = rootView.findViewById(id);
      if (trPayeeName == null) {
        break missingId;
      }

      id = R.id.trPayeePaymentType;
      TableRow trPayeePaymentType = rootView.findViewById(id);
      if (trPayeePaymentType == null) {
        break missingId;
      }

      id = R.id.trPaymentDescription;
      TableRow trPaymentDescription = rootView.findViewById(id);
      if (trPaymentDescription == null) {
        break missingId;
      }

      id = R.id.trPolicyNo;
      TableRow trPolicyNo = rootView.findViewById(id);
      if (trPolicyNo == null) {
        break missingId;
      }

      id = R.id.trPurpose;
      TableRow trPurpose = rootView.findViewById(id);
      if (trPurpose == null) {
        break missingId;
      }

      id = R.id.trReceipientReference;
      TableRow trReceipientReference = rootView.findViewById(id);
      if (trReceipientReference == null) {
        break missingId;
      }

      id = R.id.trRef1;
      TableRow trRef1 = rootView.findViewById(id);
      if (trRef1 == null) {
        break missingId;
      }

      id = R.id.trRef2;
      TableRow trRef2 = rootView.findViewById(id);
      if (trRef2 == null) {
        break missingId;
      }

      id = R.id.trRowEndDate;
      TableRow trRowEndDate = rootView.findViewById(id);
      if (trRowEndDate == null) {
        break missingId;
      }

      id = R.id.trTaxNo;
      TableRow trTaxNo = rootView.findViewById(id);
      if (trTaxNo == null) {
        break missingId;
      }

      id = R.id.trTaxPayerName;
      TableRow trTaxPayerName = rootView.findViewById(id);
      if (trTaxPayerName == null) {
        break missingId;
      }

      id = R.id.trTransferDesc;
      TableRow trTransferDesc = rootView.findViewById(id);
      if (trTransferDesc == null) {
        break missingId;
      }

      id = R.id.tvAccHolderName;
      TextView tvAccHolderName = rootView.findViewById(id);
      if (tvAccHolderName == null) {
        break missingId;
      }

      id = R.id.tvAccountTo;
      TextView tvAccountTo = rootView.findViewById(id);
      if (tvAccountTo == null) {
        break missingId;
      }

      // The view under this id must be a CurrencyTextView or a subclass. A plain TextView with
      // this id throws ClassCastException at this assignment.
      id = R.id.tvAmount;
      CurrencyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAssementYear;
      TextView tvAssementYear = rootView.findViewById(id);
      if (tvAssementYear == null) {
        break missingId;
      }

      id = R.id.tvBankCharges;
      TextView tvBankCharges = rootView.findViewById(id);
      if (tvBankCharges == null) {
        break missingId;
      }

      id = R.id.tvBankChargesDescription;
      TextView tvBankChargesDescription = rootView.findViewById(id);
      if (tvBankChargesDescription == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBeneficary;
      TextView tvBeneficary = rootView.findViewById(id);
      if (tvBeneficary == null) {
        break missingId;
      }

      id = R.id.tvBeneficaryId;
      TextView tvBeneficaryId = rootView.findViewById(id);
      if (tvBeneficaryId == null) {
        break missingId;
      }

      id = R.id.tvBeneficaryIdLeft;
      TextView tvBeneficaryIdLeft = rootView.findViewById(id);
      if (tvBeneficaryIdLeft == null) {
        break missingId;
      }

      id = R.id.tvBeneficaryIdType;
      TextView tvBeneficaryIdType = rootView.findViewById(id);
      if (tvBeneficaryIdType == null) {
        break missingId;
      }

      id = R.id.tvBeneficaryIdTypeLeft;
      TextView tvBeneficaryIdTypeLeft = rootView.findViewById(id);
      if (tvBeneficaryIdTypeLeft == null) {
        break missingId;
      }

      id = R.id.tvBeneficaryLeft;
      TextView tvBeneficaryLeft = rootView.findViewById(id);
      if (tvBeneficaryLeft == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvBillercode;
      TextView tvBillercode = rootView.findViewById(id);
      if (tvBillercode == null) {
        break missingId;
      }

      id = R.id.tvBillercodeName;
      TextView tvBillercodeName = rootView.findViewById(id);
      if (tvBillercodeName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      // Looks up R.id.tvFinanceChages, a different id from R.id.tvFinanceCharges two blocks later.
      // The two lookups bind different views of different types.
      id = R.id.tvFinanceChages;
      CurrencyTextView tvFinanceChages = rootView.findViewById(id);
      if (tvFinanceChages == null) {
        break missingId;
      }

      id = R.id.tvFinanceChagesGst;
      CurrencyTextView tvFinanceChagesGst = rootView.findViewById(id);
      if (tvFinanceChagesGst == null) {
        break missingId;
      }

      id = R.id.tvFinanceCharges;
      TextView tvFinanceCharges = rootView.findViewById(id);
      if (tvFinanceCharges == null) {
        break missingId;
      }

      id = R.id.tvFinanceChargesDescription;
      TextView tvFinanceChargesDescription = rootView.findViewById(id);
      if (tvFinanceChargesDescription == null) {
        break missingId;
      }

      id = R.id.tvFinanceTotalAmount;
      CurrencyTextView tvFinanceTotalAmount = rootView.findViewById(id);
      if (tvFinanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvInstalmentNo;
      TextView tvInstalmentNo = rootView.findViewById(id);
      if (tvInstalmentNo == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvNotesDescription;
      TextView tvNotesDescription = rootView.findViewById(id);
      if (tvNotesDescription == null) {
        break missingId;
      }

      id = R.id.tvPayeeName;
      TextView tvPayeeName = rootView.findViewById(id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tvPayeePaymentType;
      TextView tvPayeePaymentType = rootView.findViewById(id);
      if (tvPayeePaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentCode;
      TextView tvPaymentCode = rootView.findViewById(id);
      if (tvPaymentCode == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescription;
      TextView tvPaymentDescription = rootView.findViewById(id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tvPolicyNo;
      TextView tvPolicyNo = rootView.findViewById(id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurposeTitle;
      TextView tvPurposeTitle = rootView.findViewById(id);
      if (tvPurposeTitle == null) {
        break missingId;
      }

      id = R.id.tvReceipientReference;
      TextView tvReceipientReference = rootView.findViewById(id);
      if (tvReceipientReference == null) {
        break missingId;
      }

      id = R.id.tvRef1;
      TextView tvRef1 = rootView.findViewById(id);
      if (tvRef1 == null) {
        break missingId;
      }

      id = R.id.tvRef2;
      TextView tvRef2 = rootView.findViewById(id);
      if (tvRef2 == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTaxNo;
      TextView tvTaxNo = rootView.findViewById(id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tvTaxPayerName;
      TextView tvTaxPayerName = rootView.findViewById(id);
      if (tvTaxPayerName == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every view was found and none of the locals
      // passed on below is null.
      id = R.id.tvTransferDesc;
      TextView tvTransferDesc = rootView.findViewById(id);
      if (tvTransferDesc == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup has succeeded. A tree that has all the
      // ids but a root of another class therefore throws ClassCastException here instead of the
      // missing-view exception. The arguments follow the constructor's parameter order exactly.
      return new LayoutTransferBaseConfirmBinding((ScrollView) rootView, btnCancel, btnConfirm,
          btnResendTransaction, cbBankCharges, cbFinanceCharges, cbNotes, flAccHolderName,
          flAccountTo, flBankCharges, flBankName, flBeneficary, flBeneficaryId,
          flBeneficaryIdType, flBillNo, flBillercode, flBillercodeName, flDescription,
          flFinanceCharges, flFinanceChargesGst, flFinanceTotalAmount, flPayeeName,
          flPayeePaymentType, flPaymentDescription, flPolicyNo, flPurpose, flReceipientReference,
          flRef1, flRef2, flRowEndDate, flRowFinanceCharges, flRowNotes, flTaxNo, flTaxPayerName,
          flTransferDesc, ivBankChargesDivider, ivFinanceChargesDivider, ivNotesDivider, llLhdn,
          rlBankCharges, rlFinanceCharges, rlNotes, tdLableGst, tdLableTotalAmount, tlTableSummary,
          trAccHolderName, trAccountTo, trBankName, trBeneficary, trBeneficaryId,
          trBeneficaryIdType, trBillNo, trBillercode, trBillercodeName, trDescription,
          trFinanceCharges, trFinanceChargesGst, trFinanceTotalAmount, trPayeeName,
          trPayeePaymentType, trPaymentDescription, trPolicyNo, trPurpose, trReceipientReference,
          trRef1, trRef2, trRowEndDate, trTaxNo, trTaxPayerName, trTransferDesc, tvAccHolderName,
          tvAccountTo, tvAmount, tvAssementYear, tvBankCharges, tvBankChargesDescription, tvBankName,
          tvBeneficary, tvBeneficaryId, tvBeneficaryIdLeft, tvBeneficaryIdType,
          tvBeneficaryIdTypeLeft, tvBeneficaryLeft, tvBillNo, tvBillercode, tvBillercodeName,
          tvDescription, tvEndDate, tvFinanceChages, tvFinanceChagesGst, tvFinanceCharges,
          tvFinanceChargesDescription, tvFinanceTotalAmount, tvFrom, tvInstalmentNo, tvNotes,
          tvNotesDescription, tvPayeeName, tvPayeePaymentType, tvPaymentCode, tvPaymentDescription,
          tvPolicyNo, tvPurpose, tvPurposeTitle, tvReceipientReference, tvRef1, tvRef2, tvRepeat,
          tvStartDate, tvTaxNo, tvTaxPayerName, tvTransferDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, which is easier to match against the layout than the raw
    // int. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the string from StringDecoder.decode(48014)
    // followed by the resource name. concat adds no separator, so any spacing between the two must
    // already be in the decoded string.
    throw new NullPointerException(StringDecoder.decode(48014).concat(missingId));
  }
}
