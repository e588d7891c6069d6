/*
 * Looks up the device's default gyroscope through the system sensor service. gyroscope stays null
 * when the service or the sensor is unavailable. The listening flag starts false and the three
 * axis lists start empty.
 */
package com.qualevik.sdk.face;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;

import decoder.StringDecoder;

public class Motion {

    public SensorManager sensorManager;
    public Sensor gyroscope;

    public boolean listening = false;

    public ArrayList<Float> gyroX = new ArrayList<>();
    public ArrayList<Float> gyroY = new ArrayList<>();
    public ArrayList<Float> gyroZ = new ArrayList<>();

    public Motion(Context context) {

        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode(6849));

        if (sensorManager != null) {
            gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        }
    }
}
