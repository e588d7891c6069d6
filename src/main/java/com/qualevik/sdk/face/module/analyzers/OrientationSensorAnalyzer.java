/*
 * Turns sensor readings into tilt angles and raw acceleration in a shared Bundle that the preview
 * callback and bitmap callers read. The constructor fixes portrait or landscape from the default
 * orientation, picks the accelerometer and magnetometer, and searches for a vendor fallback sensor
 * only when either is absent. Listeners are registered lazily on the first analyze call and
 * removed by stop, which also wakes any waiting bitmap caller. analyze(YUV, Bundle) returns null,
 * so results reach callers only through the callback or analyze(Bitmap).
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.CameraTools;
import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.module.Analyzer;

import java.util.List;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Reports device orientation from accelerometer plus magnetometer, or from one vendor sensor when
 * either is missing. Sensor callbacks update the results Bundle on the main thread while holding
 * this analyzer's monitor; readers get a copy taken under it. The lock only wakes waiters in
 * analyze(Bitmap).
 */
public class OrientationSensorAnalyzer extends Analyzer implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public float[] accelerometerValues;
    public float[] magnetometerValues;
    public final Object lock = new Object();
    public boolean registered = false;
    /**
     * Fixed at construction; selects which key pair receives pitch and roll in onSensorChanged.
     */
    public boolean portrait;
    public Bundle results = new Bundle();
    /**
     * Fallback sensor found by vendor and name; its type is kept in extraSensorType so
     * onSensorChanged can route its events.
     */
    public Sensor extraSensor;
    public float[] extraSensorValues;
    public int extraSensorType;
    /**
     * Static and shared by all instances; assigned only when the fallback search runs, to whether
     * a fallback sensor was found.
     */
    public static boolean sensorsAvailable;

    static {
        StringDecoder.register(OrientationSensorAnalyzer.class, 2103);
    }

    public OrientationSensorAnalyzer(Context context, int defaultOrientation) {
        int device = CameraTools.getDeviceOrientation(defaultOrientation);
        // Device orientations 0 and 180 count as portrait; any other value, such as 90 or 270, is
        // landscape.
        portrait = (device == 0 || device == 180);

        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(20514));
        if (sensorManager != null) {

            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            // With both primary sensors present no fallback search happens and extraSensor stays
            // null.
            if (accelerometer == null || magnetometer == null) {
                Log.i(StringDecoder.decode(20515), StringDecoder.decode(20516));

                //check for other sensors that could tell the orientation
                List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                // The first sensor whose vendor and name both contain the expected substrings,
                // case-insensitively, and whose type has a default sensor wins; extraSensor is
                // that type's default, which may be a different sensor from the one matched.
                for (Sensor sensor:sensors) {
                    String vendor = sensor.getVendor();
                    if (vendor != null && vendor.toLowerCase().contains(StringDecoder.decode(20517))) {
                        String name = sensor.getName();
                        if (name != null && name.toLowerCase().contains(StringDecoder.decode(20518))) {
                            extraSensorType = sensor.getType();
                            extraSensor = sensorManager.getDefaultSensor(extraSensorType);
                            if (extraSensor != null) {
                                Log.i(StringDecoder.decode(20515), StringBuilderFactory.create(StringDecoder.decode(20519)).append(extraSensorType).toString());
                                break;
                            }
                        }
                    }
                }

                sensorsAvailable = extraSensor != null;
            }
        }
        else {
            Log.i(StringDecoder.decode(20515), StringDecoder.decode(20520));
        }
    }

    public static boolean isSensorsAvailable() {
        return sensorsAvailable;
    }

    /**
     * A no-op until stop clears registered; absent sensors are skipped, so on a device with none
     * only the flag changes.
     */
    private void registerSensors() {
        if (!registered) {
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }

            if (magnetometer != null) {
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            }

            if (extraSensor != null) {
                sensorManager.registerListener(this, extraSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

            registered = true;
        }
    }

    @Override
    public void onConfigurationChanged(Bundle config) {
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Never waits. It hands the callback a copy of the current results, which may be empty before
     * the first reading.
     */
    @Override
    public void analyze(YUV image, Bundle previousResult, AnalyzerCallback callback) {
        registerSensors();

        if (callback != null) {
            callback.onAnalysisComplete(getName(), currentResults(), image);
        }
    }

    @Override
    public Bundle analyze(YUV image, Bundle previousResult) {
        return null;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        float[] readings = event.values;
        int sensorType = event.sensor.getType();

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Readings are cloned because the platform may reuse the event's array between
            // callbacks.
            accelerometerValues = readings.clone();
        } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetometerValues = readings.clone();
        } else if (sensorType == extraSensorType) {
            extraSensorValues = readings.clone();
        } else {
            //ignore any other sensor readings
            return;
        }

        // The primary pair wins whenever both have reported; the fallback branch is used only
        // while one of them has no readings.
        if (accelerometerValues != null && magnetometerValues != null) {

            float[] R = new float[9];
            float[] I = new float[9];
            // Fails when the gravity reading cannot define a rotation, for example in free fall;
            // the Bundle is then cleared so stale angles are not reported.
            boolean success = SensorManager.getRotationMatrix(R, I, accelerometerValues, magnetometerValues);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                float azimuth = (float) Math.toDegrees(orientation[0]);
                // Pitch and roll are stored as magnitudes, so tilting either way gives the same
                // value; azimuth keeps its sign, between -180 and 180.
                float pitch = Math.abs((float) Math.toDegrees(orientation[1]));
                float roll = Math.abs((float) Math.toDegrees(orientation[2]));

                results.putFloat(StringDecoder.decode(20523), azimuth);

                // portrait never changes after construction, so this branch only ever writes one
                // of the two key pairs.
                if (portrait) {
                    results.putFloat(StringDecoder.decode(20524), roll);
                    results.putFloat(StringDecoder.decode(20525), pitch);
                } else {
                    results.putFloat(StringDecoder.decode(20526), pitch);
                    results.putFloat(StringDecoder.decode(20527), roll);
                }

                // Raw x, y and z acceleration is copied only when at least three values exist.
                if (accelerometerValues.length > 2) {
                    results.putFloat(StringDecoder.decode(20528), accelerometerValues[0]);
                    results.putFloat(StringDecoder.decode(20529), accelerometerValues[1]);
                    results.putFloat(StringDecoder.decode(20530), accelerometerValues[2]);
                }

                // Waiters are woken only after a successful rotation matrix; a cleared Bundle
                // wakes no one.
                synchronized (lock) {
                    lock.notifyAll();
                }
            } else {
                //clear results if optimum conditions not be met ie failed to get rotation matrix
                results.clear();
            }
        } else if (extraSensorValues != null) {
            //derive a fixed pitch from the alternative sensor's first reading
            float pitch = 0.0f;
            float roll = 0.0f;

            // Only a first reading of exactly 0 sets the fixed pitch; any other value reports
            // pitch 0, and roll and the first key are always 0.
            if (extraSensorValues[0] == 0.0f) {
                pitch = 75.0f;
            }

            results.putFloat(StringDecoder.decode(20531), 0.0f);
            results.putFloat(StringDecoder.decode(20532), pitch);
            results.putFloat(StringDecoder.decode(20533), roll);

            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    /**
     * Wakes any caller blocked in analyze(Bitmap), which then returns the current, possibly empty,
     * results, and unregisters every sensor; the next analyze call registers again.
     */
    @Override
    public void stop() {
        super.stop();

        synchronized (lock) {
            lock.notifyAll();
        }
        registered = false;
        sensorManager.unregisterListener(this);
    }

    @Override
    public Bundle analyze(Bitmap bitmap) {
        registerSensors();

        //wait for the next sensor update if the key is not yet present
        if (!currentResults().containsKey(StringDecoder.decode(20521))) {
            try {
                synchronized (lock) {
                    lock.wait();
                }
            } catch (Exception e) {
            }
        }

        return currentResults();
    }

    /** A copy, taken under the monitor that the main-thread sensor callbacks write under. */
    private synchronized Bundle currentResults() {
        return new Bundle(results);
    }

    @Override
    public String getName() {
        return StringDecoder.decode(20522);
    }
}
