/*
 * Keeps a proximity-screen-off wake lock and the proximity sensor working as a pair. newWakelock
 * creates both once the feature check passes, acquireWakeLock takes the lock and registers this
 * object for proximity events, and releaseWakeLock frees the lock and unregisters. Sensor readings
 * arrive in onSensorChanged and are forwarded to the optional sensorListener as screen-off or
 * screen-on calls. newWakelock must run first; until then the lock is null and acquireWakeLock
 * only attempts sensor registration.
 */
package com.zennotor.vcc.android.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.PowerManager.WakeLock

import com.ailleron.timber.log.Timber

import java.lang.reflect.Method

import vfhrx.u

/**
 * Integer argument passed to the reflectively found single-int WakeLock method in releaseWakeLock.
 */
private const val WAIT_FOR_PROXIMITY_NEGATIVE = 1
/**
 * Wake lock level handed to PowerManager.newWakeLock in newWakelock.
 */
private const val PROXIMITY_SCREEN_OFF_WAKE_LOCK = 32

/**
 * Manages the proximity wake lock and the proximity sensor. Allows subscribing to sensor changed notifications.
 * @param context Android [Context], must not be null
 * @property isSupported true if the device reports the required system feature
 */
class ProximityWakelockHelper(context: Context) : SensorEventListener {
    /**
     * Evaluated once at construction; when false, newWakelock leaves both the sensor and the lock
     * null.
     */
    private val isSupported: Boolean = context.packageManager.hasSystemFeature(u.a(15613))
    private var powerManager: PowerManager? = context.getSystemService(u.a(15614)) as PowerManager
    private var sensorManager: SensorManager? = context.getSystemService(u.a(15615)) as SensorManager
    private var proximityWakeLock: WakeLock? = null
    private var proximitySensor: Sensor? = null
    var sensorListener: ProximitySensorListener? = null

    /**
     * Looks the method up again on every read; a NoSuchMethodException is logged and yields null,
     * which makes releaseWakeLock skip the reflective call.
     */
    private val wakelockParameterizedRelease: Method?
        get() {
            try {
                return WakeLock::class.java.getDeclaredMethod(u.a(15618), java.lang.Integer.TYPE)
            } catch (e: NoSuchMethodException) {
                Timber.e(e)
            }

            return null
        }

    /**
     * A lock that was never created counts as not held.
     */
    private val isProximityLockHeld: Boolean
        get() = if (proximityWakeLock != null) proximityWakeLock!!.isHeld else false

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent) {
        Timber.d(u.a(15624) + event)

        if (sensorListener != null) {
            // A first value of exactly 0 is reported as screen off; any other value, for example
            // 5.0, as screen on.
            if (event.values[0] == 0F) {
                sensorListener!!.onScreenTurnedOff()
            } else {
                sensorListener!!.onScreenTurnedOn()
            }
        }
    }

    interface ProximitySensorListener {
        fun onScreenTurnedOff()
        fun onScreenTurnedOn()
    }

    fun newWakelock() {
        if (isSupported) {
            try {
                proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                proximityWakeLock = powerManager?.newWakeLock(PROXIMITY_SCREEN_OFF_WAKE_LOCK, u.a(15621))
                // With reference counting off, a single release frees the lock no matter how many
                // acquire calls came before it.
                proximityWakeLock?.setReferenceCounted(false)
            } catch (ex: Exception) {
                Timber.w(ex)
                proximitySensor = null
                proximityWakeLock = null
            }

        }
    }

    fun acquireWakeLock() {
        Timber.d(u.a(15619) + isProximityLockHeld + u.a(15620) + proximityWakeLock)

        if (proximityWakeLock != null) {
            if (!proximityWakeLock!!.isHeld) {
                proximityWakeLock!!.acquire()
            }
        }

        if (sensorManager != null) {
            // Registers this object, so events reach onSensorChanged until releaseWakeLock
            // unregisters it, which it does only when a lock exists.
            sensorManager!!.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun releaseWakeLock() {
        Timber.d(u.a(15625) + (proximityWakeLock == null) + u.a(15626) + u.a(15627) + isProximityLockHeld)

        if (proximityWakeLock != null) {
            var wakeLockReleased = false

            // Try the parameterized variant first; fall back to release() if the lock is still held
            try {
                val release = wakelockParameterizedRelease
                if (release != null) {
                    release.invoke(proximityWakeLock, WAIT_FOR_PROXIMITY_NEGATIVE)
                }
                // Success is judged by isHeld afterwards, not by the invoke result; when the
                // method is missing, the lock stays held and this flag stays false.
                wakeLockReleased = !proximityWakeLock!!.isHeld
            } catch (e: Exception) {
                Timber.w(e, u.a(15628))
            }

            // The plain release runs only when the reflective path failed or left the lock held,
            // so release is never called on a lock that is not held.
            if (!wakeLockReleased && proximityWakeLock!!.isHeld) {
                proximityWakeLock!!.release()
            }

            Timber.d(u.a(15629) + isProximityLockHeld)

            if (sensorManager != null) {
                sensorManager!!.unregisterListener(this)
            }
        }
    }
}
