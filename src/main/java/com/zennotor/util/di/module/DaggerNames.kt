package com.zennotor.util.di.module

import vfhrx.u

/**
 * Each value below is replaced while this file's class initializes. The loader call at the bottom
 * must stay after these initializers, or they would overwrite what it sets.
 */
@JvmField
val FILE_DIR: String = ""
@JvmField
val GSON_PRETTY: String = ""
@JvmField
val GSON_DEFAULT: String = ""
@JvmField
val AUDIO_AGENT_HOST_PLAYER: String = ""
@JvmField
val AUDIO_AGENT_GUEST_PLAYER: String = ""
@JvmField
val VIDEO_AGENT_HOST_PLAYER: String = ""
@JvmField
val VIDEO_AGENT_GUEST_PLAYER: String = ""
@JvmField
val INCOMING_MEDIA_AVAILABILITY_AGENT_HOST_STREAM: String = ""
@JvmField
val INCOMING_MEDIA_AVAILABILITY_AGENT_GUEST_STREAM: String = ""
@JvmField
val SCHEDULER_IO: String = ""
@JvmField
val MODEL_NAME: String = ""
/**
 * Flag used to show or hide the date separator
 */
@JvmField
val IS_DATE_SEPARATOR_ENABLED: String = ""

@JvmField
val IS_BZWBK_FEATERES_ENABLED: String = ""

// Loads the values of the names above into their fields
private val namesLoaded = u.a(Class.forName("com.zennotor.util.di.module.DaggerNamesKt"), 440)
