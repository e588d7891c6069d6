/*
 * Binds one key cell of a custom keypad layout: a RelativeLayout root with an ImageView and a
 * TextView. inflate creates the view tree and hands it to bind, which looks up both children in
 * order and either returns a binding holding all three views or throws a NullPointerException
 * naming the first id not found.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import air.app.scb.breeze.android.main.my.prod.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;

public final class FragmentKeyboardviewItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvNum;

    public FragmentKeyboardviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel, @NonNull TextView tvNum) {
        this.root = rootView;
        this.ivDel = ivDel;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentKeyboardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyboardviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still resolves layout params against the parent, while the
        // caller decides about attaching; addView below does that, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_keyboardview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyboardviewItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so after a break it names the view
        // that was missing; for example, with iv_del found but tv_num absent, id is left as
        // R.id.tv_num and the message ends in its resource name.
        int id;
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(R.id.iv_del);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            return new FragmentKeyboardviewItemBinding((RelativeLayout) rootView, ivDel, tvNum);
        }
        String missingId = StringDecoder.decode(15178).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
