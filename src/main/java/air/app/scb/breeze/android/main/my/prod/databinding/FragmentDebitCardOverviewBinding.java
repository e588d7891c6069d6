/*
 * Holds typed references to the nine views of the debit card overview layout: the card face image
 * and number, three option rows with their labels, and a freeze switch. inflate builds the layout
 * and passes its root to bind, which looks up each view by id in a fixed order and stops at the
 * first it cannot find. If all nine are found it builds the binding; otherwise it throws a
 * NullPointerException naming that view's resource.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ObfuscatedStrings.StringDecoder;

public final class FragmentDebitCardOverviewBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView debitCardOverviewFaceImage;

    @NonNull
    public final TextView debitCardOverviewFaceNumber;

    @NonNull
    public final LinearLayout llDebitCardOptionsActivate;

    @NonNull
    public final TextView llDebitCardOptionsActivateText;

    @NonNull
    public final LinearLayout llDebitCardOptionsInfo;

    @NonNull
    public final TextView llDebitCardOptionsInfoText;

    @NonNull
    public final LinearLayout llDebitCardOptionsLimitSettings;

    @NonNull
    public final TextView llDebitCardOptionsLimitSettingsText;

    @NonNull
    public final Switch switchDebitCardFreeze;

    /**
     * Only stores the views and does no lookup or checking, so a caller using it directly must
     * pass views from the same layout.
     */
    public FragmentDebitCardOverviewBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView debitCardOverviewFaceImage, @NonNull TextView debitCardOverviewFaceNumber,
                                             @NonNull LinearLayout llDebitCardOptionsActivate,
                                             @NonNull TextView llDebitCardOptionsActivateText,
                                             @NonNull LinearLayout llDebitCardOptionsInfo,
                                             @NonNull TextView llDebitCardOptionsInfoText,
                                             @NonNull LinearLayout llDebitCardOptionsLimitSettings,
                                             @NonNull TextView llDebitCardOptionsLimitSettingsText,
                                             @NonNull Switch switchDebitCardFreeze) {
        this.rootView = rootView;
        this.debitCardOverviewFaceImage = debitCardOverviewFaceImage;
        this.debitCardOverviewFaceNumber = debitCardOverviewFaceNumber;
        this.llDebitCardOptionsActivate = llDebitCardOptionsActivate;
        this.llDebitCardOptionsActivateText = llDebitCardOptionsActivateText;
        this.llDebitCardOptionsInfo = llDebitCardOptionsInfo;
        this.llDebitCardOptionsInfoText = llDebitCardOptionsInfoText;
        this.llDebitCardOptionsLimitSettings = llDebitCardOptionsLimitSettings;
        this.llDebitCardOptionsLimitSettingsText = llDebitCardOptionsLimitSettingsText;
        this.switchDebitCardFreeze = switchDebitCardFreeze;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentDebitCardOverviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the parent only supplies layout params; when
     * attachToParent is true the root is added with addView, which needs a non-null parent.
     */
    @NonNull
    public static FragmentDebitCardOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debit_card_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebitCardOverviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // Each lookup sets id before searching, so after a break id still holds the missing view's
        // resource. Example: if llDebitCardOptionsInfo is absent, the first four lookups succeed,
        // the fifth breaks out, and the message ends with that view's resource name.
        missingId:
        {
            id = R.id.debitCardOverviewFaceImage;
            ImageView debitCardOverviewFaceImage = rootView.findViewById(id);
            if (debitCardOverviewFaceImage == null) {
                break missingId;
            }
            id = R.id.debitCardOverviewFaceNumber;
            TextView debitCardOverviewFaceNumber = rootView.findViewById(id);
            if (debitCardOverviewFaceNumber == null) {
                break missingId;
            }
            id = R.id.llDebitCardOptionsActivate;
            LinearLayout llDebitCardOptionsActivate = rootView.findViewById(id);
            if (llDebitCardOptionsActivate == null) {
                break missingId;
            }
            id = R.id.llDebitCardOptionsActivateText;
            TextView llDebitCardOptionsActivateText = rootView.findViewById(id);
            if (llDebitCardOptionsActivateText == null) {
                break missingId;
            }
            id = R.id.llDebitCardOptionsInfo;
            LinearLayout llDebitCardOptionsInfo = rootView.findViewById(id);
            if (llDebitCardOptionsInfo == null) {
                break missingId;
            }
            id = R.id.llDebitCardOptionsInfoText;
            TextView llDebitCardOptionsInfoText = rootView.findViewById(id);
            if (llDebitCardOptionsInfoText == null) {
                break missingId;
            }
            id = R.id.llDebitCardOptionsLimitSettings;
            LinearLayout llDebitCardOptionsLimitSettings = rootView.findViewById(id);
            if (llDebitCardOptionsLimitSettings == null) {
                break missingId;
            }
            id = R.id.llDebitCardOptionsLimitSettingsText;
            TextView llDebitCardOptionsLimitSettingsText = rootView.findViewById(id);
            if (llDebitCardOptionsLimitSettingsText == null) {
                break missingId;
            }
            id = R.id.switchDebitCardFreeze;
            Switch switchDebitCardFreeze = rootView.findViewById(id);
            if (switchDebitCardFreeze == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views.
            return new FragmentDebitCardOverviewBinding((LinearLayout) rootView,
                    debitCardOverviewFaceImage, debitCardOverviewFaceNumber, llDebitCardOptionsActivate,
                    llDebitCardOptionsActivateText, llDebitCardOptionsInfo,
                    llDebitCardOptionsInfoText, llDebitCardOptionsLimitSettings,
                    llDebitCardOptionsLimitSettingsText, switchDebitCardFreeze);
        }
        // getResourceName gives the full package, type and entry name of the id, which is appended
        // to the message prefix returned by StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(34057).concat(missingId));
    }
}
