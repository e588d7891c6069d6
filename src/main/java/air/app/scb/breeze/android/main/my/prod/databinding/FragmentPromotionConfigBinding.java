/*
 * Binds the fragment_promotion_config layout, whose root is a LinearLayout, to fields for a
 * RelativeLayout container, a Switch, an IconView and a header TextView. Either inflate overload
 * creates the tree and hands it to bind. bind finds the four children by id in order and builds
 * the binding only when every one exists. The first missing child ends the chain, and its resource
 * name is reported in a NullPointerException.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentPromotionConfigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout promotionBannerConfiguration;

    @NonNull
    public final Switch promotionBannerSwitch;

    /**
     * IconView is an app view class; the cast in bind requires the promotion_config_to_setting
     * view to be an instance of it.
     */
    @NonNull
    public final IconView promotionConfigToSetting;

    @NonNull
    public final TextView promotionHeader;

    /**
     * Takes the root first, then the children in the order bind looks them up; no argument is
     * checked here.
     */
    public FragmentPromotionConfigBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull Switch bannerSwitch, @NonNull IconView iconView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.promotionBannerConfiguration = relativeLayout;
        this.promotionBannerSwitch = bannerSwitch;
        this.promotionConfigToSetting = iconView;
        this.promotionHeader = textView;
    }

    @NonNull
    public static FragmentPromotionConfigBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the throw after the nesting names
        // the right view; if only promotion_header is absent, the message ends with its resource
        // name.
        int i = R.id.promotion_banner_configuration;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.promotion_banner_configuration);
        if (relativeLayout != null) {
            i = R.id.promotion_banner_switch;
            Switch bannerSwitch = (Switch) view.findViewById(R.id.promotion_banner_switch);
            if (bannerSwitch != null) {
                i = R.id.promotion_config_to_setting;
                IconView iconView = (IconView) view.findViewById(R.id.promotion_config_to_setting);
                if (iconView != null) {
                    i = R.id.promotion_header;
                    TextView textView = (TextView) view.findViewById(R.id.promotion_header);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so a different root type fails with
                        // ClassCastException instead of a missing-view message.
                        return new FragmentPromotionConfigBinding((LinearLayout) view, relativeLayout, bannerSwitch, iconView, textView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // The message joins the StringDecoder text with the resource name of the id left in i.
        throw new NullPointerException(StringDecoder.decode(54466).concat(resourceName));
    }

    @NonNull
    public static FragmentPromotionConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPromotionConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false; when z is true, attaching happens through addView and
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_promotion_config, viewGroup, false);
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
