/*
 * Binds the fragment_registration_slider layout: a LinearLayout root with a CheckBox, two Buttons,
 * an ImageView and a TextView. inflate builds the tree and hands its root to bind, which looks up
 * five children by id in a fixed order and throws at the first absent one. The root fills both
 * rootView and regSlider, so those two fields refer to the same view.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentRegistrationSliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox qrDisplay;

    @NonNull
    public final Button regSliCancel;

    @NonNull
    public final Button regSliRegisNow;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final LinearLayout regSlider;

    @NonNull
    public final ImageView sliderPage;

    @NonNull
    public final TextView tvIppConfirmNote2;

    /**
     * Arguments are stored as given; bind supplies the root twice, as the first and fifth
     * arguments.
     */
    public FragmentRegistrationSliderBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull Button button, @NonNull Button button2, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.qrDisplay = checkBox;
        this.regSliCancel = button;
        this.regSliRegisNow = button2;
        this.regSlider = linearLayout2;
        this.sliderPage = imageView;
        this.tvIppConfirmNote2 = textView;
    }

    @NonNull
    public static FragmentRegistrationSliderBinding bind(@NonNull View view) {
        // i records the id of the current lookup so the shared throw can name it; for example, if
        // reg_sli_regis_now is absent, the message ends with that id's resource name.
        int i = R.id.qr_display;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.qr_display);
        if (checkBox != null) {
            i = R.id.reg_sli_cancel;
            Button button = (Button) view.findViewById(R.id.reg_sli_cancel);
            if (button != null) {
                i = R.id.reg_sli_regis_now;
                Button button2 = (Button) view.findViewById(R.id.reg_sli_regis_now);
                if (button2 != null) {
                    // The root is cast here, between lookups, without changing i; a root that is
                    // not a LinearLayout throws ClassCastException at this point rather than the
                    // missing-view error.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.slider_page;
                    ImageView imageView = (ImageView) view.findViewById(R.id.slider_page);
                    if (imageView != null) {
                        i = R.id.tv_ipp_confirm_note2;
                        TextView textView = (TextView) view.findViewById(R.id.tv_ipp_confirm_note2);
                        if (textView != null) {
                            // linearLayout is passed twice, once for rootView and once for
                            // regSlider.
                            return new FragmentRegistrationSliderBinding(linearLayout, checkBox, button, button2, linearLayout, imageView, textView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Builds the message from the StringDecoder text and the resource name of i.
        throw new NullPointerException(StringDecoder.decode(61036).concat(resourceName));
    }

    @NonNull
    public static FragmentRegistrationSliderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationSliderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; with z true, addView attaches the root afterwards and needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_registration_slider, viewGroup, false);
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
