/*
 * Floating action button support for API 21 and later, built on platform elevation, translationZ
 * and RippleDrawable. setBackgroundTint builds the drawable stack (tinted content, an optional
 * border layer, and a ripple over them) and installs it on the shadow view. setElevations installs
 * a StateListAnimator that drives elevation and translationZ for each view state, which is why
 * onStateChanged and onElevationsCreated do nothing here. When compat padding is enabled, the
 * background is wrapped in an InsetDrawable whose insets come from the shadow geometry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CircularBorderDrawable;
import com.google.android.material.internal.CircularBorderDrawableLollipop;
import com.google.android.material.internal.VisibilityAwareImageButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowDrawableWrapper;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;

@RequiresApi(21)
public class LollipopFabImpl extends FabBaseImpl {
    /**
     * Set by setBackgroundPadding when compat padding is enabled, wrapping backgroundDrawable with
     * the given insets.
     */
    public InsetDrawable insetDrawable;

    public LollipopFabImpl(VisibilityAwareImageButton button, ShadowViewDelegate delegate) {
        super(button, delegate);
    }

    /**
     * The first property, named by a decoded string, jumps to its target in 0 ms, while
     * translationZ animates over 100 ms. play().with() starts both together.
     */
    @NonNull
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.view, ObfuscatedStrings.StringDecoder.decode(17441), new float[]{elevation}).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));
        set.setInterpolator(ANIM_INTERPOLATOR);
        return set;
    }

    @Override
    public float getElevation() {
        return this.view.getElevation();
    }

    @Override
    public void getPadding(Rect rect) {
        // Padding uses the current elevation plus shadowSize and the shadow radius, rounded up
        // with Math.ceil, so 4.2 becomes 5. Left equals right and top equals bottom.
        if (this.shadowView.isCompatPaddingEnabled()) {
            float radius = this.shadowView.getRadius();
            float totalElevation = this.view.getElevation() + this.shadowSize;
            int horizontalPadding = (int) Math.ceil(ShadowDrawableWrapper.calculateHorizontalPadding(totalElevation, radius, false));
            int verticalPadding = (int) Math.ceil(ShadowDrawableWrapper.calculateVerticalPadding(totalElevation, radius, false));
            rect.set(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        } else {
            // Without compat padding, the rect is zeroed so callers add no inset.
            rect.set(0, 0, 0, 0);
        }

    }

    @Override
    public void onElevationsCreated() {
    }

    @Override
    public void updatePadding() {
        this.updateCompatPadding();
    }

    @Override
    public CircularBorderDrawable createBorderDrawable() {
        return new CircularBorderDrawableLollipop();
    }

    @Override
    public GradientDrawable createShapeDrawable() {
        // Returns the subclass below, which always reports itself as stateful.
        return new LollipopFabImpl.StatefulGradientDrawable();
    }

    @Override
    public void setBackgroundPadding(Rect rect) {
        if (this.shadowView.isCompatPaddingEnabled()) {
            // The insets are taken from rect, such as the values getPadding produced. The wrapper
            // replaces the plain background on the shadow view.
            this.insetDrawable = new InsetDrawable(this.backgroundDrawable, rect.left, rect.top, rect.right, rect.bottom);
            this.shadowView.setBackgroundDrawable(this.insetDrawable);
        } else {
            this.shadowView.setBackgroundDrawable(this.backgroundDrawable);
        }

    }

    @Override
    public void setBackgroundTint(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
        // The content drawable is rebuilt and wrapped on every call so the tint calls apply. The
        // tint mode is set only when non-null, otherwise the wrapper's default mode stays.
        this.contentDrawable = DrawableCompat.wrap(this.createContentDrawable());
        DrawableCompat.setTintList(this.contentDrawable, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.setTintMode(this.contentDrawable, tintMode);
        }

        Drawable rippleContent;
        // LayerDrawable draws its layers in array order, so the border sits under the content.
        // With a width of 0 or less, the border reference is cleared.
        if (borderWidth > 0) {
            this.borderDrawable = this.createLayeredBorder(borderWidth, backgroundTint);
            rippleContent = new LayerDrawable(new Drawable[]{this.borderDrawable, this.contentDrawable});
        } else {
            this.borderDrawable = null;
            rippleContent = this.contentDrawable;
        }

        // The mask is null, so the ripple is masked by its content layers.
        RippleDrawable ripple = new RippleDrawable(RippleUtils.convertToRippleDrawableColor(rippleColor), rippleContent, null);
        // Both fields point at one ripple, so setRippleColor can recolor it in place.
        this.backgroundDrawable = ripple;
        this.rippleDrawable = ripple;
        this.shadowView.setBackgroundDrawable(ripple);
    }

    @Override
    public void setRippleColor(ColorStateList rippleColor) {
        // A RippleDrawable background gets its color set directly. Any other non-null background
        // is tinted instead, and a null background is left alone.
        if (this.backgroundDrawable instanceof RippleDrawable) {
            ((RippleDrawable) this.backgroundDrawable).setColor(RippleUtils.convertToRippleDrawableColor(rippleColor));
        } else if (this.backgroundDrawable != null) {
            DrawableCompat.setTintList(this.backgroundDrawable, RippleUtils.convertToRippleDrawableColor(rippleColor));
        }

    }

    @Override
    public void onStateChanged(int[] state) {
    }

    @Override
    public void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // StateListAnimator uses the first entry whose state set matches, so PRESSED wins over
        // FOCUSED, and EMPTY_STATE_SET at the end matches whatever is left.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, pressedTranslationZ));
        stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(ENABLED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
        // For the disabled state, the two animators run one after the other instead of together:
        // the first property is set, then translationZ falls to 0 over 100 ms.
        AnimatorSet disabledSet = new AnimatorSet();
        ArrayList animators = new ArrayList();
        animators.add(ObjectAnimator.ofFloat(this.view, ObfuscatedStrings.StringDecoder.decode(17440), new float[]{elevation}).setDuration(0L));
        animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100L));
        disabledSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));
        disabledSet.setInterpolator(ANIM_INTERPOLATOR);
        stateListAnimator.addState(DISABLED_STATE_SET, disabledSet);
        stateListAnimator.addState(EMPTY_STATE_SET, this.createElevationAnimator(0.0F, 0.0F));
        this.view.setStateListAnimator(stateListAnimator);
        // Padding depends on elevation, so it is recomputed once the new elevations are in place.
        if (this.shadowView.isCompatPaddingEnabled()) {
            this.updateCompatPadding();
        }

    }

    @Override
    public boolean requiresCompatPadding() {
        return false;
    }

    /**
     * GradientDrawable whose isStateful always returns true, so any check of isStateful treats it
     * as state-dependent.
     */
    public static class StatefulGradientDrawable extends GradientDrawable {
        @Override
        public boolean isStateful() {
            return true;
        }
    }
}
