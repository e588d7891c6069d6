package com.zennotor.vcc.android.view;

import android.content.res.Resources;
import android.widget.TextView;

import com.zennotor.vcc.android.R;

/**
 * Applies a text shadow whose colour and radius/offset dimensions come from app resources.
 */
public class ShadowHelper
{
    public static void applyShadow(TextView view)
    {
        Resources resources = view.getContext().getResources();
        int shadowColor = resources.getColor(R.color.shadow_color);
        float shadowRadius = resources.getDimension(R.dimen.shadowRadius);
        float shadowDx = resources.getDimension(R.dimen.shadowDx);
        float shadowDy = resources.getDimension(R.dimen.shadowDy);

        // A colour value of 0, fully transparent, skips the call and leaves any existing shadow on
        // the view unchanged.
        if (shadowColor != 0)
        {
            view.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
    }
}
