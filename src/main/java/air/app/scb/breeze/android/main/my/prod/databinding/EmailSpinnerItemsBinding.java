/*
 * Binds the email_spinner_items layout: one TextView found by id beneath a RelativeLayout root.
 * Either inflate overload builds the tree and calls bind. bind returns the binding when the
 * TextView exists and otherwise throws a NullPointerException naming spinner_mail_items. A root of
 * another type fails the RelativeLayout cast.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import ObfuscatedStrings.StringDecoder;

public final class EmailSpinnerItemsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView spinnerMailItems;

    public EmailSpinnerItemsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView spinnerMailItems) {
        this.rootView = rootView;
        this.spinnerMailItems = spinnerMailItems;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when a parent is given, then adds the view itself, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.email_spinner_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailSpinnerItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The single lookup: a null result breaks out past the return, leaving id as
        // R.id.spinner_mail_items for the error.
        missingId: {
            id = R.id.spinner_mail_items;
            TextView spinnerMailItems = rootView.findViewById(R.id.spinner_mail_items);
            if (spinnerMailItems == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only once the child lookup has succeeded.
            return new EmailSpinnerItemsBinding((RelativeLayout) rootView, spinnerMailItems);
        }
        // The id's resource name is appended to a fixed StringDecoder message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(3935).concat(missingId));
    }
}
