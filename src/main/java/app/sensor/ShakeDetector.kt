/*
 * Turns SensorEvents into shake callbacks. Each event's x, y and z values are divided by earth
 * gravity and combined into a single magnitude, and onShake is called when that magnitude exceeds
 * F_SHAKE_ABOVE. Events are dropped while FensaTix.isReported(this) is true or no listener is set.
 * Any throwable raised during handling goes to FensaTix.reportCrash instead of propagating.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.fensatix.FensaTix
import app.dispatch3.DispatchShakeListener
import kotlin.math.sqrt

/**
 * Detects a shake when the magnitude of the acceleration, measured in units of earth gravity,
 * is above [F_SHAKE_ABOVE].
 */
class ShakeDetector : SensorEventListener {

    var listener: OnShakeListener? = null

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {
        if (FensaTix.isReported(this)) return
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Every event is ignored while FensaTix.isReported(this) is true.
        if (FensaTix.isReported(this)) return
        try {
            // Without a listener the event is dropped before any math is done.
            val currentListener = listener ?: return
            val values = event.values
            val eventValuesX: Float = values[0]
            val eventValuesY: Float = values[1]
            val eventValuesZ: Float = values[2]
            val gravityX: Double = (eventValuesX / SensorManager.GRAVITY_EARTH).toDouble()
            val gravityY: Double = (eventValuesY / SensorManager.GRAVITY_EARTH).toDouble()
            val gravityZ: Double = (eventValuesZ / SensorManager.GRAVITY_EARTH).toDouble()
            // Euclidean length in g: a device at rest reading (0, 0, 9.81) gives 1.0, which stays
            // below the limit, while (0, 0, 25) gives about 2.55 and fires.
            val forceThreshold: Double =
                sqrt(gravityZ * gravityZ + (gravityY * gravityY + gravityX * gravityX))
            // onShake is reached only through a DispatchShakeListener cast, because
            // OnShakeListener declares no methods.
            if (forceThreshold > F_SHAKE_ABOVE)
                (currentListener as DispatchShakeListener).onShake()
        } catch (throwable: Throwable) {
            FensaTix.reportCrash(throwable, this)
        }
    }


    interface OnShakeListener

}

private const val F_SHAKE_ABOVE = 2.3
