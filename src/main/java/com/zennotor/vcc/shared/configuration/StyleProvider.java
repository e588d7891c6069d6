/*
 * Applies colours, strokes and Base64-encoded images to Android views, drawables and spannable
 * text, taking colours as strings. Most public setters first call useStyleHelper and return
 * unchanged while useHelper is false, so setUseHelper(true) must come before any styling takes
 * effect; setCompoundButtonColor, both setDrawableStrokeColor overloads and the int
 * setSpannableColor skip that check. View-level methods fetch the view's background and pass it to
 * setDrawableBackgroundColor or setDrawableBackgroundStroke, which pick an action by the
 * drawable's concrete type and recurse into state-list children. Colour strings become ints
 * through getColor, and most failures are caught and logged rather than thrown.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;
import android.content.res.ColorStateList;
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
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.helpers.BitmapHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vfhrx.u;

@Singleton
public class StyleProvider implements IStyleProvider {

    public static final int DEFAULT_DRAWABLE_STROKE_WIDTH_PX = 0;
    /**
     * Static, so the enable-state log line is written at most once across all instances, on the
     * first useStyleHelper call.
     */
    public static boolean alreadyExecuted = false;
    public final Context context;
    /**
     * Master switch read by useStyleHelper; false by default, so every gated setter is a no-op
     * until setUseHelper(true) is called.
     */
    public boolean useHelper = false;
    /**
     * Only stored and returned by the accessor pair; none of the styling methods read it.
     */
    public FastCustomizationConfig fastCustomizationConfig;

    static {
        u.a(StyleProvider.class, 1785);
    }

    @Inject
    public StyleProvider(Context context) {
        this.context = context;
    }


    /**
     * Uses the application context from DeviceInfoHelper rather than the injected field, and logs
     * it; the image setters pass it to BitmapHelper.
     */
    private Context getContext() {
        Context context = DeviceInfoHelper.getApplicationContext();
        Timber.d(u.a(60338), context);
        return context;
    }
    private void printStyleHelperIsEnable(boolean flag)
    {
       // Latches after the first call, so later calls log nothing even if the flag has changed
       // since.
       if(!alreadyExecuted) {
           Timber.d(u.a(60339),flag);
           alreadyExecuted = true;
       }
    }
    /**
     * Recolours the fill by drawable type. Types not listed are left unchanged. The drawable is
     * mutated first, so drawables sharing its resource keep their colour.
     */
    private void setDrawableBackgroundColor(Drawable drawable, String color) {
        if(!useStyleHelper())
            return;
        if (drawable == null) return;
        try {
            drawable.mutate();
            if (drawable instanceof StateListDrawable) {
                StateListDrawable statesDrawable = (StateListDrawable) drawable;

                // The container's constant state exposes the drawable for every state (pressed,
                // default and so on), so all states get the same colour, not just the current one.
                DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) statesDrawable.getConstantState();
                Drawable[] drawables = constantState.getChildren();
                for (int i = 0; i < drawables.length; i++) {

                    if (drawables[i] != null) {
                        if (drawables[i] instanceof BitmapDrawable) {
                            Timber.d(u.a(60340));
                            // SRC mode discards the bitmap's own pixel colours in favour of the
                            // given colour.
                            drawables[i].setColorFilter(getColor(color),
                                    PorterDuff.Mode.SRC);
                        } else if (drawables[i] instanceof GradientDrawable) {
                            Timber.d(u.a(60341));
                            ((GradientDrawable) drawables[i]).setColor(getColor(color));
                        } else if (drawables[i] instanceof ColorDrawable) {
                            Timber.d(u.a(60342));
                            ((ColorDrawable) drawables[i]).setColor(getColor(color));
                        } else {
                            Timber.d(u.a(60343));
                            // Other child types, such as a nested layer list or state list, go
                            // back through this method, so nesting of any depth is handled by
                            // recursion.
                            setDrawableBackgroundColor(drawables[i], color);
                        }

                    }
                }

            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(getColor(color));
            } else if (drawable instanceof ColorDrawable) {
                Timber.d(u.a(60344));
                ((ColorDrawable) drawable).setColor(getColor(color));

            } else if (drawable instanceof BitmapDrawable) {
                Timber.d(u.a(60345));
                ((BitmapDrawable) drawable).setColorFilter(getColor(color), PorterDuff.Mode.SRC);
            } else if (drawable instanceof LayerDrawable) {
                Timber.d(u.a(60346));
                ((LayerDrawable) drawable).setColorFilter(getColor(color), PorterDuff.Mode.SRC);
            } else if (drawable instanceof RippleDrawable) {
                Timber.d(u.a(60347));
                ((RippleDrawable) drawable).setColorFilter(getColor(color), PorterDuff.Mode.SRC);
            } else if (drawable instanceof NinePatchDrawable) {
                Timber.d(u.a(60348));
                ((NinePatchDrawable) drawable).setColorFilter(getColor(color), PorterDuff.Mode.SRC);
            }

        } catch (Exception exception) {
            Timber.w(exception, u.a(60349));
        }
    }

    /**
     * Wraps the flag read so that every gated setter also triggers the one-time log of the enable
     * state.
     */
    private boolean useStyleHelper() {
        boolean flag =false;
        try {
            flag = useHelper;
            printStyleHelperIsEnable(flag);
        }catch(Exception e){Timber.w(e, u.a(60350));}

        return flag;
    }

    @Override
    public int getColor(String color) {

        int outcome = 0;
        if (color != null)
            try {
                outcome = Color.parseColor(color);
            } catch (Exception e) {
                Timber.w(u.a(60351), color);
            }
        return outcome;
    }

    @Override
    public FastCustomizationConfig getFastCustomizationConfig() {
        return fastCustomizationConfig;
    }

    @Override
    public void setButtonBackgroundColor(@Nullable Button target, @Nullable String color) {
        if(!useStyleHelper())
            return;
        if (target == null) return;
        if (color == null) return;
        try {
            GradientDrawable bg = (GradientDrawable) target.getBackground().mutate();
            // Parses directly instead of through getColor, so a bad colour is logged and the fill
            // is left as it was rather than made transparent.
            bg.setColor(Color.parseColor(color));
        } catch (Exception ex) {
            Timber.w(ex, u.a(60352));
        }
    }

    @Override
    public void setButtonFontColor(Button target, String color) {
        if(!useStyleHelper())
            return;
        if (target == null) return;
        if (color == null) return;
        try {
            target.setTextColor(getColor(color));

        } catch (Exception ex) {
            Timber.w(ex, u.a(60353));
        }
    }

    @Override
    public void setButtonStrokeColor(@Nullable Button target, @NotNull String color) {
        if(!useStyleHelper())
            return;
        if (target == null) return;
        if (color == null) return;
        try {
            GradientDrawable d = (GradientDrawable) target.getBackground().mutate();
            // The stroke width is a fixed 2 raw pixels, not scaled for screen density.
            d.setStroke(2, Color.parseColor(color));
        } catch (Exception ex) {
            Timber.w(ex, u.a(60354));
        }
    }

    @Override
    public void setCompoundButtonColor(CompoundButton target, String color) {
        CompoundButtonCompat.setButtonTintList(target, ColorStateList.valueOf(Color.parseColor(color)));
    }

    @Override
    public void setDrawableBackgroundStroke(Drawable drawable, String color, Double width) {
        if(!useStyleHelper())
            return;
        if (drawable == null) return;
        if (color == null) return;
        try {
            // The width is handed to SizeHelper with the dip unit; the result is computed once
            // here and reused for every child of a state list.
            int strokeSize = SizeHelper.getStrokeSize(TypedValue.COMPLEX_UNIT_DIP, width);
            drawable.mutate();

            if (drawable instanceof StateListDrawable) {
                Drawable[] drawables = ((DrawableContainer.DrawableContainerState) ((StateListDrawable) drawable).getConstantState()).getChildren();

                for (int i = 0; i < drawables.length; i++) {

                    if (drawables[i] != null) {

                        // Bitmap children have no stroke to set and are left as they are.
                        if (drawables[i] instanceof BitmapDrawable) {
                        } else if (drawables[i] instanceof GradientDrawable) {
                            ((GradientDrawable) drawables[i]).setStroke(strokeSize, getColor(color));
                        } else {
                            Timber.d(u.a(60355));
                            // Nested containers recurse with the original width, so the stroke
                            // size is recomputed at each level.
                            setDrawableBackgroundStroke(drawables[i], color, width);
                        }
                    }
                }

            } else if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setStroke(strokeSize, getColor(color));
            } else if (drawable instanceof ColorDrawable) {

            } else if (drawable instanceof NinePatchDrawable) {
            }

        } catch (Exception exception) {
            Timber.w(exception, u.a(60356));
        }
    }

    @Override
    public void setDrawableStrokeColor(Drawable d, String color) {
        // Delegates with a fixed width of 2 pixels.
        setDrawableStrokeColor(d, color, 2);
    }

    @Override
    public void setFastCustomizationConfig(FastCustomizationConfig config) {
        this.fastCustomizationConfig = config;
    }

    @Override
    public void setImageViewColor(ImageView imageView, String color) {
        if(!useStyleHelper())
            return;
        imageView.getDrawable().setColorFilter(new LightingColorFilter(getColor(color), getColor(color)));
    }

    @Override
    public void setImageViewImage(ImageView target, String image) {
        if(!useStyleHelper())
            return;
        if (target == null) return;
        if (image == null) return;
        if (image.length() < 1) {
            Timber.w(u.a(60357), image);
            return;
        }
        try {
            byte[] imageRawData = Base64.decode(image, Base64.DEFAULT);

            // BitmapHelper scales the decoded image to the screen size before it is shown.
            Bitmap bitmap = BitmapHelper.getBitmap(getContext(),
                    imageRawData,
                    BitmapHelper.BitmapScaleType.ScreenSizeImage,
                    true);
            target.setImageBitmap(bitmap);
        } catch (Exception exception) {
            Timber.w(exception, u.a(60358));
        }
    }

    @Override
    public void setLayoutBackgroundImage(View layout, String image) {
        if(!useStyleHelper())
            return;
        if (image == null || image.length() < 1) {
            Timber.w(u.a(60360), image);
            return;
        }
        try {
            byte[] imageRawData = Base64.decode(image, Base64.DEFAULT);
            Bitmap imageBackgroundLayout = BitmapHelper.getBitmap(getContext(),
                    imageRawData,
                    BitmapHelper.BitmapScaleType.ScreenSizeImage,
                    true);
            layout.setBackgroundDrawable(new BitmapDrawable(imageBackgroundLayout));

        } catch (Exception ex) {
            Timber.w(ex, u.a(60359));
        }
    }

    @Override
    public void setProgressBarBackgroundColorAndStroke(ProgressBar target, String colorBackground, String colorProgress) {
        if(!useStyleHelper())
            return;
        Drawable background = target.getBackground();
        Drawable progress = target.getProgressDrawable();
        setDrawableBackgroundColor(background, colorBackground);
        setDrawableBackgroundColor(progress, colorProgress);
    }

    @Override
    public void setProgressBarColor(ProgressBar target, String color) {
        if(!useStyleHelper())
            return;
         Drawable indeterminate = target.getIndeterminateDrawable();
         // SRC_ATOP keeps the drawable's alpha, so its shape stays visible while its colour is
         // replaced.
         indeterminate.setColorFilter(getColor(color),
                PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setRadioButtonColor(RadioButton target, String color) {
        if(!useStyleHelper())
            return;
    }

    @Override
    public void setRatingBarColor(RatingBar target, String color) {
        if(!useStyleHelper())
            return;
        // The filter applies to the whole progress drawable, so every layer of it takes the same
        // colour.
        target.getProgressDrawable().setColorFilter(getColor(color),
                PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setSpannableColor(Spannable spannable, String color) {
        if(!useStyleHelper())
            return;
        if (color == null) return;
        if (spannable == null) return;
        int coloredText = getColor(color);
        // The span covers the whole current text, e.g. 0 to 5 for "Hello"; INCLUSIVE_EXCLUSIVE
        // means text later inserted at the start is coloured but text appended at the end is not.
        spannable.setSpan(new ForegroundColorSpan(coloredText), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void setTextViewTextColor(TextView target, String color) {
        if(!useStyleHelper())
            return;
        if (target == null) return;

        // A null or unparsable colour goes through getColor and makes the text transparent.
        target.setTextColor(getColor(color));
    }

    @Override
    public void setUseHelper(boolean useHelper) {
       // Must be set to true before the gated setters do anything.
       this.useHelper = useHelper;
    }

    @Override
    public void setViewBackgroundColor(View view, String color) {
        if(!useStyleHelper())
            return;

        if (color == null) return;
        if (view == null) return;
        try {
            Drawable drawable = view.getBackground();
            setDrawableBackgroundColor(drawable, color);
        } catch (Exception exception) {
            Timber.w(exception, u.a(60361));
        }
    }

    @Override
    public void setViewBackgroundColorAndStroke(View view, String color, String strokeColor, double strokeWidth) {
        if(!useStyleHelper())
            return;

        if (color == null) return;
        if (strokeColor == null) return;
        setViewBackgroundColor(view, color);
        setViewBackgroundStroke(view, strokeColor, strokeWidth);
    }

    @Override
    public void setViewBackgroundResource(View view, int resourceId) {
        if(!useStyleHelper())
            return;
        if (view == null) return;
        try {
            view.setBackgroundResource(resourceId);
        } catch (Exception ex) {
            Timber.w(ex, u.a(60362));
        }
    }

    @Override
    public void setViewBackgroundStroke(View view, String color, double width) {
        if(!useStyleHelper())
            return;
        if (view == null) return;
        try {
            Drawable drawable = view.getBackground();
            setDrawableBackgroundStroke(drawable, color, width);
        } catch (Exception exception) {
            Timber.w(exception, u.a(60363));
        }
    }

    @Override
    public void setDrawableStrokeColor(Drawable drawable, String color, int width) {
        if (drawable instanceof GradientDrawable) {
            // cast to 'GradientDrawable'

            GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
            // set stroke width and color
            gradientDrawable.setStroke(width, getColor(color));
        }
    }


    @Override
    public void setSpannableColor(@NonNull Spannable spannable, @NonNull int color) {
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    @Override
    public void setViewBackgroundColorAndStroke(View target, String colorBackground, String colorStroke) {
        if(!useStyleHelper())
            return;
        setViewBackgroundColor(target, colorBackground);
        setViewBackgroundStroke(target, colorStroke);
    }

    @Override
    public void setViewBackgroundStroke(View target, String colorStroke) {
        if(!useStyleHelper())
            return;
        if (colorStroke == null) return;
        // Default stroke width is 0.5 dip.
        setViewBackgroundStroke(target, colorStroke, 0.5);
    }

    @Override
    public void setViewBackgroundColorAndStroke(View target, String colors) {
        if(!useStyleHelper())
            return;
        if (colors == null) return;
        setViewBackgroundColor(target, colors);
        setViewBackgroundStroke(target, colors);

    }
}
