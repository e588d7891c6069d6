/*
 * Reports the device's active network as flags and text. Every getter and helper asks
 * ConnectivityManager for the active NetworkInfo through getNetworkInfo on each call, so nothing
 * is cached between calls. getConnectionDescription and isConnectionFast branch on the same
 * network type and mobile subtype: one maps them to a label, the other to a speed flag.
 * getConnectionInfo joins all of these results into one string. getWifiNetworkStatusInfo
 * separately adds the WifiManager connection info to a prefix.
 */
package com.zennotor.vcc.android.components.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.ailleron.javax.inject.Inject

import ObfuscatedStrings.StringDecoder

class ConnectionInfo @Inject
constructor(val context: Context) {

    // Picks a label from the network type and, for mobile, the subtype. Three cases fall back to
    // other labels: no active network, an unlisted mobile subtype, and any other network type,
    // which reaches the final return.
    private fun getConnectionDescription(): String {
        val networkInfo = getNetworkInfo()
        // Connection state is not checked here, so a network that is present but not connected
        // still gets a type label.
        if (networkInfo != null) {
            val type = networkInfo.type
            val subType = networkInfo.subtype
            if (type == ConnectivityManager.TYPE_WIFI) {
                return StringDecoder.decode(37574)
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> return StringDecoder.decode(37583)
                    TelephonyManager.NETWORK_TYPE_CDMA -> return StringDecoder.decode(37586)
                    TelephonyManager.NETWORK_TYPE_EDGE -> return StringDecoder.decode(37588)
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> return StringDecoder.decode(37585)
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> return StringDecoder.decode(37584)
                    TelephonyManager.NETWORK_TYPE_GPRS -> return StringDecoder.decode(37589)
                    TelephonyManager.NETWORK_TYPE_HSDPA -> return StringDecoder.decode(37582)
                    TelephonyManager.NETWORK_TYPE_HSPA -> return StringDecoder.decode(37580)
                    TelephonyManager.NETWORK_TYPE_HSUPA -> return StringDecoder.decode(37581)
                    TelephonyManager.NETWORK_TYPE_UMTS -> return StringDecoder.decode(37587)
                    TelephonyManager.NETWORK_TYPE_EHRPD -> return StringDecoder.decode(37576)
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> return StringDecoder.decode(37578)
                    TelephonyManager.NETWORK_TYPE_HSPAP -> return StringDecoder.decode(37575)
                    TelephonyManager.NETWORK_TYPE_LTE -> return StringDecoder.decode(37577)
                    TelephonyManager.NETWORK_TYPE_IDEN -> return StringDecoder.decode(37579)
                    else -> return StringDecoder.decode(37572)
                }
            }
        } else {
            // Used only when there is no active network at all.
            return StringDecoder.decode(37590)
        }
        // Reached for an active network that is neither Wi-Fi nor mobile, for example Ethernet.
        return StringDecoder.decode(37573)
    }

    private fun getNetworkInfo(): NetworkInfo? {
        // Looked up again on every call; if the service lookup gives null or another class, the
        // non-null cast throws.
        val cm = context.getSystemService(StringDecoder.decode(37591)) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    // Classifies by network type only, without checking that the network is connected. Wi-Fi
    // counts as fast, and mobile counts as fast only for the subtypes set to true below; for
    // example LTE gives true and EDGE gives false.
    private fun isConnectionFast(): Boolean {
        var connectionFast = false
        val networkInfo = getNetworkInfo()
        if (networkInfo != null) {
            val type = networkInfo.type
            val subType = networkInfo.subtype
            if (type == ConnectivityManager.TYPE_WIFI) {
                connectionFast = true
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes not listed here, and every other network type, leave the default false.
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_1xRTT -> connectionFast = false
                    TelephonyManager.NETWORK_TYPE_CDMA -> connectionFast = false
                    TelephonyManager.NETWORK_TYPE_EDGE -> connectionFast = false
                    TelephonyManager.NETWORK_TYPE_EVDO_0 -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_EVDO_A -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_GPRS -> connectionFast = false
                    TelephonyManager.NETWORK_TYPE_HSDPA -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_HSPA -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_HSUPA -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_UMTS -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_EHRPD -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_EVDO_B -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_HSPAP -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_LTE -> connectionFast = true
                    TelephonyManager.NETWORK_TYPE_IDEN -> connectionFast = false
                }
            }
        }
        return connectionFast
    }

    // Each term calls getNetworkInfo again, so the values can come from different moments if the
    // network changes during the call. isConnectionFast appears raw, next to isConnectedFast,
    // which also requires a live connection.
    fun getConnectionInfo(): String {
        return StringDecoder.decode(37593) + isConnected + StringDecoder.decode(37594) + isConnectedWifi +
                StringDecoder.decode(37595) + isConnectedMobile + StringDecoder.decode(37596) + isConnectedFast +
                StringDecoder.decode(37597) + isConnectionFast() + StringDecoder.decode(37598) + getNetworkInfo() +
                StringDecoder.decode(37599) + getConnectionDescription()
    }

    // The WifiManager is fetched through the application context, and the prefix is followed by
    // WifiInfo's own string form.
    fun getWifiNetworkStatusInfo(): String {
        val wifiManager = context.applicationContext.getSystemService(StringDecoder.decode(37601)) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return StringDecoder.decode(37602) + wifiInfo
    }

    // False both when there is no active network and when it exists but is not connected.
    val isConnected: Boolean
        get() {
            val info = getNetworkInfo()
            return info?.isConnected ?: false
        }

    // Queries the network twice, once here and once inside isConnectionFast. For example, an LTE
    // network that is present but not connected gives false here, while isConnectionFast alone
    // gives true.
    val isConnectedFast: Boolean
        get() {
            val info = getNetworkInfo()
            return ((info != null) && info.isConnected &&
                    isConnectionFast())
        }

    // Needs a non-null, connected network whose type is exactly mobile; Wi-Fi and every other type
    // give false.
    val isConnectedMobile: Boolean
        get() {
            val info = getNetworkInfo()
            return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
        }

    val isConnectedWifi: Boolean
        get() {
            val info = getNetworkInfo()
            return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
        }

}
