/*
 * Gives typed access to the activity_guide_scan layout: cancel and confirm buttons, a guideline, a
 * CardView, a GifImageView with an overlay view, and title and description labels. inflate builds
 * the tree and passes its root to bind, which resolves all eight children by id in order. Either
 * every field is filled or bind throws with the name of the first id it could not find.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import obfuscatedstrings.StringDecoder;

public final class ActivityGuideScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonConfirm;

    /**
     * A Guideline is a ConstraintLayout helper that positions other views and draws nothing; it is
     * still required, since bind fails without it.
     */
    @NonNull
    public final Guideline buttonGuideline;

    @NonNull
    public final CardView buttonView;

    /**
     * A GifImageView from pl.droidsonroids.gif rather than a plain ImageView, so the id imageView
     * must refer to that class in the layout.
     */
    @NonNull
    public final GifImageView imageView;

    /**
     * Held as a plain View, so any view class under imageViewOverlay satisfies bind.
     */
    @NonNull
    public final View imageViewOverlay;

    @NonNull
    public final TextView labelDescription;

    @NonNull
    public final TextView labelTitle;

    public ActivityGuideScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
            @NonNull Guideline buttonGuideline, @NonNull CardView buttonView,
            @NonNull GifImageView imageView, @NonNull View imageViewOverlay,
            @NonNull TextView labelDescription, @NonNull TextView labelTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.buttonGuideline = buttonGuideline;
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.imageViewOverlay = imageViewOverlay;
        this.labelDescription = labelDescription;
        this.labelTitle = labelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind casts to ConstraintLayout;
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_guide_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ids from buttonCancel to labelTitle and stops at the first null; if buttonGuideline
     * is missing, for example, buttonView and the four later ids are never looked up and the
     * message names buttonGuideline.
     */
    @NonNull
    public static ActivityGuideScanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.buttonCancel;
            Button buttonCancel = rootView.findViewById(id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonConfirm;
            Button buttonConfirm = rootView.findViewById(id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.buttonGuideline;
            Guideline buttonGuideline = rootView.findViewById(id);
            if (buttonGuideline == null) {
                break missingId;
            }

            id = R.id.buttonView;
            CardView buttonView = rootView.findViewById(id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.imageView;
            // The generic lookup is cast to GifImageView on assignment, so a plain ImageView under
            // this id throws ClassCastException instead of breaking out.
            GifImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageViewOverlay;
            View imageViewOverlay = rootView.findViewById(id);
            if (imageViewOverlay == null) {
                break missingId;
            }

            id = R.id.labelDescription;
            TextView labelDescription = rootView.findViewById(id);
            if (labelDescription == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            TextView labelTitle = rootView.findViewById(id);
            if (labelTitle == null) {
                break missingId;
            }

            // All eight views were found; the root cast requires a ConstraintLayout at the top of
            // the layout.
            return new ActivityGuideScanBinding((ConstraintLayout) rootView, buttonCancel,
                    buttonConfirm, buttonGuideline, buttonView, imageView, imageViewOverlay,
                    labelDescription, labelTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(32380).concat(missingId));
    }
}
