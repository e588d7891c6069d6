/*
 * Empty class with no fields; an instance carries nothing but its type.
 */
package com.zennotor.vcc.android.events.av

class FrameResolutionChangedEvent
