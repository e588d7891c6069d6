/*
 * Warning alert kind; its error code selects the shown message.
 */
package com.sc.rdc.ui.androidlib.daon.ui.alert

import vfhrx.u

internal data class WarningAlert(var errorCode: String? = u.a(21506)) : AlertType
