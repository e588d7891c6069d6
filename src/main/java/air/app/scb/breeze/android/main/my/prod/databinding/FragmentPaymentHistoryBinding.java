/*
 * Binds the payment history layout, which holds a calendar and two transaction lists, each with a
 * no-record message, plus list and calendar toggle controls. inflate builds
 * R.layout.fragment_payment_history and passes its root to bind. bind resolves each child by id in
 * a fixed order and stops at the first missing one with a NullPointerException naming it. Only
 * when all are found does it call the constructor. Fields are final, so a binding always refers to
 * the same view objects it was built with.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.BreezeTextView;
import air.app.scb.breeze.android.main.my.prod.view.CalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, returned by getRoot; every other field is a view
   * found inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final ImageView ivCalIcon;

  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final ListView lvTransaction;

  @NonNull
  public final ListView lvTransactionByDay;

  @NonNull
  public final RelativeLayout rlCalView;

  @NonNull
  public final LinearLayout rlToggleListCal;

  @NonNull
  public final RelativeLayout rlTransCalBtn;

  @NonNull
  public final RelativeLayout rlTransListBtn;

  @NonNull
  public final BreezeTextView tvCal;

  @NonNull
  public final BreezeTextView tvList;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvNoRecordByDate;

  /**
   * Assigns the arguments as given without any null or type check; bind is the path that
   * guarantees each one was found.
   */
  public FragmentPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView cvCalendar, @NonNull ImageView ivCalIcon, @NonNull ImageView ivListIcon,
      @NonNull ListView lvTransaction, @NonNull ListView lvTransactionByDay,
      @NonNull RelativeLayout rlCalView, @NonNull LinearLayout rlToggleListCal,
      @NonNull RelativeLayout rlTransCalBtn, @NonNull RelativeLayout rlTransListBtn,
      @NonNull BreezeTextView tvCal, @NonNull BreezeTextView tvList, @NonNull TextView tvNoRecord,
      @NonNull TextView tvNoRecordByDate) {
    this.rootView = rootView;
    this.cvCalendar = cvCalendar;
    this.ivCalIcon = ivCalIcon;
    this.ivListIcon = ivListIcon;
    this.lvTransaction = lvTransaction;
    this.lvTransactionByDay = lvTransactionByDay;
    this.rlCalView = rlCalView;
    this.rlToggleListCal = rlToggleListCal;
    this.rlTransCalBtn = rlTransCalBtn;
    this.rlTransListBtn = rlTransListBtn;
    this.tvCal = tvCal;
    this.tvList = tvList;
    this.tvNoRecord = tvNoRecord;
    this.tvNoRecordByDate = tvNoRecordByDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated root itself;
    // attaching to parent is done separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing an id throws while its root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null lookup share one failure path: break jumps past the return
    // to the throw, with id still set to the missing view.
    missingId: {
      id = R.id.cvCalendar;
      // The cast targets the CalendarView imported from the app's own view package, not
      // android.widget.CalendarView, so a view of another class under this id throws
      // ClassCastException.
      CalendarView cvCalendar = (CalendarView) rootView.findViewById(id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_cal_icon;
      ImageView ivCalIcon = (ImageView) rootView.findViewById(id);
      if (ivCalIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_icon;
      ImageView ivListIcon = (ImageView) rootView.findViewById(id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = R.id.lv_transaction;
      // Both transaction lists are plain ListView. If only lv_transaction_by_day were absent, bind
      // would get this far, break on the next lookup and report that id.
      ListView lvTransaction = (ListView) rootView.findViewById(id);
      if (lvTransaction == null) {
        break missingId;
      }

      id = R.id.lv_transaction_by_day;
      ListView lvTransactionByDay = (ListView) rootView.findViewById(id);
      if (lvTransactionByDay == null) {
        break missingId;
      }

      id = R.id.rl_cal_view;
      RelativeLayout rlCalView = (RelativeLayout) rootView.findViewById(id);
      if (rlCalView == null) {
        break missingId;
      }

      id = R.id.rl_toggle_list_cal;
      // Looked up as a LinearLayout, unlike the RelativeLayout rows around it; the cast fails if
      // the layout declares a different type under this id.
      LinearLayout rlToggleListCal = (LinearLayout) rootView.findViewById(id);
      if (rlToggleListCal == null) {
        break missingId;
      }

      id = R.id.rl_trans_cal_btn;
      RelativeLayout rlTransCalBtn = (RelativeLayout) rootView.findViewById(id);
      if (rlTransCalBtn == null) {
        break missingId;
      }

      id = R.id.rl_trans_list_btn;
      RelativeLayout rlTransListBtn = (RelativeLayout) rootView.findViewById(id);
      if (rlTransListBtn == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      // tv_cal and tv_list must be BreezeTextView instances from the app's view package, while the
      // two no-record labels below only need to be TextView.
      BreezeTextView tvCal = (BreezeTextView) rootView.findViewById(id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_list;
      BreezeTextView tvList = (BreezeTextView) rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_noRecord;
      TextView tvNoRecord = (TextView) rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_noRecordByDate;
      // This is the final lookup. Passing it means every id in the sequence resolved, so the
      // constructor below gets no nulls.
      TextView tvNoRecordByDate = (TextView) rootView.findViewById(id);
      if (tvNoRecordByDate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all child lookups, so a wrong root
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentPaymentHistoryBinding((RelativeLayout) rootView, cvCalendar, ivCalIcon,
          ivListIcon, lvTransaction, lvTransactionByDay, rlCalView, rlToggleListCal, rlTransCalBtn,
          rlTransListBtn, tvCal, tvList, tvNoRecord, tvNoRecordByDate);
    }
    // Resolves the numeric id left in id to its full resource name, for example one ending in
    // id/tv_noRecord if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder joined with that name, so the exception
    // identifies exactly which view the layout lacks.
    throw new NullPointerException(StringDecoder.decode(37317).concat(missingId));
  }
}
