/*
 * Gives typed access to the views of the fragment_logout layout, including a TableLayout, three
 * TableRow rows and several BreezeTextView text fields. inflate creates the view tree from the
 * layout resource, bind resolves each child by its R.id, and the constructor keeps them in final
 * fields. A child that cannot be found makes bind throw with that view's resource name, so no
 * partly filled binding is ever returned.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.BreezeTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

/**
 * Fields are set once in the constructor, so the binding always refers to the view tree that was
 * passed to bind.
 */
public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnLogoutSummary;

  @NonNull
  public final ImageView ivShadowBot;

  @NonNull
  public final ImageView ivShadowTop;

  @NonNull
  public final TextView logoutSummeryTitle;

  @NonNull
  public final RelativeLayout rlLogoutSummaryTitleContainer;

  /**
   * tiDurationTxt and the other BreezeTextView fields need that class in the layout under their
   * ids; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BreezeTextView tiDurationTxt;

  @NonNull
  public final TableRow tiDurationTxtTime;

  @NonNull
  public final BreezeTextView tiLoginTxt;

  @NonNull
  public final TableRow tiLoginTxtTime;

  @NonNull
  public final TableRow tiLogoutTxtTime;

  @NonNull
  public final TableLayout tlLogoutDetails;

  @NonNull
  public final BreezeTextView tvLoginTime;

  @NonNull
  public final TextView tvLogoutSummary;

  @NonNull
  public final BreezeTextView tvLogoutTime;

  @NonNull
  public final BreezeTextView tvSessionDuration;

  /**
   * Stores each argument in its field with no checks; only bind guarantees that all 16 are
   * non-null.
   */
  public FragmentLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogoutSummary,
      @NonNull ImageView ivShadowBot, @NonNull ImageView ivShadowTop,
      @NonNull TextView logoutSummeryTitle, @NonNull RelativeLayout rlLogoutSummaryTitleContainer,
      @NonNull BreezeTextView tiDurationTxt, @NonNull TableRow tiDurationTxtTime,
      @NonNull BreezeTextView tiLoginTxt, @NonNull TableRow tiLoginTxtTime,
      @NonNull TableRow tiLogoutTxtTime, @NonNull TableLayout tlLogoutDetails,
      @NonNull BreezeTextView tvLoginTime, @NonNull TextView tvLogoutSummary,
      @NonNull BreezeTextView tvLogoutTime, @NonNull BreezeTextView tvSessionDuration) {
    this.rootView = rootView;
    this.btnLogoutSummary = btnLogoutSummary;
    this.ivShadowBot = ivShadowBot;
    this.ivShadowTop = ivShadowTop;
    this.logoutSummeryTitle = logoutSummeryTitle;
    this.rlLogoutSummaryTitleContainer = rlLogoutSummaryTitleContainer;
    this.tiDurationTxt = tiDurationTxt;
    this.tiDurationTxtTime = tiDurationTxtTime;
    this.tiLoginTxt = tiLoginTxt;
    this.tiLoginTxtTime = tiLoginTxtTime;
    this.tiLogoutTxtTime = tiLogoutTxtTime;
    this.tlLogoutDetails = tlLogoutDetails;
    this.tvLoginTime = tvLoginTime;
    this.tvLogoutSummary = tvLogoutSummary;
    this.tvLogoutTime = tvLogoutTime;
    this.tvSessionDuration = tvSessionDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container, and
   * the view stays detached.
   */
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than the parent, which bind needs;
    // attaching happens manually just below.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    // A true flag with a null parent reaches parent.addView and throws, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 15 child ids in declaration order and stops at the first missing one. For example,
   * if R.id.tiLoginTxt is absent, lookup stops there with id holding that value, and tvLoginTime
   * and later ids are never searched.
   */
  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnLogoutSummary;
      Button btnLogoutSummary = rootView.findViewById(id);
      if (btnLogoutSummary == null) {
        break missingId;
      }

      id = R.id.ivShadowBot;
      ImageView ivShadowBot = rootView.findViewById(id);
      if (ivShadowBot == null) {
        break missingId;
      }

      id = R.id.ivShadowTop;
      ImageView ivShadowTop = rootView.findViewById(id);
      if (ivShadowTop == null) {
        break missingId;
      }

      id = R.id.logoutSummeryTitle;
      TextView logoutSummeryTitle = rootView.findViewById(id);
      if (logoutSummeryTitle == null) {
        break missingId;
      }

      id = R.id.rlLogoutSummaryTitleContainer;
      RelativeLayout rlLogoutSummaryTitleContainer = rootView.findViewById(id);
      if (rlLogoutSummaryTitleContainer == null) {
        break missingId;
      }

      id = R.id.tiDurationTxt;
      BreezeTextView tiDurationTxt = rootView.findViewById(id);
      if (tiDurationTxt == null) {
        break missingId;
      }

      id = R.id.tiDurationTxtTime;
      TableRow tiDurationTxtTime = rootView.findViewById(id);
      if (tiDurationTxtTime == null) {
        break missingId;
      }

      id = R.id.tiLoginTxt;
      BreezeTextView tiLoginTxt = rootView.findViewById(id);
      if (tiLoginTxt == null) {
        break missingId;
      }

      id = R.id.tiLoginTxtTime;
      TableRow tiLoginTxtTime = rootView.findViewById(id);
      if (tiLoginTxtTime == null) {
        break missingId;
      }

      id = R.id.tiLogoutTxtTime;
      TableRow tiLogoutTxtTime = rootView.findViewById(id);
      if (tiLogoutTxtTime == null) {
        break missingId;
      }

      id = R.id.tlLogoutDetails;
      TableLayout tlLogoutDetails = rootView.findViewById(id);
      if (tlLogoutDetails == null) {
        break missingId;
      }

      id = R.id.tvLoginTime;
      BreezeTextView tvLoginTime = rootView.findViewById(id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tvLogoutSummary;
      TextView tvLogoutSummary = rootView.findViewById(id);
      if (tvLogoutSummary == null) {
        break missingId;
      }

      id = R.id.tvLogoutTime;
      BreezeTextView tvLogoutTime = rootView.findViewById(id);
      if (tvLogoutTime == null) {
        break missingId;
      }

      id = R.id.tvSessionDuration;
      BreezeTextView tvSessionDuration = rootView.findViewById(id);
      if (tvSessionDuration == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new FragmentLogoutBinding((RelativeLayout) rootView, btnLogoutSummary, ivShadowBot,
          ivShadowTop, logoutSummeryTitle, rlLogoutSummaryTitleContainer, tiDurationTxt,
          tiDurationTxtTime, tiLoginTxt, tiLoginTxtTime, tiLogoutTxtTime, tlLogoutDetails,
          tvLoginTime, tvLogoutSummary, tvLogoutTime, tvSessionDuration);
    }
    // Reached only by a break, so id is the first unmatched id; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringDecoder.decode returns for this fixed key followed by the
    // resource name.
    throw new NullPointerException(StringDecoder.decode(20353).concat(missingId));
  }
}
