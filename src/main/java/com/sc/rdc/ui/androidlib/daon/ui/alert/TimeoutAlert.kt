/*
 * Marks an alert as a timeout, which load fills from timeout text.
 */
package com.sc.rdc.ui.androidlib.daon.ui.alert

internal class TimeoutAlert : AlertType
