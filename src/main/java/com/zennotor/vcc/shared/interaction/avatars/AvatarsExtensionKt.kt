/*
 * Extension helpers that turn a download response into AvatarData, pick an avatar mode from a
 * string, map that mode to the proxy's service type and test party roles.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.zennotor.util.StringUtils
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.PartyRole
import vfhrx.u

/**
 * A null response yields an empty AvatarData rather than null, so its isAvailable reports false.
 */
fun DownloadAvatarResponse?.mapToAvatar(): AvatarData? = if (this == null) AvatarData() else AvatarData(
  largeImage,
  mediumImage,
  smallImage
)

/**
 * A null, empty or whitespace-only string selects Default; for example, " " gives Default and "a"
 * gives Specific.
 */
fun String?.mapToAvatarMode(): AvatarType = if (StringUtils.isNullOrWhiteSpace(this)) AvatarType.Default() else AvatarType.Specific()

fun AvatarType.toAvatarServiceType(): AvatarServiceProxy.AvatarServiceType {
  return when (this) {
    is AvatarType.Specific -> AvatarServiceProxy.AvatarServiceType.SPECIFIC
    is AvatarType.Default -> AvatarServiceProxy.AvatarServiceType.DEFAULT
    else -> throw IllegalArgumentException("${u.a(11037)}$this")
  }
}

fun PartyRole.isAgent(): Boolean {
  return this == PartyRole.Agent || this == PartyRole.AgentGuest
}
