/*
 * Wraps the view tree of layout_payee_add_bill_payment, rooted at a ScrollView, in a binding that
 * holds twenty child views of mixed widget types. inflate builds the tree and hands the root to
 * bind. bind searches for each child by id in field order. If one is absent, it leaves the
 * labelled block and throws a NullPointerException carrying that id's resource name; if all are
 * found, it casts the root and calls the constructor once. Callers reach the row, table, frame and
 * edit views through the typed fields, not through further lookups.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class LayoutPayeeAddBillPaymentBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView; bind casts the root to it only after every child has been
   * found.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etAcctNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivPayeeIcon;

  @NonNull
  public final RelativeLayout rlDocumentType;

  @NonNull
  public final RelativeLayout rlIconWrap;

  @NonNull
  public final RelativeLayout rlPayeeIcon;

  @NonNull
  public final TableLayout tlTablePayee;

  @NonNull
  public final TextView tvAcctNo;

  /**
   * This field is a FrameLayout even though its name starts with tv; the lookup in bind assigns it
   * to that type.
   */
  @NonNull
  public final FrameLayout tvDocumentTypeDriver;

  @NonNull
  public final TextView tvDocumentTypeLable;

  /**
   * This field is held as a TableRow; the tv_full_type_style view below is held the same way.
   */
  @NonNull
  public final TableRow tvDocumentTypeStyle;

  @NonNull
  public final TextView tvDocumentTypeValue;

  @NonNull
  public final FrameLayout tvFullNameDriver;

  @NonNull
  public final TextView tvFullNameLable;

  /**
   * This field is an EditText, so callers can read and change its text through it.
   */
  @NonNull
  public final EditText tvFullNameValue;

  @NonNull
  public final TableRow tvFullTypeStyle;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayeeIcon;

  /**
   * The constructor stores each argument without checks; only bind ensures that none of them is
   * null.
   */
  public LayoutPayeeAddBillPaymentBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull EditText etAcctNo, @NonNull EditText etName, @NonNull ImageView ivPayeeIcon,
      @NonNull RelativeLayout rlDocumentType, @NonNull RelativeLayout rlIconWrap,
      @NonNull RelativeLayout rlPayeeIcon, @NonNull TableLayout tlTablePayee,
      @NonNull TextView tvAcctNo, @NonNull FrameLayout tvDocumentTypeDriver,
      @NonNull TextView tvDocumentTypeLable, @NonNull TableRow tvDocumentTypeStyle,
      @NonNull TextView tvDocumentTypeValue, @NonNull FrameLayout tvFullNameDriver,
      @NonNull TextView tvFullNameLable, @NonNull EditText tvFullNameValue,
      @NonNull TableRow tvFullTypeStyle, @NonNull TextView tvMerchantName, @NonNull TextView tvName,
      @NonNull TextView tvPayeeIcon) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAcctNo = etAcctNo;
    this.etName = etName;
    this.ivPayeeIcon = ivPayeeIcon;
    this.rlDocumentType = rlDocumentType;
    this.rlIconWrap = rlIconWrap;
    this.rlPayeeIcon = rlPayeeIcon;
    this.tlTablePayee = tlTablePayee;
    this.tvAcctNo = tvAcctNo;
    this.tvDocumentTypeDriver = tvDocumentTypeDriver;
    this.tvDocumentTypeLable = tvDocumentTypeLable;
    this.tvDocumentTypeStyle = tvDocumentTypeStyle;
    this.tvDocumentTypeValue = tvDocumentTypeValue;
    this.tvFullNameDriver = tvFullNameDriver;
    this.tvFullNameLable = tvFullNameLable;
    this.tvFullNameValue = tvFullNameValue;
    this.tvFullTypeStyle = tvFullTypeStyle;
    this.tvMerchantName = tvMerchantName;
    this.tvName = tvName;
    this.tvPayeeIcon = tvPayeeIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeAddBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeAddBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Keeping attach false makes inflate return the
    // root itself for bind, and addView attaches it afterwards, which requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.layout_payee_add_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeAddBillPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves the block with id set to the lookup that just failed, so the code after
    // the block knows what to report.
    missingId: {
      // findViewById searches the root and its descendants. Its result type is inferred, so a view
      // with a matching id but a different class throws ClassCastException instead of breaking
      // out.
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_acct_no;
      EditText etAcctNo = rootView.findViewById(id);
      if (etAcctNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_payee_icon;
      ImageView ivPayeeIcon = rootView.findViewById(id);
      if (ivPayeeIcon == null) {
        break missingId;
      }

      id = R.id.rl_document_type;
      RelativeLayout rlDocumentType = rootView.findViewById(id);
      if (rlDocumentType == null) {
        break missingId;
      }

      id = R.id.rl_icon_wrap;
      RelativeLayout rlIconWrap = rootView.findViewById(id);
      if (rlIconWrap == null) {
        break missingId;
      }

      id = R.id.rl_payee_icon;
      RelativeLayout rlPayeeIcon = rootView.findViewById(id);
      if (rlPayeeIcon == null) {
        break missingId;
      }

      id = R.id.tl_table_payee;
      TableLayout tlTablePayee = rootView.findViewById(id);
      if (tlTablePayee == null) {
        break missingId;
      }

      id = R.id.tv_acct_no;
      TextView tvAcctNo = rootView.findViewById(id);
      if (tvAcctNo == null) {
        break missingId;
      }

      id = R.id.tv_document_type_driver;
      FrameLayout tvDocumentTypeDriver = rootView.findViewById(id);
      if (tvDocumentTypeDriver == null) {
        break missingId;
      }

      id = R.id.tv_document_type_lable;
      TextView tvDocumentTypeLable = rootView.findViewById(id);
      if (tvDocumentTypeLable == null) {
        break missingId;
      }

      id = R.id.tv_document_type_style;
      TableRow tvDocumentTypeStyle = rootView.findViewById(id);
      if (tvDocumentTypeStyle == null) {
        break missingId;
      }

      id = R.id.tv_document_type_value;
      TextView tvDocumentTypeValue = rootView.findViewById(id);
      if (tvDocumentTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_full_name_driver;
      FrameLayout tvFullNameDriver = rootView.findViewById(id);
      if (tvFullNameDriver == null) {
        break missingId;
      }

      id = R.id.tv_full_name_lable;
      TextView tvFullNameLable = rootView.findViewById(id);
      if (tvFullNameLable == null) {
        break missingId;
      }

      // This id is bound as an EditText, so the view in the layout must be an EditText or a
      // subclass of it.
      id = R.id.tv_full_name_value;
      EditText tvFullNameValue = rootView.findViewById(id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tv_full_type_style;
      TableRow tvFullTypeStyle = rootView.findViewById(id);
      if (tvFullTypeStyle == null) {
        break missingId;
      }

      id = R.id.tv_merchantName;
      TextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last of the twenty lookups; past it, every argument for the constructor is
      // non-null.
      id = R.id.tv_payee_icon;
      TextView tvPayeeIcon = rootView.findViewById(id);
      if (tvPayeeIcon == null) {
        break missingId;
      }

      // The ScrollView cast comes after all the lookups, so a root of another type fails with
      // ClassCastException, not the missing-view exception.
      return new LayoutPayeeAddBillPaymentBinding((ScrollView) rootView, btnContinue, etAcctNo,
          etName, ivPayeeIcon, rlDocumentType, rlIconWrap, rlPayeeIcon, tlTablePayee, tvAcctNo,
          tvDocumentTypeDriver, tvDocumentTypeLable, tvDocumentTypeStyle, tvDocumentTypeValue,
          tvFullNameDriver, tvFullNameLable, tvFullNameValue, tvFullTypeStyle, tvMerchantName, tvName,
          tvPayeeIcon);
    }
    // For example, if tv_merchantName is absent while the earlier views exist, id still holds
    // R.id.tv_merchantName, and tv_name and tv_payee_icon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded string for this key comes before the resource name in the exception message.
    throw new NullPointerException(StringDecoder.decode(59211).concat(missingId));
  }
}
