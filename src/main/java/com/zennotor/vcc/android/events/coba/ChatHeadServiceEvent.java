/*
 * Event object carrying a single command message string, fixed at construction.
 */
package com.zennotor.vcc.android.events.coba;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ChatHeadServiceEvent
{
	public final String commandMessage;

	public ChatHeadServiceEvent(String commandMessage)
	{
		this.commandMessage = commandMessage;
	}

	public String getCommandMessage()
	{
		return this.commandMessage;
	}

	/**
	 * Places the command message between two fixed pieces of text taken from StringDecoder.
	 */
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.newBuilder(StringDecoder.decode(57619)), this.commandMessage, StringDecoder.decode(57620));
	}
}
