/*
 * Binds the fragment_reg_st_success layout, a LinearLayout root with a next Button, a logo
 * ImageView and two TextViews. inflate creates the tree and passes it to bind. bind resolves the
 * four children in order and throws, naming the first one absent, so a returned binding always has
 * every field set.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentRegStSuccessBinding implements ViewBinding {
    @NonNull
    public final Button btnRegNext;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    /**
     * The constructor takes the root, the button, the image, then the two labels; bind passes them
     * in the same order.
     */
    public FragmentRegStSuccessBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnRegNext = button;
        this.ivLogo = imageView;
        this.tvLabel2 = textView;
        this.tvLabel3 = textView2;
    }

    @NonNull
    public static FragmentRegStSuccessBinding bind(@NonNull View view) {
        // i tracks the id of each lookup in turn; if tv_label2 is missing, i equals R.id.tv_label2
        // when control reaches the throw.
        int i = R.id.btn_reg_next;
        Button button = (Button) view.findViewById(R.id.btn_reg_next);
        if (button != null) {
            i = R.id.iv_logo;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_logo);
            if (imageView != null) {
                i = R.id.tv_label2;
                TextView textView = (TextView) view.findViewById(R.id.tv_label2);
                if (textView != null) {
                    i = R.id.tv_label3;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_label3);
                    if (textView2 != null) {
                        // Reached only after all four lookups succeed; the root is cast to
                        // LinearLayout.
                        return new FragmentRegStSuccessBinding((LinearLayout) view, button, imageView, textView, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // The message is the StringDecoder text plus the resource name of the failing id.
        throw new NullPointerException(StringDecoder.decode(16261).concat(resourceName));
    }

    @NonNull
    public static FragmentRegStSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRegStSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; when z is true the root is then added to viewGroup, which
        // must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_reg_st_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
