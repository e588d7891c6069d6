/*
 * Binds the layout_transfer_base_when view tree, rooted in a ScrollView, to sixteen descendant
 * fields plus the root. The fields cover edit fields, switches, table rows, a calendar and a
 * continue button. Both inflate overloads build the tree without attaching it and pass it to bind.
 * bind resolves each field by id in declaration order, stops at the first id absent, and casts the
 * root to ScrollView only after every lookup has succeeded.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnorel.widget.SwitchButton;

import ObfuscatedStrings.StringDecoder;

public final class LayoutTransferBaseWhenBinding implements ViewBinding {
  /**
   * findViewById searches the whole subtree of this ScrollView root, so the other fields may sit
   * at any depth below it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * This is the project's own CalendarView, not android.widget.CalendarView. The layout must use
   * that class under cv_calendar, or bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView cvCalendar;

  @NonNull
  public final EditText etBillerCode;

  @NonNull
  public final EditText etPayeeName;

  @NonNull
  public final EditText etRef1;

  @NonNull
  public final EditText etRef2;

  @NonNull
  public final FrameLayout flRowRepeatDate;

  @NonNull
  public final TableLayout jompayForm;

  @NonNull
  public final SwitchButton sbAddJompayPayee;

  @NonNull
  public final SwitchButton sbRepeat;

  @NonNull
  public final TableLayout tlTableForm;

  @NonNull
  public final TableRow trAddPayeeName;

  @NonNull
  public final TableRow trRowRepeatDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView whenPageNote;

  @NonNull
  public final TextView whenPageNoteCt;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public LayoutTransferBaseWhenBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull CalendarView cvCalendar, @NonNull EditText etBillerCode,
      @NonNull EditText etPayeeName, @NonNull EditText etRef1, @NonNull EditText etRef2,
      @NonNull FrameLayout flRowRepeatDate, @NonNull TableLayout jompayForm,
      @NonNull SwitchButton sbAddJompayPayee, @NonNull SwitchButton sbRepeat,
      @NonNull TableLayout tlTableForm, @NonNull TableRow trAddPayeeName,
      @NonNull TableRow trRowRepeatDate, @NonNull TextView tvEndDate,
      @NonNull TextView whenPageNote, @NonNull TextView whenPageNoteCt) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvCalendar = cvCalendar;
    this.etBillerCode = etBillerCode;
    this.etPayeeName = etPayeeName;
    this.etRef1 = etRef1;
    this.etRef2 = etRef2;
    this.flRowRepeatDate = flRowRepeatDate;
    this.jompayForm = jompayForm;
    this.sbAddJompayPayee = sbAddJompayPayee;
    this.sbRepeat = sbRepeat;
    this.tlTableForm = tlTableForm;
    this.trAddPayeeName = trAddPayeeName;
    this.trRowRepeatDate = trRowRepeatDate;
    this.tvEndDate = tvEndDate;
    this.whenPageNote = whenPageNote;
    this.whenPageNoteCt = whenPageNoteCt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferBaseWhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferBaseWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the ScrollView root that bind expects.
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_transfer_base_when, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferBaseWhenBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that a break leaves the failed id in place for the message.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if btn_continue resolves but cv_calendar
      // does not, nothing after this point is looked up and the message names cv_calendar.
      id = R.id.cv_calendar;
      CalendarView cvCalendar = rootView.findViewById(id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.et_biller_code;
      EditText etBillerCode = rootView.findViewById(id);
      if (etBillerCode == null) {
        break missingId;
      }

      id = R.id.et_payee_name;
      EditText etPayeeName = rootView.findViewById(id);
      if (etPayeeName == null) {
        break missingId;
      }

      id = R.id.et_ref_1;
      EditText etRef1 = rootView.findViewById(id);
      if (etRef1 == null) {
        break missingId;
      }

      id = R.id.et_ref_2;
      EditText etRef2 = rootView.findViewById(id);
      if (etRef2 == null) {
        break missingId;
      }

      id = R.id.fl_row_repeat_date;
      FrameLayout flRowRepeatDate = rootView.findViewById(id);
      if (flRowRepeatDate == null) {
        break missingId;
      }

      id = R.id.jompay_form;
      TableLayout jompayForm = rootView.findViewById(id);
      if (jompayForm == null) {
        break missingId;
      }

      id = R.id.sb_add_jompay_payee;
      // The element under this id must be com.alnorel.widget.SwitchButton or a subclass, or the
      // assignment throws ClassCastException.
      SwitchButton sbAddJompayPayee = rootView.findViewById(id);
      if (sbAddJompayPayee == null) {
        break missingId;
      }

      id = R.id.sb_repeat;
      // Same rule as the lookup above: sb_repeat must also resolve to a SwitchButton or subclass.
      SwitchButton sbRepeat = rootView.findViewById(id);
      if (sbRepeat == null) {
        break missingId;
      }

      id = R.id.tl_table_form;
      TableLayout tlTableForm = rootView.findViewById(id);
      if (tlTableForm == null) {
        break missingId;
      }

      id = R.id.tr_add_payee_name;
      // The two TableRow fields come from separate ids. A view of any other type there throws
      // ClassCastException rather than a missing-view error.
      TableRow trAddPayeeName = rootView.findViewById(id);
      if (trAddPayeeName == null) {
        break missingId;
      }

      id = R.id.tr_row_repeat_date;
      TableRow trRowRepeatDate = rootView.findViewById(id);
      if (trRowRepeatDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.when_page_note;
      TextView whenPageNote = rootView.findViewById(id);
      if (whenPageNote == null) {
        break missingId;
      }

      id = R.id.when_page_note_ct;
      TextView whenPageNoteCt = rootView.findViewById(id);
      if (whenPageNoteCt == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all sixteen lookups, so a missing view is reported
      // before a wrong root type.
      return new LayoutTransferBaseWhenBinding((ScrollView) rootView, btnContinue, cvCalendar,
          etBillerCode, etPayeeName, etRef1, etRef2, flRowRepeatDate, jompayForm, sbAddJompayPayee,
          sbRepeat, tlTableForm, trAddPayeeName, trRowRepeatDate, tvEndDate, whenPageNote,
          whenPageNoteCt);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to a
    // decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(11991).concat(missingId));
  }
}
