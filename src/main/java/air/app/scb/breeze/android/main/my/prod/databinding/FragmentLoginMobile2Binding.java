/*
 * Gives typed access to the views of the fragment_login_mobile2 layout. inflate turns the layout
 * resource into a view tree, bind looks up each child view by its R.id, and the constructor stores
 * the results in final fields, so callers read fields instead of calling findViewById again. bind
 * is the only place that checks for absent views; the constructor just stores what it is given.
 * The rlDemoWrapper child is not exposed as a plain view but wrapped in its own
 * LayoutLoginDemoBinding, so its inner views are reached through that nested binding.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.TransformableRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the view tree it was built from; a newly inflated tree needs a new bind call.
 */
public final class FragmentLoginMobile2Binding implements ViewBinding {
  /**
   * Holds the view bind was called with, which inflate always makes the inflated layout root
   * rather than any parent container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginnext;

  @NonNull
  public final Button btnNotificationClose;

  @NonNull
  public final ImageButton btnTouchid;

  @NonNull
  public final EditText etLoginPasswordInput;

  @NonNull
  public final EditText etLoginUsernameInput;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final LinearLayout labelNewcustomer;

  @NonNull
  public final LinearLayout loginBack;

  @NonNull
  public final IconView loginBacktolandingBtn;

  @NonNull
  public final RelativeLayout loginBtnItem;

  @NonNull
  public final TextView memberOfPidm;

  @NonNull
  public final LinearLayout newcustomerItem;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final TextView notificationDetail;

  @NonNull
  public final LinearLayout notificationTop;

  @NonNull
  public final TextView regItem;

  @NonNull
  public final TextView remindSecurityImg;

  /**
   * Holds the binding built from the view found under R.id.rlDemoWrapper rather than that view
   * itself, so code reaching into the demo section goes through this object.
   */
  @NonNull
  public final LayoutLoginDemoBinding rlDemoWrapper;

  @NonNull
  public final TransformableRelativeLayout rlLoginWrapper;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ImageView titleFlag;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final RelativeLayout titleLoginItem;

  @NonNull
  public final TextView tryDemo;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final View viewIcon;

  /**
   * Stores each argument without checks. bind is the path that guarantees every value is non-null,
   * so a direct caller must supply all 28 views itself.
   */
  public FragmentLoginMobile2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginnext,
      @NonNull Button btnNotificationClose, @NonNull ImageButton btnTouchid,
      @NonNull EditText etLoginPasswordInput, @NonNull EditText etLoginUsernameInput,
      @NonNull ImageView ivAlertIcon, @NonNull LinearLayout labelNewcustomer,
      @NonNull LinearLayout loginBack, @NonNull IconView loginBacktolandingBtn,
      @NonNull RelativeLayout loginBtnItem, @NonNull TextView memberOfPidm,
      @NonNull LinearLayout newcustomerItem, @NonNull RelativeLayout notification,
      @NonNull TextView notificationDetail, @NonNull LinearLayout notificationTop,
      @NonNull TextView regItem, @NonNull TextView remindSecurityImg,
      @NonNull LayoutLoginDemoBinding rlDemoWrapper,
      @NonNull TransformableRelativeLayout rlLoginWrapper, @NonNull TextView textView,
      @NonNull View titleDivider, @NonNull ImageView titleFlag, @NonNull TextView titleLogin,
      @NonNull RelativeLayout titleLoginItem, @NonNull TextView tryDemo,
      @NonNull TextView tvNotificationTitle, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.btnLoginnext = btnLoginnext;
    this.btnNotificationClose = btnNotificationClose;
    this.btnTouchid = btnTouchid;
    this.etLoginPasswordInput = etLoginPasswordInput;
    this.etLoginUsernameInput = etLoginUsernameInput;
    this.ivAlertIcon = ivAlertIcon;
    this.labelNewcustomer = labelNewcustomer;
    this.loginBack = loginBack;
    this.loginBacktolandingBtn = loginBacktolandingBtn;
    this.loginBtnItem = loginBtnItem;
    this.memberOfPidm = memberOfPidm;
    this.newcustomerItem = newcustomerItem;
    this.notification = notification;
    this.notificationDetail = notificationDetail;
    this.notificationTop = notificationTop;
    this.regItem = regItem;
    this.remindSecurityImg = remindSecurityImg;
    this.rlDemoWrapper = rlDemoWrapper;
    this.rlLoginWrapper = rlLoginWrapper;
    this.textView = textView;
    this.titleDivider = titleDivider;
    this.titleFlag = titleFlag;
    this.titleLogin = titleLogin;
    this.titleLoginItem = titleLoginItem;
    this.tryDemo = tryDemo;
    this.tvNotificationTitle = tvNotificationTitle;
    this.viewIcon = viewIcon;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout_ attributes on the XML root are not resolved against a container,
   * and the view is left detached.
   */
  @NonNull
  public static FragmentLoginMobile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root instead of the parent,
    // which bind needs. The parent, when given, still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_login_mobile2, parent, false);
    // attachToParent set to true with a null parent reaches parent.addView and throws, so callers
    // who attach must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 27 child ids in declaration order and stops at the first absent one; on success
   * every field is non-null. For example, if R.id.btnTouchid and R.id.tryDemo are both missing, id
   * still holds R.id.btnTouchid when the block is left, so only that one is named. If a view
   * exists but has a different class, the assignment from findViewById throws ClassCastException
   * instead.
   */
  @NonNull
  public static FragmentLoginMobile2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnLoginnext;
      Button btnLoginnext = rootView.findViewById(id);
      if (btnLoginnext == null) {
        break missingId;
      }

      id = R.id.btnNotificationClose;
      Button btnNotificationClose = rootView.findViewById(id);
      if (btnNotificationClose == null) {
        break missingId;
      }

      id = R.id.btnTouchid;
      ImageButton btnTouchid = rootView.findViewById(id);
      if (btnTouchid == null) {
        break missingId;
      }

      id = R.id.etLoginPasswordInput;
      EditText etLoginPasswordInput = rootView.findViewById(id);
      if (etLoginPasswordInput == null) {
        break missingId;
      }

      id = R.id.etLoginUsernameInput;
      EditText etLoginUsernameInput = rootView.findViewById(id);
      if (etLoginUsernameInput == null) {
        break missingId;
      }

      id = R.id.ivAlertIcon;
      ImageView ivAlertIcon = rootView.findViewById(id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.labelNewcustomer;
      LinearLayout labelNewcustomer = rootView.findViewById(id);
      if (labelNewcustomer == null) {
        break missingId;
      }

      id = R.id.loginBack;
      LinearLayout loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.loginBacktolandingBtn;
      IconView loginBacktolandingBtn = rootView.findViewById(id);
      if (loginBacktolandingBtn == null) {
        break missingId;
      }

      id = R.id.loginBtnItem;
      RelativeLayout loginBtnItem = rootView.findViewById(id);
      if (loginBtnItem == null) {
        break missingId;
      }

      id = R.id.memberOfPidm;
      TextView memberOfPidm = rootView.findViewById(id);
      if (memberOfPidm == null) {
        break missingId;
      }

      id = R.id.newcustomerItem;
      LinearLayout newcustomerItem = rootView.findViewById(id);
      if (newcustomerItem == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationDetail;
      TextView notificationDetail = rootView.findViewById(id);
      if (notificationDetail == null) {
        break missingId;
      }

      id = R.id.notificationTop;
      LinearLayout notificationTop = rootView.findViewById(id);
      if (notificationTop == null) {
        break missingId;
      }

      id = R.id.regItem;
      TextView regItem = rootView.findViewById(id);
      if (regItem == null) {
        break missingId;
      }

      id = R.id.remindSecurityImg;
      TextView remindSecurityImg = rootView.findViewById(id);
      if (remindSecurityImg == null) {
        break missingId;
      }

      id = R.id.rlDemoWrapper;
      View rlDemoWrapper = rootView.findViewById(id);
      if (rlDemoWrapper == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the later lookups, so
      // whatever LayoutLoginDemoBinding.bind does happens before the remaining ids are checked.
      LayoutLoginDemoBinding binding_rlDemoWrapper = LayoutLoginDemoBinding.bind(rlDemoWrapper);

      id = R.id.rlLoginWrapper;
      TransformableRelativeLayout rlLoginWrapper = rootView.findViewById(id);
      if (rlLoginWrapper == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.titleFlag;
      ImageView titleFlag = rootView.findViewById(id);
      if (titleFlag == null) {
        break missingId;
      }

      id = R.id.titleLogin;
      TextView titleLogin = rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.titleLoginItem;
      RelativeLayout titleLoginItem = rootView.findViewById(id);
      if (titleLoginItem == null) {
        break missingId;
      }

      id = R.id.tryDemo;
      TextView tryDemo = rootView.findViewById(id);
      if (tryDemo == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      View viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new FragmentLoginMobile2Binding((RelativeLayout) rootView, btnLoginnext,
          btnNotificationClose, btnTouchid, etLoginPasswordInput, etLoginUsernameInput, ivAlertIcon,
          labelNewcustomer, loginBack, loginBacktolandingBtn, loginBtnItem, memberOfPidm,
          newcustomerItem, notification, notificationDetail, notificationTop, regItem,
          remindSecurityImg, binding_rlDemoWrapper, rlLoginWrapper, textView, titleDivider,
          titleFlag, titleLogin, titleLoginItem, tryDemo, tvNotificationTitle, viewIcon);
    }
    // Reached only by a break, so id is the first unmatched view id; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringDecoder.decode returns for this fixed key with the resource
    // name appended; the exception goes to whoever called bind or inflate.
    throw new NullPointerException(StringDecoder.decode(5365).concat(missingId));
  }
}
