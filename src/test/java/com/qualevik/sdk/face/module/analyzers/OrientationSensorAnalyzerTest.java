package com.qualevik.sdk.face.module.analyzers;

import android.app.Application;
import android.hardware.Sensor;
import android.os.Bundle;

import com.qualevik.sdk.face.YUV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import strings.StringDecoder;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrientationSensorAnalyzerTest {

    private static void reading(OrientationSensorAnalyzer analyzer, int type, float... values) {
        analyzer.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build());
    }

    /** A frame's orientation stays as it was handed out, though a later reading (here free fall) clears the analyzer's. */
    @Test
    public void aHandedOutResultKeepsItsReading() {
        OrientationSensorAnalyzer analyzer = new OrientationSensorAnalyzer(RuntimeEnvironment.getApplication(), 0);
        reading(analyzer, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        reading(analyzer, Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f);
        List<Bundle> handedOut = new ArrayList<>();
        analyzer.analyze(new YUV(new byte[12], 4, 2), new Bundle(), (name, result, image) -> handedOut.add(result));

        reading(analyzer, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 0f);

        assertTrue(handedOut.get(0).containsKey(StringDecoder.decode(20523)));
    }
}
