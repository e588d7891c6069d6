/*
 * Layout that breathes two rings: pulseView and pulseView2 are RingCircleViews animated by one
 * AnimatorSet, and the shared mPaint is animated by it too. The constructor reads styled
 * attributes, creates the paint and calls createViews(). That builds the views first and then the
 * animators that target them. The keyframe arrays depend on mode, and the four stroke widths are
 * given in dp. Changing the stroke widths, duration, interpolator or mode runs clear() and then
 * createViews(). reset() restarts a set that was running, but setMode does not.
 */
package com.zennotor.vcc.android.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zennotor.util.UiUtils;
import com.zennotor.vcc.android.R;

import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder;

public class BreathLayout extends AbstractRippleLayout {
	
	static {
		StringDecoder.decodeSDs(BreathLayout.class, 1554);
	}

 public static final int DEFAULT_COLOR = Color.rgb(0, 116, 193);

 public static final int DEFAULT_DURATION = 0;
 public static final int DEFAULT_INTERPOLATOR = INTERP_LINEAR;
 public static final int DEFAULT_REPEAT = 0;
 public static final boolean DEFAULT_START_FROM_SCRATCH = false;

 public static final float DEFAULT_CHILD_WIDTH = 0.0f;
 public static final float DEFAULT_CHILD_HEIGHT = 0.0f;

 public float ULTRA_SMALL_CIRCLE;
 public float NORMAL_CIRCLE;
 public float BIG_CIRCLE;
 public int firstStrokeWidth;
 public int secondStrokeWidth;
 public int thirdStrokeWidth;
 
 public int fourthStrokeWidth;
 
 /**
  * Set to the 125:190 dp ratio (about 0.658) in the constructor, so the circle factors are about
  * 0.671, 0.716 and 0.774. buildAnimators later replaces this field but does not recompute those
  * factors.
  */
 public float PROPORTIONS;

 public float breathChildWidth;
 public float breathChildHeight;

 public List<Animator> breatheInAnimators = new ArrayList<Animator>();

 public enum BreatheMode {
	  AVATAR, ACTION
 };

 /**
  * Chooses the keyframe set; changed through setMode, which rebuilds.
  */
 public BreatheMode mode = BreatheMode.AVATAR;
 
 public RingCircleView transparentCircle;

 public RingCircleView pulseView;
 public RingCircleView pulseView2;
 
 public BreathLayout(Context context) {
  this(context, null);
 }

 /**
  * Values are dp, converted in buildAnimators; reset() rebuilds and restarts if running.
  */
 public void setStrokeWidths(int firstStrokeWidth, int secondStrokeWidth, int thirdStrokeWidth, int fourthStrokeWidth) {
	 this.firstStrokeWidth = firstStrokeWidth;
	 this.secondStrokeWidth = secondStrokeWidth;
	 this.thirdStrokeWidth = thirdStrokeWidth;
	 this.fourthStrokeWidth = fourthStrokeWidth;
  reset();
 }
 
 public BreathLayout(Context context, AttributeSet attrs) {
  this(context, attrs, 0);
 }
 
 public BreathLayout(Context context, AttributeSet attrs, int defStyleAttr) {
  super(context, attrs, defStyleAttr);
  
  Float floatWidth = Float.valueOf(UiUtils.dpToPx(getContext(), 125));
  Float floatHeight = Float.valueOf( UiUtils.dpToPx(getContext(), 190));
  PROPORTIONS = (floatWidth/floatHeight);
  
  ULTRA_SMALL_CIRCLE = 1.02f * PROPORTIONS;
  NORMAL_CIRCLE = 1.088f * PROPORTIONS;
  BIG_CIRCLE = 1.176f * PROPORTIONS;
  
  firstStrokeWidth = 30;
  secondStrokeWidth = 6;
  thirdStrokeWidth = 24;
  fourthStrokeWidth = 68;
  
  breathChildWidth = DEFAULT_CHILD_WIDTH;
  breathChildHeight = DEFAULT_CHILD_HEIGHT;

  TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Breath, 0, 0);
  try {
   // These defaults are overwritten below by attribute reads that use the same fallbacks, except
   // mStartFromScratch, which falls back to true.
   mDuration = 3000;
   
   mRepeat = DEFAULT_REPEAT;
   mStartFromScratch = true;
   mColor = DEFAULT_COLOR;
   mInterpolator = DEFAULT_INTERPOLATOR;
   
   int strokesId = attributes.getResourceId(R.styleable.Breath_breath_strokes_width, 0);
   if (strokesId != 0) {
		 int[] strokesSizes = getResources().getIntArray(strokesId);
		 // An array without exactly four entries is ignored, which keeps 30/6/24/68.
		 if (strokesSizes.length == 4) {
			 firstStrokeWidth = strokesSizes[0];
			 secondStrokeWidth = strokesSizes[1];
			 thirdStrokeWidth = strokesSizes[2];
			 fourthStrokeWidth = strokesSizes[3];
		 }
	 }

   // The fallback 125 is taken as pixels, because getDimension returns its default unchanged.
   this.breathChildWidth = attributes.getDimension(R.styleable.Breath_breath_child_width, 125F);
   this.breathChildHeight = attributes.getDimension(R.styleable.Breath_breath_child_height, 125F);
   
   mDuration = attributes.getInteger(R.styleable.Breath_breath_duration, 3000);
   
   mRepeat = attributes.getInteger(R.styleable.Breath_breath_repeat, DEFAULT_REPEAT);
   mStartFromScratch = attributes.getBoolean(R.styleable.Breath_breath_startFromScratch, true);
   mColor = attributes.getColor(R.styleable.Breath_breath_color, DEFAULT_COLOR);
   mInterpolator = attributes.getInteger(R.styleable.Breath_breath_interpolator, DEFAULT_INTERPOLATOR);
  }
  finally {
   attributes.recycle();
  }

  mPaint = new Paint();
  mPaint.setAntiAlias(true);
  mPaint.setStrokeWidth(4);
  mPaint.setStyle(Paint.Style.STROKE);
  mPaint.setColor(mColor);
  
  createViews();
 }
 
 /**
  * Keyframes for pulseView's last animator; in ACTION mode, 0.7 comes before the peak of 1.
  */
 private float[] alphaFirstAnimationValues() {
 	switch (mode) {
 	case AVATAR:
 		return new float[] { 0.5f, 1f, 0.5f, 0f};
 	case ACTION:
 		return new float[] { 0f, 0.7f, 1f, 0f};
	default:
		return new float[1];
 	}
 }
 
 /**
  * ACTION returns a single 0, so pulseView2 animates from its current value, which buildViews sets
  * to 0, to 0.
  */
 private float[] alphaSecondAnimationValues() {
 	switch (mode) {
 	case AVATAR:
 		return new float[] { 0.8f, 0.5f};
 	case ACTION:
 		return new float[1];
	default:
		return new float[1];
 	}
 }

 /**
  * Shared by both of pulseView's first two animators, so both properties follow the same
  * keyframes.
  */
 private float[] axisFirstAnimationValues() {
  switch (mode) {
  case AVATAR:
   return new float[] { NORMAL_CIRCLE, ULTRA_SMALL_CIRCLE, NORMAL_CIRCLE, NORMAL_CIRCLE, 1f };
  case ACTION:
   return new float[] { ULTRA_SMALL_CIRCLE, NORMAL_CIRCLE, BIG_CIRCLE, 1f};
  default:
   return new float[1];
  }
 }

 /**
  * In AVATAR mode there are eight evenly spaced keyframes, and the first four hold 0. With 3000 ms
  * the second ring stays at 0 until about 1286 ms (3/7 of the duration).
  */
 private float[] axisSecondAnimationValues() {
  switch (mode) {
  case AVATAR:
   return new float[] { 0f, 0f, 0f, 0f, ULTRA_SMALL_CIRCLE, BIG_CIRCLE, BIG_CIRCLE, NORMAL_CIRCLE };
  case ACTION:
   return new float[1];
  default:
   return new float[1];
  }
 }
 
 /**
  * Views must exist first, because the animators target pulseView and pulseView2.
  */
 public void createViews() {
  buildViews();
  buildAnimators();
 }

 /**
  * Both rings start at alpha 0 and scale 1. Indexes 0 and 1 place them beneath children that were
  * added earlier.
  */
 private void buildViews() {
  // Each ring fills the layout.
  LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  
  pulseView = new RingCircleView(getContext());
  pulseView.setScaleX(1.0f);
  pulseView.setScaleY(1.0f);
  pulseView.setAlpha(0f);
  
  pulseView2 = new RingCircleView(getContext());
  pulseView2.setScaleX(1.0f);
  pulseView2.setScaleY(1.0f);
  pulseView2.setAlpha(0f);
  
  transparentCircle = new RingCircleView(getContext());
  
  addView(pulseView, 0, layoutParams);
  addView(pulseView2, 1, layoutParams);
  
  mViews.add(pulseView);
  mViews.add(pulseView2);
 }

 private void buildAnimators() {
  int duration = mDuration;
  // A repeat of 0 means repeat forever; any other count is passed through.
  int repeat = mRepeat == 0 ? ValueAnimator.INFINITE : mRepeat;
  
  PROPORTIONS = Math.min(breathChildHeight, breathChildWidth) / Math.min(mainHeight, mainWidth);

  // animators of previously built views are dropped
  breatheInAnimators.clear();
  
  // Animates the shared mPaint through the four converted stroke widths, so both rings change
  // together. A paint change does not trigger a redraw, so the update listener invalidates both
  // views.
  ObjectAnimator strokeWidthAnimator = ObjectAnimator.ofObject(mPaint, StringDecoder.decode(18303), new FloatEvaluator(), UiUtils.dpToPx(getContext(), firstStrokeWidth), UiUtils.dpToPx(getContext(), secondStrokeWidth), UiUtils.dpToPx(getContext(), thirdStrokeWidth), UiUtils.dpToPx(getContext(), fourthStrokeWidth));
  strokeWidthAnimator.setRepeatCount(repeat);
  strokeWidthAnimator.setRepeatMode(ValueAnimator.RESTART);
  strokeWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
	  @Override public void onAnimationUpdate(ValueAnimator animation) {
		  pulseView.invalidate();
		  pulseView2.invalidate();
	  }
  }); 
  breatheInAnimators.add(strokeWidthAnimator);
  
  ObjectAnimator firstAxisAnimator = ObjectAnimator.ofFloat(pulseView, StringDecoder.decode(18304), axisFirstAnimationValues());
  firstAxisAnimator.setRepeatCount(repeat);
  firstAxisAnimator.setRepeatMode(ValueAnimator.RESTART);
  breatheInAnimators.add(firstAxisAnimator);

  // Uses the same first-ring keyframes as firstAxisAnimator.
  ObjectAnimator secondAxisAnimator = ObjectAnimator.ofFloat(pulseView, StringDecoder.decode(18305), axisFirstAnimationValues());
  secondAxisAnimator.setRepeatCount(repeat);
  secondAxisAnimator.setRepeatMode(ValueAnimator.RESTART);
  breatheInAnimators.add(secondAxisAnimator);
  
  ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(pulseView, StringDecoder.decode(18306), alphaFirstAnimationValues());
  alphaAnimator.setRepeatCount(repeat);
  alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
  breatheInAnimators.add(alphaAnimator);

  ObjectAnimator firstAxisAnimator2 = ObjectAnimator.ofFloat(pulseView2, StringDecoder.decode(18304), axisSecondAnimationValues());
  firstAxisAnimator2.setRepeatCount(repeat);
  firstAxisAnimator2.setRepeatMode(ValueAnimator.RESTART);
  breatheInAnimators.add(firstAxisAnimator2);

  ObjectAnimator secondAxisAnimator2 = ObjectAnimator.ofFloat(pulseView2, StringDecoder.decode(18305), axisSecondAnimationValues());
  secondAxisAnimator2.setRepeatCount(repeat);
  secondAxisAnimator2.setRepeatMode(ValueAnimator.RESTART);
  breatheInAnimators.add(secondAxisAnimator2);
  
  ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(pulseView2, StringDecoder.decode(18306), alphaSecondAnimationValues());
  alphaAnimator2.setRepeatCount(repeat);
  alphaAnimator2.setRepeatMode(ValueAnimator.RESTART);
  breatheInAnimators.add(alphaAnimator2);

  // The set's duration overrides each child's, and one interpolator applies to all of them.
  // mAnimatorListener keeps mIsStarted in step.
  mAnimatorSet = new AnimatorSet();
  mAnimatorSet.playTogether(breatheInAnimators);
  mAnimatorSet.setInterpolator(createInterpolator(mInterpolator));
  mAnimatorSet.setDuration(duration);
  mAnimatorSet.addListener(mAnimatorListener);
 }

 /**
  * The running state is captured before clear(), because clear() stops the set.
  */
 @Override
 public void reset() {
  boolean isStarted = isStarted();

  clear();
  createViews();
  
  if (isStarted) start();
 }

/**
 * Unlike reset(), this leaves the new set stopped, even if the old one was running.
 */
public void setMode(BreatheMode mode) {
	this.mode = mode;
	
	clear();
    createViews();
}

public float getBreathChildWidth() {
	return breathChildWidth;
}

/**
 * Read only in buildAnimators, so it takes effect at the next rebuild.
 */
public void setBreathChildWidth(float breathChildWidth) {
	this.breathChildWidth = breathChildWidth;
}

public float getBreathChildHeight() {
	return breathChildHeight;
}

public void setBreathChildHeight(float breathChildHeight) {
	this.breathChildHeight = breathChildHeight;
}
}
