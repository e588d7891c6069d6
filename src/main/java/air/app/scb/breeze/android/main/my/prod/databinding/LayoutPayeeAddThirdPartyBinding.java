/*
 * Wraps the inflated layout_payee_add_third_party view tree, whose root is a ScrollView, and holds
 * typed references to nine children. These are one button, two edit texts, one image view, two
 * relative layouts, a table layout and two text views. Unlike the interbank binding, it has no
 * arrow image, no payee bank or payment type rows, and no text views for them. The inflate
 * overloads create the tree and pass it to bind, which resolves each child in a fixed order and
 * builds the instance. A missing child makes bind throw before any instance exists.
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

public final class LayoutPayeeAddThirdPartyBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ScrollView and returned as is by getRoot.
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
  public final RelativeLayout rlIconWrap;

  @NonNull
  public final RelativeLayout rlPayeeIcon;

  @NonNull
  public final TableLayout tlTableSummary;

  @NonNull
  public final TextView tvPayeeIcon;

  @NonNull
  public final TextView tvPayeeType;

  /**
   * Only assigns fields; it does not check that the views belong to one tree, which bind ensures
   * by finding them all under the same root.
   */
  public LayoutPayeeAddThirdPartyBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull EditText etAcctNo, @NonNull EditText etName, @NonNull ImageView ivPayeeIcon,
      @NonNull RelativeLayout rlIconWrap, @NonNull RelativeLayout rlPayeeIcon,
      @NonNull TableLayout tlTableSummary, @NonNull TextView tvPayeeIcon,
      @NonNull TextView tvPayeeType) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAcctNo = etAcctNo;
    this.etName = etName;
    this.ivPayeeIcon = ivPayeeIcon;
    this.rlIconWrap = rlIconWrap;
    this.rlPayeeIcon = rlPayeeIcon;
    this.tlTableSummary = tlTableSummary;
    this.tvPayeeIcon = tvPayeeIcon;
    this.tvPayeeType = tvPayeeType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayeeAddThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayeeAddThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false yields layout parameters for that parent's type
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_payee_add_third_party, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // view is added before bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayeeAddThirdPartyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing id; if only
    // tvPayeeType were absent, all eight earlier lookups succeed and id ends as R.id.tvPayeeType.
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

      id = R.id.rlPayeeIcon;
      RelativeLayout rlPayeeIcon = rootView.findViewById(id);
      if (rlPayeeIcon == null) {
        break missingId;
      }

      id = R.id.tlTableSummary;
      TableLayout tlTableSummary = rootView.findViewById(id);
      if (tlTableSummary == null) {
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

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ScrollView.
      return new LayoutPayeeAddThirdPartyBinding((ScrollView) rootView, btnContinue, etAcctNo,
          etName, ivPayeeIcon, rlIconWrap, rlPayeeIcon, tlTableSummary, tvPayeeIcon, tvPayeeType);
    }
    // Converts the numeric id to its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the StringDecoder.decode(4030) result followed immediately by that name.
    throw new NullPointerException(StringDecoder.decode(4030).concat(missingId));
  }
}
