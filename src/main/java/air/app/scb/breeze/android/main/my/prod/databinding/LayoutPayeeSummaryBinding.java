/*
 * Binds the views of the payee summary layout, rooted in a ScrollView, to final typed fields. It
 * has the same table of payee rows as the confirm binding, with btn_ok in place of btn_confirm,
 * tl_table_summary as the table, and two more text views, tv_receipt and tv_status. Callers get an
 * instance from inflate, which inflates the layout and then delegates to bind, or from bind on an
 * existing root. bind resolves twenty children in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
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
 * Instances hold only view references and never change them after construction, so a binding stays
 * tied to the one tree bind was given. A binding kept after that tree is discarded keeps all
 * twenty-one referenced views reachable.
 */
public final class LayoutPayeeSummaryBinding implements ViewBinding {
    @NonNull
    public final Button btnOk;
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
     * Declared as ScrollView. bind casts its argument to this type only after every child is
     * found, so a root of another class gets past every lookup and then fails with a
     * ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TableLayout tlTableSummary;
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
    @NonNull
    public final TextView tvReceipt;
    @NonNull
    public final TextView tvStatus;

    public LayoutPayeeSummaryBinding(@NonNull ScrollView rootView, @NonNull Button btnOk, @NonNull FrameLayout flPayeeBank, @NonNull FrameLayout flPayeeIcon, @NonNull FrameLayout flPaymentType, @NonNull ImageView ivPayeeIcon, @NonNull RelativeLayout rlIconWrap, @NonNull RelativeLayout rlPayeeIcon, @NonNull TableLayout tlTableSummary, @NonNull TableRow trPayeeBank, @NonNull TableRow trPayeeIcon, @NonNull TableRow trPaymentType, @NonNull TextView tvAcctNo, @NonNull TextView tvAcctNoLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvPayeeBank, @NonNull TextView tvPayeeType, @NonNull TextView tvPaymentType, @NonNull TextView tvReceipt, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.flPayeeBank = flPayeeBank;
        this.flPayeeIcon = flPayeeIcon;
        this.flPaymentType = flPaymentType;
        this.ivPayeeIcon = ivPayeeIcon;
        this.rlIconWrap = rlIconWrap;
        this.rlPayeeIcon = rlPayeeIcon;
        this.tlTableSummary = tlTableSummary;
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
        this.tvReceipt = tvReceipt;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPayeeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The convenience form, with no parent and no attaching. The caller must add the returned
        // root to a hierarchy before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayeeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root itself, which bind
        // needs. The parent only supplies layout params for that root.
        View root = inflater.inflate(R.layout.layout_payee_summary, parent, false);
        // Attaching is done by hand after inflation, and it needs parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayeeSummaryBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so on failure it names the child whose lookup
        // just returned null, not the last child that was found.
        int id = R.id.btn_ok;
        // The lookup order is btn_ok, the three frame layouts, the icon image, the two relative
        // layouts, the summary table, the three rows, and then the text views, ending with
        // tv_receipt and tv_status.
        Button btnOk = (Button) rootView.findViewById(R.id.btn_ok);
        if (btnOk != null) {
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
                                    id = R.id.tl_table_summary;
                                    TableLayout tlTableSummary = (TableLayout) rootView.findViewById(R.id.tl_table_summary);
                                    if (tlTableSummary != null) {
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
                                                                                // tv_receipt and tv_status are the last two lookups.
                                                                                // If either one is missing, every earlier child has
                                                                                // already been found and the error names one of
                                                                                // these two.
                                                                                id = R.id.tv_receipt;
                                                                                TextView tvReceipt = (TextView) rootView.findViewById(R.id.tv_receipt);
                                                                                if (tvReceipt != null) {
                                                                                    id = R.id.tv_status;
                                                                                    TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
                                                                                    if (tvStatus != null) {
                                                                                        // Reached only when all twenty children are
                                                                                        // non-null. The argument order must match the
                                                                                        // constructor's parameter list, because many
                                                                                        // arguments share a type and a swap would still
                                                                                        // compile.
                                                                                        return new LayoutPayeeSummaryBinding((ScrollView) rootView, btnOk, flPayeeBank, flPayeeIcon, flPaymentType, ivPayeeIcon, rlIconWrap, rlPayeeIcon, tlTableSummary, trPayeeBank, trPayeeIcon, trPaymentType, tvAcctNo, tvAcctNoLabel, tvName, tvNameLabel, tvPayeeBank, tvPayeeType, tvPaymentType, tvReceipt, tvStatus);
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
            }
        }
        // Reached from any failed check. The message joins the text returned by
        // StringDecoder.decode with getResourceName of the missing id, which gives the fully
        // qualified name in package:type/entry form.
        throw new NullPointerException(StringDecoder.decode(18663).concat(rootView.getResources().getResourceName(id)));
    }
}
