/*
 * Binds the views of the payee confirmation layout to typed, final fields, so callers reach each
 * child without looking it up again. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up eighteen children by id in a fixed order and calls the constructor only when all
 * of them are present. The first missing child stops the lookups and raises a NullPointerException
 * naming that id. The binding holds no state beyond these references and the root, which getRoot
 * returns.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. Every field is final and set once by the constructor, so a binding never points at a
 * different view tree after it is created.
 */
public final class LayoutPayeeConfirmBinding implements ViewBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final FrameLayout flPayeeBank;
    @NonNull
    public final FrameLayout flPayeeIcon;
    @NonNull
    public final FrameLayout flPaymentType;
    @NonNull
    public final ImageView ivPayeeIcon;
    @NonNull
    public final RelativeLayout rlIconWrap;
    @NonNull
    public final RelativeLayout rlPayeeIcon;
    /**
     * The top-level view of the layout. bind casts the view it is given to ScrollView only after
     * every child is found, so a root of another class passes all the lookups and then fails with
     * a ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TableLayout tlTableConfirm;
    @NonNull
    public final TableRow trPayeeBank;
    @NonNull
    public final TableRow trPayeeIcon;
    @NonNull
    public final TableRow trPaymentType;
    @NonNull
    public final TextView tvAcctNo;
    @NonNull
    public final TextView tvAcctNoLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvPayeeBank;
    @NonNull
    public final TextView tvPayeeType;
    @NonNull
    public final TextView tvPaymentType;

    /**
     * Stores the references as given, with no lookups or checks of its own. Only bind guarantees
     * that each argument was found in the same tree, so a caller using this constructor directly
     * must keep that consistency itself.
     */
    public LayoutPayeeConfirmBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm, @NonNull FrameLayout flPayeeBank, @NonNull FrameLayout flPayeeIcon, @NonNull FrameLayout flPaymentType, @NonNull ImageView ivPayeeIcon, @NonNull RelativeLayout rlIconWrap, @NonNull RelativeLayout rlPayeeIcon, @NonNull TableLayout tlTableConfirm, @NonNull TableRow trPayeeBank, @NonNull TableRow trPayeeIcon, @NonNull TableRow trPaymentType, @NonNull TextView tvAcctNo, @NonNull TextView tvAcctNoLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvPayeeBank, @NonNull TextView tvPayeeType, @NonNull TextView tvPaymentType) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.flPayeeBank = flPayeeBank;
        this.flPayeeIcon = flPayeeIcon;
        this.flPaymentType = flPaymentType;
        this.ivPayeeIcon = ivPayeeIcon;
        this.rlIconWrap = rlIconWrap;
        this.rlPayeeIcon = rlPayeeIcon;
        this.tlTableConfirm = tlTableConfirm;
        this.trPayeeBank = trPayeeBank;
        this.trPayeeIcon = trPayeeIcon;
        this.trPaymentType = trPaymentType;
        this.tvAcctNo = tvAcctNo;
        this.tvAcctNoLabel = tvAcctNoLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvPayeeBank = tvPayeeBank;
        this.tvPayeeType = tvPayeeType;
        this.tvPaymentType = tvPaymentType;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPayeeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot to a view
        // hierarchy itself before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayeeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater but attach is always false, so the parent only supplies
        // layout params for the root. Because of this the inflater returns the layout root itself
        // rather than the parent it would return when attaching, and bind needs that root.
        View root = inflater.inflate(R.layout.layout_payee_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayeeConfirmBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Each step sets it before calling findViewById, so when
        // a lookup returns null the value left in id names exactly the missing child, and the
        // throw at the end reports it.
        int id = R.id.btn_confirm;
        // Each lookup is nested inside the previous one's null check, so a later child is searched
        // for only once every earlier one was found. For example, if tv_name is missing, id holds
        // R.id.tv_name and the four lookups after it never run. A view found under an id but of an
        // unexpected class fails its cast with a ClassCastException, not the NullPointerException
        // below.
        Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.fl_payee_bank;
            FrameLayout flPayeeBank = (FrameLayout) rootView.findViewById(R.id.fl_payee_bank);
            if (flPayeeBank != null) {
                id = R.id.fl_payee_icon;
                FrameLayout flPayeeIcon = (FrameLayout) rootView.findViewById(R.id.fl_payee_icon);
                if (flPayeeIcon != null) {
                    id = R.id.fl_payment_type;
                    FrameLayout flPaymentType = (FrameLayout) rootView.findViewById(R.id.fl_payment_type);
                    if (flPaymentType != null) {
                        id = R.id.iv_payee_icon;
                        ImageView ivPayeeIcon = (ImageView) rootView.findViewById(R.id.iv_payee_icon);
                        if (ivPayeeIcon != null) {
                            id = R.id.rl_icon_wrap;
                            RelativeLayout rlIconWrap = (RelativeLayout) rootView.findViewById(R.id.rl_icon_wrap);
                            if (rlIconWrap != null) {
                                id = R.id.rl_payee_icon;
                                RelativeLayout rlPayeeIcon = (RelativeLayout) rootView.findViewById(R.id.rl_payee_icon);
                                if (rlPayeeIcon != null) {
                                    id = R.id.tl_table_confirm;
                                    TableLayout tlTableConfirm = (TableLayout) rootView.findViewById(R.id.tl_table_confirm);
                                    if (tlTableConfirm != null) {
                                        id = R.id.tr_payee_bank;
                                        TableRow trPayeeBank = (TableRow) rootView.findViewById(R.id.tr_payee_bank);
                                        if (trPayeeBank != null) {
                                            id = R.id.tr_payee_icon;
                                            TableRow trPayeeIcon = (TableRow) rootView.findViewById(R.id.tr_payee_icon);
                                            if (trPayeeIcon != null) {
                                                id = R.id.tr_payment_type;
                                                TableRow trPaymentType = (TableRow) rootView.findViewById(R.id.tr_payment_type);
                                                if (trPaymentType != null) {
                                                    id = R.id.tv_acct_no;
                                                    TextView tvAcctNo = (TextView) rootView.findViewById(R.id.tv_acct_no);
                                                    if (tvAcctNo != null) {
                                                        id = R.id.tv_acct_no_label;
                                                        TextView tvAcctNoLabel = (TextView) rootView.findViewById(R.id.tv_acct_no_label);
                                                        if (tvAcctNoLabel != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                                                            if (tvName != null) {
                                                                id = R.id.tv_name_label;
                                                                TextView tvNameLabel = (TextView) rootView.findViewById(R.id.tv_name_label);
                                                                if (tvNameLabel != null) {
                                                                    id = R.id.tv_payee_bank;
                                                                    TextView tvPayeeBank = (TextView) rootView.findViewById(R.id.tv_payee_bank);
                                                                    if (tvPayeeBank != null) {
                                                                        id = R.id.tv_payee_type;
                                                                        TextView tvPayeeType = (TextView) rootView.findViewById(R.id.tv_payee_type);
                                                                        if (tvPayeeType != null) {
                                                                            id = R.id.tv_payment_type;
                                                                            TextView tvPaymentType = (TextView) rootView.findViewById(R.id.tv_payment_type);
                                                                            if (tvPaymentType != null) {
                                                                                // Reached only when all eighteen children are
                                                                                // non-null. The root is cast to ScrollView here,
                                                                                // matching the type getRoot declares.
                                                                                return new LayoutPayeeConfirmBinding((ScrollView) rootView, btnConfirm, flPayeeBank, flPayeeIcon, flPaymentType, ivPayeeIcon, rlIconWrap, rlPayeeIcon, tlTableConfirm, trPayeeBank, trPayeeIcon, trPaymentType, tvAcctNo, tvAcctNoLabel, tvName, tvNameLabel, tvPayeeBank, tvPayeeType, tvPaymentType);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. The message joins the text returned by
        // StringDecoder.decode with getResourceName of the missing id, which gives the fully
        // qualified package:type/entry name.
        throw new NullPointerException(StringDecoder.decode(17414).concat(rootView.getResources().getResourceName(id)));
    }
}
