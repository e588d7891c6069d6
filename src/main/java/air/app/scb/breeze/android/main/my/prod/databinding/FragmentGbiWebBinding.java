/*
 * Wraps a layout whose RelativeLayout root holds one WebView. inflate builds the layout and passes
 * its root to bind, which finds the WebView by id and throws a NullPointerException with its
 * resource name when it is absent.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentGbiWebBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final WebView gbiWebContent;

    public FragmentGbiWebBinding(@NonNull RelativeLayout rootView,
                                  @NonNull WebView gbiWebContent) {
        this.rootView = rootView;
        this.gbiWebContent = gbiWebContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGbiWebBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached; when attachToParent is true the root is added with addView, so the
     * parent must then be non-null.
     */
    @NonNull
    public static FragmentGbiWebBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gbi_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGbiWebBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // The only lookup, so on failure id always names gbiWebContent.
            id = R.id.gbiWebContent;
            WebView gbiWebContent = rootView.findViewById(id);
            if (gbiWebContent == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given root is not a RelativeLayout.
            return new FragmentGbiWebBinding((RelativeLayout) rootView, gbiWebContent);
        }
        // Reached only after the WebView lookup failed; the resource name is appended to the
        // prefix from StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(20047).concat(missingId));
    }
}
