package com.zennotor.vcc.android.view.summary

/**
 * Compile-time constant, so callers inline its value and need rebuilding after a change.
 */
const val SCROLL_ANIMATION_SPEED = 0.0f
