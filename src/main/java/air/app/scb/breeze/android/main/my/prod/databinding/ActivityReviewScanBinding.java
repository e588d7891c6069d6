/*
 * Binds a scan-review layout: a ConstraintLayout root with title and description labels, an image,
 * two card views, a guideline and three buttons. The inflate overloads build the tree detached,
 * attach it when asked, and delegate to bind. bind resolves all nine children by ID one after
 * another, stops at the first that is absent and reports it by resource name. Only when every
 * lookup succeeds does it cast the root and construct the binding, whose fields are final from
 * then on.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class ActivityReviewScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  /**
   * A Guideline draws nothing, but it is still bound and must exist in the layout like any other
   * child.
   */
  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final Button buttonScanAgain;

  @NonNull
  public final CardView buttonView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Takes the references in field order. bind passes views it has already checked to be non-null.
   */
  public ActivityReviewScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm, @NonNull Guideline buttonGuideline,
      @NonNull Button buttonScanAgain, @NonNull CardView buttonView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView labelDescription,
      @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonGuideline = buttonGuideline;
    this.buttonScanAgain = buttonScanAgain;
    this.buttonView = buttonView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root even when a parent is given. With
    // attachToRoot true, inflate would return the parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(2131492909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and id is reassigned before each one. After a break, id
      // names the first child that was absent.
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonGuideline;
      Guideline buttonGuideline = rootView.findViewById(id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.buttonScanAgain;
      Button buttonScanAgain = rootView.findViewById(id);
      if (buttonScanAgain == null) {
        break missingId;
      }

      id = R.id.buttonView;
      CardView buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = rootView.findViewById(id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new ActivityReviewScanBinding((ConstraintLayout) rootView, buttonCancel, buttonConfirm,
          buttonGuideline, buttonScanAgain, buttonView, cardView, imageView, labelDescription,
          labelTitle);
    }
    // Example: if buttonGuideline is absent, the two lookups before it succeeded and id equals
    // R.id.buttonGuideline. The exception message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(9224).concat(missingId));
  }
}
