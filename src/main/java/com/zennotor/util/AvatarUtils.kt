/*
 * Decodes the large image buffer of optional avatar data into a Bitmap through BitmapHelper. It
 * returns null when the data or buffer is absent or when decoding throws. The file annotations
 * expose these top-level functions to Java as static methods of AvatarUtils.
 */
@file:JvmName("AvatarUtils")
@file:JvmMultifileClass

package com.zennotor.util

import android.content.Context
import android.graphics.Bitmap
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarImageSize
import vfhrx.u

/**
 * Uses the MessageAvatar scale type by default.
 */
fun renderAvatar(context: Context, avatarData: AvatarData?): Bitmap? = renderAvatar(
    context,
    avatarData,
    BitmapHelper.BitmapScaleType.MessageAvatar
)

fun renderAvatar(
    context: Context,
    avatarData: AvatarData?,
    scaleType: BitmapHelper.BitmapScaleType
): Bitmap? {
    var bitmap: Bitmap? = null
    avatarData?.getImageBuffer(AvatarImageSize.Large)?.let {
        try {
            bitmap = BitmapHelper.getBitmap(context, it, scaleType, true)
        } catch (exception: Exception) {
            // The exception is logged and not rethrown, so bitmap stays null.
            Timber.e(u.a(26656), exception.message)
        }
    }

    return bitmap
}
