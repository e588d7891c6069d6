/*
 * Wraps the inflated info web overlay layout, a RelativeLayout root holding one WebView, so
 * callers reach both views through final fields instead of repeated lookups. Both inflate
 * overloads lead to bind, which finds the WebView by id and either builds the binding or throws an
 * exception naming the absent id.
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

public final class FragmentInfoWebOverlayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final WebView wvContent;

    public FragmentInfoWebOverlayBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvContent) {
        this.root = rootView;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentInfoWebOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoWebOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // done by addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_info_web_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoWebOverlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.wv_content;
            WebView wvContent = rootView.findViewById(R.id.wv_content);
            if (wvContent == null) {
                break missingId;
            }

            return new FragmentInfoWebOverlayBinding((RelativeLayout) rootView, wvContent);
        }
        // If wv_content is absent, the message is a decoded prefix followed by the full resource
        // name in the form package:id/wv_content, and bind throws instead of returning a partial
        // binding.
        String missingId = StringDecoder.decode(1989).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
