/*
 * Gives typed access to the tutorial layout: a RelativeLayout root holding a get-started button, a
 * CircleIndicator and a ViewPager. inflate builds the layout and passes its root to bind, which
 * looks up the three views in that order. It throws a NullPointerException naming the first one
 * missing; otherwise it returns the binding.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.tutorial.CircleIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ObfuscatedStrings.StringDecoder;

public final class FragmentHomeTutorialBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnGetStarted;

    /**
     * findViewById returns this through a generic cast, so a view with this id but of another
     * class fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final CircleIndicator myIndicator;

    @NonNull
    public final ViewPager viewpager;

    public FragmentHomeTutorialBinding(@NonNull RelativeLayout rootView,
                                        @NonNull Button btnGetStarted, @NonNull CircleIndicator myIndicator,
                                        @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.myIndicator = myIndicator;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTutorialBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached; when attachToParent is true the root is added with addView, so the
     * parent must then be non-null.
     */
    @NonNull
    public static FragmentHomeTutorialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTutorialBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        // Lookup order is button, indicator, pager, and only the first missing view is reported.
        // For example, if both the indicator and the pager are absent, the message names
        // myIndicator.
        missingId:
        {
            id = R.id.btnGetStarted;
            Button btnGetStarted = rootView.findViewById(id);
            if (btnGetStarted == null) {
                break missingId;
            }
            id = R.id.myIndicator;
            CircleIndicator myIndicator = rootView.findViewById(id);
            if (myIndicator == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the cast needs the layout root
            // to be a RelativeLayout.
            return new FragmentHomeTutorialBinding((RelativeLayout) rootView, btnGetStarted,
                    myIndicator, viewpager);
        }
        // id still holds the failed lookup's resource, whose full name is appended to the prefix
        // from StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(60152).concat(missingId));
    }
}
