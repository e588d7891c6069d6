/*
 * Holds direct references to the thirteen views of the pre-login banner layout: a LinearLayout
 * root plus an image, containers, arrow, texts and two buttons. The inflate overloads create this
 * tree and hand it to bind. bind looks up twelve children by id, and each lookup must succeed
 * before the next runs. The binding is created only after all twelve are found. Otherwise bind
 * throws a NullPointerException naming the first missing id, so only one absent view is reported
 * per failure.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import strings.StringDecoder;

public final class PreloginLilyBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout bannerWrap;

  @NonNull
  public final RelativeLayout bottomSpace;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerForU;

  @NonNull
  public final LinearLayout offerInfoWrap;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final Button primaryCTABtn;

  @NonNull
  public final Button secondaryCTABtn;

  @NonNull
  public final RelativeLayout showallHeader;

  @NonNull
  public final TextView viewAll;

  /**
   * Assigns the thirteen arguments in the same order as the parameters. Callers must pass views in
   * this order, because several share a type (four RelativeLayouts and TextViews, two Buttons and
   * ImageViews) and a swap would compile without error.
   */
  public PreloginLilyBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout bannerWrap,
      @NonNull RelativeLayout bottomSpace, @NonNull ImageView downArrow,
      @NonNull TextView offerDescription, @NonNull TextView offerForU,
      @NonNull LinearLayout offerInfoWrap, @NonNull TextView offerTitle,
      @NonNull Button primaryCTABtn, @NonNull Button secondaryCTABtn,
      @NonNull RelativeLayout showallHeader, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerWrap = bannerWrap;
    this.bottomSpace = bottomSpace;
    this.downArrow = downArrow;
    this.offerDescription = offerDescription;
    this.offerForU = offerForU;
    this.offerInfoWrap = offerInfoWrap;
    this.offerTitle = offerTitle;
    this.primaryCTABtn = primaryCTABtn;
    this.secondaryCTABtn = secondaryCTABtn;
    this.showallHeader = showallHeader;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreloginLilyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloginLilyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.prelogin_lily_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloginLilyBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups search the subtree under rootView; a view with one of these ids elsewhere
    // in the window is not found.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_wrap;
      RelativeLayout bannerWrap = rootView.findViewById(id);
      if (bannerWrap == null) {
        break missingId;
      }

      // bottomSpace is a RelativeLayout lookup; an id matching a view of another type would fail
      // at the generic findViewById assignment with ClassCastException, not with the missing-id
      // exception.
      id = R.id.bottomSpace;
      RelativeLayout bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = rootView.findViewById(id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = rootView.findViewById(id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offer_for_u;
      TextView offerForU = rootView.findViewById(id);
      if (offerForU == null) {
        break missingId;
      }

      id = R.id.offer_info_wrap;
      LinearLayout offerInfoWrap = rootView.findViewById(id);
      if (offerInfoWrap == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = rootView.findViewById(id);
      if (offerTitle == null) {
        break missingId;
      }

      // From here on the ids are camel-case like bannerImage and bottomSpace, while the others are
      // snake-case; R.id must keep these exact spellings.
      id = R.id.primaryCTABtn;
      Button primaryCTABtn = rootView.findViewById(id);
      if (primaryCTABtn == null) {
        break missingId;
      }

      id = R.id.secondaryCTABtn;
      Button secondaryCTABtn = rootView.findViewById(id);
      if (secondaryCTABtn == null) {
        break missingId;
      }

      id = R.id.showall_header;
      RelativeLayout showallHeader = rootView.findViewById(id);
      if (showallHeader == null) {
        break missingId;
      }

      // viewAll is the last lookup, so its absence is only reported once the eleven earlier views
      // all exist.
      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-id error.
      return new PreloginLilyBannerLayoutBinding((LinearLayout) rootView, bannerImage, bannerWrap,
          bottomSpace, downArrow, offerDescription, offerForU, offerInfoWrap, offerTitle,
          primaryCTABtn, secondaryCTABtn, showallHeader, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing view's full resource name to the decoded text for this constant.
    throw new NullPointerException(StringDecoder.decode(8052).concat(missingId));
  }
}
