/*
 * Holds direct references to the views of the main home fragment layout, so callers can reach each
 * one without repeated lookups. A caller gets an instance either from inflate, which builds
 * R.layout.fragment_main_home and hands its root to bind, or from bind directly on a view that is
 * already inflated. bind looks up each required view by id in a fixed order. At the first id that
 * is absent it throws a NullPointerException naming that id, so the constructor only ever receives
 * views that were found. After construction the instance does not change, since every field is
 * public and final.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.button.IconButton;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.MainHomeVideoView;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconButton balanceWidget;

  @NonNull
  public final RecyclerView bannerListView;

  @NonNull
  public final RelativeLayout bannerMask;

  @NonNull
  public final LinearLayout bannerPanelDummyBackground;

  @NonNull
  public final LinearLayout bannerPanelTitle;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final IconButton btnGoToTransaction;

  @NonNull
  public final ImageView closeBannerPanelBtn;

  @NonNull
  public final IconButton duitnowQrLanding;

  @NonNull
  public final IconButton duitnowRtp;

  @NonNull
  public final RelativeLayout dummyBackground1;

  @NonNull
  public final ImageView ivScbLogo;

  @NonNull
  public final LinearLayout lilyBannerPanel;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself instead of looking
   * it up by id.
   */
  @NonNull
  public final RelativeLayout mainHomeContainer;

  @NonNull
  public final IconView mainMenu;

  @NonNull
  public final LinearLayout rlFooterContent;

  @NonNull
  public final RelativeLayout rlHeaderContent;

  @NonNull
  public final RelativeLayout rlHeaderMargin;

  @NonNull
  public final RelativeLayout rlLeftMarginInContent;

  @NonNull
  public final RelativeLayout rlLeftMarginInMiddleContent;

  @NonNull
  public final RelativeLayout rlMiddleContent;

  @NonNull
  public final RelativeLayout rlRightMarginInContent;

  @NonNull
  public final IconButton rppPay;

  @NonNull
  public final IconButton rtobApplyProduct;

  @NonNull
  public final TextView tvBannerPanelTitle;

  @NonNull
  public final TextView tvMessageLine1;

  @NonNull
  public final TextView tvMessageLine2;

  @NonNull
  public final TextView tvUnreadMessageCount;

  @NonNull
  public final ImageView vvMainHomeImg;

  @NonNull
  public final MainHomeVideoView vvMainHomeVideo;

  /**
   * Stores each argument unchanged and checks none of them, so the non-null promise on the fields
   * holds only because bind passes views it has already found.
   */
  public FragmentMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull IconButton balanceWidget, @NonNull RecyclerView bannerListView,
      @NonNull RelativeLayout bannerMask, @NonNull LinearLayout bannerPanelDummyBackground,
      @NonNull LinearLayout bannerPanelTitle, @NonNull Button btnGoToLogin,
      @NonNull IconButton btnGoToTransaction, @NonNull ImageView closeBannerPanelBtn,
      @NonNull IconButton duitnowQrLanding, @NonNull IconButton duitnowRtp,
      @NonNull RelativeLayout dummyBackground1, @NonNull ImageView ivScbLogo,
      @NonNull LinearLayout lilyBannerPanel, @NonNull RelativeLayout mainHomeContainer,
      @NonNull IconView mainMenu, @NonNull LinearLayout rlFooterContent,
      @NonNull RelativeLayout rlHeaderContent, @NonNull RelativeLayout rlHeaderMargin,
      @NonNull RelativeLayout rlLeftMarginInContent,
      @NonNull RelativeLayout rlLeftMarginInMiddleContent, @NonNull RelativeLayout rlMiddleContent,
      @NonNull RelativeLayout rlRightMarginInContent, @NonNull IconButton rppPay,
      @NonNull IconButton rtobApplyProduct, @NonNull TextView tvBannerPanelTitle,
      @NonNull TextView tvMessageLine1, @NonNull TextView tvMessageLine2,
      @NonNull TextView tvUnreadMessageCount, @NonNull ImageView vvMainHomeImg,
      @NonNull MainHomeVideoView vvMainHomeVideo) {
    this.rootView = rootView;
    this.balanceWidget = balanceWidget;
    this.bannerListView = bannerListView;
    this.bannerMask = bannerMask;
    this.bannerPanelDummyBackground = bannerPanelDummyBackground;
    this.bannerPanelTitle = bannerPanelTitle;
    this.btnGoToLogin = btnGoToLogin;
    this.btnGoToTransaction = btnGoToTransaction;
    this.closeBannerPanelBtn = closeBannerPanelBtn;
    this.duitnowQrLanding = duitnowQrLanding;
    this.duitnowRtp = duitnowRtp;
    this.dummyBackground1 = dummyBackground1;
    this.ivScbLogo = ivScbLogo;
    this.lilyBannerPanel = lilyBannerPanel;
    this.mainHomeContainer = mainHomeContainer;
    this.mainMenu = mainMenu;
    this.rlFooterContent = rlFooterContent;
    this.rlHeaderContent = rlHeaderContent;
    this.rlHeaderMargin = rlHeaderMargin;
    this.rlLeftMarginInContent = rlLeftMarginInContent;
    this.rlLeftMarginInMiddleContent = rlLeftMarginInMiddleContent;
    this.rlMiddleContent = rlMiddleContent;
    this.rlRightMarginInContent = rlRightMarginInContent;
    this.rppPay = rppPay;
    this.rtobApplyProduct = rtobApplyProduct;
    this.tvBannerPanelTitle = tvBannerPanelTitle;
    this.tvMessageLine1 = tvMessageLine1;
    this.tvMessageLine2 = tvMessageLine2;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
    this.vvMainHomeImg = vvMainHomeImg;
    this.vvMainHomeVideo = vvMainHomeVideo;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use RelativeLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root comes back detached and the caller must add it to
   * a container itself.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflater.inflate with attachToRoot false in every case, so parent only serves as the
   * context for the root's layout params. Attaching, when asked for, is done afterwards by
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws here even though the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that failed,
    // which is how the error message below learns which one was missing.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out to the throw
    // after the block, and the return at the block's end is the only normal exit.
    missingId: {
      id = R.id.balance_widget;
      // findViewById searches rootView and its descendants. Each cast throws ClassCastException if
      // a view with that id has another type. For example, if R.id.balance_widget is absent, the
      // block breaks at once with id still set to it, and no later view is searched.
      IconButton balanceWidget = (IconButton) rootView.findViewById(id);
      if (balanceWidget == null) {
        break missingId;
      }

      id = R.id.banner_list_view;
      RecyclerView bannerListView = (RecyclerView) rootView.findViewById(id);
      if (bannerListView == null) {
        break missingId;
      }

      id = R.id.banner_mask;
      RelativeLayout bannerMask = (RelativeLayout) rootView.findViewById(id);
      if (bannerMask == null) {
        break missingId;
      }

      id = R.id.banner_panel_dummy_background;
      LinearLayout bannerPanelDummyBackground = (LinearLayout) rootView.findViewById(id);
      if (bannerPanelDummyBackground == null) {
        break missingId;
      }

      id = R.id.banner_panel_title;
      LinearLayout bannerPanelTitle = (LinearLayout) rootView.findViewById(id);
      if (bannerPanelTitle == null) {
        break missingId;
      }

      id = R.id.btn_go_to_login;
      Button btnGoToLogin = (Button) rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.btn_go_to_transaction;
      IconButton btnGoToTransaction = (IconButton) rootView.findViewById(id);
      if (btnGoToTransaction == null) {
        break missingId;
      }

      id = R.id.close_banner_panel_btn;
      ImageView closeBannerPanelBtn = (ImageView) rootView.findViewById(id);
      if (closeBannerPanelBtn == null) {
        break missingId;
      }

      id = R.id.duitnow_qr_landing;
      IconButton duitnowQrLanding = (IconButton) rootView.findViewById(id);
      if (duitnowQrLanding == null) {
        break missingId;
      }

      id = R.id.duitnow_rtp;
      IconButton duitnowRtp = (IconButton) rootView.findViewById(id);
      if (duitnowRtp == null) {
        break missingId;
      }

      id = R.id.dummy_background_1;
      RelativeLayout dummyBackground1 = (RelativeLayout) rootView.findViewById(id);
      if (dummyBackground1 == null) {
        break missingId;
      }

      id = R.id.iv_scb_logo;
      ImageView ivScbLogo = (ImageView) rootView.findViewById(id);
      if (ivScbLogo == null) {
        break missingId;
      }

      id = R.id.lily_banner_panel;
      LinearLayout lilyBannerPanel = (LinearLayout) rootView.findViewById(id);
      if (lilyBannerPanel == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException after the earlier views were found.
      RelativeLayout mainHomeContainer = (RelativeLayout) rootView;

      id = R.id.main_menu;
      IconView mainMenu = (IconView) rootView.findViewById(id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.rl_footer_content;
      LinearLayout rlFooterContent = (LinearLayout) rootView.findViewById(id);
      if (rlFooterContent == null) {
        break missingId;
      }

      id = R.id.rl_header_content;
      RelativeLayout rlHeaderContent = (RelativeLayout) rootView.findViewById(id);
      if (rlHeaderContent == null) {
        break missingId;
      }

      id = R.id.rl_header_margin;
      RelativeLayout rlHeaderMargin = (RelativeLayout) rootView.findViewById(id);
      if (rlHeaderMargin == null) {
        break missingId;
      }

      id = R.id.rl_left_margin_in_content;
      RelativeLayout rlLeftMarginInContent = (RelativeLayout) rootView.findViewById(id);
      if (rlLeftMarginInContent == null) {
        break missingId;
      }

      id = R.id.rl_left_margin_in_middle_content;
      RelativeLayout rlLeftMarginInMiddleContent = (RelativeLayout) rootView.findViewById(id);
      if (rlLeftMarginInMiddleContent == null) {
        break missingId;
      }

      id = R.id.rl_middle_content;
      RelativeLayout rlMiddleContent = (RelativeLayout) rootView.findViewById(id);
      if (rlMiddleContent == null) {
        break missingId;
      }

      id = R.id.rl_right_margin_in_content;
      RelativeLayout rlRightMarginInContent = (RelativeLayout) rootView.findViewById(id);
      if (rlRightMarginInContent == null) {
        break missingId;
      }

      id = R.id.rpp_pay;
      IconButton rppPay = (IconButton) rootView.findViewById(id);
      if (rppPay == null) {
        break missingId;
      }

      id = R.id.rtob_apply_product;
      IconButton rtobApplyProduct = (IconButton) rootView.findViewById(id);
      if (rtobApplyProduct == null) {
        break missingId;
      }

      id = R.id.tv_banner_panel_title;
      TextView tvBannerPanelTitle = (TextView) rootView.findViewById(id);
      if (tvBannerPanelTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_line_1;
      TextView tvMessageLine1 = (TextView) rootView.findViewById(id);
      if (tvMessageLine1 == null) {
        break missingId;
      }

      id = R.id.tv_message_line_2;
      TextView tvMessageLine2 = (TextView) rootView.findViewById(id);
      if (tvMessageLine2 == null) {
        break missingId;
      }

      id = R.id.tv_unread_message_count;
      TextView tvUnreadMessageCount = (TextView) rootView.findViewById(id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.vv_main_home_img;
      ImageView vvMainHomeImg = (ImageView) rootView.findViewById(id);
      if (vvMainHomeImg == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id before it resolved to a
      // non-null view of the cast type.
      id = R.id.vv_main_home_video;
      MainHomeVideoView vvMainHomeVideo = (MainHomeVideoView) rootView.findViewById(id);
      if (vvMainHomeVideo == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and mainHomeContainer fields end up holding
      // the same object.
      return new FragmentMainHomeBinding((RelativeLayout) rootView, balanceWidget, bannerListView,
          bannerMask, bannerPanelDummyBackground, bannerPanelTitle, btnGoToLogin,
          btnGoToTransaction, closeBannerPanelBtn, duitnowQrLanding, duitnowRtp, dummyBackground1,
          ivScbLogo, lilyBannerPanel, mainHomeContainer, mainMenu, rlFooterContent, rlHeaderContent,
          rlHeaderMargin, rlLeftMarginInContent, rlLeftMarginInMiddleContent, rlMiddleContent,
          rlRightMarginInContent, rppPay, rtobApplyProduct, tvBannerPanelTitle, tvMessageLine1,
          tvMessageLine2, tvUnreadMessageCount, vvMainHomeImg, vvMainHomeVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example,
    // when the banner_mask lookup fails, the name ends in id/banner_mask.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a prefix from StringDecoder with that name. Throwing instead of returning
    // null means callers never receive a partly filled binding.
    throw new NullPointerException(StringDecoder.decode(37738).concat(missingId));
  }
}
