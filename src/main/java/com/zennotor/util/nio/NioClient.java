/*
 * Drives non-blocking TCP channels from a single selector loop. Callers create a channel with
 * registerChannel, start it with connectAsync, queue sends with sendAsync and post one receive at
 * a time with receiveAsync. Meanwhile run(), on its own thread, applies queued ChangeRequests,
 * blocks in select() and dispatches connect, read and write readiness. Other threads never change
 * selector keys themselves: they add to pendingChanges or the per-channel maps under locks, then
 * call selector.wakeup() so the loop notices. Results come back through each SocketAsyncArgs
 * completedListener, and failures are published as ChannelErrorEvents on the injected aggregator.
 */
package com.zennotor.util.nio;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class NioClient implements Runnable
{
	/**
	 * Injected at the end of the constructor; it is used only to publish ChannelErrorEvents.
	 */
	@Inject
	public IInteractionEventAggregator interactionEventAggregator;

	/**
	 * Registrations and interest-op changes queued by any thread. run() applies and clears them
	 * under this list's lock before each select(), so key changes happen only on the loop thread.
	 */
	public List<ChangeRequest> pendingChanges;

	/**
	 * Filled by registerChannel; the ids are read only for log and trace output.
	 */
	public Map<SocketChannel, String> channelIds;

	public final ExecutorService threadPool;

	/**
	 * A per-channel FIFO of pending sends. write() works on the head entry until its stream has
	 * nothing remaining, then removes it, so sends on one channel complete in the order they were
	 * queued.
	 */
	public final Map<SocketChannel, List<SocketAsyncArgs>> dataToSend;
	/**
	 * Holds at most one outstanding receive per channel. read() removes the entry before reading
	 * and puts it back when no bytes arrived.
	 */
	public Map<SocketChannel, SocketAsyncArgs> pendingReads;
	public SyncObject completionHandlesSyncObject;
	/**
	 * Connects still waiting for OP_CONNECT readiness. These are guarded by
	 * completionHandlesSyncObject, not by the map itself.
	 */
	public Map<SocketChannel, SocketAsyncArgs> completionHandles;

	public final Selector selector;
	/**
	 * Set by shutDown or by a fatal selector error. It is checked at the top of each loop pass and
	 * again after select() returns.
	 */
	public boolean isFinishing;

	public NioClient(ThreadFactory threadFactory) throws IOException
	{
		// init fields
		pendingChanges = new LinkedList<ChangeRequest>();
		channelIds = new HashMap<SocketChannel, String>();

		dataToSend = new HashMap<SocketChannel, List<SocketAsyncArgs>>();
		pendingReads = new HashMap<SocketChannel, SocketAsyncArgs>();
		completionHandlesSyncObject = new SyncObject(StringDecoder.decode(63609));
		completionHandles = new HashMap<SocketChannel, SocketAsyncArgs>();

		selector = SelectorProvider.provider().openSelector();

		// create thread pool
		threadPool = Executors.newCachedThreadPool(threadFactory);
		// Injection runs last, after every field exists, so the error handlers can publish from
		// here on.
		InjectionCoreContext.getCoreComponent().inject(this);
	}

	/**
	 * Service method which will be invoked on connection completion. Should be called by select thread.
	 */
	private void completeConnection(SelectionKey key)
	{
		SocketChannel socketChannel = this.getSocketForKey(key);

		String channelId = channelIds.get(socketChannel);
		Timber.d(StringDecoder.decode(63610), channelId);

		SocketAsyncArgs socketAsyncArgs = null;

		// connectAsyncImpl stores the handle under this same lock, so the lookup here cannot see a
		// half-finished insert.
		CriticalSection criticalSection = new CriticalSection(completionHandlesSyncObject);
		try
		{
			criticalSection.lock();

			// Only a connect that did not finish at once has a handle. It is removed on first use,
			// so a second connect event cannot call the listener twice.
			if (completionHandles.containsKey(socketChannel))
			{
				Timber.d(StringDecoder.decode(63611), channelId);
				socketAsyncArgs = completionHandles.get(socketChannel);
				completionHandles.remove(socketChannel);
			}
			else
			{
				// With no handle, finishConnect is skipped and no listener runs, but the key is
				// still switched to OP_READ below.
				Timber.w(StringDecoder.decode(63612), channelId);
			}
		}
		catch (Exception e)
		{
			Timber.e(e, StringDecoder.decode(63613));
		}
		finally
		{
			criticalSection.unlock();
		}

		if (socketAsyncArgs != null)
		{
			try
			{
				Timber.i(StringDecoder.decode(63614), channelId);
				socketChannel.finishConnect();
			}
			catch (IOException e)
			{
				// A failed finishConnect affects only this channel; the select loop keeps running and
				// the failure is published instead of the listener being called.
				key.cancel();
				Timber.e(e, StringBuilderFactory.concat(StringDecoder.decode(63616), channelId, StringDecoder.decode(63617)));
				handleChannelConnectError(new VccSystemException(StringBuilderFactory.concat(StringDecoder.decode(63616), channelId, StringDecoder.decode(63617)), e));
				return;
			}
			Timber.i(StringDecoder.decode(63615), channelId);
			socketAsyncArgs.completedListener.completed(socketAsyncArgs);
		}

		// Reached after a successful finishConnect and also when no handle was found; from here
		// the key waits for reads instead of connect readiness.
		key.interestOps(SelectionKey.OP_READ);

		// This is called from the loop thread itself, so the next select() returns at once and
		// picks up any queued changes.
		selector.wakeup();
	}

	/**
	 * Connect to specified host/port.
	 */
	@SuppressWarnings("SameParameterValue")
	public void connectAsync(SocketAsyncArgs socketAsyncArgs, final String host, final int port)
	{
		Timber.d(StringDecoder.decode(63627), channelIds.get(socketAsyncArgs.socketChannel));
		// The connect runs on a pool thread so the caller never blocks. An IOException is rethrown
		// on that pool thread and is not reported to the caller.
		threadPool.execute(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					connectAsyncImpl(socketAsyncArgs, host, port);
				}
				catch (IOException e)
				{
					throw new VccSystemException(StringDecoder.decode(39018), e);
				}
			}
		});
	}

	private void connectAsyncImpl(SocketAsyncArgs socketAsyncArgs, String host, int port) throws IOException
	{
		String channelId = channelIds.get(socketAsyncArgs.socketChannel);

		// set completion handler for async connect
		CriticalSection criticalSection = new CriticalSection(completionHandlesSyncObject);
		// The lock is held across connect(), the handle insert and the REGISTER request, so
		// completeConnection cannot look for the handle before it is stored.
		boolean connected = false;
		try
		{
			criticalSection.lock();

			connected = socketAsyncArgs.socketChannel.connect(new InetSocketAddress(host, port));
			Timber.i(StringDecoder.decode(63618), channelId);

			// On a non-blocking channel, connect() returns true only if the connection completed
			// immediately; otherwise the handle waits for completeConnection.
			if (!connected)
			{
				Timber.d(StringDecoder.decode(63619), channelId);
				completionHandles.put(socketAsyncArgs.socketChannel, socketAsyncArgs);
			}

			// register the channel with the selector
			this.requestChange(new ChangeRequest(socketAsyncArgs.socketChannel, ChangeRequest.REGISTER, SelectionKey.OP_CONNECT));
		}
		catch (Exception e)
		{
			// On any failure here the error is logged and published; the listener is never called.
			Timber.e(e, StringDecoder.decode(63620));
			handleChannelConnectError(new VccSystemException(StringDecoder.decode(63620), e));
		}
		finally
		{
			criticalSection.unlock();
		}
		// An immediate connection calls the listener here, after the lock is released and on the
		// pool thread. The REGISTER with OP_CONNECT was still queued for it.
		if (connected)
		{
			Timber.i(StringDecoder.decode(63621), channelId);
			socketAsyncArgs.completedListener.completed(socketAsyncArgs);
		}

		// Wakes select() so the loop applies the queued REGISTER before it blocks again.
		selector.wakeup();
	}

	/**
	 * Read data from socket.
	 */
	private void read(final SelectionKey key) throws IOException
	{
		final SocketChannel socketChannel = this.getSocketForKey(key);
		final String channelId = channelIds.get(socketChannel);

		final SocketAsyncArgs args;
		// The posted receive is taken out under the lock; a readable event with no posted receive
		// does nothing.
		synchronized (pendingReads)
		{
			args = pendingReads.get(socketChannel);
			if (args == null)
				return;

			pendingReads.remove(socketChannel);
		}

		// This one-element array lets the anonymous callback hand the byte count back to this
		// method.
		final int[] bytesRead = new int[1];

		// read from channel portions of data
		args.serializationStream.onInternalByteBufferForWriting(new Action1<ByteBuffer>()
		{
			@Override
			public void call(ByteBuffer byteBuffer)
			{
				String messageSuffix = StringDecoder.decode(39026);
				try
				{
					bytesRead[0] = socketChannel.read(byteBuffer);
				}
				catch (IOException e)
				{
					// On a read failure the key is cancelled and the channel closed. If closing
					// also fails, a CLOSE error is published and thrown out of read(). Otherwise a
					// READ error is published and the count is forced to -1, so the end-of-stream
					// path below runs.
					key.cancel();
					try
					{
						socketChannel.close();
					}
					catch (IOException e1)
					{
						RuntimeException e2 = new RuntimeException(StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(39029)), channelId, messageSuffix), e1);
						handleChannelCloseError(e2);
						throw e2;
					}
					VccSystemException e1 = new VccSystemException(StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(39028)), channelId, messageSuffix), e);
					handleChannelReadError(e1);
					bytesRead[0] = -1;
				}

				TraceLog.trace(StringDecoder.decode(39027), bytesRead[0], channelId);
			}
		}, 0);

		// Zero bytes: the same args go back into pendingReads and no listener runs, so the next
		// readable event retries the read.
		if (bytesRead[0] == 0)
		{
			synchronized (pendingReads)
			{
				pendingReads.put(socketChannel, args);
			}
			return;
		}

		// check if socket is closed
		if (bytesRead[0] == -1)
		{
			// -1 means end of stream or a failed read. The channel is closed and the key
			// cancelled, yet the listener below still runs so the caller gets its args back.
			TraceLog.trace(6, StringDecoder.decode(63623), new Object[]{channelId});
			getSocketForKey(key).close();
			key.cancel();
		}

		// The listener runs on the pool, not the selector thread, for any nonzero count including
		// -1, so a slow handler cannot stall the loop.
		threadPool.execute(new Runnable()
		{
			@Override
			public void run()
			{
				args.completedListener.completed(args);
			}
		});
	}

	private void handleChannelCloseError(RuntimeException e)
	{
		interactionEventAggregator.publish(new ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.CLOSE));
	}

	private void handleChannelReadError(VccSystemException e)
	{
		interactionEventAggregator.publish(new ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.READ));
	}

	private void handleChannelConnectError(VccSystemException e)
	{
		interactionEventAggregator.publish(new ChannelErrorEvent(e, ChannelErrorEvent.ChannelErrorType.CONNECT));
	}

	/**
	 * Sends data to the specified host.
	 */
	public void sendAsync(SocketAsyncArgs socketAsyncArgs)
	{
		String channelId = channelIds.get(socketAsyncArgs.socketChannel);
		TraceLog.trace(StringDecoder.decode(63641), new Object[] {channelId, socketAsyncArgs.serializationStream.remaining() });
		// The channel's list is created on first use; the send is appended under the dataToSend
		// lock that write() also takes.
		synchronized (dataToSend)
		{
			if (!dataToSend.containsKey(socketAsyncArgs.socketChannel))
				dataToSend.put(socketAsyncArgs.socketChannel, new LinkedList<SocketAsyncArgs>());

			dataToSend.get(socketAsyncArgs.socketChannel).add(socketAsyncArgs);
		}

		// change the interest ops of a registered channel
		requestChange(new ChangeRequest(socketAsyncArgs.socketChannel, ChangeRequest.CHANGEOPS, SelectionKey.OP_WRITE));
		// Wakes select() so the OP_WRITE change is applied on the next pass. If the channel is not
		// yet registered, run() skips that change.
		selector.wakeup();
	}

	/**
	 * Creates a new non-blocking channel identified by the given channel id.
	 */
	public SocketChannel registerChannel(String ipAddress, int port, String channelId) throws IOException // NOSONAR
	{
		// Only opens and configures the channel; connecting and selector registration happen later
		// through connectAsync.
		SocketChannel socketChannel = SocketChannel.open();
		socketChannel.configureBlocking(false);

		Socket socket = socketChannel.socket();
		// Sets the receive buffer to 1024*1024 = 1,048,576 bytes and the send buffer to 1024*5 =
		// 5120 bytes. Turning Nagle off sends small writes without delay.
		socket.setReceiveBufferSize(1024 * 1024);
		socket.setSendBufferSize(1024 * 5);
		socket.setTcpNoDelay(true);

		Timber.i(StringDecoder.decode(63629), channelId);
		channelIds.put(socketChannel, channelId);
		return socketChannel;
	}

	public void receiveAsync(SocketAsyncArgs socketAsyncArgs)
	{
		synchronized (pendingReads)
		{
			// A second receive for the same channel before read() has taken the first one throws
			// instead of replacing it.
			if (pendingReads.containsKey(socketAsyncArgs.socketChannel))
				throw new VccSystemException(StringDecoder.decode(63628));

			pendingReads.put(socketAsyncArgs.socketChannel, socketAsyncArgs);
		}

		// Wakes the loop so a readable channel is rechecked now that a receive is posted.
		selector.wakeup();
	}

	@Override
	public void run()
	{
		Timber.i(StringDecoder.decode(63630));

		while (!isFinishing)
		{
			try
			{
				// Holding the list lock for the whole pass makes requestChange callers wait until
				// the changes are applied and cleared.
				synchronized (pendingChanges)
				{
					// process pending changes
					for (ChangeRequest change : pendingChanges)
					{
						switch (change.type)
						{
							case ChangeRequest.CHANGEOPS:
								// change the interest ops of a registered channel
								TraceLog.trace(StringDecoder.decode(63631), new Object[] {channelIds.get(change.socketChannel), change.interestOps});
								SelectionKey key = change.socketChannel.keyFor(selector);
								// A CHANGEOPS for a channel that has no key yet is skipped and
								// then cleared with the rest, so it is not retried.
								if (key == null)
								{
									Timber.d(StringDecoder.decode(63632), channelIds.get(change.socketChannel));
									continue;
								}
								key.interestOps(change.interestOps);
								break;
							case ChangeRequest.REGISTER:
								// register the channel with the selector
								Timber.d(StringDecoder.decode(63634), channelIds.get(change.socketChannel));
								change.socketChannel.register(selector, change.interestOps);
								break;
							default:
								throw new VccSystemException(StringDecoder.decode(63633) + change.type);
						}
					}
					pendingChanges.clear();
				}

				// wait for an event one of the registered channels
				selector.select();

				// dispatch event
				if(!isFinishing)
				{
					// isFinishing is checked again because shutDown wakes select(); after a
					// shutdown the selected keys are not dispatched.
					Iterator<SelectionKey> selectedKeysIterator = selector.selectedKeys().iterator();
					while (selectedKeysIterator.hasNext())
					{
						SelectionKey selectionKey = selectedKeysIterator.next();
						// Each key is removed from the selected set as it is taken. The selector
						// does not clear that set itself, so a key left there would be handled
						// again on the next pass.
						selectedKeysIterator.remove();

						if (!selectionKey.isValid())
						{
							Timber.e(StringDecoder.decode(63635));
						}
						else
						{
							// Each key gets at most one readiness kind per pass, checked in the
							// order connect, read, write.
							if (selectionKey.isConnectable())
							{
								Timber.d(StringDecoder.decode(63636));
								completeConnection(selectionKey);
							}
							else if (selectionKey.isReadable())
							{
								read(selectionKey);
							}
							else if (selectionKey.isWritable())
							{
								write(selectionKey);
							}
						}
					}
				}
			}
			catch (ClosedChannelException ccex)
			{
				// ClosedChannelException is an IOException and is caught first. Either one ends
				// the loop: the flag is set and the wrapped exception leaves run() and its thread.
				isFinishing = true;
				throw new VccSystemException(StringDecoder.decode(63639), ccex);
			}
			catch (IOException e)
			{
				isFinishing = true;
				throw new VccSystemException(StringDecoder.decode(63638), e);
			}
			catch (CancelledKeyException ignored)
			{
				// A key cancelled during a pass is only logged and the loop goes on. Keys not yet
				// removed stay selected for the next pass.
				Timber.w(StringDecoder.decode(63637), ignored);
			}
		}

		Timber.i(StringDecoder.decode(63640));
	}

	public void shutDown()
	{
		Timber.d(StringDecoder.decode(63642));
		// The flag is seen after select() returns. run() is started outside threadPool by
		// NioClientProvider, so awaitTermination waits only for pooled connects and read
		// callbacks.
		isFinishing = true;
		selector.wakeup();
		threadPool.shutdown();

		try
		{

			// Waits up to 3 seconds. A timeout or an interruption is only logged, and shutDown
			// returns either way.
			if (!threadPool.awaitTermination(3000, TimeUnit.MILLISECONDS))
			{
				Timber.w(StringDecoder.decode(63643));
			}

		}
		catch (InterruptedException e)
		{
			Timber.w(StringDecoder.decode(63644), e);
		}

		Timber.d(StringDecoder.decode(63645));
	}

	/*************************************************************************************************/
	// Helpers methods
	private SocketChannel getSocketForKey(SelectionKey key)
	{
		SocketChannel socketChannel = (SocketChannel) key.channel();
		// A null channel is only logged and is still returned to the caller.
		if (socketChannel == null)
		{
			Timber.e(StringDecoder.decode(63622), key.interestOps());
		}
		return socketChannel;
	}

	private void requestChange(ChangeRequest changeRequest)
	{
		synchronized (pendingChanges)
		{
			pendingChanges.add(changeRequest);
		}
	}

	private void write(SelectionKey key) throws IOException
	{
		final SocketChannel socketChannel = getSocketForKey(key);
		final String channelId = channelIds.get(socketChannel);

		// A channel can report writable before its connect finishes. In that case nothing is
		// written and the interest ops stay unchanged.
		if (!socketChannel.isConnected())
		{
			Timber.d(StringDecoder.decode(63624), channelId);
			return;
		}

		// Finished sends are collected here, and their listeners are called only after the
		// dataToSend lock is released.
		final List<SocketAsyncArgs> toCompleteList = new ArrayList<SocketAsyncArgs>(2);

		synchronized (dataToSend)
		{
			List<SocketAsyncArgs> pendingData = dataToSend.get(socketChannel);
			while (!pendingData.isEmpty())
			{
				final SocketAsyncArgs buffer = pendingData.get(0);

				buffer.serializationStream.onInternalByteBufferForReading(new Action1<ByteBuffer>()
				{
					@Override
					public void call(ByteBuffer byteBuffer)
					{
						int result;
						try
						{
							result = socketChannel.write(byteBuffer);
							TraceLog.trace(StringDecoder.decode(39015), result, channelId);
						}
						catch (IOException e)
						{
							// Only this channel stops; the select loop keeps running.
							key.cancel();
							Timber.e(e, "Write to channel %s failed", channelId);
							return;
						}

						TraceLog.trace(StringDecoder.decode(39016), result, channelId);
					}
				}, buffer.serializationStream.remaining());

				// A partial write leaves remaining() above zero. For example, if 5000 of 8000
				// bytes are accepted, 3000 remain, so the entry stays at the head and OP_WRITE
				// stays set for the next writable event.
				if (buffer.serializationStream.remaining() > 0) // retry writing
					break;

				pendingData.remove(0);

				TraceLog.trace(StringDecoder.decode(63625));
				toCompleteList.add(buffer);
			}

			// The key returns to OP_READ only once every queued send on this channel has been
			// fully written.
			if (pendingData.isEmpty())
			{
				TraceLog.trace(StringDecoder.decode(63626), channelId);
				// all data has been send - switch channel back to read mode
				key.interestOps(SelectionKey.OP_READ);
			}
		}

		for (SocketAsyncArgs args : toCompleteList)
		{
			// Unlike read completions, send listeners run on the selector thread.
			args.completedListener.completed(args);
		}
	}
}
