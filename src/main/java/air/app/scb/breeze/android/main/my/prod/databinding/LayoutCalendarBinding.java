/*
 * Binds a calendar layout under a LinearLayout root: two CalendarDateView instances,
 * previous-month and next-month ImageButtons, and a TextView for the current month. inflate builds
 * the tree and passes its root to bind. bind finds the five children by id and returns a binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CalendarDateView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both calendar views share the custom CalendarDateView type, so bind casts each one, and a
   * layout declaring another class under cvBack or cvFront fails with a ClassCastException.
   */
  @NonNull
  public final CalendarDateView cvBack;

  @NonNull
  public final CalendarDateView cvFront;

  @NonNull
  public final ImageButton ibCalendarNextMonth;

  @NonNull
  public final ImageButton ibCalendarPrevMonth;

  @NonNull
  public final TextView tvCalendarCurrentMonth;

  public LayoutCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarDateView cvBack,
      @NonNull CalendarDateView cvFront, @NonNull ImageButton ibCalendarNextMonth,
      @NonNull ImageButton ibCalendarPrevMonth, @NonNull TextView tvCalendarCurrentMonth) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.cvFront = cvFront;
    this.ibCalendarNextMonth = ibCalendarNextMonth;
    this.ibCalendarPrevMonth = ibCalendarPrevMonth;
    this.tvCalendarCurrentMonth = tvCalendarCurrentMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the returned view is the calendar root, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.cvBack;
      CalendarDateView cvBack = (CalendarDateView) rootView.findViewById(id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvFront;
      CalendarDateView cvFront = (CalendarDateView) rootView.findViewById(id);
      if (cvFront == null) {
        break missingId;
      }

      id = R.id.ib_calendar_next_month;
      ImageButton ibCalendarNextMonth = (ImageButton) rootView.findViewById(id);
      if (ibCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.ib_calendar_prev_month;
      ImageButton ibCalendarPrevMonth = (ImageButton) rootView.findViewById(id);
      if (ibCalendarPrevMonth == null) {
        break missingId;
      }

      id = R.id.tv_calendar_current_month;
      TextView tvCalendarCurrentMonth = (TextView) rootView.findViewById(id);
      if (tvCalendarCurrentMonth == null) {
        break missingId;
      }

      return new LayoutCalendarBinding((LinearLayout) rootView, cvBack, cvFront, ibCalendarNextMonth,
          ibCalendarPrevMonth, tvCalendarCurrentMonth);
    }
    // If cvBack, cvFront and ib_calendar_next_month are found but ib_calendar_prev_month is not,
    // id holds R.id.ib_calendar_prev_month, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(54619).concat(missingId));
  }
}
