/*
 * Reads styled attributes from two sources, an explicit style and a theme, using the one styleable
 * array the subclass supplies. Each lookup tries the style first and falls back to the theme. Both
 * TypedArrays are obtained in the constructor, which calls getStyleable before any subclass field
 * initializers have run. recycle releases both arrays, so it belongs after the last lookup.
 */
package com.microblink.fragment.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * A helper class for extracting styled resource attributes, preferring the style over the theme.
 */
public abstract class OverlayResources {

    public TypedArray styleAttributes;

    public TypedArray themeAttributes;

    public OverlayResources(@NonNull Context context, @StyleRes int styleResId, @StyleRes int themeResId) {
        styleAttributes = context.obtainStyledAttributes(styleResId, getStyleable());
        themeAttributes = context.obtainStyledAttributes(themeResId, getStyleable());
    }

    @Nullable
    public Drawable getDrawable(@StyleableRes int index) {
        Drawable drawable = styleAttributes.getDrawable(index);
        if(drawable != null) {
            return drawable;
        }
        return themeAttributes.getDrawable(index);
    }

    public @StyleRes int getResourceId(@StyleableRes int index) {
        // Zero means "no resource": if the style leaves this index unset, the theme is asked, and
        // if the theme also lacks it the result is 0.
        int resourceId = styleAttributes.getResourceId(index, 0);
        if (resourceId != 0) {
            return resourceId;
        }
        return themeAttributes.getResourceId(index, 0);
    }

    public @ColorInt int getColor(@StyleableRes int index) {
        // Zero also stands for "not set", so a style color of 0x00000000 is skipped in favour of
        // the theme's value.
        int color = styleAttributes.getColor(index, 0);
        if (color != 0) {
            return color;
        }
        return themeAttributes.getColor(index, 0);
    }

    public void recycle() {
        styleAttributes.recycle();
        themeAttributes.recycle();
    }

    @NonNull
    public abstract int[] getStyleable();
}
