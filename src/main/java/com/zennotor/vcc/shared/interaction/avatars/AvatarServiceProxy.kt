/*
 * Downloads an avatar selected by a service type and an optional value, reporting through
 * onSuccess or onError callbacks.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.zennotor.vcc.android.rest.DownloadAvatarResponse

interface AvatarServiceProxy {
	fun downloadAvatar(type: AvatarServiceType, value: Any? = null, onSuccess: (DownloadAvatarResponse) -> Unit, onError: (Throwable) -> Unit)

	enum class AvatarServiceType {
		DEFAULT,
		SPECIFIC,
		CONFERENCE,
		HISTORICAL
	}
}
