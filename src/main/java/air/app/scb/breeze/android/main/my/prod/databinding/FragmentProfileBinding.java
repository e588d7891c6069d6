/*
 * Binds the fragment_profile layout to typed fields: an empty-state TextView, a LinearLayout, a
 * ProfileAccountListView and a ScrollView under a RelativeLayout root. inflate builds the view
 * tree and passes its root to bind, which resolves the four children by id in a fixed order. The
 * first missing one stops the chain and is named in a NullPointerException. The fields are set
 * once in the constructor, and getRoot returns the root.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.ProfileAccountListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final TextView emptyProfile;

    @NonNull
    public final LinearLayout llAccountList;

    /**
     * A custom view type from the app's view package; the cast in bind fails with
     * ClassCastException if the ll_list_profile view is of any other class.
     */
    @NonNull
    public final ProfileAccountListView llListProfile;

    @NonNull
    public final ScrollView rlScrollContainer;

    @NonNull
    public final RelativeLayout rootView;

    public FragmentProfileBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull ProfileAccountListView profileAccountListView, @NonNull ScrollView scrollView) {
        this.rootView = relativeLayout;
        this.emptyProfile = textView;
        this.llAccountList = linearLayout;
        this.llListProfile = profileAccountListView;
        this.rlScrollContainer = scrollView;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, when a check fails, the shared throw below
        // reports that lookup's id; for example, a missing rl_scroll_container leaves i as
        // R.id.rl_scroll_container.
        int i = R.id.empty_profile;
        TextView textView = (TextView) view.findViewById(R.id.empty_profile);
        if (textView != null) {
            i = R.id.ll_account_list;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_account_list);
            if (linearLayout != null) {
                i = R.id.ll_list_profile;
                ProfileAccountListView profileAccountListView = (ProfileAccountListView) view.findViewById(R.id.ll_list_profile);
                if (profileAccountListView != null) {
                    i = R.id.rl_scroll_container;
                    ScrollView scrollView = (ScrollView) view.findViewById(R.id.rl_scroll_container);
                    if (scrollView != null) {
                        // Built only when all four children were found; the root must be a
                        // RelativeLayout for the cast to succeed.
                        return new FragmentProfileBinding((RelativeLayout) view, textView, linearLayout, profileAccountListView, scrollView);
                    }
                }
            }
        }
        // Converts the failing id in i to its resource name; the message is the StringDecoder text
        // followed by that name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(25493).concat(resourceName));
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The root is inflated detached, using viewGroup only for layout params; with z true,
        // addView attaches it and viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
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
