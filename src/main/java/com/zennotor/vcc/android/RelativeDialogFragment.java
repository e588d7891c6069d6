/*
 * Abstract dialog that places itself next to an anchor view. A caller passes the anchor to
 * setFragmentArgs before showing the fragment, and onCreate copies the stored x, y and width into
 * fields. onCreateView wraps the subclass content in a frame with an arrow, moves the dialog
 * window and, once the content is measured, shifts the arrow under the anchor. Without arguments
 * the arrow is hidden and the window keeps its default placement.
 */
package com.zennotor.vcc.android;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ailleron.javax.inject.Inject;
import com.di.InjectionContext;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.view.util.ViewMeasuredListener;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import runtime.DialogWindowHelper;
import runtime.StringDecoder;

public abstract class RelativeDialogFragment extends InjectingDialogFragment {

    @Inject
    public IChatModel chatModel;
    @Inject
    public IStyleProvider styleProvider;
    @Inject
    public ITextResourcesProvider textResourcesProvider;

    public static final String POS_X = null;

    public static final String POS_Y = null;

    public static final String WIDTH = null;

    public View arrowView;

    /**
     * Stays -1 when the fragment has no arguments.
     */
    public int anchorViewPosX = -1;

    public int anchorViewPosY = -1;

    public int anchorViewWidth = -1;

    static {
        StringDecoder.begin(RelativeDialogFragment.class, 929);
    }

    private boolean hasAnchor() {
        // Any arguments bundle counts as an anchor, even one without the keys; in that case
        // onCreate reads 0 for each value.
        return getArguments() != null;
    }

    private void setDialogPosition() {

        if (hasAnchor()) {

            getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
            int displayHeight = getDialog().getWindow().getWindowManager().getDefaultDisplay().getHeight();

            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;

            // With bottom gravity, y is the distance from the bottom edge. For example, height
            // 1920, anchor y 1500 and a 48 px button give 420 + 12 = 432, which puts the dialog's
            // bottom 12 px above the anchor's top.
            params.y = (int)(displayHeight - getY()
                + 0.25f * getResources().getDimension(R.dimen.menu_item_button_small_size));

            // For example, anchor x 100 with the same 48 px button gives 124, half a button to the
            // right of the anchor's left edge.
            params.x = (int)(getX() + 0.5f * getResources().getDimension(R.dimen.menu_item_button_small_size));

            getDialog().getWindow().setAttributes(params);
        } else {
            arrowView.setVisibility(View.GONE);
        }

        DialogWindowHelper
                .setWindowFlags(getDialog().getWindow(), WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_with_anchor, container, false);

        InjectionContext.getUiComponent().inject(this);

        arrowView = root.findViewById(R.id.anchor);

        final ViewGroup container_ = (ViewGroup)root.findViewById(R.id.container);
        container_.addView(onCreateContentView(inflater, container_));

        ViewMeasuredListener viewMeasuredListener = new ViewMeasuredListener(container_);
        viewMeasuredListener.runAfterMeasured(new Runnable() {

            public void run() {
                int[] coords = new int[2];
                container_.getLocationOnScreen(coords);

                // centre the arrow under the anchor view
                LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams)arrowView.getLayoutParams();
                // This is a left margin relative to the container. For example, anchor x 300,
                // width 100, container at 200 and a 20 px arrow give 300 - 200 + 50 - 10 = 140.
                int pos = getX() - coords[0] + anchorViewWidth / 2 - arrowView.getWidth() / 2;
                arrowParams.leftMargin = pos;

            }
        });

        // Runs at once, before measurement; getDialog() must be non-null here, which holds only
        // when the fragment is shown as a dialog.
        setDialogPosition();

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, hence its place in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_VccDialog);

        if (hasAnchor()) {
            anchorViewPosX = getArguments().getInt(StringDecoder.decode(20209));
            anchorViewPosY = getArguments().getInt(StringDecoder.decode(20210));
            anchorViewWidth = getArguments().getInt(StringDecoder.decode(20211));
        }
    }

    public static void setFragmentArgs(final Fragment fragment, final View anchorView) {

        // A null anchor leaves the fragment's arguments untouched, so the dialog shows without an
        // anchor unless arguments were set elsewhere. The anchor must already be laid out,
        // otherwise its width is 0.
        if (anchorView != null) {

            final int[] xy = new int[2];
            anchorView.getLocationInWindow(xy);

            final Bundle args = new Bundle();
            args.putInt(StringDecoder.decode(20206), xy[0]);
            args.putInt(StringDecoder.decode(20207), xy[1]);
            args.putInt(StringDecoder.decode(20208), anchorView.getWidth());

            fragment.setArguments(args);
        }
    }

    public int getX() {
        return anchorViewPosX;
    }

    public int getY() {
        return anchorViewPosY;
    }
}
