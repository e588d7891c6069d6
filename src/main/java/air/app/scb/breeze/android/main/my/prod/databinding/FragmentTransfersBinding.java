/*
 * Gives typed access to the views in the fragment_transfers layout, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, and a caller can also pass an already inflated tree
 * straight to bind. bind looks up eight child views by id in a fixed order and stops at the first
 * one that is absent. If all are found, it packs them with the root into a new instance whose
 * fields are final and never reassigned.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentTransfersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonAmount;

  @NonNull
  public final Button buttonFrom;

  @NonNull
  public final Button buttonTo;

  @NonNull
  public final Button buttonWhen;

  @NonNull
  public final RelativeLayout rlSection;

  @NonNull
  public final RelativeLayout rlTransferData;

  @NonNull
  public final RelativeLayout rlTransferInput;

  @NonNull
  public final LinearLayout tabControl;

  /**
   * Stores each reference exactly as given and checks nothing. Only bind guarantees that every
   * argument came from a successful lookup.
   */
  public FragmentTransfersBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAmount,
      @NonNull Button buttonFrom, @NonNull Button buttonTo, @NonNull Button buttonWhen,
      @NonNull RelativeLayout rlSection, @NonNull RelativeLayout rlTransferData,
      @NonNull RelativeLayout rlTransferInput, @NonNull LinearLayout tabControl) {
    this.rootView = rootView;
    this.buttonAmount = buttonAmount;
    this.buttonFrom = buttonFrom;
    this.buttonTo = buttonTo;
    this.buttonWhen = buttonWhen;
    this.rlSection = rlSection;
    this.rlTransferData = rlTransferData;
    this.rlTransferInput = rlTransferInput;
    this.tabControl = tabControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no container to take layout
    // parameters from, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, even when the caller asked to attach. The
    // parent is passed only so the inflater can build layout parameters for the root. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_transfers, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent. With attachToParent true and parent null, the call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransfersBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. After a break, it still holds the id of the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. The block
    // itself ends in a return, so the error path is reached only through a break.
    missingId: {
      id = R.id.buttonAmount;
      Button buttonAmount = (Button) rootView.findViewById(id);
      if (buttonAmount == null) {
        break missingId;
      }

      id = R.id.buttonFrom;
      Button buttonFrom = (Button) rootView.findViewById(id);
      if (buttonFrom == null) {
        break missingId;
      }

      id = R.id.buttonTo;
      Button buttonTo = (Button) rootView.findViewById(id);
      if (buttonTo == null) {
        break missingId;
      }

      id = R.id.buttonWhen;
      Button buttonWhen = (Button) rootView.findViewById(id);
      if (buttonWhen == null) {
        break missingId;
      }

      id = R.id.rlSection;
      RelativeLayout rlSection = (RelativeLayout) rootView.findViewById(id);
      if (rlSection == null) {
        break missingId;
      }

      id = R.id.rlTransferData;
      RelativeLayout rlTransferData = (RelativeLayout) rootView.findViewById(id);
      if (rlTransferData == null) {
        break missingId;
      }

      id = R.id.rlTransferInput;
      RelativeLayout rlTransferInput = (RelativeLayout) rootView.findViewById(id);
      if (rlTransferInput == null) {
        break missingId;
      }

      id = R.id.tabControl;
      LinearLayout tabControl = (LinearLayout) rootView.findViewById(id);
      if (tabControl == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a RelativeLayout. A
      // child cast above fails the same way if its view has another type.
      return new FragmentTransfersBinding((RelativeLayout) rootView, buttonAmount, buttonFrom,
          buttonTo, buttonWhen, rlSection, rlTransferData, rlTransferInput, tabControl);
    }
    // The checks run in the order written, so only the first missing view is reported. For
    // example, if buttonFrom and buttonTo are both absent, the message names only buttonFrom.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder.decode followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringDecoder.decode(44956).concat(missingId));
  }
}
