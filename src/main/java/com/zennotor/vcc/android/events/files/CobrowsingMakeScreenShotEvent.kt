/*
 * Empty marker class with no fields; instances compare by identity.
 */
package com.zennotor.vcc.android.events.files

class CobrowsingMakeScreenShotEvent
