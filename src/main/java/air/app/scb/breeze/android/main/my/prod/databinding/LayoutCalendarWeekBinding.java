/*
 * Binds the week header layout, which has seven day TextViews. inflate builds the view tree from
 * R.layout.layout_calendar_week and passes it to bind. bind looks up each day TextView by id and
 * wraps them, together with the LinearLayout root, in a holder whose fields are set once in the
 * constructor. Callers can either inflate or call bind on a view they already have; both paths end
 * in bind, so both get the same missing-view check.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutCalendarWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCalendarWeekFri;

  @NonNull
  public final TextView tvCalendarWeekMon;

  @NonNull
  public final TextView tvCalendarWeekSat;

  @NonNull
  public final TextView tvCalendarWeekSun;

  @NonNull
  public final TextView tvCalendarWeekThu;

  @NonNull
  public final TextView tvCalendarWeekTue;

  @NonNull
  public final TextView tvCalendarWeekWen;

  public LayoutCalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalendarWeekFri, @NonNull TextView tvCalendarWeekMon,
      @NonNull TextView tvCalendarWeekSat, @NonNull TextView tvCalendarWeekSun,
      @NonNull TextView tvCalendarWeekThu, @NonNull TextView tvCalendarWeekTue,
      @NonNull TextView tvCalendarWeekWen) {
    this.rootView = rootView;
    this.tvCalendarWeekFri = tvCalendarWeekFri;
    this.tvCalendarWeekMon = tvCalendarWeekMon;
    this.tvCalendarWeekSat = tvCalendarWeekSat;
    this.tvCalendarWeekSun = tvCalendarWeekSun;
    this.tvCalendarWeekThu = tvCalendarWeekThu;
    this.tvCalendarWeekTue = tvCalendarWeekTue;
    this.tvCalendarWeekWen = tvCalendarWeekWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container
    // and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. Attaching is
    // always off here and is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_calendar_week, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarWeekBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching. The first null result breaks out of this block
    // with id still naming the absent view, and the method returns only if all seven are found.
    // Lookups run in the order fri, mon, sat, sun, thu, tue, wen, so if both sat and thu are
    // absent the error names sat.
    missingId: {
      id = R.id.tv_calendar_week_fri;
      TextView tvCalendarWeekFri = rootView.findViewById(id);
      if (tvCalendarWeekFri == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week_mon;
      TextView tvCalendarWeekMon = rootView.findViewById(id);
      if (tvCalendarWeekMon == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week_sat;
      TextView tvCalendarWeekSat = rootView.findViewById(id);
      if (tvCalendarWeekSat == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week_sun;
      TextView tvCalendarWeekSun = rootView.findViewById(id);
      if (tvCalendarWeekSun == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week_thu;
      TextView tvCalendarWeekThu = rootView.findViewById(id);
      if (tvCalendarWeekThu == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week_tue;
      TextView tvCalendarWeekTue = rootView.findViewById(id);
      if (tvCalendarWeekTue == null) {
        break missingId;
      }

      id = R.id.tv_calendar_week_wen;
      TextView tvCalendarWeekWen = rootView.findViewById(id);
      if (tvCalendarWeekWen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new LayoutCalendarWeekBinding((LinearLayout) rootView, tvCalendarWeekFri,
          tvCalendarWeekMon, tvCalendarWeekSat, tvCalendarWeekSun, tvCalendarWeekThu,
          tvCalendarWeekTue, tvCalendarWeekWen);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/tv_calendar_week_sat. That name is appended to the prefix returned by
    // StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(39290).concat(missingId));
  }
}
