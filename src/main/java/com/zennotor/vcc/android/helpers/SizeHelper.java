/*
 * Sizes Android views, margins, paddings, text and corner radii as percentages of the screen's
 * width or height, so layouts scale with the device. Every public setter first checks the global
 * switch in useSizeHelper and does nothing while it is off. Percent values go through
 * getPercentNonScaledSize, which multiplies by screen width or by height without the status bar.
 * getPercentScaledSize then enlarges text by 1.2 on screens under five inches. Screen size and the
 * application context come from DeviceInfoHelper, and intermediate values go to the trace log.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.R;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.InteractionType;

import vfhrx.u;

public class SizeHelper {
    /**
     * Ensures the helper's enabled state is logged only on the first useSizeHelper call; it is
     * never reset.
     */
    public static boolean alreadyExecuted = false;
    /**
     * Master switch read by useSizeHelper; it starts false, so every guarded method is a no-op
     * until setUseHelper(true) is called.
     */
    public static boolean useHelper = false;

    static {
        u.a(SizeHelper.class, 959);
    }

    /**
     * Converts dp to pixels with densityDpi / 160 and then to a percentage of the screen. For
     * example, 100 dp at 320 dpi gives 200 px, which is about 18.5 on a 1080 px wide screen.
     * Returns 0 while the helper is off.
     */
    public static double dpToPercent(float dp, boolean useHeight) {
        if(!useSizeHelper())
            return 0;

        DisplayMetrics mDisplayMetrics = getContext().getResources().getDisplayMetrics();
        return pxToPercent(dp * (mDisplayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT), useHeight);
    }

    public static void printSizeHelperIsEnable(boolean result) {
        if(!alreadyExecuted) {
            Timber.d(u.a(28320), result);
            alreadyExecuted = true;
        }
    }

    /**
     * Starts from true, but the try block replaces it with useHelper, so the result is useHelper
     * unless logging throws, in which case true is returned.
     */
    public static boolean useSizeHelper() {
        boolean result = true;

        try {
            result = useHelper;
            printSizeHelperIsEnable(result);
        } catch (Exception e) {
            Timber.w(e, u.a(28325));
        }

        return result;
    }

    public static void setUseHelper(boolean v) {
        useHelper = v;
    }

    /**
     * Divides by the full screen height, not the height without the status bar that
     * getPercentNonScaledSize uses, so the two are not exact inverses for height values.
     */
    public static double pxToPercent(double px, boolean useHeight) {
        if (!useSizeHelper())
            return 0;

        int screenSize = useHeight ?
                DeviceInfoHelper.getScreenHeight(getContext()) :
                DeviceInfoHelper.getScreenWidth(getContext());

        return (px / screenSize) * 100;
    }

    /**
     * Text sizes are set in COMPLEX_UNIT_PX so the computed pixel value is applied as is, with no
     * further dp or sp conversion.
     */
    public static void setButtonTextSize(Button button, int percent) {
        if (!useSizeHelper())
            return;
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentScaledSize(percent, true));
    }

    public static void setEditTextSize(EditText editText, int percent) {
        if (!useSizeHelper())
            return;

        if (editText == null)
            return;

        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentScaledSize(percent, true));
    }

    /**
     * Returns the truncated default while the helper is off, otherwise the percentage of width or
     * height in pixels.
     */
    public static int setIntValue(double defaultValue, double percent, boolean useHeight) {
        if (!useSizeHelper())
            return (int) defaultValue;

        return getPercentNonScaledSize(percent, useHeight);
    }

    public static void setListViewDividerHeight(ListView listView, int percent) {
        if(!useSizeHelper())
            return;
    }

    public static void setTextViewTextSize(TextView textView, double percent) {
        if (!useSizeHelper())
            return;

        if (textView == null)
            return;

        // The scaled size is always measured against screen height, whatever the orientation.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentScaledSize(percent, true));
    }

    public static void setViewBackgroundCornerRadius(View view) {
        if (!useSizeHelper())
            return;

        // Uses 10 percent of the screen height as the default radius.
        setViewBackgroundCornerRadius(view, 10d);
    }

    public static void setViewBackgroundCornerRadius(View view, double percent) {
        if(!useSizeHelper())
            return;

        if (view == null)
            return;

        // The radius comes from screen height. Exceptions such as failing casts are caught and
        // logged, so a bad background leaves the view unchanged.
        try {
            int cornerRadius = getPercentNonScaledSize(percent, true);

            Drawable background = view.getBackground();

            // For a state list, the children are read from its constant state so that every
            // state's GradientDrawable gets the radius. Null and bitmap children are skipped, and
            // other child types are left as they are.
            if (background instanceof StateListDrawable) {
                StateListDrawable stateListDrawable = (StateListDrawable) view.getBackground();
                Drawable.ConstantState state = stateListDrawable.getConstantState();
                DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) state;
                Drawable[] children = drawableContainerState.getChildren();

                for (int i = 0; i < children.length; i++) {
                    Drawable child = children[i];
                    if (child == null || child instanceof BitmapDrawable) {
                        continue;
                    }

                    if (child instanceof GradientDrawable) {
                        GradientDrawable gradientDrawable = (GradientDrawable) child;
                        gradientDrawable.setCornerRadius(cornerRadius);
                    }
                }
            } else if (background instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
                gradientDrawable.setCornerRadius(cornerRadius);
            } else if (background instanceof ColorDrawable) {
                // left unchanged
            } else if (background instanceof BitmapDrawable) {
                // left unchanged
            } else if (background instanceof NinePatchDrawable) {
                // left unchanged
            }
        } catch (Exception e) {
            Timber.w(e, u.a(28321));
        }
    }

    public static void setViewMargin(View view, double leftPercent, double topPercent, double rightPercent, double bottomPercent) {
        if(!useSizeHelper())
            return;

        if(view == null)
            return;

        // Left and right margins are measured against screen width, top and bottom against screen
        // height.
        int left = getPercentNonScaledSize(leftPercent, false);
        int top = getPercentNonScaledSize(topPercent, true);
        int right = getPercentNonScaledSize(rightPercent, false);
        int bottom = getPercentNonScaledSize(bottomPercent, true);

        // The cast assumes the parent uses margin-capable layout params. A view with no params yet
        // returns without change.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if(layoutParams == null) // Check that view has been equipped with layoutParams
            return;

        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewPadding(View view, double left, double top, double right, double bottom) {
        if(!useSizeHelper())
            return;

        if(view == null)
            return;

        // Horizontal padding is measured against width and vertical padding against height, then
        // truncated to whole pixels.
        left = getPercentNonScaledSize(left, false);
        top = getPercentNonScaledSize(top, true);
        right = getPercentNonScaledSize(right, false);
        bottom = getPercentNonScaledSize(bottom, true);

        view.setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    public static void setViewSizeComplex(View view, double percentX, double percentY) {
        if (!useSizeHelper())
            return;

        int width = getPercentNonScaledSize(percentX, false);
        int height = getPercentNonScaledSize(percentY, true);

        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewSizeHeight(View view, double percent) {
        // The one-argument form measures against screen height.
        setViewSizeHeight(view, percent, true);     // true by default
    }

    public static void setViewSizeHeight(View view, double percent, boolean useHeight) {
        if (!useSizeHelper())
            return;

        if (view == null)
            return;

        int width = getPercentNonScaledSize(percent, useHeight);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The value computed from the percent becomes the height, despite the local's name.
        params.height = width;
        view.setLayoutParams(params);
    }

    public static void setViewSizeMinimumHeight(View view, int percent) {
        if (!useSizeHelper())
            return;

        if (view == null)
            return;

        try {
            view.setMinimumHeight(getPercentNonScaledSize(percent, true));
        } catch (Exception e) {
            Timber.w(e, u.a(28322));
        }
    }

    public static void setViewSizeMinimumWidth(View view, int percent) {
        if (!useSizeHelper())
            return;

        if (view == null)
            return;

        try {
            view.setMinimumWidth(getPercentNonScaledSize(percent, false));
        } catch (Exception e) {
            Timber.w(e, u.a(28323));
        }
    }

    /**
     * Height is a percent of screen height and width is height × ratio. For example, 30 percent of
     * 1800 px gives 540 px high and 720 px wide at a ratio of 4/3.
     */
    public static void setViewSizeRatio(View view, double percentY, double ratio) {
        if (!useSizeHelper())
            return;

        if (view == null)
            return;

        int height = getPercentNonScaledSize(percentY, true);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (height * ratio);
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Makes a square view whose side is a percent of screen height.
     */
    public static void setViewSizeSimple(View view, double percent) {
        if(!useSizeHelper())
            return;

        if (view == null)
            return;

        int size = getPercentNonScaledSize(percent, true);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    public static void setViewSizeSimple(View view, double percent, boolean useHeight) {
        if(!useSizeHelper())
            return;

        if (view == null)
            return;

        int size = getPercentNonScaledSize(percent, useHeight);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    public static void setViewSizeWidth(View view, double percent) {
        // The two-argument form measures width against screen height too, not against width.
        setViewSizeWidth(view, percent, true);
    }

    public static void setViewSizeWidth(View view, double percent, boolean useHeight) {
        if (!useSizeHelper())
            return;

        if (view == null)
            return;

        int width = getPercentNonScaledSize(percent, useHeight);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Exchanges the layout width and height. A null view or missing params throws inside the try
     * and is only logged.
     */
    public static void swapViewSize(View view) {
        if(!useSizeHelper())
            return;

        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = params.width;
            int width = params.height;
            params.height = height;
            params.width = width;
            view.setLayoutParams(params);
        } catch (Exception e) {
            Timber.w(e, u.a(28324));
        }
    }

    public static double getAvatarRatio(InteractionType type) {
        return SizeHelper.getAvatarViewRatio(type);
    }

    /**
     * Video avatars use a 4:3 ratio. Chat, audio and any other type use 1.
     */
    public static double getAvatarViewRatio(InteractionType type) {
        double ratio = 1;

        switch (type) {
            case Chat:
            case Audio:
                ratio = 1;
                break;

            case Video:
                ratio = 4.0 / 3.0;
                break;
        }

        return ratio;
    }

    public static Context getContext() {
        return DeviceInfoHelper.getApplicationContext();
    }

    /**
     * Skips the minSize clamp by passing 0, so only non-positive results stay as computed.
     */
    public static int getPercentNonScaledSize(double percent, boolean useHeight) {
        return getPercentNonScaledSize(percent, useHeight, 0);
    }

    /**
     * This method does not check useSizeHelper, so it computes sizes even while the helper is off.
     * It returns 0 when no application context is available.
     */
    public static int getPercentNonScaledSize(double percent, boolean useHeight, double minSize) {
        int size;
        if (getContext() == null) {
            TraceLog.trace(u.a(28312));
            return 0;
        }

        int screenSize = useHeight ?
                DeviceInfoHelper.getScreenHeightWithoutStatusBar(getContext()) :
                DeviceInfoHelper.getScreenWidth(getContext());

        // For example, 10 percent of an 1800 px usable height gives 180.0, and the int cast
        // truncates fractions toward zero.
        double result = (percent / (double) 100) * screenSize;
        size = (int) result;

        // Clamps small results up to minSize, so for instance getStrokeSize gets at least 1 px
        // when a context exists.
        if (size < minSize) {
            size = (int) minSize;
        }

        TraceLog.trace(u.a(28313),
                percent,
                result,
                minSize,
                size,
                1,
                1);

        return size;
    }

    public static int getPercentScaledSize(double percent, boolean useHeight) {
        if (getContext() == null) {
            TraceLog.trace(u.a(28314));
            return 0;
        }

        // The non-scaled pixel size is multiplied by getScale and truncated again.
        int nonScaledSize = getPercentNonScaledSize(percent, useHeight);
        double scale = getScale();
        int size = (int) (nonScaledSize * scale);

        TraceLog.trace(u.a(28315), percent, nonScaledSize, scale, size);

        return size;
    }

    public static double getScale() {
        // Screens of five inches or more keep scale 1, and smaller ones are enlarged by 1.2.
        double scale = getScreenInches() >= 5 ? 1 : 1.2;

        TraceLog.trace(u.a(28316), scale);

        return scale;
    }

    public static double getScreenInches() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Treats density × 160 as the dots per inch on both axes, not the exact xdpi and ydpi.
        double dotsPerInch = dm.density * 160;

        // The diagonal comes from Pythagoras on the width and height in inches. For example, 1080
        // × 1920 px at density 3 is 2.25 × 4 inches, giving about 4.59 inches and so scale 1.2.
        double screenInches = Math.sqrt(
                Math.pow(dm.widthPixels / dotsPerInch, 2) +
                        Math.pow(dm.heightPixels / dotsPerInch, 2));

        TraceLog.trace(u.a(28317), screenInches);

        return screenInches;
    }

    /**
     * Returns currentSize unchanged while the helper is off or if the computation throws.
     */
    public static int getStrokeSize(int currentSize, double percent) {
        if (!useSizeHelper())
            return currentSize;

        int size = currentSize;

        try {
            size = getPercentNonScaledSize(percent, true, 1);
        } catch (Exception e) {
            Timber.w(e, u.a(28318));
        }

        return size;
    }

    public static int getTopBottomPanelLayoutSize(boolean hasAdvisorPanel) {
        boolean isOrientationPortrait = DeviceInfoHelper.isOrientationPortrait(getContext());

        // Chooses one of four integer resources by orientation and by whether the advisor panel is
        // shown; the value is returned as read, not converted from a percentage.
        int idResId =
                isOrientationPortrait ?
                        (hasAdvisorPanel ?
                                R.integer.topBottomPanelLayoutWithMainScreenAdVerticalSize :
                                R.integer.topBottomPanelLayoutVerticalSize) :
                        (hasAdvisorPanel ?
                                R.integer.topBottomPanelLayoutWithMainScreenAdHorizontalSize :
                                R.integer.topBottomPanelLayoutHorizontalSize);

        int size = DeviceInfoHelper.getInt(idResId);
        Timber.d(u.a(28319), size, isOrientationPortrait, hasAdvisorPanel);

        return size;
    }

}
