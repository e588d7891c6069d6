/*
 * Binds the login screen layout: a RelativeLayout root whose children include the username field,
 * login button, a notification panel, security-note and touch-id elements, two
 * TransformableRelativeLayout containers and an included demo section. inflate builds the view
 * tree and passes it to bind, which resolves twenty-two children by id in a fixed sequence. The
 * included demo section is wrapped in its own LayoutLoginDemoBinding and held as a nested field. A
 * missing child stops the sequence and triggers a NullPointerException naming that id.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CircularImageView;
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

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it to meet the ViewBinding
     * contract.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnLoginOk;

    @NonNull
    public final ImageButton btnNotificationClose;

    @NonNull
    public final EditText etLoginUsername;

    @NonNull
    public final ImageView ivAlertIcon;

    @NonNull
    public final ImageView ivBgServer;

    @NonNull
    public final ImageView ivLoginLogo;

    @NonNull
    public final ImageView ivOverlayServer;

    @NonNull
    public final ImageView ivSecurityNoteIcon;

    @NonNull
    public final CircularImageView ivTouchIcon;

    @NonNull
    public final LinearLayout llLoginFields;

    @NonNull
    public final LinearLayout llLoginLogo;

    @NonNull
    public final LinearLayout llSecurityNoteFields;

    @NonNull
    public final RelativeLayout notification;

    /**
     * Holds the nested binding built from the view with id rl_demo_wrapper rather than that view
     * itself, so callers reach the included section's views through it.
     */
    @NonNull
    public final LayoutLoginDemoBinding rlDemoWrapper;

    @NonNull
    public final RelativeLayout rlLoginField;

    @NonNull
    public final TransformableRelativeLayout rlLoginInputs;

    @NonNull
    public final TransformableRelativeLayout rlLoginWrapper;

    @NonNull
    public final TextView tvNotificationDetail;

    @NonNull
    public final TextView tvNotificationTitle;

    @NonNull
    public final TextView tvSecurityNote;

    @NonNull
    public final TextView tvTouchId;

    @NonNull
    public final TextView tvTryDemo;

    /**
     * Arguments are stored unchecked; with many same-typed parameters (five ImageViews, five
     * TextViews, three LinearLayouts), a misordered call compiles but assigns views to the wrong
     * fields.
     */
    public FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginOk,
            @NonNull ImageButton btnNotificationClose, @NonNull EditText etLoginUsername,
            @NonNull ImageView ivAlertIcon, @NonNull ImageView ivBgServer,
            @NonNull ImageView ivLoginLogo, @NonNull ImageView ivOverlayServer,
            @NonNull ImageView ivSecurityNoteIcon, @NonNull CircularImageView ivTouchIcon,
            @NonNull LinearLayout llLoginFields, @NonNull LinearLayout llLoginLogo,
            @NonNull LinearLayout llSecurityNoteFields, @NonNull RelativeLayout notification,
            @NonNull LayoutLoginDemoBinding rlDemoWrapper, @NonNull RelativeLayout rlLoginField,
            @NonNull TransformableRelativeLayout rlLoginInputs,
            @NonNull TransformableRelativeLayout rlLoginWrapper,
            @NonNull TextView tvNotificationDetail, @NonNull TextView tvNotificationTitle,
            @NonNull TextView tvSecurityNote, @NonNull TextView tvTouchId,
            @NonNull TextView tvTryDemo) {
        this.root = rootView;
        this.btnLoginOk = btnLoginOk;
        this.btnNotificationClose = btnNotificationClose;
        this.etLoginUsername = etLoginUsername;
        this.ivAlertIcon = ivAlertIcon;
        this.ivBgServer = ivBgServer;
        this.ivLoginLogo = ivLoginLogo;
        this.ivOverlayServer = ivOverlayServer;
        this.ivSecurityNoteIcon = ivSecurityNoteIcon;
        this.ivTouchIcon = ivTouchIcon;
        this.llLoginFields = llLoginFields;
        this.llLoginLogo = llLoginLogo;
        this.llSecurityNoteFields = llSecurityNoteFields;
        this.notification = notification;
        this.rlDemoWrapper = rlDemoWrapper;
        this.rlLoginField = rlLoginField;
        this.rlLoginInputs = rlLoginInputs;
        this.rlLoginWrapper = rlLoginWrapper;
        this.tvNotificationDetail = tvNotificationDetail;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvSecurityNote = tvSecurityNote;
        this.tvTouchId = tvTouchId;
        this.tvTryDemo = tvTryDemo;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers can use the root without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout params from the layout file are not resolved
     * against any container and nothing is attached.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; addView below performs the attach, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // id tracks the most recent lookup so the error can name the missing view; if iv_bg_server
        // is absent, id is R.id.iv_bg_server when the block exits, and the seventeen lookups after
        // it never run.
        int id;
        missingId: {
            id = R.id.btn_login_ok;
            Button btnLoginOk = rootView.findViewById(R.id.btn_login_ok);
            if (btnLoginOk == null) {
                break missingId;
            }

            id = R.id.btn_notification_close;
            ImageButton btnNotificationClose = rootView.findViewById(R.id.btn_notification_close);
            if (btnNotificationClose == null) {
                break missingId;
            }

            id = R.id.et_login_username;
            EditText etLoginUsername = rootView.findViewById(R.id.et_login_username);
            if (etLoginUsername == null) {
                break missingId;
            }

            id = R.id.iv_alert_icon;
            ImageView ivAlertIcon = rootView.findViewById(R.id.iv_alert_icon);
            if (ivAlertIcon == null) {
                break missingId;
            }

            id = R.id.iv_bg_server;
            ImageView ivBgServer = rootView.findViewById(R.id.iv_bg_server);
            if (ivBgServer == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = rootView.findViewById(R.id.iv_login_logo);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_overlay_server;
            ImageView ivOverlayServer = rootView.findViewById(R.id.iv_overlay_server);
            if (ivOverlayServer == null) {
                break missingId;
            }

            id = R.id.iv_security_note_icon;
            ImageView ivSecurityNoteIcon = rootView.findViewById(R.id.iv_security_note_icon);
            if (ivSecurityNoteIcon == null) {
                break missingId;
            }

            id = R.id.iv_touch_icon;
            // CircularImageView is an app view class and the assignment casts the found view, so a
            // different class under iv_touch_icon fails with ClassCastException rather than the
            // missing-id exception.
            CircularImageView ivTouchIcon = rootView.findViewById(R.id.iv_touch_icon);
            if (ivTouchIcon == null) {
                break missingId;
            }

            id = R.id.ll_login_fields;
            LinearLayout llLoginFields = rootView.findViewById(R.id.ll_login_fields);
            if (llLoginFields == null) {
                break missingId;
            }

            id = R.id.ll_login_logo;
            LinearLayout llLoginLogo = rootView.findViewById(R.id.ll_login_logo);
            if (llLoginLogo == null) {
                break missingId;
            }

            id = R.id.ll_security_note_fields;
            LinearLayout llSecurityNoteFields = rootView.findViewById(R.id.ll_security_note_fields);
            if (llSecurityNoteFields == null) {
                break missingId;
            }

            id = R.id.notification;
            RelativeLayout notification = rootView.findViewById(R.id.notification);
            if (notification == null) {
                break missingId;
            }

            id = R.id.rl_demo_wrapper;
            // The included section is fetched as a plain View first so that the null check runs
            // before the nested bind; a missing rl_demo_wrapper therefore reports through the same
            // path as the other ids.
            View rlDemoWrapper = rootView.findViewById(R.id.rl_demo_wrapper);
            if (rlDemoWrapper == null) {
                break missingId;
            }
            // Resolving the included section's children is left to LayoutLoginDemoBinding.bind;
            // anything it throws leaves this method directly, without the missing-id message built
            // here, and the lookups after it do not run.
            LayoutLoginDemoBinding binding_rlDemoWrapper = LayoutLoginDemoBinding.bind(rlDemoWrapper);

            id = R.id.rl_login_field;
            RelativeLayout rlLoginField = rootView.findViewById(R.id.rl_login_field);
            if (rlLoginField == null) {
                break missingId;
            }

            id = R.id.rl_login_inputs;
            // rl_login_inputs and rl_login_wrapper are both resolved as
            // TransformableRelativeLayout, so if their ids were swapped in the layout, bind would
            // still succeed with the two fields exchanged.
            TransformableRelativeLayout rlLoginInputs = rootView.findViewById(R.id.rl_login_inputs);
            if (rlLoginInputs == null) {
                break missingId;
            }

            id = R.id.rl_login_wrapper;
            TransformableRelativeLayout rlLoginWrapper = rootView.findViewById(R.id.rl_login_wrapper);
            if (rlLoginWrapper == null) {
                break missingId;
            }

            id = R.id.tv_notification_detail;
            TextView tvNotificationDetail = rootView.findViewById(R.id.tv_notification_detail);
            if (tvNotificationDetail == null) {
                break missingId;
            }

            id = R.id.tv_notification_title;
            TextView tvNotificationTitle = rootView.findViewById(R.id.tv_notification_title);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            id = R.id.tv_security_note;
            TextView tvSecurityNote = rootView.findViewById(R.id.tv_security_note);
            if (tvSecurityNote == null) {
                break missingId;
            }

            id = R.id.tv_touch_id;
            TextView tvTouchId = rootView.findViewById(R.id.tv_touch_id);
            if (tvTouchId == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all twenty-two ids were
            // resolved.
            id = R.id.tv_try_demo;
            TextView tvTryDemo = rootView.findViewById(R.id.tv_try_demo);
            if (tvTryDemo == null) {
                break missingId;
            }

            // The demo section is passed as binding_rlDemoWrapper, the nested binding, not the raw
            // View found under rl_demo_wrapper; the argument order must match the constructor's.
            return new FragmentLoginBinding((RelativeLayout) rootView, btnLoginOk,
                    btnNotificationClose, etLoginUsername, ivAlertIcon, ivBgServer, ivLoginLogo,
                    ivOverlayServer, ivSecurityNoteIcon, ivTouchIcon, llLoginFields, llLoginLogo,
                    llSecurityNoteFields, notification, binding_rlDemoWrapper, rlLoginField,
                    rlLoginInputs, rlLoginWrapper, tvNotificationDetail, tvNotificationTitle,
                    tvSecurityNote, tvTouchId, tvTryDemo);
        }
        // The message joins a decoded prefix with the resource name of the failing id, for example
        // package:id/tv_try_demo; getResourceName throws Resources.NotFoundException if the id has
        // no name.
        String missingId = StringDecoder.decode(22150).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
