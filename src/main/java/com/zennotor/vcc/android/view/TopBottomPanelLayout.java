/*
 * Lays out children as a RelativeLayout, then pins the first child to the top quarter and the
 * second to the bottom quarter, both full width; for a height of 800 they span 0 to 200 and 600 to
 * 800. Other children keep their RelativeLayout positions.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TopBottomPanelLayout extends RelativeLayout {

  public TopBottomPanelLayout(Context context) {
    this(context, null);
  }

  public TopBottomPanelLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopBottomPanelLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    // Runs first so the two explicit layout calls below override where RelativeLayout placed those
    // children.
    super.onLayout(changed, l, t, r, b);
    if (getChildAt(0) != null) {
      getChildAt(0).layout(0, 0, getMeasuredWidth(), (int) (getMeasuredHeight() * 0.25f));
    }
    if (getChildAt(1) != null) {
      getChildAt(1).layout(0, (int) (getMeasuredHeight() * 0.75f), getMeasuredWidth(), getMeasuredHeight());
    }
  }
}
