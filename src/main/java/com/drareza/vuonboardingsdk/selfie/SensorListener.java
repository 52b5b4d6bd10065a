/*
 * Implements SensorEventListener with empty callbacks, so sensor readings and accuracy changes
 * passed to it are ignored.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class SensorListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
