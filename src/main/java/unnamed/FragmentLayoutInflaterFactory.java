/*
 * Turns layout elements into fragment-backed views for one FragmentManager. FragmentContainerView
 * elements are built directly. For one other element name, the fragment class name comes from an
 * unnamespaced attribute or the styled android:name. That class is then matched to an existing
 * fragment by id, tag or parent container id, or instantiated and added. The fragment is moved
 * into a state where it has a view, and that view is returned with the layout id and tag applied.
 * Every other element name returns null, so the inflater falls back to its other factories.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

/**
 * LayoutInflater.Factory implementation that provides custom inflation
 * of fragments into {@link FragmentContainerView}.
 */
public class FragmentLayoutInflaterFactory implements LayoutInflater.Factory2 {
    public final FragmentManager fragmentManager;

    public FragmentLayoutInflaterFactory(FragmentManager fm) {
        fragmentManager = fm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name,
                             @NonNull Context context,
                             @NonNull AttributeSet attrs) {
        // With no parent, containerId later becomes 0, which never equals View.NO_ID, so this form
        // never hits the missing-identifier exception.
        return onCreateView(null, name, context, attrs);
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent,
                             @NonNull String name,
                             @NonNull Context context,
                             @NonNull AttributeSet attrs) {
        if (FragmentContainerView.class.getName().equals(name)) {
            return new FragmentContainerView(context, attrs, fragmentManager);
        }

        // Any element other than the one named by this string constant is left to the rest of the
        // inflation chain.
        if (!ObfuscatedStrings.StringDecoder.decode(24347).equals(name)) {
            return null;
        }

        // An unnamespaced attribute, read with a null namespace, wins over the styled
        // android:name, which is read only when it is absent.
        String fname = attrs.getAttributeValue(null, ObfuscatedStrings.StringDecoder.decode(24348));
        TypedArray a =  context.obtainStyledAttributes(attrs, R.styleable.Fragment);
        if (fname == null) {
            fname = a.getString(R.styleable.Fragment_android_name);
        }
        int id = a.getResourceId(R.styleable.Fragment_android_id, View.NO_ID);
        String tag = a.getString(R.styleable.Fragment_android_tag);
        // The TypedArray is recycled as soon as the name, id and tag are read, before any fragment
        // work that could throw.
        a.recycle();

        if (fname == null || !FragmentFactory.a(context.getClassLoader(), fname)) {
            // Not a fragment class, return null
            return null;
        }

        int containerId = parent != null ? parent.getId() : 0;
        // A parent whose id is View.NO_ID, with no android:id and no tag, leaves nothing to look
        // the fragment up by later, so inflation fails with the layout position in the message.
        if (containerId == View.NO_ID && id == View.NO_ID && tag == null) {
            throw new IllegalArgumentException(attrs.getPositionDescription()
                    + ObfuscatedStrings.StringDecoder.decode(24349) + fname);
        }

        // Lookup order is the element's own id, then its tag, then the parent container id, and
        // the first match wins.
        Fragment fragment = id != View.NO_ID ? fragmentManager.findFragmentById(id) : null;
        if (fragment == null && tag != null) {
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        if (fragment == null && containerId != View.NO_ID) {
            fragment = fragmentManager.findFragmentById(containerId);
        }
        if (FragmentManager.L(Log.VERBOSE)) {
            String message = StringUtils2.newBuilder(ObfuscatedStrings.StringDecoder.decode(24350))
                    .append(Integer.toHexString(id)).append(ObfuscatedStrings.StringDecoder.decode(24351))
                    .append(fname).append(ObfuscatedStrings.StringDecoder.decode(24352)).append(fragment).toString();
            Log.v(ObfuscatedStrings.StringDecoder.decode(24353), message);
        }
        if (fragment == null) {
            // Fragment does not exist in the FragmentManager, create a new one
            fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), fname);
            fragment.mFromLayout = true;
            // An explicit id of 0 falls back to the container id; for example, id 0 under a parent
            // with id 5 gives mFragmentId 5.
            fragment.mFragmentId = id != 0 ? id : containerId;
            fragment.mContainerId = containerId;
            fragment.mTag = tag;
            fragment.mInLayout = true;
            fragment.mFragmentManager = fragmentManager;
            fragment.mHost = fragmentManager.o;
            fragment.onInflate(fragmentManager.o.b0, attrs, fragment.mSavedFragmentState);
            fragmentManager.b(fragment);
            // Move the new fragment to the current state
            fragmentManager.R(fragment, fragmentManager.n);
        } else {
            // A found fragment already flagged mInLayout means two elements resolved to the same
            // fragment, which is rejected with the id, tag and container id in the message.
            if (fragment.mInLayout) {
                throw new IllegalArgumentException(attrs.getPositionDescription()
                        + ObfuscatedStrings.StringDecoder.decode(24356) + Integer.toHexString(id) + ObfuscatedStrings.StringDecoder.decode(24357) + tag
                        + ObfuscatedStrings.StringDecoder.decode(24358) + Integer.toHexString(containerId)
                        + ObfuscatedStrings.StringDecoder.decode(24359) + fname);
            }
            // Otherwise, found the Fragment w/ the corresponding id or tag.
            // Mark it as inflated as part of a layout
            fragment.mInLayout = true;
            fragment.mHost = fragmentManager.o;
            fragment.onInflate(fragmentManager.o.b0, attrs, fragment.mSavedFragmentState);
        }

        // Fragments from a layout are moved at least to state 1
        if (fragmentManager.n >= 1 || !fragment.mFromLayout) {
            fragmentManager.R(fragment, fragmentManager.n);
        } else {
            fragmentManager.R(fragment, 1);
        }

        // The state move must have created mView; a fragment that makes no view by then fails
        // inflation here.
        if (fragment.mView == null) {
            throw new IllegalStateException(StringUtils2.concat(ObfuscatedStrings.StringDecoder.decode(24354),
                    fname, ObfuscatedStrings.StringDecoder.decode(24355)));
        }
        // The id is applied unless it is 0, and the layout tag is set only when the view has no
        // tag yet, so a tag the fragment set itself is kept.
        if (id != 0) {
            fragment.mView.setId(id);
        }
        if (fragment.mView.getTag() == null) {
            fragment.mView.setTag(tag);
        }
        return fragment.mView;
    }
}
