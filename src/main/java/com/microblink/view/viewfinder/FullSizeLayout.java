/*
 * Stacks every child on top of the others so each one fills this layout's full bounds, sizing and
 * placing them during layout.
 */
package com.microblink.view.viewfinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** Layout that forces all its children to stretch horizontally and
 * vertically over its whole area.
 */
public class FullSizeLayout extends ViewGroup {
    public FullSizeLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();

        final int childHeight = bottom - top;
        final int childWidth = right - left;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Children are measured here with EXACTLY specs taken from this layout's own size, so
            // each is sized to match it. Layout coordinates are relative to this view, which is
            // why every child starts at 0,0.
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            child.layout(0, 0, childWidth, childHeight);
        }
    }
}
