/*
 * Wraps the fragment_info_contact layout's RelativeLayout root and its two child views, llBase and
 * tlContacts, in typed final fields. inflate creates the tree, optionally adds it to a parent and
 * passes its root to bind. bind finds both children by id and throws with the missing id's
 * resource name if either is absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

/**
 * This class use to inflate fragment_info_contact
 */
public final class FragmentInfoContactBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBase;

    @NonNull
    public final TableLayout tlContacts;

    /**
     * No checks here. bind calls this only after both lookups succeed.
     */
    public FragmentInfoContactBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBase, @NonNull TableLayout tlContacts) {
        this.rootView = rootView;
        this.llBase = llBase;
        this.tlContacts = tlContacts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentInfoContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams. The attach is done separately below.
        View root = inflater.inflate(R.layout.fragment_info_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoContactBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing ends the lookup with an exception.
        int id;
        // Only two lookups. If llBase is missing, id stays at R.id.llBase and tlContacts is never
        // tried.
        missingId: {
            id = R.id.llBase;
            LinearLayout llBase = rootView.findViewById(id);
            if (llBase == null) {
                break missingId;
            }

            id = R.id.tlContacts;
            TableLayout tlContacts = rootView.findViewById(id);
            if (tlContacts == null) {
                break missingId;
            }

            // Reached with both views found. The root must be a RelativeLayout for this cast to
            // succeed.
            return new FragmentInfoContactBinding((RelativeLayout) rootView, llBase, tlContacts);
        }
        // Resolves the failed id to its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringDecoder.decode result is followed by that name to form the exception message.
        throw new NullPointerException(StringDecoder.decode(12293).concat(missingId));
    }
}
