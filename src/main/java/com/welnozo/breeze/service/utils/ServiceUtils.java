/*
 * Static helpers for formatting currency and dates, moving server dates by the configured
 * time-zone offset, digesting strings, reading a stream into a string, and checking or ending the
 * app process. Dates flow from getDateFromServerFormat, which tries two patterns, into
 * getCurrentTimeZoneDate, which adds getTimeZoneOffset of the configured TIMEZONE.
 * formattedCurrency keeps its formatter and last result in static fields shared by all callers.
 */
package com.welnozo.breeze.service.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import com.welnozo.breeze.config.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ObfuscatedStrings.StringDecoder;

public class ServiceUtils
{
    /**
     * Overwritten on every formattedCurrency call, so concurrent callers share them.
     */
    public static DecimalFormat decimalFormat;
    public static String lastFormattedValue;

    public static String formattedCurrency(String currency)
    {
        // Throws NumberFormatException for non-numeric text and NullPointerException for null.
        double parsedValued = Double.parseDouble(currency);

        // Default-locale formatter, so separators follow the device locale, e.g. "1234.5" becomes
        // "1,234.50" in an English locale.
        decimalFormat = (DecimalFormat) DecimalFormat.getInstance();
        decimalFormat.setGroupingSize(3);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        lastFormattedValue = decimalFormat.format(parsedValued);

        return lastFormattedValue;
    }

    public static Date getCurrentTimeZoneDate(Date refServerDate)
    {
        if (refServerDate == null)
            return null;

        // Shifts a clone, so the caller's Date is not changed.
        Date currentTZDate = (Date) refServerDate.clone();
        long date = refServerDate.getTime();
        date += getTimeZoneOffset(Config.getInstance().TIMEZONE);
        currentTZDate.setTime(date);

        return currentTZDate;
    }

    public static Date getDateFromServerFormat(String serverDate)
    {
        if (serverDate == null)
            return null;

        // The second pattern is tried only after this one throws ParseException; if both fail, the
        // trace is printed and null is returned.
        SimpleDateFormat standardServerDateFormat = new SimpleDateFormat(StringDecoder.decode(58812));
        try
        {
            Date sResultDate = standardServerDateFormat.parse(serverDate);

            return getCurrentTimeZoneDate(sResultDate);
        }
        catch (ParseException pe)
        {
            SimpleDateFormat fallbackServerDateFormat = new SimpleDateFormat(StringDecoder.decode(58813));
            try
            {
                Date sResultDate = fallbackServerDateFormat.parse(serverDate);

                return getCurrentTimeZoneDate(sResultDate);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static String getFormatedDateStringFromDate(Date date)
    {
		SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(58814));

		return sdf.format(date);
    }

    public static String getFormatedDateStringFromString(String date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(58815));
        Date uDate = null;

        try
        {
            uDate = sdf.parse(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // Parses with one pattern and re-formats with another; an unparseable string prints a
        // trace and returns null.
        return uDate == null ? null : getFormatedDateStringFromDate(uDate);
    }

    public static String getSHA256(final String capturedData)
			throws Exception
	{
		final String algorithm = StringDecoder.decode(58816);
		MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
		messageDigest.update(capturedData.getBytes(StringDecoder.decode(58817)));

		byte[] digest = messageDigest.digest();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < digest.length; i++)
		{
			int highNibble = (digest[i] >>> 4) & 0x0f;
			// Runs twice per byte: first with the high nibble, then the update step loads the low
			// nibble, so 0x3F gives "3f" in lower-case hex.
			for (int two = 0; two < 2; highNibble = digest[i] & 0x0f, two++)
			{
				if (0 <= highNibble && highNibble <= 9)
					sb.append((char) (highNibble + '0'));
				else
					sb.append((char) (highNibble - 10 + 'a'));
			}
		}

		return sb.toString();
	}

	public static String getSHA256WithBase64(String data)
	{
		final String tag = StringDecoder.decode(58820);
		BreezeLog.i(tag, StringDecoder.decode(58818) + data + StringDecoder.decode(58819));
        String source = null;
        // The input is logged before this check, and null input returns null.
        if (data == null) return null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(58821));
            messageDigest.update(data.getBytes(StringDecoder.decode(58822)));
            // NO_WRAP keeps the Base64 text on one line with no trailing newline; either caught
            // exception leaves source null, and null is returned.
            source = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
		BreezeLog.i(tag, StringDecoder.decode(58823) + source + StringDecoder.decode(58819));

        return source;
    }

    public static String getStringFromDateAsFormat(Date pDate, String pDateFormat)
	{
		String lDate = null;
		// Returns null instead of throwing when either argument is null.
		if ((pDate != null) && (pDateFormat != null))
		{
			SimpleDateFormat sdf = new SimpleDateFormat(pDateFormat);
			lDate = sdf.format(pDate);
		}

		return lDate;
	}

    public static String getStringFromInputStream(InputStream is)
	{
		ByteArrayOutputStream result = null;

		try
		{
			result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length;
			// Reads to end of stream in 1 KB chunks and decodes with the platform default charset;
			// the input stream itself is not closed here.
			while ((length = is.read(buffer)) != -1)
			{
				result.write(buffer, 0, length);
			}
			return result.toString();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return StringDecoder.decode(58824);
		}
		finally
		{
			if (result != null)
			{
				try
				{
					result.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

    // Parses a sign, two hour digits, a separator and minutes into an offset in milliseconds.
    public static long getTimeZoneOffset(String timeZone)
	{
		long offset = 0;
		// Reads a fixed layout: e.g. "+05:30" gives hours 5, skips index 3, and gives minutes 30.
		// Shorter strings throw StringIndexOutOfBoundsException, and non-digits throw
		// NumberFormatException.
		String sign = timeZone.substring(0, 1);
		int hours = Integer.valueOf(timeZone.substring(1, 3));
		int minutes = Integer.valueOf(timeZone.substring(4));

		// For "+05:30": 5 × 3,600,000 + 30 × 60,000 = 19,800,000 ms; minutes above 59 are not
		// rejected.
		offset = hours * 60 * 60 * 1000 + minutes * 60 * 1000;
		// Only a first character equal to the comparison constant, ignoring case, negates the
		// offset; any other first character leaves it positive.
		if (sign.equalsIgnoreCase(StringDecoder.decode(58825)))
		{
			offset *= -1;
		}

		return offset;
	}

	/**
	 * 
	 * @return boolean isAPKDebugable()
	 *		   boolean "true"-Debug apk|"false"-Non debug apk
	 */
	public static boolean isAPKDebugable(Context pContext)
	{
		boolean lIsAPKDebugable = false;
		try
		{
			ApplicationInfo lAppInfo = pContext.getApplicationInfo();
			// Any exception, for example a null context, leaves the result false.
			lIsAPKDebugable = ((lAppInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}
		catch (Exception e)
		{
		}

		return lIsAPKDebugable;
	}

	public static void killApp()
	{
		// Ends the current process at once, without running lifecycle callbacks.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
