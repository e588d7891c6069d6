/*
 * Applies runtime colors, strokes and Base64 images to Android views and drawables, and changes
 * nothing unless the static useHelper switch is on. Each styling method first calls
 * useStyleHelper(), which returns that switch and logs its value once per process. View-level
 * methods take the view's current background and pass it to setDrawableBackgroundColor or
 * setDrawableBackgroundStroke. Those two branch on the concrete Drawable subclass and recurse into
 * StateListDrawable children. Hex strings mostly go through getColor, which turns null or
 * unparseable input into 0, while the button methods parse directly and log failures instead.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ObfuscatedStrings.StringDecoder;

public class StyleHelper {

    /**
     * Shared process-wide holder, written and read only through its accessors; none of the styling
     * methods here read it.
     */
    public static FastCustomizationConfig fastCustomizationConfig;

    static {
        StringDecoder.init(StyleHelper.class, 2271);
    }

    /**
     * Master switch read by useStyleHelper; it starts false, so every styling call is skipped
     * until setUseHelper(true) runs.
     */
    public static boolean useHelper;
    /**
     * Latch that limits the log in printStyleHelperIsEnable to the first call; nothing here resets
     * it.
     */
    public static boolean alreadyExecuted;

    /**
     * Returns 0 for null or any value Color.parseColor rejects, and 0 is fully transparent, so a
     * bad value hides text or fills instead of failing; "#FF0000" gives 0xFFFF0000, while "#F00"
     * is rejected and gives 0.
     */
    public static int getColor(String hex) {
        int color = 0;
        if(hex != null) {
            try {
                color = Color.parseColor(hex);
            } catch (Exception ex) {
                Timber.w(StringDecoder.decode(44540), hex);
            }
        }

        return color;
    }

    public static Context getContext() {
        Context context = DeviceInfoHelper.getApplicationContext();
        Timber.d(StringDecoder.decode(44541), context);
        return context;
    }

    public static FastCustomizationConfig getFastCustomizationConfig() { return fastCustomizationConfig; }

    /**
     * Only the first call logs, so a later change of useHelper is not reported.
     */
    public static void printStyleHelperIsEnable(boolean state)
    {
        if(!alreadyExecuted)
        {
            Timber.d(StringDecoder.decode(44542), state);
            alreadyExecuted = true;
        }
    }

    /**
     * mutate() gives this button its own drawable state, so recoloring it leaves other views built
     * from the same resource alone. A background that is not a GradientDrawable, or an invalid
     * valueTag, throws; the exception is caught and logged and the button keeps its look.
     */
    public static void setButtonBackgroundColor(@Nullable Button button, @Nullable String valueTag) {
        if(!useStyleHelper()) return;
        if (button == null) return;
        if (valueTag == null) return;

        try {
            GradientDrawable gradientDrawable = (GradientDrawable) (button.getBackground()).mutate();
            gradientDrawable.setColor(Color.parseColor(valueTag));
        } catch (Exception ex) {
            Timber.w(ex, StringDecoder.decode(44543));
        }
    }

    /**
     * Uses getColor, so a null or invalid hex gives fully transparent text rather than being
     * skipped.
     */
    public static void setButtonFontColor(Button button, String hex) {
        if(!useStyleHelper()) return;
        if (button == null) return;

        try {
            button.setTextColor(getColor(hex));
        } catch (Exception ex) {
            Timber.w(ex, StringDecoder.decode(44544));
        }
    }

    /**
     * The stroke is a fixed 2 pixels, not scaled through SizeHelper as in
     * setDrawableBackgroundStroke; cast and parse failures are caught as in
     * setButtonBackgroundColor.
     */
    public static void setButtonStrokeColor(@Nullable Button button, @NotNull String colorString) {
        if(!useStyleHelper()) return;
        if (button == null) return;
        if (colorString == null) return;

        try {
            GradientDrawable stroke = (GradientDrawable) (button.getBackground()).mutate();
            stroke.setStroke(2, Color.parseColor(colorString));
        } catch (Exception ex) {
            Timber.w(ex, StringDecoder.decode(44545));
        }
    }

    /**
     * Single drawables are matched against the listed types and recolored; any other type is left
     * unchanged.
     */
    public static void setDrawableBackgroundColor(Drawable drawable, String hex) {
        if(!useStyleHelper()) return;
        if (drawable == null) return;

        try {
            Timber.d(StringDecoder.decode(44546));
            Timber.d(StringDecoder.decode(44547) + hex);
            Timber.d(StringDecoder.decode(44548));
            if (drawable instanceof StateListDrawable) {
                // Children come from the constant state, so every state's drawable is recolored,
                // not only the one currently shown.
                DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((StateListDrawable) drawable).getConstantState();
                Drawable[] drawableItems = drawableContainerState.getChildren();

                for (int count = 0; count < drawableItems.length; count++) {
                    if (drawableItems[count] != null) {
                        if (drawableItems[count] instanceof BitmapDrawable) {
                            Timber.d(StringDecoder.decode(44549));

                            // PorterDuff.Mode.SRC replaces each drawn pixel with the filter color,
                            // discarding the image's own colors and transparency, unlike the
                            // SRC_ATOP tint used for progress and rating bars.
                            drawableItems[count].setColorFilter(getColor(hex), PorterDuff.Mode.SRC);

                        } else if (drawableItems[count] instanceof GradientDrawable) {
                            Timber.d(StringDecoder.decode(44550));

                            ((GradientDrawable) drawableItems[count]).setColor(getColor(hex));
                        } else if (drawableItems[count] instanceof ColorDrawable) {
                            Timber.d(StringDecoder.decode(44551));

                            ((ColorDrawable) drawableItems[count]).setColor(getColor(hex));
                        } else {
                            Timber.d(StringDecoder.decode(44552));
                            // Recursion handles nested StateListDrawables and sends layer, ripple
                            // or nine-patch children to the single-drawable branches below.
                            setDrawableBackgroundColor(drawableItems[count], hex);
                        }
                    }
                }
            } else if (drawable instanceof GradientDrawable) {
                Timber.d(StringDecoder.decode(44553));

                ((GradientDrawable) drawable).setColor(getColor(hex));

            } else if (drawable instanceof ColorDrawable) {
                Timber.d(StringDecoder.decode(44554));

                ((ColorDrawable) drawable).setColor(getColor(hex));

            } else if (drawable instanceof BitmapDrawable) {
                Timber.d(StringDecoder.decode(44555));

                ((BitmapDrawable) drawable).setColorFilter(getColor(hex), PorterDuff.Mode.SRC);

            } else if (drawable instanceof LayerDrawable) {
                Timber.d(StringDecoder.decode(44556));

                ((LayerDrawable) drawable).setColorFilter(getColor(hex), PorterDuff.Mode.SRC);

            } else if (drawable instanceof RippleDrawable) {
                Timber.d(StringDecoder.decode(44557));

                ((RippleDrawable) drawable).setColorFilter(getColor(hex), PorterDuff.Mode.SRC);

            } else if (drawable instanceof NinePatchDrawable) {
                Timber.d(StringDecoder.decode(44558));

                ((NinePatchDrawable) drawable).setColorFilter(getColor(hex), PorterDuff.Mode.SRC);

            }
        } catch (Exception ex) {
            // Children recolored before a failure keep their new color; the rest stay as they
            // were.
            Timber.w(ex, StringDecoder.decode(44559));
        }
    }

    /**
     * The width is converted once through SizeHelper.getStrokeSize(1, width) and applied only to
     * GradientDrawables, including those inside a StateListDrawable. Bitmap children are skipped,
     * other children recurse, and any other top-level type is left unchanged.
     */
    public static void setDrawableBackgroundStroke(Drawable drawable, String hex, Double width) {
        if(!useStyleHelper()) return;
        if (drawable == null) return;

        try{
            int strokeSize = SizeHelper.getStrokeSize(1, width);
            if(drawable instanceof StateListDrawable){
                DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((StateListDrawable) drawable).getConstantState();

                Drawable[] drawableItems = drawableContainerState.getChildren();
                for (int count = 0; count < drawableItems.length; count++) {
                    if(drawableItems[count] != null){
                        if(drawableItems[count] instanceof BitmapDrawable){
                            continue;
                        } else if(drawableItems[count] instanceof GradientDrawable){
                            ((GradientDrawable) drawableItems[count]).setStroke(strokeSize, getColor(hex));
                        } else {
                            Timber.d(StringDecoder.decode(44560));
                            setDrawableBackgroundStroke(drawableItems[count], hex, width);
                        }
                    }
                }
            } else if(drawable instanceof GradientDrawable){
                ((GradientDrawable) drawable).setStroke(strokeSize, getColor(hex));
            } else if(drawable instanceof ColorDrawable){
            } else if(drawable instanceof NinePatchDrawable){
            }
        } catch (Exception ex){
            Timber.w(ex, StringDecoder.decode(44561));
        }
    }

    public static void setFastCustomizationConfig(FastCustomizationConfig config) { fastCustomizationConfig = config; }

    /**
     * LightingColorFilter multiplies each RGB channel by the color and then adds the same color,
     * clamped at 255. With a red channel of 0x80, a source red of 0xFF becomes 0x80 + 0x80,
     * clamped to 0xFF, and a source red of 0 becomes 0x80.
     */
    public static void setImageViewColor(ImageView imageView, String hex){
        if(!useStyleHelper()) return;

        LightingColorFilter logoColorFilter = new LightingColorFilter(getColor(hex), getColor(hex));
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return;
        drawable.setColorFilter(logoColorFilter);
    }

    /**
     * Null or empty input is logged and ignored; a Base64 decode error or a failure in
     * BitmapHelper.getBitmap is caught and logged.
     */
    public static void setImageViewImage(ImageView imageView, String imageBase64){
        if(!useStyleHelper()) return;

        if(imageBase64 == null || imageBase64.length() < 1){
            Timber.w(StringDecoder.decode(44563), imageBase64);
            return;
        }

        try {
            byte[] backgroundByte = Base64.decode(imageBase64, Base64.DEFAULT);
            imageView.setImageBitmap(BitmapHelper.getBitmap(StyleHelper.getContext(), backgroundByte, BitmapHelper.BitmapScaleType.ScreenSizeImage, true));
        } catch (Exception ex){
            Timber.w(ex, StringDecoder.decode(44562));
        }
    }

    /**
     * Same decoding path as setImageViewImage, but the bitmap replaces the view's whole
     * background, so any fill or stroke set earlier is lost.
     */
    public static void setLayoutBackgroundImage(View view, String validImage){
        if(!useStyleHelper()) return;

        if(validImage == null || validImage.length() < 1){
            Timber.w(StringDecoder.decode(44565), validImage);
            return;
        }

        try {
            byte[] backgroundByte = Base64.decode(validImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapHelper.getBitmap(StyleHelper.getContext(), backgroundByte, BitmapHelper.BitmapScaleType.ScreenSizeImage, true);
            Drawable image = new BitmapDrawable(bitmap);
            view.setBackgroundDrawable(image);
        } catch (Exception ex){
            Timber.w(ex, StringDecoder.decode(44564));
        }
    }

    /**
     * Both drawables are filled through setDrawableBackgroundColor, the progress drawable with
     * hexStroke; a null drawable is skipped there.
     */
    public static void setProgressBarBackgroundColorAndStroke(ProgressBar progressBar, String hexBackground, String hexStroke){
        if(!useStyleHelper()) return;

        Drawable backgroundDrawable = progressBar.getBackground();
        Drawable secondBackgroundDrawable = progressBar.getProgressDrawable();

        setDrawableBackgroundColor(backgroundDrawable, hexBackground);
        setDrawableBackgroundColor(secondBackgroundDrawable, hexStroke);
    }

    /**
     * SRC_ATOP paints only where the drawable already has pixels, so its shape and transparency
     * stay while its colors change.
     */
    public static void setProgressBarColor(ProgressBar progressBar, String hex){
        if(!useStyleHelper()) return;
        progressBar.getIndeterminateDrawable().setColorFilter(getColor(hex), PorterDuff.Mode.SRC_ATOP);
    }

    public static void setRadioButtonColor(RadioButton radioButton, String hex){
        if(!useStyleHelper()) return;
    }

    public static void setRatingBarColor(RatingBar ratingBar, String hex){
        if(!useStyleHelper()) return;
        ratingBar.getProgressDrawable().setColorFilter(getColor(hex), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The span covers the whole text; with SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start is
     * colored too, while text appended at the end is not.
     */
    public static void setSpannableColor(Spannable spannable, String hex){
        if(!useStyleHelper()) return;
        if(spannable == null) return;
        spannable.setSpan(new ForegroundColorSpan(getColor(hex)), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public static void setTextViewTextColor(TextView textView, String hex) {
        if(!useStyleHelper()) return;
        if(textView == null) return;
        textView.setTextColor(getColor(hex));
    }

    /**
     * The only writer of useHelper here; styling calls made before it runs with true are skipped
     * without notice.
     */
    public static void setUseHelper(boolean state) {
        useHelper = state;
    }

    public static void setViewBackgroundColor(View view, String hex) {
        if(!useStyleHelper()) return;
        if(view == null) return;
        try {
            StyleHelper.setDrawableBackgroundColor(view.getBackground(), hex);
        } catch (Exception ex){
            Timber.w(ex, StringDecoder.decode(44566));
        }
    }

    public static void setViewBackgroundColorAndStroke(View view, String hexColor, String hexStroke, double width){
        if(!useStyleHelper()) return;
        StyleHelper.setViewBackgroundColor(view, hexColor);
        StyleHelper.setViewBackgroundStroke(view, hexStroke, width);
    }

    public static void setViewBackgroundColorAndStroke(View view, String hexColor, String hexStroke){
        if(!useStyleHelper()) return;
        StyleHelper.setViewBackgroundColor(view, hexColor);
        StyleHelper.setViewBackgroundStroke(view, hexStroke);
    }

    /**
     * One color for fill and stroke, so the border blends into the fill; the stroke keeps the
     * default width.
     */
    public static void setViewBackgroundColorAndStroke(View view, String hex){
        if(!useStyleHelper()) return;
        StyleHelper.setViewBackgroundColor(view, hex);
        StyleHelper.setViewBackgroundStroke(view, hex);
    }

    /**
     * Resource id 0 removes the background; an id that does not resolve throws, and that is caught
     * and logged.
     */
    public static void setViewBackgroundResource(View view, int resource){
        if(!useStyleHelper()) return;
        if(view == null) return;

        try {
            view.setBackgroundResource(resource);
        } catch (Exception ex) {
            Timber.w(ex, StringDecoder.decode(44567));
        }
    }

    public static void setViewBackgroundStroke(View view, String hex) {
        if(!useStyleHelper()) return;
        // Domyślna grubość obwódki
        setViewBackgroundStroke(view, hex, 0.5);
    }

    public static void setViewBackgroundStroke(View view, String hex, double width) {
        if(!useStyleHelper()) return;
        if(view == null) return;
        try {
            StyleHelper.setDrawableBackgroundStroke(view.getBackground(), hex, width);

        } catch (Exception ex){
            Timber.w(ex, StringDecoder.decode(44568));
        }
    }

    /**
     * Called at the start of every styling method, so the one-time log fires on the first styling
     * call whether or not the helper is on.
     */
    public static boolean useStyleHelper() {
        boolean state = false;
        try {
            state = useHelper;
            printStyleHelperIsEnable(state);
        } catch (Exception ex) {
            Timber.w(ex, StringDecoder.decode(44569));
        }

        return state;
    }
}
