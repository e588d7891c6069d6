/*
 * Gives typed access to the views of the activity_alert_scan layout: two ConstraintLayouts, a
 * CardView, an OK button, an image and three text views. inflate builds the tree and passes its
 * root to bind, which resolves all eight children by id in a fixed order. A binding is returned
 * only when every child is found; otherwise an exception names the first missing id, so callers
 * never get a binding with a null field.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import obfuscatedstrings.StringDecoder;

/**
 * Each field is filled from the view whose id has the same name, so the layout must keep all eight
 * ids for bind to succeed.
 */
public final class ActivityAlertScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout alertContentView;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final CardView buttonView;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    public ActivityAlertScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout alertContentView, @NonNull Button buttonOk,
            @NonNull CardView buttonView, @NonNull ConstraintLayout containerView,
            @NonNull ImageView imageView, @NonNull TextView textViewDescription,
            @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.alertContentView = alertContentView;
        this.buttonOk = buttonOk;
        this.buttonView = buttonView;
        this.containerView = containerView;
        this.imageView = imageView;
        this.textViewDescription = textViewDescription;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlertScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root instead of
        // parent, which is what bind expects; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_alert_scan, parent, false);
        // Attachment is done here instead, and it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves ids from alertContentView through textViewTitle, and each failure breaks out at
     * once, so later ids are never looked up; a missing buttonOk, for example, leaves id at
     * R.id.buttonOk and skips the remaining six lookups.
     */
    @NonNull
    public static ActivityAlertScanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.alertContentView;
            ConstraintLayout alertContentView = rootView.findViewById(id);
            if (alertContentView == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            // findViewById is generic, so the result is cast to Button on assignment; a view of
            // another type under this id throws ClassCastException rather than breaking out.
            Button buttonOk = rootView.findViewById(id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.buttonView;
            CardView buttonView = rootView.findViewById(id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.containerView;
            ConstraintLayout containerView = rootView.findViewById(id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = rootView.findViewById(id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle;
            TextView textViewSubtitle = rootView.findViewById(id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // All eight children were found; the root itself is cast to ConstraintLayout, which
            // fails if the layout's top element is another type.
            return new ActivityAlertScanBinding((ConstraintLayout) rootView, alertContentView,
                    buttonOk, buttonView, containerView, imageView, textViewDescription,
                    textViewSubtitle, textViewTitle);
        }
        // id holds the id tried last, the one whose lookup returned null, and getResourceName
        // gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(17612).concat(missingId));
    }
}
