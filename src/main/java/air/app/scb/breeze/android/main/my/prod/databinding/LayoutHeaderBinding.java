/*
 * Binds the header layout: a RelativeLayout root with two info ImageButtons, a save Button, a menu
 * IconView, a ribbon ImageView and a BreezeTextView title. inflate builds the tree from
 * R.layout.layout_header and passes it to bind. bind fetches each child by id and stops at the
 * first absent one, naming it in a NullPointerException. A successful bind returns a holder whose
 * final fields point at those views.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.BreezeTextView;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnInfoCard;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final IconView buttonMenu;

  @NonNull
  public final ImageView ivDemoRibbon;

  @NonNull
  public final BreezeTextView tvTitle;

  public LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnInfo,
      @NonNull ImageButton btnInfoCard, @NonNull Button btnSave, @NonNull IconView buttonMenu,
      @NonNull ImageView ivDemoRibbon, @NonNull BreezeTextView tvTitle) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnInfoCard = btnInfoCard;
    this.btnSave = btnSave;
    this.buttonMenu = buttonMenu;
    this.ivDemoRibbon = ivDemoRibbon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. Attaching happens just below, so both cases go through bind the same way.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // attachToParent true with a null parent throws from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The six lookups run in the order below. The first null leaves id set to that view's id, so
    // if both btn_save and tv_title are absent, the error names btn_save.
    missingId: {
      id = R.id.btn_info;
      ImageButton btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_info_card;
      ImageButton btnInfoCard = rootView.findViewById(id);
      if (btnInfoCard == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_menu;
      IconView buttonMenu = rootView.findViewById(id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.iv_demo_ribbon;
      ImageView ivDemoRibbon = rootView.findViewById(id);
      if (ivDemoRibbon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result of findViewById is assigned to BreezeTextView with no type check. A view with
      // this id but of another class therefore throws ClassCastException instead of being reported
      // as missing.
      BreezeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, btnInfo, btnInfoCard, btnSave,
          buttonMenu, ivDemoRibbon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from StringDecoder.decode followed by the full resource name of
    // the absent id.
    throw new NullPointerException(StringDecoder.decode(56811).concat(missingId));
  }
}
