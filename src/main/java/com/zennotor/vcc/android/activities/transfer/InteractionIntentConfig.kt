/*
 * Set of interaction options that is turned into an Android Bundle, for example to travel with an
 * intent. Values come either straight through the public constructor or from the chainable
 * Builder, whose build call goes through the private constructor that carries every builder field
 * across. toBundle writes each of the six values under its own decoded key, and toString joins
 * decoded labels with the values, printing the permission array through Arrays.toString.
 */
package com.zennotor.vcc.android.activities.transfer

import android.os.Bundle
import ObfuscatedStrings.StringDecoder
import java.util.Arrays

class InteractionIntentConfig(
	val transfer: Boolean,
	val enableAudioRecording: Boolean,
	val enableVideoRecording: Boolean,
	val speakerEnabled: Boolean,
	val isFrontCamera: Boolean,
	val askedPermissions: Array<String>) {

	class Builder {
		var transfer: Boolean = false
		var enableAudioRecording: Boolean = false
		var enableVideoRecording: Boolean = false
		var speakerEnabled: Boolean = false
		var isFrontCamera: Boolean = false
		/**
		 * Defaults to an empty array, so a config built without setAskedPermissions writes an
		 * empty array to the bundle rather than null.
		 */
		var askedPermissions = arrayOf<String>()

		fun setTransfer(transfer: Boolean): Builder {
			this.transfer = transfer
			return this
		}

		fun setEnableAudioRecording(enableAudioRecording: Boolean): Builder {
			this.enableAudioRecording = enableAudioRecording
			return this
		}

		fun setEnableVideoRecording(enableVideoRecording: Boolean): Builder {
			this.enableVideoRecording = enableVideoRecording
			return this
		}

		fun setSpeakerEnabled(speakerEnabled: Boolean): Builder {
			this.speakerEnabled = speakerEnabled
			return this
		}

		fun setIsFrontCamera(isFrontCamera: Boolean): Builder {
			this.isFrontCamera = isFrontCamera
			return this
		}

		fun setAskedPermissions(askedPermissions: Array<String>): Builder {
			// Stores the caller's array itself, so later changes to that array show in the built
			// config.
			this.askedPermissions = askedPermissions
			return this
		}

		fun build(): InteractionIntentConfig {
			return InteractionIntentConfig(this)
		}
	}

	private constructor(builder: Builder) : this(builder.transfer, builder.enableAudioRecording, builder.enableVideoRecording, builder.speakerEnabled, builder.isFrontCamera, builder.askedPermissions)

	fun toBundle(): Bundle {
		val bundle = Bundle()
		bundle.putBoolean(StringDecoder.decode(48120), transfer)
		bundle.putBoolean(StringDecoder.decode(48121), enableAudioRecording)
		bundle.putBoolean(StringDecoder.decode(48122), enableVideoRecording)
		bundle.putBoolean(StringDecoder.decode(48123), speakerEnabled)
		bundle.putStringArray(StringDecoder.decode(48124), askedPermissions)
		bundle.putBoolean(StringDecoder.decode(48125), isFrontCamera)
		return bundle
	}

	override fun toString(): String {
		return StringDecoder.decode(48126) + transfer + StringDecoder.decode(48127) + enableAudioRecording + StringDecoder.decode(48128) + enableVideoRecording + StringDecoder.decode(48129) + speakerEnabled + StringDecoder.decode(48130) + isFrontCamera + StringDecoder.decode(48131) + Arrays.toString(askedPermissions) + ")"
	}

}
