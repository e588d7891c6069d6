/*
 * Holds an avatar's three image sizes as raw byte buffers and returns the one for a requested
 * AvatarImageSize.
 */
package com.zennotor.vcc.shared.interaction.avatars

import vfhrx.u

class AvatarData(
  val largeImage: ByteArray? = null,
  val mediumImage: ByteArray? = null,
  val smallImage: ByteArray? = null
) {

  /**
   * True only when all three buffers are present, so AvatarData() is unavailable.
   */
  val isAvailable: Boolean get() = largeImage != null && mediumImage != null && smallImage != null

  fun getImageBuffer(size: AvatarImageSize): ByteArray? = when (size) {
    AvatarImageSize.Small -> smallImage
    AvatarImageSize.Medium -> mediumImage
    AvatarImageSize.Large -> largeImage
    else -> throw IllegalArgumentException("${u.a(48091)}$size")
  }
}
