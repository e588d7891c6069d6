/*
 * Creates typed references to the search field and two icon views inside a LinearLayout built from
 * the breeze_search_view_layout resource. Both inflate methods end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks each child up once, so the
 * public fields can be used afterwards without further searches. It either returns a binding with
 * every field set or throws, so no field is left null.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class BreezeSearchViewLayoutBinding implements ViewBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final IconView searchCloseBtn;
    @NonNull
    public final IconView searchIcon;
    @NonNull
    public final LinearLayout root;

    /**
     * The views are stored exactly as passed, with no checks; only bind confirms that each one
     * exists.
     */
    public BreezeSearchViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull IconView searchCloseBtn, @NonNull IconView searchIcon) {
        this.root = rootView;
        this.etSearch = etSearch;
        this.searchCloseBtn = searchCloseBtn;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static BreezeSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BreezeSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed in only so the inflater can build layout params for it, and
        // attaching is always left false here. When attachToParent is true, the view is added by
        // hand below, which means parent must not be null in that case.
        View root = inflater.inflate(R.layout.breeze_search_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BreezeSearchViewLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.etSearch;
        EditText etSearch = (EditText) rootView.findViewById(id);
        if (etSearch != null) {
            // This id comes from the Material library's R class rather than the app's own R, so
            // the layout has to reuse that library id for the close button.
            id = com.google.android.material.R.id.search_close_btn;
            IconView searchCloseBtn = (IconView) rootView.findViewById(id);
            if (searchCloseBtn != null) {
                id = R.id.search_icon;
                IconView searchIcon = (IconView) rootView.findViewById(id);
                if (searchIcon != null) {
                    return new BreezeSearchViewLayoutBinding((LinearLayout) rootView, etSearch, searchCloseBtn, searchIcon);
                }
            }
        }
        // id still holds the last id that was tried, so the message names the first child that was
        // missing. For example, if etSearch is found but search_close_btn is not, the name of
        // search_close_btn is appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(3420).concat(missingId));
    }
}
