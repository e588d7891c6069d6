/*
 * Maps the two channel context kinds to wire byte values 1 and 2 in both directions. fromByte
 * scans values() and throws IllegalArgumentException for any other byte.
 */
package com.zennotor.vcc.shared.transmission;

public enum ChannelContexts {

	Interaction(1), Session(2);

	public int value;

	ChannelContexts(int value) {
		this.value = value;
	}

	public static ChannelContexts fromByte(byte channelContext) {
		byte value = channelContext;

		for (ChannelContexts context : values()) {
			if (context.value == value)
				return context;
		}

		throw new IllegalArgumentException("Unknown ChannelContexts: " + value);
	}

	public byte getAsByte() {
		// The narrowing cast is lossless because both values fit in a byte.
		return (byte) this.value;
	}

	public int getValue() {
		return this.value;
	}

}
