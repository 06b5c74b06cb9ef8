/*
 * Keeps the latest y-axis reading from sensor events in tilt, through one shared instance.
 */
package app.liveness;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class TiltSensor implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    /**
     * Reads 8.0 until the first event is handled.
     */
    public float tilt = 8.0f;

    public TiltSensor() {
    }

    public static final class InstanceHolder {
        public static final TiltSensor instance = new TiltSensor();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // Keeps the y-axis value; falls back to 0 when the event has none.
            if (!(event == null || event.values == null || event.values.length <= 1)) {
                this.tilt = event.values[1];
                return;
            }
            this.tilt = 0.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
