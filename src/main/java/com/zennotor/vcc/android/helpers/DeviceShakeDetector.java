package com.zennotor.vcc.android.helpers;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake of the device: acceleration well above gravity, several times within a short window.
 */
public class DeviceShakeDetector implements SensorEventListener {

    public interface DeviceShakeListener {
        void onDeviceShaked();
    }

    /** Acceleration, in multiples of gravity, that counts as one jolt. */
    private static final float JOLT_G = 2.7f;
    private static final int JOLTS_FOR_SHAKE = 3;
    private static final long WINDOW_MS = 1500;

    private final DeviceShakeListener listener;
    private SensorManager sensorManager;
    private int jolts;
    private long firstJoltAt;

    public DeviceShakeDetector(DeviceShakeListener listener) {
        this.listener = listener;
    }

    public void start(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        if (Math.sqrt(gX * gX + gY * gY + gZ * gZ) < JOLT_G) {
            return;
        }
        long now = System.currentTimeMillis();
        if (jolts == 0 || now - firstJoltAt > WINDOW_MS) {
            jolts = 0;
            firstJoltAt = now;
        }
        if (++jolts >= JOLTS_FOR_SHAKE) {
            jolts = 0;
            listener.onDeviceShaked();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
