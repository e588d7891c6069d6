/*
 * Holds typed references to the views of the transfer summary layout so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout resource and hands the new view
 * tree to bind. Callers that already have an inflated view call bind directly. bind looks up each
 * expected child by id in a fixed order and passes the results to the constructor. The instance
 * only stores the references it is given, and getRoot returns the ScrollView that bind received,
 * which is the view a caller puts on screen or attaches.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import com.alnorel.customtextview.CurrencyTextView;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. Every
 * field is final and assigned once in the constructor, so an instance never changes which views it
 * points to.
 */
public final class LayoutTransferBaseSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the very view passed to bind, cast to ScrollView, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ScrollView rootScrollView;

  /**
   * The two buttons are only stored here and no listener is attached to them, so the owning screen
   * must wire up clicks itself after binding.
   */
  @NonNull
  public final Button btnAnotherTransfer;

  @NonNull
  public final Button btnTransferHistory;

  /**
   * Each fl-prefixed FrameLayout has a tr-prefixed TableRow field with the same suffix further
   * down. This class never changes the visibility of either, so any showing or hiding per transfer
   * type is done by the calling code.
   */
  @NonNull
  public final FrameLayout flAccHolderName;

  @NonNull
  public final FrameLayout flAccountTo;

  @NonNull
  public final FrameLayout flAssementYear;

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
  public final FrameLayout flDuitnowRefNum;

  @NonNull
  public final FrameLayout flFinanceCharges;

  @NonNull
  public final FrameLayout flFinanceChargesGst;

  @NonNull
  public final FrameLayout flFinanceTotalAmount;

  @NonNull
  public final FrameLayout flInstalmentNo;

  @NonNull
  public final FrameLayout flJompayReference;

  @NonNull
  public final FrameLayout flPayeePaymentType;

  @NonNull
  public final FrameLayout flPaymentCode;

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
  public final FrameLayout flTaxNo;

  @NonNull
  public final FrameLayout flTaxPayerName;

  @NonNull
  public final FrameLayout flTransferDesc;

  /**
   * The two td-prefixed fields are plain TextViews bound from ids starting with td_, and are kept
   * apart from the tv-prefixed fields below.
   */
  @NonNull
  public final TextView tdLableGst;

  @NonNull
  public final TextView tdLableTotalAmount;

  /**
   * Table that holds the rows; bind finds each row by id from the root rather than through this
   * table, so the rows sitting inside it is a property of the layout file, not something this
   * class checks.
   */
  @NonNull
  public final TableLayout tlTableSummary;

  /**
   * Rows are typed as TableRow so callers can change row-level properties such as visibility
   * without casting. If the layout placed a view of another class under one of these ids, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TableRow trAccHolderName;

  @NonNull
  public final TableRow trAccountTo;

  @NonNull
  public final TableRow trAssementYear;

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
  public final TableRow trDuitnowRefNum;

  @NonNull
  public final TableRow trFinanceCharges;

  @NonNull
  public final TableRow trFinanceChargesGst;

  @NonNull
  public final TableRow trFinanceTotalAmount;

  @NonNull
  public final TableRow trInstalmentNo;

  @NonNull
  public final TableRow trJompayReference;

  @NonNull
  public final TableRow trPayeePaymentType;

  @NonNull
  public final TableRow trPaymentCode;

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

  /**
   * The tv-prefixed views are the cells the caller fills in; the binding itself never sets their
   * text.
   */
  @NonNull
  public final TextView tvAccHolderName;

  @NonNull
  public final TextView tvAccountTo;

  /**
   * Typed as CurrencyTextView rather than TextView, so callers get that subclass's methods without
   * a cast. The three tvFinance fields further down are typed the same way.
   */
  @NonNull
  public final CurrencyTextView tvAmount;

  @NonNull
  public final TextView tvAssementYear;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBeneficary;

  @NonNull
  public final TextView tvBeneficaryId;

  /**
   * Fields ending in Left are separate views with their own ids, bound alongside the field of the
   * same name without the suffix; nothing in this class ties each pair together.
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
  public final TextView tvDuitnowRefNum;

  /**
   * Named tvEndDate, while the matching frame and row use RowEndDate, so code that pairs views by
   * name suffix has to handle this one by hand.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final CurrencyTextView tvFinanceChages;

  @NonNull
  public final CurrencyTextView tvFinanceChagesGst;

  @NonNull
  public final CurrencyTextView tvFinanceTotalAmount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvInstalmentNo;

  @NonNull
  public final TextView tvJompayReference;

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
   * tvPurposeLabel and tvPurpose are distinct views with distinct ids; updating one does not
   * affect the other.
   */
  @NonNull
  public final TextView tvPurposeLabel;

  @NonNull
  public final TextView tvReceipientReference;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRef1;

  @NonNull
  public final TextView tvRef2;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaxNo;

  @NonNull
  public final TextView tvTaxPayerName;

  @NonNull
  public final TextView tvTransferDesc;

  /**
   * Stores each argument in the field of the same name without any checks. Many parameters share a
   * type, so the parameter order must match the argument order in the call at the end of bind; a
   * swap would still compile but would point fields at the wrong views.
   */
  public LayoutTransferBaseSummaryBinding(@NonNull ScrollView rootScrollView,
      @NonNull Button btnAnotherTransfer, @NonNull Button btnTransferHistory,
      @NonNull FrameLayout flAccHolderName, @NonNull FrameLayout flAccountTo,
      @NonNull FrameLayout flAssementYear, @NonNull FrameLayout flBankName,
      @NonNull FrameLayout flBeneficary, @NonNull FrameLayout flBeneficaryId,
      @NonNull FrameLayout flBeneficaryIdType, @NonNull FrameLayout flBillNo,
      @NonNull FrameLayout flBillercode, @NonNull FrameLayout flBillercodeName,
      @NonNull FrameLayout flDescription, @NonNull FrameLayout flDuitnowRefNum,
      @NonNull FrameLayout flFinanceCharges, @NonNull FrameLayout flFinanceChargesGst,
      @NonNull FrameLayout flFinanceTotalAmount, @NonNull FrameLayout flInstalmentNo,
      @NonNull FrameLayout flJompayReference, @NonNull FrameLayout flPayeePaymentType,
      @NonNull FrameLayout flPaymentCode, @NonNull FrameLayout flPaymentDescription,
      @NonNull FrameLayout flPolicyNo, @NonNull FrameLayout flPurpose,
      @NonNull FrameLayout flReceipientReference, @NonNull FrameLayout flRef1,
      @NonNull FrameLayout flRef2, @NonNull FrameLayout flRowEndDate,
      @NonNull FrameLayout flTaxNo, @NonNull FrameLayout flTaxPayerName,
      @NonNull FrameLayout flTransferDesc, @NonNull TextView tdLableGst,
      @NonNull TextView tdLableTotalAmount, @NonNull TableLayout tlTableSummary,
      @NonNull TableRow trAccHolderName, @NonNull TableRow trAccountTo,
      @NonNull TableRow trAssementYear, @NonNull TableRow trBankName,
      @NonNull TableRow trBeneficary, @NonNull TableRow trBeneficaryId,
      @NonNull TableRow trBeneficaryIdType, @NonNull TableRow trBillNo,
      @NonNull TableRow trBillercode, @NonNull TableRow trBillercodeName,
      @NonNull TableRow trDescription, @NonNull TableRow trDuitnowRefNum,
      @NonNull TableRow trFinanceCharges, @NonNull TableRow trFinanceChargesGst,
      @NonNull TableRow trFinanceTotalAmount, @NonNull TableRow trInstalmentNo,
      @NonNull TableRow trJompayReference, @NonNull TableRow trPayeePaymentType,
      @NonNull TableRow trPaymentCode, @NonNull TableRow trPaymentDescription,
      @NonNull TableRow trPolicyNo, @NonNull TableRow trPurpose,
      @NonNull TableRow trReceipientReference, @NonNull TableRow trRef1,
      @NonNull TableRow trRef2, @NonNull TableRow trRowEndDate, @NonNull TableRow trTaxNo,
      @NonNull TableRow trTaxPayerName, @NonNull TableRow trTransferDesc,
      @NonNull TextView tvAccHolderName, @NonNull TextView tvAccountTo,
      @NonNull CurrencyTextView tvAmount, @NonNull TextView tvAssementYear,
      @NonNull TextView tvBankName, @NonNull TextView tvBeneficary,
      @NonNull TextView tvBeneficaryId, @NonNull TextView tvBeneficaryIdLeft,
      @NonNull TextView tvBeneficaryIdType, @NonNull TextView tvBeneficaryIdTypeLeft,
      @NonNull TextView tvBeneficaryLeft, @NonNull TextView tvBillNo,
      @NonNull TextView tvBillercode, @NonNull TextView tvBillercodeName,
      @NonNull TextView tvDescription, @NonNull TextView tvDuitnowRefNum,
      @NonNull TextView tvEndDate, @NonNull CurrencyTextView tvFinanceChages,
      @NonNull CurrencyTextView tvFinanceChagesGst,
      @NonNull CurrencyTextView tvFinanceTotalAmount, @NonNull TextView tvFrom,
      @NonNull TextView tvInstalmentNo, @NonNull TextView tvJompayReference,
      @NonNull TextView tvPayeePaymentType, @NonNull TextView tvPaymentCode,
      @NonNull TextView tvPaymentDescription, @NonNull TextView tvPolicyNo,
      @NonNull TextView tvPurpose, @NonNull TextView tvPurposeLabel,
      @NonNull TextView tvReceipientReference, @NonNull TextView tvReceipt,
      @NonNull TextView tvRef1, @NonNull TextView tvRef2, @NonNull TextView tvRepeat,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus, @NonNull TextView tvTaxNo,
      @NonNull TextView tvTaxPayerName, @NonNull TextView tvTransferDesc) {
    // Because every field is final, each must be assigned exactly once here or the class does not
    // compile.
    this.rootScrollView = rootScrollView;
    this.btnAnotherTransfer = btnAnotherTransfer;
    this.btnTransferHistory = btnTransferHistory;
    this.flAccHolderName = flAccHolderName;
    this.flAccountTo = flAccountTo;
    this.flAssementYear = flAssementYear;
    this.flBankName = flBankName;
    this.flBeneficary = flBeneficary;
    this.flBeneficaryId = flBeneficaryId;
    this.flBeneficaryIdType = flBeneficaryIdType;
    this.flBillNo = flBillNo;
    this.flBillercode = flBillercode;
    this.flBillercodeName = flBillercodeName;
    this.flDescription = flDescription;
    this.flDuitnowRefNum = flDuitnowRefNum;
    this.flFinanceCharges = flFinanceCharges;
    this.flFinanceChargesGst = flFinanceChargesGst;
    this.flFinanceTotalAmount = flFinanceTotalAmount;
    this.flInstalmentNo = flInstalmentNo;
    this.flJompayReference = flJompayReference;
    this.flPayeePaymentType = flPayeePaymentType;
    this.flPaymentCode = flPaymentCode;
    this.flPaymentDescription = flPaymentDescription;
    this.flPolicyNo = flPolicyNo;
    this.flPurpose = flPurpose;
    this.flReceipientReference = flReceipientReference;
    this.flRef1 = flRef1;
    this.flRef2 = flRef2;
    this.flRowEndDate = flRowEndDate;
    this.flTaxNo = flTaxNo;
    this.flTaxPayerName = flTaxPayerName;
    this.flTransferDesc = flTransferDesc;
    this.tdLableGst = tdLableGst;
    this.tdLableTotalAmount = tdLableTotalAmount;
    this.tlTableSummary = tlTableSummary;
    this.trAccHolderName = trAccHolderName;
    this.trAccountTo = trAccountTo;
    this.trAssementYear = trAssementYear;
    this.trBankName = trBankName;
    this.trBeneficary = trBeneficary;
    this.trBeneficaryId = trBeneficaryId;
    this.trBeneficaryIdType = trBeneficaryIdType;
    this.trBillNo = trBillNo;
    this.trBillercode = trBillercode;
    this.trBillercodeName = trBillercodeName;
    this.trDescription = trDescription;
    this.trDuitnowRefNum = trDuitnowRefNum;
    this.trFinanceCharges = trFinanceCharges;
    this.trFinanceChargesGst = trFinanceChargesGst;
    this.trFinanceTotalAmount = trFinanceTotalAmount;
    this.trInstalmentNo = trInstalmentNo;
    this.trJompayReference = trJompayReference;
    this.trPayeePaymentType = trPayeePaymentType;
    this.trPaymentCode = trPaymentCode;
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
    // The TextView and CurrencyTextView fields are assigned from here on; their types are fixed by
    // the parameter list, so bind has already cast each view to the class needed.
    this.tvAccHolderName = tvAccHolderName;
    this.tvAccountTo = tvAccountTo;
    this.tvAmount = tvAmount;
    this.tvAssementYear = tvAssementYear;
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
    this.tvDuitnowRefNum = tvDuitnowRefNum;
    this.tvEndDate = tvEndDate;
    this.tvFinanceChages = tvFinanceChages;
    this.tvFinanceChagesGst = tvFinanceChagesGst;
    this.tvFinanceTotalAmount = tvFinanceTotalAmount;
    this.tvFrom = tvFrom;
    this.tvInstalmentNo = tvInstalmentNo;
    this.tvJompayReference = tvJompayReference;
    this.tvPayeePaymentType = tvPayeePaymentType;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPolicyNo = tvPolicyNo;
    this.tvPurpose = tvPurpose;
    this.tvPurposeLabel = tvPurposeLabel;
    this.tvReceipientReference = tvReceipientReference;
    this.tvReceipt = tvReceipt;
    this.tvRef1 = tvRef1;
    this.tvRef2 = tvRef2;
    this.tvRepeat = tvRepeat;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTaxNo = tvTaxNo;
    this.tvTaxPayerName = tvTaxPayerName;
    this.tvTransferDesc = tvTransferDesc;
  }

  /**
   * Meets the ViewBinding contract by returning the stored ScrollView instead of doing a fresh
   * lookup, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching. With no parent the
   * inflater builds no layout params for the root, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static LayoutTransferBaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps the other overload from calling addView on the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. A given parent is used by the inflater to build layout
   * params for the root, and the root is added to it below only when attachToParent is true.
   */
  @NonNull
  public static LayoutTransferBaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that inflate returns the layout's own root rather than the
    // parent, which bind needs in order to cast it to ScrollView; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_transfer_base_summary, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is then called on
    // it.
    if (attachToParent) {
      // The root is added after inflation but before bind. bind searches only the root's own
      // subtree, so attaching first does not change what the lookups find.
      parent.addView(root);
    }
    // If any id is missing, bind throws here, and by then the view has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Returns a binding only when every expected view is present below rootView. rootView must be
   * the layout's ScrollView root, because it is cast to ScrollView at the end and a view of
   * another class throws ClassCastException there.
   */
  @NonNull
  public static LayoutTransferBaseSummaryBinding bind(@NonNull View rootView) {
    // On the first view that is not found, fails with its resource name.
    int id;
    // The labelled block lets any failed lookup skip the return with a single break. Since id is
    // written before each lookup, on a break it still holds the id that gave null. For example, if
    // every view up to tv_bank_name exists but tv_bank_name does not, id equals R.id.tv_bank_name
    // when control reaches the code after the block.
    missingId: {
      // Lookups run sorted by id name: btn_, then fl_, td_, tl_, tr_ and tv_. The order only
      // decides which id is reported when several are absent, since the first null ends the
      // search.
      id = R.id.btn_another_transfer;
      // findViewById searches rootView and every descendant, so these views may sit at any depth.
      // The declared local type makes the generic result be cast to Button at this assignment.
      Button btnAnotherTransfer = rootView.findViewById(id);
      if (btnAnotherTransfer == null) {
        break missingId;
      }

      id = R.id.btn_transfer_history;
      Button btnTransferHistory = rootView.findViewById(id);
      if (btnTransferHistory == null) {
        break missingId;
      }

      // Frame lookups start here. Each id is required on its own, so a layout that drops one frame
      // fails at that point even if the matching row and text view are present.
      id = R.id.fl_acc_holder_name;
      FrameLayout flAccHolderName = rootView.findViewById(id);
      if (flAccHolderName == null) {
        break missingId;
      }

      id = R.id.fl_account_to;
      FrameLayout flAccountTo = rootView.findViewById(id);
      if (flAccountTo == null) {
        break missingId;
      }

      id = R.id.fl_assement_year;
      FrameLayout flAssementYear = rootView.findViewById(id);
      if (flAssementYear == null) {
        break missingId;
      }

      id = R.id.fl_bank_name;
      FrameLayout flBankName = rootView.findViewById(id);
      if (flBankName == null) {
        break missingId;
      }

      id = R.id.fl_beneficary;
      FrameLayout flBeneficary = rootView.findViewById(id);
      if (flBeneficary == null) {
        break missingId;
      }

      id = R.id.fl_beneficary_id;
      FrameLayout flBeneficaryId = rootView.findViewById(id);
      if (flBeneficaryId == null) {
        break missingId;
      }

      id = R.id.fl_beneficary_id_type;
      FrameLayout flBeneficaryIdType = rootView.findViewById(id);
      if (flBeneficaryIdType == null) {
        break missingId;
      }

      id = R.id.fl_bill_no;
      FrameLayout flBillNo = rootView.findViewById(id);
      if (flBillNo == null) {
        break missingId;
      }

      id = R.id.fl_billercode;
      FrameLayout flBillercode = rootView.findViewById(id);
      if (flBillercode == null) {
        break missingId;
      }

      id = R.id.fl_billercode_name;
      FrameLayout flBillercodeName = rootView.findViewById(id);
      if (flBillercodeName == null) {
        break missingId;
      }

      id = R.id.fl_description;
      FrameLayout flDescription = rootView.findViewById(id);
      if (flDescription == null) {
        break missingId;
      }

      id = R.id.fl_duitnow_ref_num;
      FrameLayout flDuitnowRefNum = rootView.findViewById(id);
      if (flDuitnowRefNum == null) {
        break missingId;
      }

      id = R.id.fl_finance_charges;
      FrameLayout flFinanceCharges = rootView.findViewById(id);
      if (flFinanceCharges == null) {
        break missingId;
      }

      id = R.id.fl_finance_charges_gst;
      FrameLayout flFinanceChargesGst = rootView.findViewById(id);
      if (flFinanceChargesGst == null) {
        break missingId;
      }

      id = R.id.fl_finance_total_amount;
      FrameLayout flFinanceTotalAmount = rootView.findViewById(id);
      if (flFinanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.fl_instalment_no;
      FrameLayout flInstalmentNo = rootView.findViewById(id);
      if (flInstalmentNo == null) {
        break missingId;
      }

      id = R.id.fl_jompay_reference;
      FrameLayout flJompayReference = rootView.findViewById(id);
      if (flJompayReference == null) {
        break missingId;
      }

      id = R.id.fl_payee_payment_type;
      FrameLayout flPayeePaymentType = rootView.findViewById(id);
      if (flPayeePaymentType == null) {
        break missingId;
      }

      id = R.id.fl_payment_code;
      FrameLayout flPaymentCode = rootView.findViewById(id);
      if (flPaymentCode == null) {
        break missingId;
      }

      id = R.id.fl_payment_description;
      FrameLayout flPaymentDescription = rootView.findViewById(id);
      if (flPaymentDescription == null) {
        break missingId;
      }

      id = R.id.fl_policy_no;
      FrameLayout flPolicyNo = rootView.findViewById(id);
      if (flPolicyNo == null) {
        break missingId;
      }

      id = R.id.fl_purpose;
      FrameLayout flPurpose = rootView.findViewById(id);
      if (flPurpose == null) {
        break missingId;
      }

      id = R.id.fl_receipient_reference;
      FrameLayout flReceipientReference = rootView.findViewById(id);
      if (flReceipientReference == null) {
        break missingId;
      }

      id = R.id.fl_ref_1;
      FrameLayout flRef1 = rootView.findViewById(id);
      if (flRef1 == null) {
        break missingId;
      }

      id = R.id.fl_ref_2;
      FrameLayout flRef2 = rootView.findViewById(id);
      if (flRef2 == null) {
        break missingId;
      }

      id = R.id.fl_row_end_date;
      FrameLayout flRowEndDate = rootView.findViewById(id);
      if (flRowEndDate == null) {
        break missingId;
      }

      id = R.id.fl_tax_no;
      FrameLayout flTaxNo = rootView.findViewById(id);
      if (flTaxNo == null) {
        break missingId;
      }

      id = R.id.fl_tax_payer_name;
      FrameLayout flTaxPayerName = rootView.findViewById(id);
      if (flTaxPayerName == null) {
        break missingId;
      }

      id = R.id.fl_transfer_desc;
      FrameLayout flTransferDesc = rootView.findViewById(id);
      if (flTransferDesc == null) {
        break missingId;
      }

      // These two ids are read as TextView, so a view of any TextView subclass under them is also
      // accepted.
      id = R.id.td_lable_gst;
      TextView tdLableGst = rootView.findViewById(id);
      if (tdLableGst == null) {
        break missingId;
      }

      id = R.id.td_lable_total_amount;
      TextView tdLableTotalAmount = rootView.findViewById(id);
      if (tdLableTotalAmount == null) {
        break missingId;
      }

      // Only the table itself is required here; its child rows are each looked up separately below
      // and the table's contents are not inspected.
      id = R.id.tl_table_summary;
      TableLayout tlTableSummary = rootView.findViewById(id);
      if (tlTableSummary == null) {
        break missingId;
      }

      // A row id that exists but belongs to a view of another class is not treated as missing. The
      // cast fails with ClassCastException before the null check, so the resource-name error below
      // is never reached in that case.
      id = R.id.tr_acc_holder_name;
      TableRow trAccHolderName = rootView.findViewById(id);
      if (trAccHolderName == null) {
        break missingId;
      }

      id = R.id.tr_account_to;
      TableRow trAccountTo = rootView.findViewById(id);
      if (trAccountTo == null) {
        break missingId;
      }

      id = R.id.tr_assement_year;
      TableRow trAssementYear = rootView.findViewById(id);
      if (trAssementYear == null) {
        break missingId;
      }

      id = R.id.tr_bank_name;
      TableRow trBankName = rootView.findViewById(id);
      if (trBankName == null) {
        break missingId;
      }

      id = R.id.tr_beneficary;
      TableRow trBeneficary = rootView.findViewById(id);
      if (trBeneficary == null) {
        break missingId;
      }

      id = R.id.tr_beneficary_id;
      TableRow trBeneficaryId = rootView.findViewById(id);
      if (trBeneficaryId == null) {
        break missingId;
      }

      id = R.id.tr_beneficary_id_type;
      TableRow trBeneficaryIdType = rootView.findViewById(id);
      if (trBeneficaryIdType == null) {
        break missingId;
      }

      id = R.id.tr_bill_no;
      TableRow trBillNo = rootView.findViewById(id);
      if (trBillNo == null) {
        break missingId;
      }

      id = R.id.tr_billercode;
      TableRow trBillercode = rootView.findViewById(id);
      if (trBillercode == null) {
        break missingId;
      }

      id = R.id.tr_billercode_name;
      TableRow trBillercodeName = rootView.findViewById(id);
      if (trBillercodeName == null) {
        break missingId;
      }

      id = R.id.tr_description;
      TableRow trDescription = rootView.findViewById(id);
      if (trDescription == null) {
        break missingId;
      }

      id = R.id.tr_duitnow_ref_num;
      TableRow trDuitnowRefNum = rootView.findViewById(id);
      if (trDuitnowRefNum == null) {
        break missingId;
      }

      id = R.id.tr_finance_charges;
      TableRow trFinanceCharges = rootView.findViewById(id);
      if (trFinanceCharges == null) {
        break missingId;
      }

      id = R.id.tr_finance_charges_gst;
      TableRow trFinanceChargesGst = rootView.findViewById(id);
      if (trFinanceChargesGst == null) {
        break missingId;
      }

      id = R.id.tr_finance_total_amount;
      TableRow trFinanceTotalAmount = rootView.findViewById(id);
      if (trFinanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.tr_instalment_no;
      TableRow trInstalmentNo = rootView.findViewById(id);
      if (trInstalmentNo == null) {
        break missingId;
      }

      id = R.id.tr_jompay_reference;
      TableRow trJompayReference = rootView.findViewById(id);
      if (trJompayReference == null) {
        break missingId;
      }

      id = R.id.tr_payee_payment_type;
      TableRow trPayeePaymentType = rootView.findViewById(id);
      if (trPayeePaymentType == null) {
        break missingId;
      }

      id = R.id.tr_payment_code;
      TableRow trPaymentCode = rootView.findViewById(id);
      if (trPaymentCode == null) {
        break missingId;
      }

      id = R.id.tr_payment_description;
      TableRow trPaymentDescription = rootView.findViewById(id);
      if (trPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tr_policy_no;
      TableRow trPolicyNo = rootView.findViewById(id);
      if (trPolicyNo == null) {
        break missingId;
      }

      id = R.id.tr_purpose;
      TableRow trPurpose = rootView.findViewById(id);
      if (trPurpose == null) {
        break missingId;
      }

      id = R.id.tr_receipient_reference;
      TableRow trReceipientReference = rootView.findViewById(id);
      if (trReceipientReference == null) {
        break missingId;
      }

      id = R.id.tr_ref_1;
      TableRow trRef1 = rootView.findViewById(id);
      if (trRef1 == null) {
        break missingId;
      }

      id = R.id.tr_ref_2;
      TableRow trRef2 = rootView.findViewById(id);
      if (trRef2 == null) {
        break missingId;
      }

      id = R.id.tr_row_end_date;
      TableRow trRowEndDate = rootView.findViewById(id);
      if (trRowEndDate == null) {
        break missingId;
      }

      id = R.id.tr_tax_no;
      TableRow trTaxNo = rootView.findViewById(id);
      if (trTaxNo == null) {
        break missingId;
      }

      id = R.id.tr_tax_payer_name;
      TableRow trTaxPayerName = rootView.findViewById(id);
      if (trTaxPayerName == null) {
        break missingId;
      }

      id = R.id.tr_transfer_desc;
      TableRow trTransferDesc = rootView.findViewById(id);
      if (trTransferDesc == null) {
        break missingId;
      }

      // The tv_ views are looked up last, so a layout missing both a row and its text view reports
      // the tr_ id of the row.
      id = R.id.tv_acc_holder_name;
      TextView tvAccHolderName = rootView.findViewById(id);
      if (tvAccHolderName == null) {
        break missingId;
      }

      id = R.id.tv_account_to;
      TextView tvAccountTo = rootView.findViewById(id);
      if (tvAccountTo == null) {
        break missingId;
      }

      // Requires the view under tv_amount to be a CurrencyTextView or a subclass of it; a plain
      // TextView there throws ClassCastException at this assignment.
      id = R.id.tv_amount;
      CurrencyTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_assement_year;
      TextView tvAssementYear = rootView.findViewById(id);
      if (tvAssementYear == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_beneficary;
      TextView tvBeneficary = rootView.findViewById(id);
      if (tvBeneficary == null) {
        break missingId;
      }

      id = R.id.tv_beneficary_id;
      TextView tvBeneficaryId = rootView.findViewById(id);
      if (tvBeneficaryId == null) {
        break missingId;
      }

      id = R.id.tv_beneficary_id_left;
      TextView tvBeneficaryIdLeft = rootView.findViewById(id);
      if (tvBeneficaryIdLeft == null) {
        break missingId;
      }

      id = R.id.tv_beneficary_id_type;
      TextView tvBeneficaryIdType = rootView.findViewById(id);
      if (tvBeneficaryIdType == null) {
        break missingId;
      }

      id = R.id.tv_beneficary_id_type_left;
      TextView tvBeneficaryIdTypeLeft = rootView.findViewById(id);
      if (tvBeneficaryIdTypeLeft == null) {
        break missingId;
      }

      id = R.id.tv_beneficary_left;
      TextView tvBeneficaryLeft = rootView.findViewById(id);
      if (tvBeneficaryLeft == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = rootView.findViewById(id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_billercode;
      TextView tvBillercode = rootView.findViewById(id);
      if (tvBillercode == null) {
        break missingId;
      }

      id = R.id.tv_billercode_name;
      TextView tvBillercodeName = rootView.findViewById(id);
      if (tvBillercodeName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duitnow_ref_num;
      TextView tvDuitnowRefNum = rootView.findViewById(id);
      if (tvDuitnowRefNum == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      // The same CurrencyTextView requirement applies to the two views that follow.
      id = R.id.tv_finance_chages;
      CurrencyTextView tvFinanceChages = rootView.findViewById(id);
      if (tvFinanceChages == null) {
        break missingId;
      }

      id = R.id.tv_finance_chages_gst;
      CurrencyTextView tvFinanceChagesGst = rootView.findViewById(id);
      if (tvFinanceChagesGst == null) {
        break missingId;
      }

      id = R.id.tv_finance_total_amount;
      CurrencyTextView tvFinanceTotalAmount = rootView.findViewById(id);
      if (tvFinanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_instalment_no;
      TextView tvInstalmentNo = rootView.findViewById(id);
      if (tvInstalmentNo == null) {
        break missingId;
      }

      id = R.id.tv_jompay_reference;
      TextView tvJompayReference = rootView.findViewById(id);
      if (tvJompayReference == null) {
        break missingId;
      }

      id = R.id.tv_payee_payment_type;
      TextView tvPayeePaymentType = rootView.findViewById(id);
      if (tvPayeePaymentType == null) {
        break missingId;
      }

      id = R.id.tv_payment_code;
      TextView tvPaymentCode = rootView.findViewById(id);
      if (tvPaymentCode == null) {
        break missingId;
      }

      id = R.id.tv_payment_description;
      TextView tvPaymentDescription = rootView.findViewById(id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      id = R.id.tv_policy_no;
      TextView tvPolicyNo = rootView.findViewById(id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_purpose_label;
      TextView tvPurposeLabel = rootView.findViewById(id);
      if (tvPurposeLabel == null) {
        break missingId;
      }

      id = R.id.tv_receipient_reference;
      TextView tvReceipientReference = rootView.findViewById(id);
      if (tvReceipientReference == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_ref_1;
      TextView tvRef1 = rootView.findViewById(id);
      if (tvRef1 == null) {
        break missingId;
      }

      id = R.id.tv_ref_2;
      TextView tvRef2 = rootView.findViewById(id);
      if (tvRef2 == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tax_no;
      TextView tvTaxNo = rootView.findViewById(id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_tax_payer_name;
      TextView tvTaxPayerName = rootView.findViewById(id);
      if (tvTaxPayerName == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call below means every id above resolved to
      // a non-null view of the declared class.
      id = R.id.tv_transfer_desc;
      TextView tvTransferDesc = rootView.findViewById(id);
      if (tvTransferDesc == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only after all lookups succeed, so a wrong root type shows
      // up only when no id is missing.
      return new LayoutTransferBaseSummaryBinding((ScrollView) rootView, btnAnotherTransfer,
          btnTransferHistory, flAccHolderName, flAccountTo, flAssementYear, flBankName,
          flBeneficary, flBeneficaryId, flBeneficaryIdType, flBillNo, flBillercode, flBillercodeName,
          flDescription, flDuitnowRefNum, flFinanceCharges, flFinanceChargesGst,
          flFinanceTotalAmount, flInstalmentNo, flJompayReference, flPayeePaymentType,
          flPaymentCode, flPaymentDescription, flPolicyNo, flPurpose, flReceipientReference, flRef1,
          flRef2, flRowEndDate, flTaxNo, flTaxPayerName, flTransferDesc, tdLableGst, tdLableTotalAmount,
          tlTableSummary, trAccHolderName, trAccountTo, trAssementYear, trBankName, trBeneficary,
          trBeneficaryId, trBeneficaryIdType, trBillNo, trBillercode, trBillercodeName, trDescription,
          trDuitnowRefNum, trFinanceCharges, trFinanceChargesGst, trFinanceTotalAmount,
          trInstalmentNo, trJompayReference, trPayeePaymentType, trPaymentCode, trPaymentDescription,
          trPolicyNo, trPurpose, trReceipientReference, trRef1, trRef2, trRowEndDate, trTaxNo,
          trTaxPayerName, trTransferDesc, tvAccHolderName, tvAccountTo, tvAmount, tvAssementYear,
          tvBankName, tvBeneficary, tvBeneficaryId, tvBeneficaryIdLeft, tvBeneficaryIdType,
          tvBeneficaryIdTypeLeft, tvBeneficaryLeft, tvBillNo, tvBillercode, tvBillercodeName,
          tvDescription, tvDuitnowRefNum, tvEndDate, tvFinanceChages, tvFinanceChagesGst,
          tvFinanceTotalAmount, tvFrom, tvInstalmentNo, tvJompayReference, tvPayeePaymentType,
          tvPaymentCode, tvPaymentDescription, tvPolicyNo, tvPurpose, tvPurposeLabel,
          tvReceipientReference, tvReceipt, tvRef1, tvRef2, tvRepeat, tvStartDate, tvStatus, tvTaxNo,
          tvTaxPayerName, tvTransferDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that resource name to a prefix taken from StringDecoder.decode and throws
    // NullPointerException. Nothing here catches it, so callers of bind and of both inflate
    // overloads see the same failure.
    throw new NullPointerException(StringDecoder.decode(48079).concat(missingId));
  }
}
