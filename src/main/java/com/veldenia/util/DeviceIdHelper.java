/*
 * Derives a repeatable device id: a name-based UUID over the serial number, model and Android ID,
 * in a namespace UUID that the caller passes or that StringDecoder supplies.
 */
package com.veldenia.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.fasterxml.uuid.Generators;

import java.util.UUID;

import ObfuscatedStrings.StringDecoder;

public class DeviceIdHelper {
	public static String getDeviceId(Context context, UUID deviceIdGenerator) {
		String serialNumber = Build.SERIAL;
		String model = Build.MODEL;
		String androidId = Settings.Secure.getString(context.getContentResolver(),StringDecoder.decode(14644));
		// A null part is concatenated as the text null.
		return Generators.nameBasedGenerator(deviceIdGenerator).generate( serialNumber + model + androidId ).toString();
	}

	public static String getDeviceId(Context context) {
		return getDeviceId(context, UUID.fromString(StringDecoder.decode(14643)));
	}
}
