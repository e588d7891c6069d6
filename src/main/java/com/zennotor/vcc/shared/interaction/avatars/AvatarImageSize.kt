/*
 * Names the three avatar resolutions that AvatarData stores.
 */
package com.zennotor.vcc.shared.interaction.avatars

enum class AvatarImageSize {
	Small, Medium, Large
}
