/*
 * Wraps the views of the fragment_info_about layout in typed final fields: a LinearLayout root and
 * nine child views, among them a WebView and the app's own IconView. inflate builds the tree from
 * the layout, optionally attaches it to a parent and then passes the root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * This class use to inflate fragment_info_about
 */
public final class FragmentInfoAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * IconView is the app's own view class from its view package, so the layout must use that
     * class under about_mainMenu or the cast in bind fails.
     */
    @NonNull
    public final IconView aboutMainMenu;

    @NonNull
    public final LinearLayout balanceMain;

    /**
     * Declared as an ImageView, not a Button, so the layout entry for btnTwitter may be any
     * ImageView subclass.
     */
    @NonNull
    public final ImageView btnTwitter;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlTransHeader;

    @NonNull
    public final Button tncBtn;

    @NonNull
    public final TextView tvCopyrightTxt;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final WebView wbWebview;

    /**
     * Stores the views as given, with no checks. bind supplies them only after every lookup has
     * succeeded.
     */
    public FragmentInfoAboutBinding(@NonNull LinearLayout rootView, @NonNull IconView aboutMainMenu, @NonNull LinearLayout balanceMain, @NonNull ImageView btnTwitter, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlTransHeader, @NonNull Button tncBtn, @NonNull TextView tvCopyrightTxt, @NonNull TextView tvVersion, @NonNull WebView wbWebview) {
        this.rootView = rootView;
        this.aboutMainMenu = aboutMainMenu;
        this.balanceMain = balanceMain;
        this.btnTwitter = btnTwitter;
        this.ivLogo = ivLogo;
        this.rlTransHeader = rlTransHeader;
        this.tncBtn = tncBtn;
        this.tvCopyrightTxt = tvCopyrightTxt;
        this.tvVersion = tvVersion;
        this.wbWebview = wbWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams. Attaching is left to the lines below.
        View root = inflater.inflate(R.layout.fragment_info_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so on a missing view the root stays in parent when the
        // exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentInfoAboutBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing ends the lookup with an exception.
        int id;
        // id keeps the last id tried, so a break leaves it naming the failed view. For example, a
        // missing iv_logo leaves id at R.id.iv_logo, and rl_transHeader through wb_webview are
        // never looked up.
        missingId: {
            id = R.id.about_mainMenu;
            IconView aboutMainMenu = rootView.findViewById(id);
            if (aboutMainMenu == null) {
                break missingId;
            }

            id = R.id.balance_Main;
            LinearLayout balanceMain = rootView.findViewById(id);
            if (balanceMain == null) {
                break missingId;
            }

            id = R.id.btnTwitter;
            ImageView btnTwitter = rootView.findViewById(id);
            if (btnTwitter == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_transHeader;
            RelativeLayout rlTransHeader = rootView.findViewById(id);
            if (rlTransHeader == null) {
                break missingId;
            }

            id = R.id.tncBtn;
            Button tncBtn = rootView.findViewById(id);
            if (tncBtn == null) {
                break missingId;
            }

            id = R.id.tv_copyrightTxt;
            TextView tvCopyrightTxt = rootView.findViewById(id);
            if (tvCopyrightTxt == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.wb_webview;
            WebView wbWebview = rootView.findViewById(id);
            if (wbWebview == null) {
                break missingId;
            }

            // All nine views were found. The cast requires the root to be a LinearLayout and
            // throws ClassCastException otherwise.
            return new FragmentInfoAboutBinding((LinearLayout) rootView, aboutMainMenu, balanceMain, btnTwitter, ivLogo, rlTransHeader, tncBtn, tvCopyrightTxt, tvVersion, wbWebview);
        }
        // Converts the failed id into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result followed by the resource name.
        throw new NullPointerException(StringDecoder.decode(950).concat(missingId));
    }
}
