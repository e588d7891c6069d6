/*
 * Wraps the views of the fragment_info_help layout in typed final fields: a LinearLayout root and
 * ten child views, including a ListView, a TableLayout and the app's IconView. inflate builds the
 * tree, optionally attaches it to a parent and hands the root to bind. bind can also be used on an
 * existing tree. It looks up the ten children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * This class use to inflate fragment_info_help
 */
public final class FragmentInfoHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout helpContactLayout;

    /**
     * This field and the two after it come from layout ids sharing the helpContactLayout_title
     * prefix. Each one is looked up separately, so renaming any of them in the layout needs a
     * matching change in bind.
     */
    @NonNull
    public final RelativeLayout helpContactLayoutTitle;

    @NonNull
    public final ImageView helpContactLayoutTitleIvArrow;

    @NonNull
    public final TextView helpContactLayoutTitleTvContent;

    /**
     * IconView is the app's own view class, so the layout entry under help_mainMenu must be of
     * that class.
     */
    @NonNull
    public final IconView helpMainMenu;

    @NonNull
    public final LinearLayout llNoNet;

    @NonNull
    public final ListView lvFaqList;

    @NonNull
    public final RelativeLayout rlTransHeader;

    @NonNull
    public final TableLayout tlContacts;

    @NonNull
    public final TextView tvHelpFaqHeaderTitle;

    /**
     * Stores the views without checks. bind calls this only once all ten lookups have succeeded.
     */
    public FragmentInfoHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout helpContactLayout, @NonNull RelativeLayout helpContactLayoutTitle, @NonNull ImageView helpContactLayoutTitleIvArrow, @NonNull TextView helpContactLayoutTitleTvContent, @NonNull IconView helpMainMenu, @NonNull LinearLayout llNoNet, @NonNull ListView lvFaqList, @NonNull RelativeLayout rlTransHeader, @NonNull TableLayout tlContacts, @NonNull TextView tvHelpFaqHeaderTitle) {
        this.rootView = rootView;
        this.helpContactLayout = helpContactLayout;
        this.helpContactLayoutTitle = helpContactLayoutTitle;
        this.helpContactLayoutTitleIvArrow = helpContactLayoutTitleIvArrow;
        this.helpContactLayoutTitleTvContent = helpContactLayoutTitleTvContent;
        this.helpMainMenu = helpMainMenu;
        this.llNoNet = llNoNet;
        this.lvFaqList = lvFaqList;
        this.rlTransHeader = rlTransHeader;
        this.tlContacts = tlContacts;
        this.tvHelpFaqHeaderTitle = tvHelpFaqHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are built for the root from its layout_
     * attributes.
     */
    @NonNull
    public static FragmentInfoHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentInfoHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that parent type. The
        // explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.fragment_info_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened, so a bind failure leaves the root inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentInfoHelpBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing ends the lookup with an exception.
        int id;
        // id keeps the last id tried, so after a break it names the failed view. For example, a
        // missing llNoNet leaves id at R.id.llNoNet and skips lv_faqList, rl_transHeader,
        // tlContacts and tv_help_faq_header_title.
        missingId: {
            id = R.id.helpContactLayout;
            LinearLayout helpContactLayout = rootView.findViewById(id);
            if (helpContactLayout == null) {
                break missingId;
            }

            id = R.id.helpContactLayout_title;
            RelativeLayout helpContactLayoutTitle = rootView.findViewById(id);
            if (helpContactLayoutTitle == null) {
                break missingId;
            }

            id = R.id.helpContactLayout_title_iv_arrow;
            ImageView helpContactLayoutTitleIvArrow = rootView.findViewById(id);
            if (helpContactLayoutTitleIvArrow == null) {
                break missingId;
            }

            id = R.id.helpContactLayout_title_tv_content;
            TextView helpContactLayoutTitleTvContent = rootView.findViewById(id);
            if (helpContactLayoutTitleTvContent == null) {
                break missingId;
            }

            id = R.id.help_mainMenu;
            IconView helpMainMenu = rootView.findViewById(id);
            if (helpMainMenu == null) {
                break missingId;
            }

            id = R.id.llNoNet;
            LinearLayout llNoNet = rootView.findViewById(id);
            if (llNoNet == null) {
                break missingId;
            }

            id = R.id.lv_faqList;
            // The assignment casts the result of findViewById to ListView. A view of another class
            // under lv_faqList throws ClassCastException rather than breaking out.
            ListView lvFaqList = rootView.findViewById(id);
            if (lvFaqList == null) {
                break missingId;
            }

            id = R.id.rl_transHeader;
            RelativeLayout rlTransHeader = rootView.findViewById(id);
            if (rlTransHeader == null) {
                break missingId;
            }

            id = R.id.tlContacts;
            TableLayout tlContacts = rootView.findViewById(id);
            if (tlContacts == null) {
                break missingId;
            }

            id = R.id.tv_help_faq_header_title;
            TextView tvHelpFaqHeaderTitle = rootView.findViewById(id);
            if (tvHelpFaqHeaderTitle == null) {
                break missingId;
            }

            // All ten views were found. The cast requires the root to be a LinearLayout.
            return new FragmentInfoHelpBinding((LinearLayout) rootView, helpContactLayout, helpContactLayoutTitle, helpContactLayoutTitleIvArrow, helpContactLayoutTitleTvContent, helpMainMenu, llNoNet, lvFaqList, rlTransHeader, tlContacts, tvHelpFaqHeaderTitle);
        }
        // Resolves the failed id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result followed by that name.
        throw new NullPointerException(StringDecoder.decode(60462).concat(missingId));
    }
}
