/*
 * Holds the one NioClient of this @Singleton, built with the injected ThreadFactory, and starts
 * its loop on a new thread from that factory or shuts it down. If the NioClient constructor
 * throws, the error is only logged and nioClient stays null.
 */
package com.zennotor.util.nio;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;

import java.io.IOException;
import java.util.concurrent.ThreadFactory;

import obfuscatedstrings.StringDecoder;

@Singleton
public class NioClientProvider
{
	public NioClient nioClient;
	public final ThreadFactory threadFactory;

	@Inject
	public NioClientProvider(ThreadFactory threadFactory)
	{
		this.threadFactory = threadFactory;
		try
		{
			nioClient = new NioClient(threadFactory);
		}
		catch (IOException e)
		{
			Timber.e(StringDecoder.decode(10912), e.toString());
		}
	}

	public NioClient getNioClient()
	{
		return nioClient;
	}

	public void shutDown()
	{
		nioClient.shutDown();
	}

	public void startNioClient()
	{
		// Each call starts another thread running run() on the same client.
		threadFactory.newThread(nioClient).start();
	}
}
