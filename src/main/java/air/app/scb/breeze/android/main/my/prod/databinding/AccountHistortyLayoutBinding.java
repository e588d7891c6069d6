/*
 * Gives typed access to the seven text views of the account_historty_layout resource. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * either returns a binding holding all of them or throws an exception naming the first one it
 * could not find. The binding only stores references and sets no text itself.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

public final class AccountHistortyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAsOf;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvFundName;

    @NonNull
    public final TextView tvMyrAmount;

    @NonNull
    public final TextView tvNoOfUnits;

    @NonNull
    public final TextView tvUnitPrice;

    public AccountHistortyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvAsOf, @NonNull TextView tvCurrency, @NonNull TextView tvFundName,
            @NonNull TextView tvMyrAmount, @NonNull TextView tvNoOfUnits,
            @NonNull TextView tvUnitPrice) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvAsOf = tvAsOf;
        this.tvCurrency = tvCurrency;
        this.tvFundName = tvFundName;
        this.tvMyrAmount = tvMyrAmount;
        this.tvNoOfUnits = tvNoOfUnits;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached, so the
     * caller must add getRoot() to a view tree.
     */
    @NonNull
    public static AccountHistortyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountHistortyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the inflater then uses parent only to
        // build layout params and returns the layout root, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.account_historty_layout, parent, false);
        // Adding the view here keeps those params; a non-null parent is required whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in field order, tvAmount first and tvUnitPrice last, stopping at the first null;
     * if tvAsOf and tvUnitPrice are both absent, id is left at R.id.tvAsOf and only that view is
     * reported.
     */
    @NonNull
    public static AccountHistortyLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAsOf;
            TextView tvAsOf = rootView.findViewById(id);
            if (tvAsOf == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvFundName;
            TextView tvFundName = rootView.findViewById(id);
            if (tvFundName == null) {
                break missingId;
            }

            id = R.id.tvMyrAmount;
            TextView tvMyrAmount = rootView.findViewById(id);
            if (tvMyrAmount == null) {
                break missingId;
            }

            id = R.id.tvNoOfUnits;
            TextView tvNoOfUnits = rootView.findViewById(id);
            if (tvNoOfUnits == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = rootView.findViewById(id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException
            // unless the layout root is a LinearLayout.
            return new AccountHistortyLayoutBinding((LinearLayout) rootView, tvAmount, tvAsOf,
                    tvCurrency, tvFundName, tvMyrAmount, tvNoOfUnits, tvUnitPrice);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view as it is written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(59352).concat(missingId));
    }
}
