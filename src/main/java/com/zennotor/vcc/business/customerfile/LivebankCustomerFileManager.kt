package com.zennotor.vcc.business.customerfile

import vfhrx.u

@JvmField
val INTENT_SELECTING_FILE_TYPE: String? = null
@JvmField
val INTENT_SELECTING_FILE_TITLE: String? = null
@JvmField
val INTENT_SELECTING_FILE_ACTION: String? = null
@JvmField
val FILE_TYPE_NAME_CUSTOMERFILE: String? = null
@JvmField
val PHOTO_DECODE_WIDTH = 0
@JvmField
val PHOTO_DECODE_HEIGHT = 0
@JvmField
val PHOTO_COMPRESSION_QUALITY = 0
@JvmField
val FILE_TYPE_NAME_ONLINELEGITIMATION: String? = null

// Fills in the encoded values of the fields above when this file's class is initialised
private val constantsLoaded = u.a(Class.forName("com.zennotor.vcc.business.customerfile.LivebankCustomerFileManagerKt"), 278)
