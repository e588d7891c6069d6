/*
 * Wraps the views of the fragment_inbox_slider layout so callers reach its nine views, root
 * included, through typed final fields. inflate builds the tree from the layout, optionally adds
 * it to a parent, then passes the root to bind. bind can also be called directly on a tree built
 * elsewhere. It looks up eight child views by id in a fixed order, stops at the first missing one
 * and throws with that id's resource name. The root must be a RelativeLayout.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import ObfuscatedStrings.StringDecoder;

/**
 * This class use to inflate fragment_inbox_slider
 */
public final class FragmentInboxSliderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button inboxEnableNowButton;

    /**
     * A view class from the pl.droidsonroids.gif library rather than a plain ImageView, so the
     * layout must declare that class under inbox_slider_image.
     */
    @NonNull
    public final GifImageView inboxSliderImage;

    @NonNull
    public final TextView inboxSliderTitle;

    @NonNull
    public final TextView termsAndConditionsId;

    @NonNull
    public final CheckBox ternAndConditionBox;

    @NonNull
    public final TextView textFeatureInfo;

    @NonNull
    public final TextView tvCheckBoxContent;

    @NonNull
    public final TextView tvPrivacyStatement;

    /**
     * Performs no checks. Any caller that skips bind must pass non-null views itself to keep the
     * field annotations true.
     */
    public FragmentInboxSliderBinding(@NonNull RelativeLayout rootView, @NonNull Button inboxEnableNowButton, @NonNull GifImageView inboxSliderImage, @NonNull TextView inboxSliderTitle, @NonNull TextView termsAndConditionsId, @NonNull CheckBox ternAndConditionBox, @NonNull TextView textFeatureInfo, @NonNull TextView tvCheckBoxContent, @NonNull TextView tvPrivacyStatement) {
        this.rootView = rootView;
        this.inboxEnableNowButton = inboxEnableNowButton;
        this.inboxSliderImage = inboxSliderImage;
        this.inboxSliderTitle = inboxSliderTitle;
        this.termsAndConditionsId = termsAndConditionsId;
        this.ternAndConditionBox = ternAndConditionBox;
        this.textFeatureInfo = textFeatureInfo;
        this.tvCheckBoxContent = tvCheckBoxContent;
        this.tvPrivacyStatement = tvPrivacyStatement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInboxSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentInboxSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent only shapes the root's
        // LayoutParams, and attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.fragment_inbox_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened here, so a bind failure leaves the root inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentInboxSliderBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing ends the lookup with an exception.
        int id;
        // id always holds the last id tried, so after a break it names the view that failed. For
        // example, a missing tern_and_Condition_box leaves id at R.id.tern_and_Condition_box, and
        // the last three lookups are skipped.
        missingId: {
            id = R.id.inboxEnableNowButton;
            Button inboxEnableNowButton = rootView.findViewById(id);
            if (inboxEnableNowButton == null) {
                break missingId;
            }

            id = R.id.inbox_slider_image;
            // The assignment casts the result of findViewById to GifImageView. A view of another
            // class under this id throws ClassCastException rather than breaking out.
            GifImageView inboxSliderImage = rootView.findViewById(id);
            if (inboxSliderImage == null) {
                break missingId;
            }

            id = R.id.inbox_slider_title;
            TextView inboxSliderTitle = rootView.findViewById(id);
            if (inboxSliderTitle == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_id;
            TextView termsAndConditionsId = rootView.findViewById(id);
            if (termsAndConditionsId == null) {
                break missingId;
            }

            id = R.id.tern_and_Condition_box;
            CheckBox ternAndConditionBox = rootView.findViewById(id);
            if (ternAndConditionBox == null) {
                break missingId;
            }

            id = R.id.text_feature_info;
            TextView textFeatureInfo = rootView.findViewById(id);
            if (textFeatureInfo == null) {
                break missingId;
            }

            id = R.id.tvCheckBoxContent;
            TextView tvCheckBoxContent = rootView.findViewById(id);
            if (tvCheckBoxContent == null) {
                break missingId;
            }

            id = R.id.tv_privacy_statement;
            TextView tvPrivacyStatement = rootView.findViewById(id);
            if (tvPrivacyStatement == null) {
                break missingId;
            }

            // Only reached with all eight views found. The root is cast to RelativeLayout here and
            // fails with ClassCastException otherwise.
            return new FragmentInboxSliderBinding((RelativeLayout) rootView, inboxEnableNowButton, inboxSliderImage, inboxSliderTitle, termsAndConditionsId, ternAndConditionBox, textFeatureInfo, tvCheckBoxContent, tvPrivacyStatement);
        }
        // Resolves the failed id to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result followed by that name.
        throw new NullPointerException(StringDecoder.decode(27194).concat(missingId));
    }
}
