package com.alnorel.physics;

public class SimpleDynamics extends Dynamics {

    public float mFriction;
    public float mStiffness;

    /**
     * @param friction  factor applied to the velocity after each update
     * @param stiffness factor pulling the position back towards the limit
     */
    public SimpleDynamics(float friction, float stiffness) {
        mFriction = friction;
        mStiffness = stiffness;
    }

    @Override
    public void onUpdate(int dt) {
        float distanceToLimit = getDistanceToLimit();
        // The spring pull is added once per call and is not scaled by dt, so the result depends on
        // how often this runs.
        mVelocity = mVelocity + distanceToLimit * mStiffness;
        // dt is in milliseconds and velocity in units per second: dt 16 and velocity 500 move the
        // position by 8.
        mPosition = mPosition + dt * mVelocity / 1000f;
        // Friction applies after the move, so it damps the next step. With 0.9, velocity 100
        // becomes 90; with 1 there is no damping.
        mVelocity = mVelocity * mFriction;
    }

    /**
     * @param friction factor applied to the velocity after each update
     */
    public void setFriction(float friction) {
        mFriction = friction;
    }
}
