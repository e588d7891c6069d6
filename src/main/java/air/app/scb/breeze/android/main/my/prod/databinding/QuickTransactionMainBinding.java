/*
 * Holds typed references to the views of the quick_transaction_main layout, so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller may also pass an
 * already inflated root straight to bind. bind looks up each required child by resource id in a
 * fixed order and builds the object only when every lookup succeeds; otherwise it throws and names
 * the first id that was not found. All fields are final and set once in the constructor, so a
 * binding always points at the view tree that was bound.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.mail.listview.StickyHeadersListView;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class QuickTransactionMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed to it to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final StickyHeadersListView QuickTransactionList;

  @NonNull
  public final Button btnEnableAccountTxn;

  @NonNull
  public final IconView filterBtn;

  @NonNull
  public final LinearLayout noSelectedAccounts;

  @NonNull
  public final LinearLayout noTxnAvailable;

  @NonNull
  public final ImageView noTxnAvailableImage;

  @NonNull
  public final RelativeLayout rlFilterWrap;

  @NonNull
  public final RelativeLayout rlTransContent;

  @NonNull
  public final RelativeLayout rlTransHeader;

  @NonNull
  public final IconView transactionSettings;

  @NonNull
  public final SwipeRefreshLayout txnListLayout;

  public QuickTransactionMainBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyHeadersListView QuickTransactionList, @NonNull Button btnEnableAccountTxn,
      @NonNull IconView filterBtn, @NonNull LinearLayout noSelectedAccounts,
      @NonNull LinearLayout noTxnAvailable, @NonNull ImageView noTxnAvailableImage,
      @NonNull RelativeLayout rlFilterWrap, @NonNull RelativeLayout rlTransContent,
      @NonNull RelativeLayout rlTransHeader, @NonNull IconView transactionSettings,
      @NonNull SwipeRefreshLayout txnListLayout) {
    this.rootView = rootView;
    this.QuickTransactionList = QuickTransactionList;
    this.btnEnableAccountTxn = btnEnableAccountTxn;
    this.filterBtn = filterBtn;
    this.noSelectedAccounts = noSelectedAccounts;
    this.noTxnAvailable = noTxnAvailable;
    this.noTxnAvailableImage = noTxnAvailableImage;
    this.rlFilterWrap = rlFilterWrap;
    this.rlTransContent = rlTransContent;
    this.rlTransHeader = rlTransHeader;
    this.transactionSettings = transactionSettings;
    this.txnListLayout = txnListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attaching is done separately below so that inflate returns the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.quick_transaction_main, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickTransactionMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the view that was
    // not found.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path; with
    // several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.QuickTransactionList;
      // findViewById searches descendants at any depth and infers the type from the variable, so a
      // view with this id but another class fails with ClassCastException rather than null.
      StickyHeadersListView QuickTransactionList = rootView.findViewById(id);
      if (QuickTransactionList == null) {
        break missingId;
      }

      id = R.id.btnEnableAccountTxn;
      Button btnEnableAccountTxn = rootView.findViewById(id);
      if (btnEnableAccountTxn == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      IconView filterBtn = rootView.findViewById(id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.noSelectedAccounts;
      LinearLayout noSelectedAccounts = rootView.findViewById(id);
      if (noSelectedAccounts == null) {
        break missingId;
      }

      id = R.id.noTxnAvailable;
      LinearLayout noTxnAvailable = rootView.findViewById(id);
      if (noTxnAvailable == null) {
        break missingId;
      }

      id = R.id.noTxnAvailableImage;
      ImageView noTxnAvailableImage = rootView.findViewById(id);
      if (noTxnAvailableImage == null) {
        break missingId;
      }

      id = R.id.rlFilterWrap;
      RelativeLayout rlFilterWrap = rootView.findViewById(id);
      if (rlFilterWrap == null) {
        break missingId;
      }

      id = R.id.rlTransContent;
      RelativeLayout rlTransContent = rootView.findViewById(id);
      if (rlTransContent == null) {
        break missingId;
      }

      id = R.id.rlTransHeader;
      RelativeLayout rlTransHeader = rootView.findViewById(id);
      if (rlTransHeader == null) {
        break missingId;
      }

      id = R.id.transactionSettings;
      IconView transactionSettings = rootView.findViewById(id);
      if (transactionSettings == null) {
        break missingId;
      }

      id = R.id.txnListLayout;
      SwipeRefreshLayout txnListLayout = rootView.findViewById(id);
      if (txnListLayout == null) {
        break missingId;
      }

      return new QuickTransactionMainBinding((RelativeLayout) rootView, QuickTransactionList,
          btnEnableAccountTxn, filterBtn, noSelectedAccounts, noTxnAvailable, noTxnAvailableImage,
          rlFilterWrap, rlTransContent, rlTransHeader, transactionSettings, txnListLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(35475).concat(missingId));
  }
}
