/*
 * Marker that stops nested builder blocks from implicitly calling an outer builder's members.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

@DslMarker
annotation class DialogDsl
