package com.alnorel.physics;

/**
 * A position and velocity that a subclass's onUpdate moves forward in time, with a [min, max]
 * range that the subclass can pull the position back into.
 */
public abstract class Dynamics {
    public float mPosition;
    public float mVelocity;
    public float mMaxPosition = Float.MAX_VALUE;
    public float mMinPosition = -Float.MAX_VALUE;

    /** How far the position is outside the range (signed towards it), 0 inside it. */
    public float getDistanceToLimit() {
        float distanceToLimit = 0;
        if (mPosition > mMaxPosition) {
            distanceToLimit = mMaxPosition - mPosition;
        } else if (mPosition < mMinPosition) {
            distanceToLimit = mMinPosition - mPosition;
        }
        return distanceToLimit;
    }

    public abstract void onUpdate(int dt);
}
