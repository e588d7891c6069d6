package com.alnorel.physics;

/**
 * A position and velocity moved forward in time by a subclass's onUpdate, with an optional
 * [min, max] range that the subclass can pull the position back into.
 */
public abstract class Dynamics {
    /** Longer steps are cut to this many milliseconds, so a stalled frame does not jump. */
    public static final int MAX_TIMESTEP = 50;

    public float mPosition;
    public float mVelocity;
    public float mMaxPosition = Float.MAX_VALUE;
    public float mMinPosition = -Float.MAX_VALUE;
    public long mLastTime = 0;

    public void setState(float position, float velocity, long now) {
        mVelocity = velocity;
        mPosition = position;
        mLastTime = now;
    }

    public float getPosition() {
        return mPosition;
    }

    public float getVelocity() {
        return mVelocity;
    }

    public boolean isAtRest(float velocityTolerance, float positionTolerance) {
        boolean standingStill = Math.abs(mVelocity) < velocityTolerance;
        boolean withinLimits = mPosition - positionTolerance < mMaxPosition
                && mPosition + positionTolerance > mMinPosition;
        return standingStill && withinLimits;
    }

    public void setMaxPosition(float maxPosition) {
        mMaxPosition = maxPosition;
    }

    public void setMinPosition(float minPosition) {
        mMinPosition = minPosition;
    }

    public void update(long now) {
        int dt = (int) (now - mLastTime);
        if (dt > MAX_TIMESTEP) {
            dt = MAX_TIMESTEP;
        }
        onUpdate(dt);
        mLastTime = now;
    }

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
