package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import ObfuscatedStrings.StringDecoder

/**
 * These literals are placeholders; the loader at the end of this file sets the real values, so
 * read them only after this file's class has initialised.
 */
@JvmField
val MAX_TIMBER_LOG_FILES: Int = 0

@JvmField
val RAPID_ADAPTATION_STATISTICS_DIRECTORY: String = ""

@JvmField
val FILE_QUALITY_REPORT_NAME: String = ""

@JvmField
val ZIP_BUFFER: Int = 0

@JvmField
val ZIP_FILE_NAME: String = ""

@JvmField
val SEND_TIMBER_LOGS_ENABLED: Boolean = false

// Runs last in the file's static initialisation; the decoder fills in the constants above
// on the class of this file.
private val rapidAdaptationStatisticsProviderInit =
  StringDecoder.loadConstants(object {}.javaClass.enclosingClass, 94)
