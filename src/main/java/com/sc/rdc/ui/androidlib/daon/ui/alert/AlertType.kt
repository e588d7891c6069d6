/*
 * Marker interface with no members; AlertFragment uses TimeoutAlert when no alert type is given.
 */
package com.sc.rdc.ui.androidlib.daon.ui.alert

interface AlertType
