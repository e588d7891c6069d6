/*
 * View type ids for the chat adapter: 0 to 3 for the known kinds and -1 for undefined, all kept
 * distinct because they are `when` keys.
 */
@file:JvmName("DemoChatAdapterKt")

package com.zennotor.vcc.android.view.chat

const val VIEW_TYPE_CLIENT = 0
const val VIEW_TYPE_CONSULTANT = VIEW_TYPE_CLIENT + 1
const val VIEW_TYPE_SYSTEM_MESSAGE = VIEW_TYPE_CONSULTANT + 1
const val VIEW_TYPE_ATTACHMENT = VIEW_TYPE_SYSTEM_MESSAGE + 1
const val VIEW_TYPE_UNDEFINED = -1
