/*
 * Parcelable pair of a nullable title and text for a service notification, so the pair can travel
 * inside an Intent or Bundle.
 */
package com.zennotor.vcc.android

import android.os.Parcel
import android.os.Parcelable

import vfhrx.u

/**
 * Holds texts for a service notification
 */
data class ServiceNotificationTexts(val title: String?, val text: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceNotificationTexts> {
            override fun createFromParcel(source: Parcel): ServiceNotificationTexts = ServiceNotificationTexts(source)
            override fun newArray(size: Int): Array<ServiceNotificationTexts?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order that writeToParcel writes, title then text; changing one order
     * without the other swaps the two fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(text)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun toString(): String {
        return u.a(4173) + title + u.a(4174) + text + u.a(4175)
    }
}
