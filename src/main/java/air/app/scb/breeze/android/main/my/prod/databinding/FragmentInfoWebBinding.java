/*
 * Wraps the fragment_info_web layout, a RelativeLayout root holding one WebView, in typed final
 * fields. inflate builds the tree, optionally attaches it and hands the root to bind. bind finds
 * the WebView by id and throws with its resource name if it is absent.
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

/**
 * This class use to inflate fragment_info_web
 */
public final class FragmentInfoWebBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final WebView wvContent;

    /**
     * Stores both views as given. bind supplies them only after the lookup succeeds.
     */
    public FragmentInfoWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentInfoWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_info_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoWebBinding bind(@NonNull View rootView) {
        // Look up the required view; if it is missing the lookup ends with an exception.
        int id;
        // With a single lookup, a break always means wv_content is missing, and id still holds
        // R.id.wv_content for the message.
        missingId: {
            id = R.id.wv_content;
            WebView wvContent = rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws ClassCastException
            // otherwise.
            return new FragmentInfoWebBinding((RelativeLayout) rootView, wvContent);
        }
        // Converts R.id.wv_content into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringDecoder.decode result is followed by that name as the exception message.
        throw new NullPointerException(StringDecoder.decode(63389).concat(missingId));
    }
}
