/*
 * Smooths three-axis samples with an exponential moving average; each update call blends the new
 * sample into the filtered state and stores the raw-minus-filtered difference per axis.
 */
package com.microblink.hardware.accelerometer;

/**
 * Low pass filter used to reduce noise.
 */
public class AccelerometerLowPassFilter {

    public float filteredX;
    public float filteredY;
    public float filteredZ;

    public float deltaX;
    public float deltaY;
    public float deltaZ;

    public float alpha;
    public float timeConstant;


    public AccelerometerLowPassFilter(float newTimeConstant, float newSampleRate) {
        timeConstant = newTimeConstant;
        // Reduces to 1/(sampleRate+1), so a rate of 4 gives alpha 0.2.
        alpha = timeConstant / (newSampleRate * timeConstant + timeConstant);
    }

    public float getDeltaY() {
        return deltaY;
    }

    public float getDeltaZ() {
        return deltaZ;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public void setTimeConstant(float newTimeConstant) {
        timeConstant = newTimeConstant;
        // Gives 0.5 for any nonzero constant.
        alpha = timeConstant / (1.0f * timeConstant + timeConstant);
    }

    public void update(float x, float y, float z) {
        // Filtered values start at zero, so early results lean toward zero.
        filteredX = alpha * x + (1-alpha) * filteredX;
        filteredY = alpha * y + (1-alpha) * filteredY;
        filteredZ = alpha * z + (1-alpha) * filteredZ;

        deltaX = x - filteredX;
        deltaY = y - filteredY;
        deltaZ = z - filteredZ;
    }

}
