/*
 * Declares DemoClientAttachmentDelegate, an empty class with no members.
 */
package com.zennotor.vcc.android.view.chat.delegates

class DemoClientAttachmentDelegate
