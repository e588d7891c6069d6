package com.zennotor.util.nio;

import java.nio.channels.SocketChannel;

import obfuscatedstrings.StringDecoder;

/**
 * A queued selector change. run() treats REGISTER as register and CHANGEOPS as an interest-ops change.
 */
public class ChangeRequest
{
	public final static int REGISTER = 1;
	public final static int CHANGEOPS = 2;

	public final SocketChannel socketChannel;
	public final int type;
	public final int interestOps;

	public ChangeRequest(SocketChannel socketChannel, int type, int interestOps)
	{
		this.socketChannel = socketChannel;
		this.type = type;
		this.interestOps = interestOps;
	}

	static {StringDecoder.initClass(ChangeRequest.class, 1462);}
}
