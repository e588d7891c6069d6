/*
 * Watches incoming SMS broadcasts and keeps the first eight-character code found in a message,
 * with its sender, in private SharedPreferences. onReceive stops early when DeviceInfoHelper
 * returns a code; otherwise it reads each PDU, passes the body to parseSmsCode, and writes the
 * number and code under the static tag keys.
 */
package com.zennotor.vcc.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.gsm.SmsMessage;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ObfuscatedStrings.StringDecoder;

public class IncomingSmsReceiver extends InjectingBroadcastReceiver {

	public static final IntentFilter INTENT_FILTER;
	public static String IncomingSmsReceiverTag;
	public static String IncomingSmsReceiverNumberTag;
    public static String IncomingSmsReceiverMessageCodeTag;

	
	static {
        // prepare must run before any decode call, so it comes first in the static block that
        // builds INTENT_FILTER.
        StringDecoder.prepare(IncomingSmsReceiver.class, 1722);

		INTENT_FILTER = new IntentFilter(StringDecoder.decode(39434));
	}

	
	// Returns the first 8-character match found in the message, or null.
	private String parseSmsCode(String sms) {
		String smsCode = null;
		try {
			if (sms != null) {
				
				String regex = StringDecoder.decode(39435);
				Pattern pattern = Pattern.compile(regex);
				Matcher matcher = pattern.matcher(sms);				
				while(matcher.find())
				{
					String match = matcher.group(0);
					Timber.d(StringDecoder.decode(39436), match);
					
					// Only a match of exactly eight characters is kept; for example, a
					// six-character match is logged and the loop moves on to the next one, and
					// with no match the result stays null.
					if (match.length() == 8) {
						smsCode = match;
						Timber.d(StringDecoder.decode(39437), smsCode);
						break;
					}
				}					
			}
		} catch (Exception e) {
			Timber.e(e, StringDecoder.decode(39438));
		}
		
		Timber.d(StringDecoder.decode(39439), smsCode, sms);

  		return smsCode;
	}

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();
        try {
        	
        	// Any non-null code from DeviceInfoHelper ends the call before the PDUs are read, so
        	// nothing is parsed or stored.
        	String vccSmsCode = DeviceInfoHelper.getIncomingSmsCode(context);
        	if (vccSmsCode != null) {
        		Timber.d(StringDecoder.decode(39440));
        		return;
        	}

        		
            if (bundle != null) {
                // If this entry is absent, pdusObj is null, the loop throws, and the outer catch
                // logs the exception.
                final Object[] pdusObj = (Object[]) bundle.get(StringDecoder.decode(39441));

                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String phoneNumber = currentMessage.getDisplayOriginatingAddress();
                    String message = currentMessage.getDisplayMessageBody();
                    String code = parseSmsCode(message);
                    Timber.d(StringDecoder.decode(39442), phoneNumber, message, code);

                    // Each message with a code overwrites both keys, so when one broadcast carries
                    // several codes, the last one is kept.
                    if (code != null) {
                    	SharedPreferences settings = context.getSharedPreferences(IncomingSmsReceiverTag, Context.MODE_PRIVATE);

                    	SharedPreferences.Editor editor = settings.edit();
                    	editor.putString(IncomingSmsReceiverNumberTag, phoneNumber);
                    	editor.putString(IncomingSmsReceiverMessageCodeTag, code);
                    	editor.apply();
                    }
                }
            }

        } catch (Exception e) {
            Timber.e(e, StringDecoder.decode(39443));
        }


    }
}
