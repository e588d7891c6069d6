/*
 * Runs intents on one background thread. onCreate starts a HandlerThread named after the service,
 * and onStartCommand posts each intent to its IntentHandler. onHandleIntent then looks up the
 * Action stored in _actionMap under the intent's action string and runs it. Since one looper
 * serves the queue, intents are handled one at a time in arrival order.
 */
package com.veldenia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.veldenia.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ObfuscatedStrings.StringDecoder;

public abstract class ActionService extends Service
{
	public interface Action {
		void onHandleIntent (Intent intent) throws Exception;
	}

	/**
	 * Maps action strings to handlers; an action with no entry is logged and then ignored.
	 */
	public Map<String, Action> _actionMap = new HashMap<>();
	public String _name;

	public Logger logger;

	public final class IntentHandler extends Handler
	{
		public IntentHandler (Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage (Message msg) {
			onHandleIntent((Intent)msg.obj);
		}
	}

	public volatile IntentHandler _intentHandler;

	/**
	 * Returned from every onStartCommand; START_STICKY asks the system to restart a killed
	 * service, possibly with a null intent, which onHandleIntent ignores.
	 */
	public int _startFlag = START_STICKY;

	public ActionService (String name) {
		logger = LoggerFactory.getLogger(getClass());
		setName(name);
	}

	public Handler getHandler () {
		return _intentHandler;
	}

	public Logger getLogger () {
		return logger;
	}

	public String getName () {
		return _name;
	}

	@Override
	public void onCreate () {
		super.onCreate();
		HandlerThread thread = new HandlerThread(_name);
		thread.start();
		_intentHandler = new IntentHandler(thread.getLooper());
	}

	@Override
	public void onDestroy () {
		super.onDestroy();
		// Quitting the looper ends the thread, and messages still queued are dropped.
		_intentHandler.getLooper().quit();
	}

	public void onHandleIntent (Intent intent) {
		LogUtils.logIntent(logger, intent);
		if (intent == null) return;
		String action = intent.getAction();
		final Action a = _actionMap.get(action);
		logger.debug(StringDecoder.decode(47287), action, a);
		if (a == null) return;
		try {
			a.onHandleIntent(intent);
		}
		catch (Exception e) {
			// An Action's exception is logged and swallowed so later intents still run on the same
			// thread.
			logger.error(StringDecoder.decode(47288), e);
		}
	}

	/**
	 * Queues the intent so that onHandleIntent() runs it on the handler thread, which looks up
	 * the Action registered for the intent's action and calls it.
	 */
	@Override
	public int onStartCommand (Intent intent, int flags, int startId) {
		Message msg = _intentHandler.obtainMessage();
		msg.arg1 = startId;
		msg.obj = intent;
		_intentHandler.sendMessage(msg);
		return _startFlag;
	}

	@Override
	public IBinder onBind (Intent intent) {
		return null;
	}

	public void setName (String name) {
		_name = name;
	}
}
