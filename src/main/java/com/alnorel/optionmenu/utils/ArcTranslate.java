/*
 * Animation that moves a view along a quadratic Bezier arc instead of a straight line. The
 * constructor only stores each end's type and value; initialize turns them into pixel points once
 * the view's size is known, so applyTransformation must not run before it.
 */
package com.alnorel.optionmenu.utils;

import android.graphics.Point;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ArcTranslate extends Animation {
    public final float startValue, endValue, controlValue;
    public final int startType, endType, controlType;
    public Point startPoint, endPoint, controlPoint;

    public ArcTranslate(long duration, int startType, float startValue, int endType, float endValue, int controlType, float controlValue) {
        this.setDuration(duration);

        this.startValue = startValue;
        this.endValue = endValue;
        this.controlValue = controlValue;

        this.startType = startType;
        this.endType = endType;
        this.controlType = controlType;
    }

    /**
     * The middle term holds the control point, so the argument order is start, control, end
     * despite the names; the result is rounded to whole pixels.
     */
    public final long quadraticBezier(float t, float p0, float p2, float p1) {
        float u = 1 - t;
        double tt = Math.pow(t, 2);
        double uu = Math.pow(u, 2);
        return Math.round(uu * p0 + 2 * u * t * p2 + tt * p1);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        float x = quadraticBezier(interpolatedTime,
                startPoint.x, controlPoint.x, endPoint.x);
        float y = quadraticBezier(interpolatedTime,
                startPoint.y, controlPoint.y, endPoint.y);
        t.getMatrix().setTranslate(x, y);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        float start = resolveSize(startType, startValue, width, parentWidth);
        float end = resolveSize(endType, endValue, width, parentWidth);
        float c = resolveSize(controlType, controlValue, width, parentWidth);

        this.startPoint = new Point((int) start, 0);
        this.endPoint = new Point((int) end, 0);
        // Both ends lie on y = 0, and the control point sits halfway between them in x, raised by
        // c. All three values are resolved against the view's width. For width 100, start -1.8,
        // end 0 and control -2, the points are (-180,0), (0,0) and (-90,-200), so at t = 0.5 the
        // view sits at (-90,-100).
        this.controlPoint = new Point((int) ((end-start)/2f + start), (int) c);
    }


}
