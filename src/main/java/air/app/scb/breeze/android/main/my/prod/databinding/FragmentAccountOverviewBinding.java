/*
 * Holds direct references to the account-overview layout's RelativeLayout root and its twenty-two
 * child views, so callers reach each one through a final field instead of searching the tree
 * again. The usual path runs from inflate(inflater) to the three-argument inflate. That method
 * inflates R.layout.fragment_account_overview detached, optionally adds it to a parent, and hands
 * the root to bind. bind looks up every child by id and stops at the first one absent; if all are
 * found, it passes them to the constructor. bind can also be called on a view that is already
 * inflated, and no state is shared between instances.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.AutoFitTextView;
import air.app.scb.breeze.android.main.my.prod.view.DragListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

/**
 * Every field is final, so an instance always points at the views it was built with; binding a
 * different hierarchy needs a new instance.
 */
public final class FragmentAccountOverviewBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind sets it by casting the view it was handed to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView applyNow;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final RelativeLayout flOverviewNames;

  @NonNull
  public final ImageButton ibCameraIcon;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivHomeImage;

  @NonNull
  public final LinearLayout llWelcomeView;

  @NonNull
  public final DragListView lvSummaryOverview;

  @NonNull
  public final AutoFitTextView overviewImageContent;

  @NonNull
  public final TextView overviewImageTitle;

  @NonNull
  public final RelativeLayout rlAllTransac;

  @NonNull
  public final RelativeLayout rlImageContent;

  @NonNull
  public final RelativeLayout rlImageWrap;

  @NonNull
  public final RelativeLayout rlStaticBanner;

  @NonNull
  public final RelativeLayout rlWrapInfrm;

  @NonNull
  public final TextView staticBannerCtaLabel;

  @NonNull
  public final TextView staticBannerDescription;

  @NonNull
  public final ImageView staticBannerImage;

  @NonNull
  public final TextView staticBannerTitle;

  @NonNull
  public final TextView tvAllTransac;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView welcomeText;

  public FragmentAccountOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyNow, @NonNull TextView currentDate,
      @NonNull RelativeLayout flOverviewNames, @NonNull ImageButton ibCameraIcon,
      @NonNull ImageView ivArrowIcon, @NonNull ImageView ivHomeImage,
      @NonNull LinearLayout llWelcomeView, @NonNull DragListView lvSummaryOverview,
      @NonNull AutoFitTextView overviewImageContent, @NonNull TextView overviewImageTitle,
      @NonNull RelativeLayout rlAllTransac, @NonNull RelativeLayout rlImageContent,
      @NonNull RelativeLayout rlImageWrap, @NonNull RelativeLayout rlStaticBanner,
      @NonNull RelativeLayout rlWrapInfrm, @NonNull TextView staticBannerCtaLabel,
      @NonNull TextView staticBannerDescription, @NonNull ImageView staticBannerImage,
      @NonNull TextView staticBannerTitle, @NonNull TextView tvAllTransac,
      @NonNull TextView tvLastLogin, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.applyNow = applyNow;
    this.currentDate = currentDate;
    this.flOverviewNames = flOverviewNames;
    this.ibCameraIcon = ibCameraIcon;
    this.ivArrowIcon = ivArrowIcon;
    this.ivHomeImage = ivHomeImage;
    this.llWelcomeView = llWelcomeView;
    this.lvSummaryOverview = lvSummaryOverview;
    this.overviewImageContent = overviewImageContent;
    this.overviewImageTitle = overviewImageTitle;
    this.rlAllTransac = rlAllTransac;
    this.rlImageContent = rlImageContent;
    this.rlImageWrap = rlImageWrap;
    this.rlStaticBanner = rlStaticBanner;
    this.rlWrapInfrm = rlWrapInfrm;
    this.staticBannerCtaLabel = staticBannerCtaLabel;
    this.staticBannerDescription = staticBannerDescription;
    this.staticBannerImage = staticBannerImage;
    this.staticBannerTitle = staticBannerTitle;
    this.tvAllTransac = tvAllTransac;
    this.tvLastLogin = tvLastLogin;
    this.welcomeText = welcomeText;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root into a
   * hierarchy later.
   */
  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root; it must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, LayoutInflater
    // returns the parent instead, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_account_overview, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the parent's last child while still
      // letting bind receive the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so this accepts any view whose subtree
   * holds these ids; rootView must itself be a RelativeLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAccountOverviewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id holding the id that failed, which the code after the block turns into a
    // name. For example, if ivArrowIcon is absent, id is R.id.ivArrowIcon at the break, and
    // ivHomeImage through welcomeText are never looked up.
    missingId: {
      id = R.id.applyNow;
      TextView applyNow = rootView.findViewById(id);
      if (applyNow == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = rootView.findViewById(id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.flOverviewNames;
      RelativeLayout flOverviewNames = rootView.findViewById(id);
      if (flOverviewNames == null) {
        break missingId;
      }

      id = R.id.ibCameraIcon;
      ImageButton ibCameraIcon = rootView.findViewById(id);
      if (ibCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = rootView.findViewById(id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeImage;
      ImageView ivHomeImage = rootView.findViewById(id);
      if (ivHomeImage == null) {
        break missingId;
      }

      id = R.id.llWelcomeView;
      LinearLayout llWelcomeView = rootView.findViewById(id);
      if (llWelcomeView == null) {
        break missingId;
      }

      id = R.id.lvSummaryOverview;
      // The result of findViewById is cast to the declared type on assignment, so a view with this
      // id that is not a DragListView throws ClassCastException here rather than taking the
      // missing-view path.
      DragListView lvSummaryOverview = rootView.findViewById(id);
      if (lvSummaryOverview == null) {
        break missingId;
      }

      id = R.id.overviewImageContent;
      AutoFitTextView overviewImageContent = rootView.findViewById(id);
      if (overviewImageContent == null) {
        break missingId;
      }

      id = R.id.overviewImageTitle;
      TextView overviewImageTitle = rootView.findViewById(id);
      if (overviewImageTitle == null) {
        break missingId;
      }

      id = R.id.rlAllTransac;
      RelativeLayout rlAllTransac = rootView.findViewById(id);
      if (rlAllTransac == null) {
        break missingId;
      }

      id = R.id.rlImageContent;
      RelativeLayout rlImageContent = rootView.findViewById(id);
      if (rlImageContent == null) {
        break missingId;
      }

      id = R.id.rlImageWrap;
      RelativeLayout rlImageWrap = rootView.findViewById(id);
      if (rlImageWrap == null) {
        break missingId;
      }

      id = R.id.rlStaticBanner;
      RelativeLayout rlStaticBanner = rootView.findViewById(id);
      if (rlStaticBanner == null) {
        break missingId;
      }

      id = R.id.rlWrapInfrm;
      RelativeLayout rlWrapInfrm = rootView.findViewById(id);
      if (rlWrapInfrm == null) {
        break missingId;
      }

      id = R.id.staticBannerCtaLabel;
      TextView staticBannerCtaLabel = rootView.findViewById(id);
      if (staticBannerCtaLabel == null) {
        break missingId;
      }

      id = R.id.staticBannerDescription;
      TextView staticBannerDescription = rootView.findViewById(id);
      if (staticBannerDescription == null) {
        break missingId;
      }

      id = R.id.staticBannerImage;
      ImageView staticBannerImage = rootView.findViewById(id);
      if (staticBannerImage == null) {
        break missingId;
      }

      id = R.id.staticBannerTitle;
      TextView staticBannerTitle = rootView.findViewById(id);
      if (staticBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvAllTransac;
      TextView tvAllTransac = rootView.findViewById(id);
      if (tvAllTransac == null) {
        break missingId;
      }

      id = R.id.tvLastLogin;
      TextView tvLastLogin = rootView.findViewById(id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; many arguments share a type, so
      // the order must match the constructor's parameters, because a swap would still compile.
      return new FragmentAccountOverviewBinding((RelativeLayout) rootView, applyNow, currentDate,
          flOverviewNames, ibCameraIcon, ivArrowIcon, ivHomeImage, llWelcomeView, lvSummaryOverview,
          overviewImageContent, overviewImageTitle, rlAllTransac, rlImageContent, rlImageWrap,
          rlStaticBanner, rlWrapInfrm, staticBannerCtaLabel, staticBannerDescription,
          staticBannerImage, staticBannerTitle, tvAllTransac, tvLastLogin, welcomeText);
    }
    // getResourceName gives the package-qualified form, package:id/entry, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text StringDecoder.decode yields for this number, followed by
    // the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(11034).concat(missingId));
  }
}
