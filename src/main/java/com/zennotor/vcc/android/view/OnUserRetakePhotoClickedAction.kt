/*
 * Action0 singleton whose call does nothing.
 */
package com.zennotor.vcc.android.view

import com.zennotor.util.Action0

object OnUserRetakePhotoClickedAction :Action0{ override fun call() {} }
