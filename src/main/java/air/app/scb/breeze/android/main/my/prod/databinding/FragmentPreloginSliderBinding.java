/*
 * Binds the fragment_prelogin_slider layout: a RelativeLayout root holding a close Button and an
 * ImageView. inflate creates the root and passes it to bind. bind looks up both children by id in
 * order and throws, naming the first absent one, before any binding object exists.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentPreloginSliderBinding implements ViewBinding {
    @NonNull
    public final Button closeButton;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView sliderImage;

    public FragmentPreloginSliderBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.closeButton = button;
        this.sliderImage = imageView;
    }

    @NonNull
    public static FragmentPreloginSliderBinding bind(@NonNull View view) {
        // i follows the lookup in progress; if close_button is found but slider_image is not, i
        // holds R.id.slider_image at the throw, so the message names that view.
        int i = R.id.close_button;
        Button button = (Button) view.findViewById(R.id.close_button);
        if (button != null) {
            i = R.id.slider_image;
            ImageView imageView = (ImageView) view.findViewById(R.id.slider_image);
            if (imageView != null) {
                // The root view itself becomes rootView through a cast, so it must be a
                // RelativeLayout.
                return new FragmentPreloginSliderBinding((RelativeLayout) view, button, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // The message is the StringDecoder text followed by the resource name from i.
        throw new NullPointerException(StringDecoder.decode(39874).concat(resourceName));
    }

    @NonNull
    public static FragmentPreloginSliderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPreloginSliderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Never attaches during inflation; when z is true the root is added to viewGroup
        // separately, which therefore must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_prelogin_slider, viewGroup, false);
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
