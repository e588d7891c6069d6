/*
 * Gives typed access to the twenty-two children of a RelativeLayout-rooted layout: a
 * DragFloatingActionButton, six nested RelativeLayouts, three ImageButtons, seven TextViews, two
 * ImageViews, a LinearLayout and two untyped separator views. bind resolves them by id in field
 * order and constructs the binding only when all are found, so no field is ever null. The first
 * absent id ends the lookups and is reported by resource name in a NullPointerException. Both
 * inflate overloads reach bind the same way.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.DragFloatingActionButton;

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

public final class LayoutC2cBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatUnreadMessageIcon;

  /**
   * Typed as RelativeLayout, unlike the ImageButton fields around it; the cast in bind requires
   * the layout to declare a RelativeLayout or a subclass under this id.
   */
  @NonNull
  public final RelativeLayout ibC2cMainMenu;

  @NonNull
  public final ImageButton ibCchatCall;

  @NonNull
  public final ImageButton ibCchatChat;

  @NonNull
  public final ImageButton ibCchatMenuClose;

  /**
   * Held with its own custom type, so callers reach DragFloatingActionButton methods without
   * casting; bind casts the found view and throws a ClassCastException if the layout declares
   * another class here.
   */
  @NonNull
  public final DragFloatingActionButton ibClickChat;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final TextView productTextDesc;

  @NonNull
  public final TextView productTextHeading;

  @NonNull
  public final RelativeLayout rlCchatPremiummenu;

  @NonNull
  public final RelativeLayout rlCchatPremiummenuinner;

  @NonNull
  public final RelativeLayout rlCchatProduct;

  @NonNull
  public final RelativeLayout rlCchatService;

  @NonNull
  public final RelativeLayout rlCchatSubmenu;

  /**
   * Kept as a plain View because bind stores the found view without a cast, so any widget class
   * under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorp;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTextDesc;

  @NonNull
  public final TextView serviceTextHeading;

  @NonNull
  public final TextView tvCchatCall;

  @NonNull
  public final TextView tvCchatChat;

  public LayoutC2cBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatUnreadMessageIcon, @NonNull RelativeLayout ibC2cMainMenu,
      @NonNull ImageButton ibCchatCall, @NonNull ImageButton ibCchatChat,
      @NonNull ImageButton ibCchatMenuClose, @NonNull DragFloatingActionButton ibClickChat,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView productIcon,
      @NonNull TextView productTextDesc, @NonNull TextView productTextHeading,
      @NonNull RelativeLayout rlCchatPremiummenu, @NonNull RelativeLayout rlCchatPremiummenuinner,
      @NonNull RelativeLayout rlCchatProduct, @NonNull RelativeLayout rlCchatService,
      @NonNull RelativeLayout rlCchatSubmenu, @NonNull View separator, @NonNull View separatorp,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceTextDesc,
      @NonNull TextView serviceTextHeading, @NonNull TextView tvCchatCall,
      @NonNull TextView tvCchatChat) {
    this.rootView = rootView;
    this.chatUnreadMessageIcon = chatUnreadMessageIcon;
    this.ibC2cMainMenu = ibC2cMainMenu;
    this.ibCchatCall = ibCchatCall;
    this.ibCchatChat = ibCchatChat;
    this.ibCchatMenuClose = ibCchatMenuClose;
    this.ibClickChat = ibClickChat;
    this.linearLayout1 = linearLayout1;
    this.productIcon = productIcon;
    this.productTextDesc = productTextDesc;
    this.productTextHeading = productTextHeading;
    this.rlCchatPremiummenu = rlCchatPremiummenu;
    this.rlCchatPremiummenuinner = rlCchatPremiummenuinner;
    this.rlCchatProduct = rlCchatProduct;
    this.rlCchatService = rlCchatService;
    this.rlCchatSubmenu = rlCchatSubmenu;
    this.separator = separator;
    this.separatorp = separatorp;
    this.serviceIcon = serviceIcon;
    this.serviceTextDesc = serviceTextDesc;
    this.serviceTextHeading = serviceTextHeading;
    this.tvCchatCall = tvCchatCall;
    this.tvCchatChat = tvCchatChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutC2cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflating against the parent without attaching takes layout params
    // from the parent while returning this layout's root; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_c2c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutC2cBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookup order matches the constructor; when several children are absent, only the earliest in
    // this sequence is reported, starting with chat_unread_message_icon.
    missingId: {
      id = R.id.chat_unread_message_icon;
      TextView chatUnreadMessageIcon = (TextView) rootView.findViewById(id);
      if (chatUnreadMessageIcon == null) {
        break missingId;
      }

      id = R.id.ib_c2c_main_menu;
      RelativeLayout ibC2cMainMenu = (RelativeLayout) rootView.findViewById(id);
      if (ibC2cMainMenu == null) {
        break missingId;
      }

      id = R.id.ib_cchat_call;
      ImageButton ibCchatCall = (ImageButton) rootView.findViewById(id);
      if (ibCchatCall == null) {
        break missingId;
      }

      id = R.id.ib_cchat_chat;
      ImageButton ibCchatChat = (ImageButton) rootView.findViewById(id);
      if (ibCchatChat == null) {
        break missingId;
      }

      id = R.id.ib_cchat_menu_close;
      ImageButton ibCchatMenuClose = (ImageButton) rootView.findViewById(id);
      if (ibCchatMenuClose == null) {
        break missingId;
      }

      id = R.id.ib_click_chat;
      // findViewById searches rootView and its whole subtree, so these ids may sit at any depth
      // inside the layout, not only as direct children.
      DragFloatingActionButton ibClickChat = (DragFloatingActionButton) rootView.findViewById(id);
      if (ibClickChat == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.product_icon;
      ImageView productIcon = (ImageView) rootView.findViewById(id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_text_desc;
      TextView productTextDesc = (TextView) rootView.findViewById(id);
      if (productTextDesc == null) {
        break missingId;
      }

      id = R.id.product_text_heading;
      TextView productTextHeading = (TextView) rootView.findViewById(id);
      if (productTextHeading == null) {
        break missingId;
      }

      id = R.id.rl_cchat_premiummenu;
      RelativeLayout rlCchatPremiummenu = (RelativeLayout) rootView.findViewById(id);
      if (rlCchatPremiummenu == null) {
        break missingId;
      }

      id = R.id.rl_cchat_premiummenuinner;
      RelativeLayout rlCchatPremiummenuinner = (RelativeLayout) rootView.findViewById(id);
      if (rlCchatPremiummenuinner == null) {
        break missingId;
      }

      id = R.id.rl_cchat_product;
      RelativeLayout rlCchatProduct = (RelativeLayout) rootView.findViewById(id);
      if (rlCchatProduct == null) {
        break missingId;
      }

      id = R.id.rl_cchat_service;
      RelativeLayout rlCchatService = (RelativeLayout) rootView.findViewById(id);
      if (rlCchatService == null) {
        break missingId;
      }

      id = R.id.rl_cchat_submenu;
      RelativeLayout rlCchatSubmenu = (RelativeLayout) rootView.findViewById(id);
      if (rlCchatSubmenu == null) {
        break missingId;
      }

      id = R.id.separator;
      // There is no cast here, so only a missing id, never a wrong widget class, can stop the
      // lookup at this step.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorp;
      View separatorp = rootView.findViewById(id);
      if (separatorp == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = (ImageView) rootView.findViewById(id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_text_desc;
      TextView serviceTextDesc = (TextView) rootView.findViewById(id);
      if (serviceTextDesc == null) {
        break missingId;
      }

      id = R.id.service_text_heading;
      TextView serviceTextHeading = (TextView) rootView.findViewById(id);
      if (serviceTextHeading == null) {
        break missingId;
      }

      id = R.id.tv_cchat_call;
      TextView tvCchatCall = (TextView) rootView.findViewById(id);
      if (tvCchatCall == null) {
        break missingId;
      }

      id = R.id.tv_cchat_chat;
      TextView tvCchatChat = (TextView) rootView.findViewById(id);
      if (tvCchatChat == null) {
        break missingId;
      }

      // Every local is non-null by this point; the root itself must be a RelativeLayout, or this
      // cast throws a ClassCastException even after all twenty-two lookups succeeded.
      return new LayoutC2cBinding((RelativeLayout) rootView, chatUnreadMessageIcon, ibC2cMainMenu,
          ibCchatCall, ibCchatChat, ibCchatMenuClose, ibClickChat, linearLayout1, productIcon,
          productTextDesc, productTextHeading, rlCchatPremiummenu, rlCchatPremiummenuinner,
          rlCchatProduct, rlCchatService, rlCchatSubmenu, separator, separatorp, serviceIcon,
          serviceTextDesc, serviceTextHeading, tvCchatCall, tvCchatChat);
    }
    // If the first fifteen lookups succeed and the separator id is absent, id still equals
    // R.id.separator, so the message is the StringDecoder text followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(10278).concat(missingId));
  }
}
