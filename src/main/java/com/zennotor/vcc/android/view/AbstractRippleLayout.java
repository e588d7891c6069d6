/*
 * Base layout for ring animations: it computes a center and radius from its padded size and runs
 * an AnimatorSet that subclasses build over child views. onMeasure writes mCenterX, mCenterY and
 * mRadius, and the inner view classes read those fields and mPaint when they draw. start(), stop()
 * and restartAnimation() are synchronized and also show or hide every view in mViews. isStarted()
 * depends on mIsStarted, which only mAnimatorListener writes, so a subclass has to attach that
 * listener to its set. Subclasses implement reset() to rebuild after a duration or interpolator
 * change.
 */
package com.zennotor.vcc.android.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder;

public abstract class AbstractRippleLayout extends RelativeLayout {
	
	static {
		StringDecoder.decodeSDs(AbstractRippleLayout.class, 991);
	}

 public static final int INFINITE = 0;
 public static final boolean DEFAULT_START_FROM_SCRATCH = false;

 public static final int INTERP_LINEAR = 0;
 public static final int INTERP_ACCELERATE = 1;
 public static final int INTERP_DECELERATE = 2;
 public static final int INTERP_ACCELERATE_DECELERATE = 3;

 public static final int DEFAULT_REPEAT = 0;
 public static final int DEFAULT_INTERPOLATOR = INTERP_LINEAR;

 /**
  * Views that start() and stop() show and hide, and that clear() removes from the layout.
  */
 public final List<View> mViews = new ArrayList<>();

 public Paint mPaint;
 public AnimatorSet mAnimatorSet;

 /**
  * Written in onMeasure and read at draw time by PulseView and by RingCircleView (radius only).
  */
 public float mCenterX, mCenterY, mRadius;
 public int mColor;
 public boolean mStartFromScratch;
 public int mDuration;
 public int mRepeat;
 public int mInterpolator;
 /**
  * Set and cleared only by mAnimatorListener, never by start() or stop() directly.
  */
 public boolean mIsStarted;

 public AbstractRippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
  super(context, attrs, defStyleAttr);
 }

 public AbstractRippleLayout(Context context, AttributeSet attrs) {
  super(context, attrs);
 }

 public AbstractRippleLayout(Context context) {
  super(context);
 }

 /**
  * Draws one circle with the layout's center, radius and paint; the width and height it records in
  * onMeasure are not read in onDraw.
  */
 public class PulseView extends View {
  public int width = 0;
  public int height = 0;

  public PulseView(Context context) {
   super(context);

  }

  @Override
  public void onDraw(Canvas canvas) {
   canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
  }

  // 调用父View的onMeasure()方法计算主View的大小 
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
   // 步骤一：获得控件宽高大小值 
   width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
   height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

   super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
 }
 
 /**
  * Draws a full 360° arc with the shared paint, so the result depends on the paint's style and
  * stroke width at draw time.
  */
 public class RingCircleView extends View {
  public int width = 0;
  public int height = 0;

  public RingCircleView(Context context) {
   super(context);

  }

  @Override
  public void onDraw(Canvas canvas) {
   // The square is centered at (width/2, width/2) using integer division, and it is inset by half
   // the stroke so the stroke's outer edge lands on mRadius. Example: width 400, mRadius 200,
   // stroke 20 gives the rect (10, 10, 390, 390).
   float x1 = width / 2 - mRadius + mPaint.getStrokeWidth() / 2;
   float y1 = (width / 2 ) - mRadius + mPaint.getStrokeWidth() / 2;
   float x2 = width / 2 + mRadius - mPaint.getStrokeWidth() / 2;
   float y2 = width / 2 + mRadius - mPaint.getStrokeWidth() / 2;
   RectF rect = new RectF(x1, y1, x2, y2);
   
   canvas.drawArc(rect, 0, 360f, false, mPaint);
  }

  // 调用父View的onMeasure()方法计算主View的大小 
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
   // 步骤一：获得控件宽高大小值 
   width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
   // 存储起来，因为在onDraw（）方法中也要使用 
   height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

   super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
 }

 public int getColor() {
  return mColor;
 }

 public int getDuration() {
  return mDuration;
 }

 public int getInterpolator() {
  return mInterpolator;
 }

 public synchronized boolean isStarted() {
  return mAnimatorSet != null && mIsStarted;
 }

 /**
  * Returns silently on a thread without a Looper, and throws while animate is false. It does
  * nothing if no set exists or the set is already running.
  */
 public synchronized void start() {
  if (Looper.myLooper() == null) {
   return;
  }

  if (!animate) {
   throw new IllegalStateException(StringDecoder.decode(25335));
  }

  if (mAnimatorSet != null && !mIsStarted) {
   mAnimatorSet.start();
   // When not starting from scratch, each child drops its delay and jumps ahead. Example:
   // mDuration 3000 and delay 1000 give a play time of 2000 ms.
   if (!this.mStartFromScratch) {
    for (Animator animator : this.mAnimatorSet.getChildAnimations()) {
     ObjectAnimator objectAnimator = (ObjectAnimator) animator;
     long delay = objectAnimator.getStartDelay();
     objectAnimator.setStartDelay(0);
     objectAnimator.setCurrentPlayTime(mDuration - delay);
    }
   }
   for (View view : mViews) {
    view.setAlpha(1f);
   }
  }
 }

 /**
  * end() moves every child to its final value before the views are hidden, and onAnimationEnd then
  * clears mIsStarted.
  */
 public synchronized void stop() {
  if (mAnimatorSet != null && mIsStarted) {
   mAnimatorSet.end();
   for (View view : mViews) {
    view.setAlpha(0f);
   }
   
  }
 }

 /**
  * Toggles instead of restarting: a running animation is only stopped, and a stopped one starts
  * only when animate is true.
  */
 public synchronized void restartAnimation() {
  if (this.isStarted()) {
   this.stop();
  }
  else if (isAnimate()) {
   this.start();
  }
 }

 public int mainWidth = 0;
 public int mainHeight = 0;
 /**
  * Gate checked by start(), which throws IllegalStateException while this is false.
  */
 public boolean animate = false;
 
 /**
  * Cancelling fires onAnimationCancel, which clears mIsStarted. With the set dropped, start() does
  * nothing and isStarted() is false until a subclass builds a new set.
  */
 @Override
 public void onDetachedFromWindow() {
  super.onDetachedFromWindow();

  if (mAnimatorSet != null) {
   mAnimatorSet.cancel();
   mAnimatorSet = null;
  }
 }
 
 public boolean isAnimate() {
  return animate;
 }

public void setAnimate(boolean animate) {
	this.animate = animate;
}

/**
 * Called by setDuration and setInterpolator after they store a changed value.
 */
public abstract void reset();

 /**
  * Updates the paint in place without a rebuild; before a subclass creates mPaint, only the field
  * changes.
  */
 public void setColor(int color) {
  if (color != mColor) {
   mColor = color;
   if (mPaint != null) {
    mPaint.setColor(mColor);
   }
  }
 }

 /**
  * Zero is accepted. Passing the current value skips the rebuild.
  */
 public void setDuration(int duration) {
  if (duration < 0) {
   throw new IllegalArgumentException(StringDecoder.decode(25334));
  }

  if (duration != mDuration) {
   mDuration = duration;
   reset();
   invalidate();
  }
 }

 public void setInterpolator(int interpolator) {
  if (interpolator != mInterpolator) {
   mInterpolator = interpolator;
   reset();
   invalidate();
  }
 }

 /**
  * Maps the INTERP_ constants; any other value, INTERP_LINEAR included, gives a linear
  * interpolator.
  */
 public static Interpolator createInterpolator(int type) {
  switch (type) {
   case 1:
    return new AccelerateInterpolator();
   case 2:
    return new DecelerateInterpolator();
   case 3:
    return new AccelerateDecelerateInterpolator();
   default:
    return new LinearInterpolator();
  }
 }

 /**
  * Example: 300x200 with 10 px of padding on each side gives 280x180, a center of (140, 90) and a
  * radius of 90.
  */
 @Override
 public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
  // 步骤一：获得控件宽高大小值 
  mainWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
  mainHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
  
  mCenterX = mainWidth * 0.5f;
  mCenterY = mainHeight * 0.5f;
  mRadius = Math.min(mainWidth, mainHeight) * 0.5f;
  
  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
 }
 
 public final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
  @Override
  public void onAnimationStart(Animator animation) {
   mIsStarted = true;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
   mIsStarted = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
   mIsStarted = false;
  }
 };

 /**
  * Stops first, then removes and forgets only the tracked views.
  */
 public void clear() {
  stop();
  for (View view : mViews) {
   removeView(view);
  }
  mViews.clear();
 }
}
