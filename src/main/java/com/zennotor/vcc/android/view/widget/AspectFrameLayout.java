package com.zennotor.vcc.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that keeps the aspect ratio xRatio:yRatio: its height follows from the width it is given.
 */
public class AspectFrameLayout extends FrameLayout {

    private int xRatio = 1;
    private int yRatio = 1;

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXRatio(int xRatio) {
        this.xRatio = xRatio;
        requestLayout();
    }

    public void setYRatio(int yRatio) {
        this.yRatio = yRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0 && xRatio > 0 && yRatio > 0) {
            int height = width * yRatio / xRatio;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
