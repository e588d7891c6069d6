/*
 * Holds the views of the fragment_transactions layout, a RelativeLayout root with 32 child views,
 * in typed final fields so calling code can reach each view by field instead of by ID. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the 32 children by
 * ID in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. If all are found, it passes them with the root to the constructor. The child
 * types include a CalendarView, two ListViews, three TableRows, ten BreezeTextViews and one
 * CurrencyTextView.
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.customtextview.CurrencyTextView;

import strings.StringDecoder;

public final class FragmentTransactionsBinding implements ViewBinding {
  /**
   * The root is kept apart from the children: getRoot returns it, and bind casts it rather than
   * looking it up by ID.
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
  public final ImageView ivListShadowBottom;

  @NonNull
  public final LinearLayout llTransactionList;

  /**
   * lvTransaction and lvTransactionByDay are both ListViews, so in bind only their IDs tell them
   * apart.
   */
  @NonNull
  public final ListView lvTransaction;

  @NonNull
  public final ListView lvTransactionByDay;

  @NonNull
  public final RelativeLayout rlCalView;

  /**
   * This field and rlToggleListCal are LinearLayouts, while the other rl fields are
   * RelativeLayouts. findViewById casts to the declared type, so the layout must use matching
   * classes.
   */
  @NonNull
  public final LinearLayout rlCardToggleList;

  @NonNull
  public final LinearLayout rlToggleListCal;

  @NonNull
  public final RelativeLayout rlTransCalBtn;

  @NonNull
  public final RelativeLayout rlTransListAll;

  @NonNull
  public final RelativeLayout rlTransListBilled;

  @NonNull
  public final RelativeLayout rlTransListBtn;

  @NonNull
  public final RelativeLayout rlTransListUnbilled;

  /**
   * tableRow1, tableRow2 and trTransactionDetailsFrom are all TableRows, so a mixed-up ID among
   * them would still bind without error.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final BreezeTextView textView3;

  @NonNull
  public final BreezeTextView textView5;

  @NonNull
  public final TableLayout tlSingleTransaction;

  @NonNull
  public final TableRow trTransactionDetailsFrom;

  @NonNull
  public final BreezeTextView tvCal;

  @NonNull
  public final BreezeTextView tvList;

  @NonNull
  public final BreezeTextView tvListCardAll;

  @NonNull
  public final BreezeTextView tvListCardBilled;

  @NonNull
  public final BreezeTextView tvListCardUnbilled;

  /**
   * tvNoRecord and tvNoRecordByDate are plain TextViews, unlike most text fields here, which are
   * BreezeTextViews.
   */
  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvNoRecordByDate;

  /**
   * This is the only field typed as CurrencyTextView from the com.alnorel.customtextview library;
   * the description and status fields beside it are BreezeTextViews.
   */
  @NonNull
  public final CurrencyTextView tvTransactionDetailsDate;

  @NonNull
  public final BreezeTextView tvTransactionDetailsDescription;

  @NonNull
  public final BreezeTextView tvTransactionDetailsStatus;

  @NonNull
  public final BreezeTextView tvVersion;

  /**
   * Takes the root and 32 children by position, in the same order as the fields, and stores them
   * without checks. Many parameters share a type, so swapping two arguments of one type still
   * compiles and silently binds the wrong views.
   */
  public FragmentTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView cvCalendar, @NonNull ImageView ivCalIcon,
      @NonNull ImageView ivListIcon, @NonNull ImageView ivListShadowBottom,
      @NonNull LinearLayout llTransactionList, @NonNull ListView lvTransaction,
      @NonNull ListView lvTransactionByDay, @NonNull RelativeLayout rlCalView,
      @NonNull LinearLayout rlCardToggleList, @NonNull LinearLayout rlToggleListCal,
      @NonNull RelativeLayout rlTransCalBtn, @NonNull RelativeLayout rlTransListAll,
      @NonNull RelativeLayout rlTransListBilled, @NonNull RelativeLayout rlTransListBtn,
      @NonNull RelativeLayout rlTransListUnbilled, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull BreezeTextView textView3,
      @NonNull BreezeTextView textView5, @NonNull TableLayout tlSingleTransaction,
      @NonNull TableRow trTransactionDetailsFrom, @NonNull BreezeTextView tvCal,
      @NonNull BreezeTextView tvList, @NonNull BreezeTextView tvListCardAll,
      @NonNull BreezeTextView tvListCardBilled, @NonNull BreezeTextView tvListCardUnbilled,
      @NonNull TextView tvNoRecord, @NonNull TextView tvNoRecordByDate,
      @NonNull CurrencyTextView tvTransactionDetailsDate,
      @NonNull BreezeTextView tvTransactionDetailsDescription,
      @NonNull BreezeTextView tvTransactionDetailsStatus, @NonNull BreezeTextView tvVersion) {
    this.rootView = rootView;
    this.cvCalendar = cvCalendar;
    this.ivCalIcon = ivCalIcon;
    this.ivListIcon = ivListIcon;
    this.ivListShadowBottom = ivListShadowBottom;
    this.llTransactionList = llTransactionList;
    this.lvTransaction = lvTransaction;
    this.lvTransactionByDay = lvTransactionByDay;
    this.rlCalView = rlCalView;
    this.rlCardToggleList = rlCardToggleList;
    this.rlToggleListCal = rlToggleListCal;
    this.rlTransCalBtn = rlTransCalBtn;
    this.rlTransListAll = rlTransListAll;
    this.rlTransListBilled = rlTransListBilled;
    this.rlTransListBtn = rlTransListBtn;
    this.rlTransListUnbilled = rlTransListUnbilled;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tlSingleTransaction = tlSingleTransaction;
    this.trTransactionDetailsFrom = trTransactionDetailsFrom;
    this.tvCal = tvCal;
    this.tvList = tvList;
    this.tvListCardAll = tvListCardAll;
    this.tvListCardBilled = tvListCardBilled;
    this.tvListCardUnbilled = tvListCardUnbilled;
    this.tvNoRecord = tvNoRecord;
    this.tvNoRecordByDate = tvNoRecordByDate;
    this.tvTransactionDetailsDate = tvTransactionDetailsDate;
    this.tvTransactionDetailsDescription = tvTransactionDetailsDescription;
    this.tvTransactionDetailsStatus = tvTransactionDetailsStatus;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout params suited to
    // that parent. Attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind is reached from here the root is freshly inflated, so a missing ID means the
    // layout and the lookups below do not match.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that lookup's ID, and the code after the block
    // reports it. With 32 lookups in this order, if tv_cal (the 22nd) is absent, the 21 before it
    // succeed, the 10 after it are never tried, and the message names tv_cal.
    missingId: {
      id = R.id.cv_calendar;
      // This CalendarView is the app's own view class imported above, not
      // android.widget.CalendarView. A view of another class under cv_calendar throws
      // ClassCastException at this assignment rather than taking the break.
      CalendarView cvCalendar = rootView.findViewById(id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.iv_cal_icon;
      ImageView ivCalIcon = rootView.findViewById(id);
      if (ivCalIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_icon;
      ImageView ivListIcon = rootView.findViewById(id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_shadow_bottom;
      ImageView ivListShadowBottom = rootView.findViewById(id);
      if (ivListShadowBottom == null) {
        break missingId;
      }

      id = R.id.ll_transaction_list;
      LinearLayout llTransactionList = rootView.findViewById(id);
      if (llTransactionList == null) {
        break missingId;
      }

      id = R.id.lv_transaction;
      ListView lvTransaction = rootView.findViewById(id);
      if (lvTransaction == null) {
        break missingId;
      }

      id = R.id.lv_transaction_by_day;
      ListView lvTransactionByDay = rootView.findViewById(id);
      if (lvTransactionByDay == null) {
        break missingId;
      }

      id = R.id.rl_cal_view;
      RelativeLayout rlCalView = rootView.findViewById(id);
      if (rlCalView == null) {
        break missingId;
      }

      id = R.id.rl_card_toggle_list;
      LinearLayout rlCardToggleList = rootView.findViewById(id);
      if (rlCardToggleList == null) {
        break missingId;
      }

      id = R.id.rl_toggle_list_cal;
      LinearLayout rlToggleListCal = rootView.findViewById(id);
      if (rlToggleListCal == null) {
        break missingId;
      }

      id = R.id.rl_trans_cal_btn;
      RelativeLayout rlTransCalBtn = rootView.findViewById(id);
      if (rlTransCalBtn == null) {
        break missingId;
      }

      id = R.id.rl_trans_list_all;
      RelativeLayout rlTransListAll = rootView.findViewById(id);
      if (rlTransListAll == null) {
        break missingId;
      }

      id = R.id.rl_trans_list_billed;
      RelativeLayout rlTransListBilled = rootView.findViewById(id);
      if (rlTransListBilled == null) {
        break missingId;
      }

      id = R.id.rl_trans_list_btn;
      RelativeLayout rlTransListBtn = rootView.findViewById(id);
      if (rlTransListBtn == null) {
        break missingId;
      }

      id = R.id.rl_trans_list_unbilled;
      RelativeLayout rlTransListUnbilled = rootView.findViewById(id);
      if (rlTransListUnbilled == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      BreezeTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      BreezeTextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tl_single_transaction;
      TableLayout tlSingleTransaction = rootView.findViewById(id);
      if (tlSingleTransaction == null) {
        break missingId;
      }

      id = R.id.tr_transaction_details_from;
      TableRow trTransactionDetailsFrom = rootView.findViewById(id);
      if (trTransactionDetailsFrom == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      BreezeTextView tvCal = rootView.findViewById(id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_list;
      BreezeTextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_list_card_all;
      BreezeTextView tvListCardAll = rootView.findViewById(id);
      if (tvListCardAll == null) {
        break missingId;
      }

      id = R.id.tv_list_card_billed;
      BreezeTextView tvListCardBilled = rootView.findViewById(id);
      if (tvListCardBilled == null) {
        break missingId;
      }

      id = R.id.tv_list_card_unbilled;
      BreezeTextView tvListCardUnbilled = rootView.findViewById(id);
      if (tvListCardUnbilled == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_record_by_date;
      TextView tvNoRecordByDate = rootView.findViewById(id);
      if (tvNoRecordByDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_date;
      CurrencyTextView tvTransactionDetailsDate = rootView.findViewById(id);
      if (tvTransactionDetailsDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_description;
      BreezeTextView tvTransactionDetailsDescription = rootView.findViewById(id);
      if (tvTransactionDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tv_transaction_details_status;
      BreezeTextView tvTransactionDetailsStatus = rootView.findViewById(id);
      if (tvTransactionDetailsStatus == null) {
        break missingId;
      }

      // tv_version is the last lookup, so reaching the return below means all 32 children were
      // found.
      id = R.id.tv_version;
      BreezeTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to RelativeLayout, so
      // a root of another class throws ClassCastException here.
      return new FragmentTransactionsBinding((RelativeLayout) rootView, cvCalendar, ivCalIcon,
          ivListIcon, ivListShadowBottom, llTransactionList, lvTransaction, lvTransactionByDay,
          rlCalView, rlCardToggleList, rlToggleListCal, rlTransCalBtn, rlTransListAll,
          rlTransListBilled, rlTransListBtn, rlTransListUnbilled, tableRow1, tableRow2, textView3,
          textView5, tlSingleTransaction, trTransactionDetailsFrom, tvCal, tvList, tvListCardAll,
          tvListCardBilled, tvListCardUnbilled, tvNoRecord, tvNoRecordByDate,
          tvTransactionDetailsDate, tvTransactionDetailsDescription, tvTransactionDetailsStatus,
          tvVersion);
    }
    // getResourceName gives the full package:type/name of the failing id, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(35731).concat(missingId));
  }
}
