package com.zennotor.vcc.android.activities

import strings.StringDecoder

@JvmField val EXTRA_CHAT_ENABLED_KEY: String = ""
@JvmField val EXTRA_AUDIO_ENABLED_KEY: String = ""
@JvmField val EXTRA_VIDEO_ENABLED_KEY: String = ""
@JvmField val EXTRA_ENTRY_TYPE_CHECK_KEY: String = ""
@JvmField val EXTRA_ONLYTESTS_KEY: String = ""

@JvmField val EXTRA_LOG_TRACE_ENABLED_FLAG: String = ""

@JvmField val EXTRA_OVERRIDE_BACK_BUTTON_VISIBILITY: String = ""
@JvmField val EXTRA_OVERRIDE_TOOLBAR_TEXT: String = ""
@JvmField val EXTRA_OVERRIDE_LOG_FLAG: String = ""

/**
 * The INIT_PARAMS_* keys below are grouped under this key. Changing any value here breaks whatever
 * Intents or init parameters were built with the old one.
 */
@JvmField val EXTRA_INITPARAMS_KEY: String = ""


@JvmField val EXTRA_OVERRIDE_PDF_SIGNING_ENABLED: String = ""

@JvmField val INIT_PARAMS_SUBJECTID_KEY: String = ""
@JvmField val INIT_PARAMS_MEDIUMTYPE_KEY: String = ""
@JvmField val INIT_PARAMS_ENTRYDOCUMENTID_KEY: String = ""

@JvmField val INIT_PARAMS_WEBID_KEY: String = ""
@JvmField val INIT_PARAMS_SESSIONKEY_KEY: String = ""
@JvmField val INIT_PARAMS_ENTRYTYPE_KEY: String = ""
@JvmField val INIT_PARAMS_SERVERADDRESS_KEY: String = ""
@JvmField val INIT_PARAMS_SERVERWEBSOCKET_KEY: String = ""
@JvmField val INIT_PARAMS_ASKCAMERA_KEY: String = ""
@JvmField val INIT_PARAMS_ASKMICROPHONE_KEY: String = ""
@JvmField val INIT_PARAMS_TRYTCP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENTCP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENHTTP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWEBRTCUDP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWEBRTCTCP_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWEBRTCTLS_KEY: String = ""
@JvmField val INIT_PARAMS_BROKENWSS_KEY: String = ""

@JvmField val INIT_PARAMS_NOTIFICATION: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_TITLE: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_IDENTIFIER: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_MESSAGE: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_LOWER_LOLIPOP: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_BACKGROUND_COLOR: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_ICON_HIGHER_LOLIPOP: String = ""
@JvmField val INIT_PARAMS_NOTIFICATION_PACKAGE_NAME: String = ""
@JvmField val INIT_PARAMS_DEFAULT_VALUE: String = ""
@JvmField val INIT_PARAMS_LIB_VERSION: String = ""

// Assigns the values of the constants above when this file's class is initialized.
private val initDecoder = StringDecoder.loadStrings(Class.forName("com.zennotor.vcc.android.activities.BaseLauncherActivityKt"), 170)
