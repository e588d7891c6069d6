package com.zennotor.vcc.android.view.audio

/**
 * All four list item ids hold the same value, 0.
 */
const val LIST_ITEM_ID_FILES = 0

const val LIST_ITEM_ID_CHAT = 0

const val LIST_ITEM_ID_FOLDER = 0

const val LIST_ITEM_ID_CAMERA = 0
