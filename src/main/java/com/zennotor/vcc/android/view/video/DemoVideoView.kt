package com.zennotor.vcc.android.view.video

/**
 * All four constants share the same value, 0.
 */
const val LIST_ITEM_ID_CHAT = 0

const val LIST_ITEM_ID_FOLDER = 0

const val LIST_ITEM_ID_CAMERA = 0

const val LIST_ITEM_ID_FILES = 0
