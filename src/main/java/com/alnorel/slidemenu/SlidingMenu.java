package com.alnorel.slidemenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A menu behind the activity's content: the content slides aside to show it. attachToActivity
 * moves the activity's content view into this layout and puts the layout in its place. The touch
 * mode above (0 margin, 1 fullscreen, 2 none) is kept; no drag opens the menu, toggle and
 * showMenu do.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_MARGIN = 0;

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnClosedListener {
        void onClosed();
    }

    public final FrameLayout behind;
    public final FrameLayout above;
    public View menu;
    public View content;
    public int mode = LEFT;
    public int touchModeAbove = TOUCHMODE_MARGIN;
    public int behindOffset;
    public int shadowWidth;
    public Drawable shadowDrawable;
    public boolean fadeEnabled;
    public float fadeDegree;
    public boolean slidingEnabled = true;
    public boolean menuShowing;
    public OnOpenListener openListener;
    public OnClosedListener closedListener;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(View.INVISIBLE);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getContext().getResources().getDimensionPixelSize(resId);
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getContext().getResources().getDimensionPixelSize(resId);
    }

    public void setShadowDrawable(int resId) {
        shadowDrawable = getContext().getResources().getDrawable(resId);
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        openListener = listener;
    }

    public void setOnClosedListener(OnClosedListener listener) {
        closedListener = listener;
    }

    public void setMenu(int layoutResId) {
        setMenu(LayoutInflater.from(getContext()).inflate(layoutResId, behind, false));
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        menu = view;
        behind.addView(view);
    }

    public View getMenu() {
        return menu;
    }

    public void setContent(View view) {
        above.removeAllViews();
        content = view;
        above.addView(view);
    }

    public View getContent() {
        return content;
    }

    /** Takes the activity's content view (both slide styles keep the title with the content). */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View current = contentParent.getChildAt(0);
        if (current != null) {
            contentParent.removeView(current);
            setContent(current);
        }
        contentParent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void toggle() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    public void showMenu() {
        if (!slidingEnabled) {
            return;
        }
        behind.setVisibility(View.VISIBLE);
        int width = getWidth() - behindOffset;
        above.setTranslationX(mode == RIGHT ? -width : width);
        menuShowing = true;
        if (openListener != null) {
            openListener.onOpen();
        }
    }

    public void showContent() {
        boolean wasShowing = menuShowing;
        above.setTranslationX(0);
        behind.setVisibility(View.INVISIBLE);
        menuShowing = false;
        if (wasShowing && closedListener != null) {
            closedListener.onClosed();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menuShowing) {
            // A touch on the visible part of the content closes the menu.
            return ev.getX() >= above.getTranslationX() && ev.getX() <= above.getTranslationX() + getWidth();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (menuShowing && ev.getAction() == MotionEvent.ACTION_UP) {
            showContent();
            return true;
        }
        return menuShowing || super.onTouchEvent(ev);
    }
}
