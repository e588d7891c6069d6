/*
 * Binds the fragment_rpp_web layout, a RelativeLayout root containing a WebView with id
 * rpp_web_content. inflate builds the tree and passes it to bind, which looks up the WebView and
 * throws, naming its id, when it is absent.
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

import strings.StringDecoder;

public final class FragmentRppWebBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final WebView rppWebContent;

    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final RelativeLayout webRelativeContent;

    public FragmentRppWebBinding(@NonNull RelativeLayout relativeLayout, @NonNull WebView webView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.rppWebContent = webView;
        this.webRelativeContent = relativeLayout2;
    }

    @NonNull
    public static FragmentRppWebBinding bind(@NonNull View view) {
        WebView webView = (WebView) view.findViewById(R.id.rpp_web_content);
        if (webView != null) {
            // The root is cast twice to fill both rootView and webRelativeContent, so the two
            // fields share one view.
            return new FragmentRppWebBinding((RelativeLayout) view, webView, (RelativeLayout) view);
        }
        String resourceName = view.getResources().getResourceName(R.id.rpp_web_content);
        // Only one lookup exists, so the id is named directly; the message is the StringDecoder
        // text followed by that resource name.
        throw new NullPointerException(StringDecoder.decode(50431).concat(resourceName));
    }

    @NonNull
    public static FragmentRppWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRppWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true addView attaches it, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_rpp_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
