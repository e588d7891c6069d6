/*
 * Wraps the inflated layout_payee_add_interbank view tree, whose root is a ScrollView, and keeps
 * typed references to fourteen of its child views: one button, two edit texts, two image views,
 * four relative layouts, a table layout and four text views. Both inflate overloads build the tree
 * and hand it to bind. bind looks up each child by id and passes them all to the constructor.
 * Callers that already hold a view tree can call bind directly. When a child is absent, bind
 * throws NullPointerException naming that id, and getRoot returns the ScrollView for placing in a
 * window or parent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutPayeeAddInterbankBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView; getRoot returns it unchanged.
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
  public final ImageView ivArrowIndicator;

  @NonNull
  public final ImageView ivPayeeIcon;

  @NonNull
  public final RelativeLayout rlIconWrap;

  @NonNull
  public final RelativeLayout rlPayeeBank;

  @NonNull
  public final RelativeLayout rlPayeeIcon;

  @NonNull
  public final RelativeLayout rlPaymentType;

  @NonNull
  public final TableLayout tlTableSummary;

  @NonNull
  public final TextView tvPayeeBank;

  @NonNull
  public final TextView tvPayeeIcon;

  @NonNull
  public final TextView tvPayeeType;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Stores each reference as given, with no lookup or null check of its own; bind is the path that
   * supplies only views it actually found under one root.
   */
  public LayoutPayeeAddInterbankBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull EditText etAcctNo, @NonNull EditText etName, @NonNull ImageView ivArrowIndicator,
      @NonNull ImageView ivPayeeIcon, @NonNull RelativeLayout rlIconWrap,
      @NonNull RelativeLayout rlPayeeBank, @NonNull RelativeLayout rlPayeeIcon,
      @NonNull RelativeLayout rlPaymentType, @NonNull TableLayout tlTableSummary,
      @NonNull TextView tvPayeeBank, @NonNull TextView tvPayeeIcon, @NonNull TextView tvPayeeType,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAcctNo = etAcctNo;
    this.etName = etName;
    this.ivArrowIndicator = ivArrowIndicator;
    this.ivPayeeIcon = ivPayeeIcon;
    this.rlIconWrap = rlIconWrap;
    this.rlPayeeBank = rlPayeeBank;
    this.rlPayeeIcon = rlPayeeIcon;
    this.rlPaymentType = rlPaymentType;
    this.tlTableSummary = tlTableSummary;
    this.tvPayeeBank = tvPayeeBank;
    this.tvPayeeIcon = tvPayeeIcon;
    this.tvPayeeType = tvPayeeType;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeAddInterbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout parameters from,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeAddInterbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater create layout parameters suited to the
    // parent's type while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.layout_payee_add_interbank, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is attached before bind runs, so a later bind failure still leaves it inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeAddInterbankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the id that was
    // not found; for example, if btnContinue and etAcctNo exist but etName does not, the third
    // break fires with id equal to R.id.etName, and later views are never searched.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etAcctNo;
      EditText etAcctNo = rootView.findViewById(id);
      if (etAcctNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivArrowIndicator;
      ImageView ivArrowIndicator = rootView.findViewById(id);
      if (ivArrowIndicator == null) {
        break missingId;
      }

      id = R.id.ivPayeeIcon;
      ImageView ivPayeeIcon = rootView.findViewById(id);
      if (ivPayeeIcon == null) {
        break missingId;
      }

      id = R.id.rlIconWrap;
      RelativeLayout rlIconWrap = rootView.findViewById(id);
      if (rlIconWrap == null) {
        break missingId;
      }

      id = R.id.rlPayeeBank;
      RelativeLayout rlPayeeBank = rootView.findViewById(id);
      if (rlPayeeBank == null) {
        break missingId;
      }

      id = R.id.rlPayeeIcon;
      RelativeLayout rlPayeeIcon = rootView.findViewById(id);
      if (rlPayeeIcon == null) {
        break missingId;
      }

      id = R.id.rlPaymentType;
      RelativeLayout rlPaymentType = rootView.findViewById(id);
      if (rlPaymentType == null) {
        break missingId;
      }

      id = R.id.tlTableSummary;
      TableLayout tlTableSummary = rootView.findViewById(id);
      if (tlTableSummary == null) {
        break missingId;
      }

      id = R.id.tvPayeeBank;
      TextView tvPayeeBank = rootView.findViewById(id);
      if (tvPayeeBank == null) {
        break missingId;
      }

      id = R.id.tvPayeeIcon;
      TextView tvPayeeIcon = rootView.findViewById(id);
      if (tvPayeeIcon == null) {
        break missingId;
      }

      id = R.id.tvPayeeType;
      TextView tvPayeeType = rootView.findViewById(id);
      if (tvPayeeType == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new LayoutPayeeAddInterbankBinding((ScrollView) rootView, btnContinue, etAcctNo,
          etName, ivArrowIndicator, ivPayeeIcon, rlIconWrap, rlPayeeBank, rlPayeeIcon,
          rlPaymentType, tlTableSummary, tvPayeeBank, tvPayeeIcon, tvPayeeType, tvPaymentType);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the name
    // ends in id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder.decode(17759) joined directly to the resource
    // name, with no separator added here.
    throw new NullPointerException(StringDecoder.decode(17759).concat(missingId));
  }
}
