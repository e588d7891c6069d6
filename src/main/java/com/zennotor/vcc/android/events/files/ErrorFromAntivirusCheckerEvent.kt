package com.zennotor.vcc.android.events.files

/**
 * Published when the antivirus check rejected an uploaded file.
 */
class ErrorFromAntivirusCheckerEvent
