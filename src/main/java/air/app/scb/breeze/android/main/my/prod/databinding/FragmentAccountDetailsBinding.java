/*
 * Binds the fragment_account_details layout: one TableLayout found by id under a RelativeLayout
 * root. Both inflate overloads build the tree and call bind. bind returns the binding when the
 * table exists and otherwise throws a NullPointerException naming tl_details. A root of another
 * type fails the RelativeLayout cast.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import ObfuscatedStrings.StringDecoder;

public final class FragmentAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TableLayout tlDetails;

    public FragmentAccountDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TableLayout tlDetails) {
        this.rootView = rootView;
        this.tlDetails = tlDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches with addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The only lookup; a null TableLayout breaks out with id set to R.id.tl_details.
        missingId: {
            id = R.id.tl_details;
            TableLayout tlDetails = rootView.findViewById(R.id.tl_details);
            if (tlDetails == null) {
                break missingId;
            }

            // The root cast happens only after the table was found.
            return new FragmentAccountDetailsBinding((RelativeLayout) rootView, tlDetails);
        }
        // Turns the id into its resource name, appended to a fixed StringDecoder message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(45824).concat(missingId));
    }
}
