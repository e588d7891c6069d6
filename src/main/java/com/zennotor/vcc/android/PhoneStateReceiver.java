/*
 * Broadcast receiver that forwards phone state changes to an event aggregator and can end a
 * ringing call. onReceive compares the intent action with decoded strings. For the matching action
 * it reads the state extra, publishes a PhoneStateEvent, logs the state and calls killCall when
 * the phone is ringing. killCall does nothing unless the static KILL_INCOMING_CALL switch is on.
 * setInteractionEventAggregator must run before any broadcast arrives, because publish
 * dereferences the aggregator; isRegistered reports whether it has run.
 */
package com.zennotor.vcc.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.lang.reflect.Method;

import unnamed.StringBuilderFactory;

import runtime.StringDecoder;

public class PhoneStateReceiver extends InjectingBroadcastReceiver
{
  /**
   * Static and mutable, so one switch governs every receiver instance; it starts as false.
   */
  public static Boolean KILL_INCOMING_CALL = Boolean.valueOf(false);
  public static final IntentFilter INTENT_FILTER = new IntentFilter(StringDecoder.decode(26238));
  public static String TAG = StringDecoder.decode(26239);
  public IInteractionEventAggregator interactionEventAggregator;

  public static IntentFilter getIntentFilter()
  {
    // Builds a fresh filter on each call, unlike the shared INTENT_FILTER field, so a caller can
    // change it without affecting others.
    IntentFilter filter = new IntentFilter();
    filter.addAction(StringDecoder.decode(26240));
    // Ordered broadcasts reach this receiver before
    // lower-priority ones.
    filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
    return filter;
  }

  public boolean isRegistered()
  {
    return this.interactionEventAggregator != null;
  }

  // Ends the current call through reflection on the telephony service
  public boolean killCall(Context context)
  {
    if (!KILL_INCOMING_CALL.booleanValue())
    	return false;
    try
    {
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(26241));
      // getDeclaredMethod sees only methods declared on the exact runtime class, not inherited
      // ones, so a class without the method throws here and ends in the catch.
      Method serviceMethod = Class.forName(telephonyManager.getClass().getName()).getDeclaredMethod(StringDecoder.decode(26242));
      serviceMethod.setAccessible(true);
      Object service = serviceMethod.invoke(telephonyManager);
      Method targetMethod = Class.forName(service.getClass().getName()).getDeclaredMethod(StringDecoder.decode(26243));
      targetMethod.invoke(service);
      return true;
    }
    catch (Exception e)
    {
      // Any failure in the lookup or the invocation is logged and reported as false instead of
      // being thrown.
      Timber.d(TAG, StringBuilderFactory.newBuilder(StringDecoder.decode(26244)).append(e.toString()).toString());
    }
    return false;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    Timber.d(TAG, StringDecoder.decode(26245));
    if (intent.getAction().equals(StringDecoder.decode(26246)))
    {
      String state = intent.getStringExtra(StringDecoder.decode(26247));
      Timber.d(TAG, StringBuilderFactory.concat(StringDecoder.decode(26248), state));
      // Publishing happens before any state check, so subscribers see every state value; state
      // must be non-null, since it is dereferenced just below.
      this.interactionEventAggregator.publish(new PhoneStateEvent(state));
      Object[] args = new Object[1];
      args[0] = state;
      Timber.d(StringDecoder.decode(26249), args);
      if (state.equals(TelephonyManager.EXTRA_STATE_IDLE))
        Timber.d(TAG, StringDecoder.decode(26250));
      else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING))
      {
        String ringingExtra = intent.getStringExtra(StringDecoder.decode(26251));
        Timber.d(TAG, StringBuilderFactory.concat(StringDecoder.decode(26252), ringingExtra));
        // False here means either the switch is off or the reflective calls failed.
        if (!killCall(context))
          Timber.d(TAG, StringDecoder.decode(26253));
      }
      else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))
      {
        Timber.d(TAG, StringDecoder.decode(26254));
        Timber.d(TAG, StringDecoder.decode(26255));
      }
    }
    else if (intent.getAction().equals(StringDecoder.decode(26256)))
    {
      Timber.d(TAG, StringBuilderFactory.newBuilder(StringDecoder.decode(26257)).append(intent.getAction()).toString());
    }
    else
    {
      Timber.d(TAG, StringBuilderFactory.newBuilder(StringDecoder.decode(26258)).append(intent.getAction()).toString());
    }
  }

  public void setInteractionEventAggregator(IInteractionEventAggregator interactionEventAggregator)
  {
    this.interactionEventAggregator = interactionEventAggregator;
  }
}
