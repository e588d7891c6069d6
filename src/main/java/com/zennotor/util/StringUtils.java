/*
 * Static string helpers: null and blank checks, MessageFormat formatting that returns the
 * exception text instead of throwing, padding through a built format pattern, joining, delimiter
 * combining and chunked debug logging of long text.
 */
package com.zennotor.util;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.rest.LoggerLevel;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class StringUtils {

    /**
     * Null counts as empty, but whitespace-only text does not, unlike isNullOrWhiteSpace.
     */
    public static boolean isNullOrEmpty(String s) {
        if (s != null)
            return s.isEmpty();
        else
            return true;
    }

    public static String format(String template, Object... arguments) {
        try {
            return MessageFormat.format(template, arguments);
        } catch (Exception e) {
            // A malformed template yields the error text as the result, so callers get a string
            // either way.
            return e.toString();
        }
    }

    public static boolean isNullOrWhiteSpace(String value) {
        // trim strips every char up to the space, so " \t" counts as blank.
        return value == null || value.trim().isEmpty();
    }

    public static String padLeft(String value, int totalWidth, char paddingChar) {
        // A format pattern is built around totalWidth, then every space in the formatted output,
        // including any already inside value, becomes paddingChar.
        return String.format(StringBuilderFactory.concatAroundInt(StringDecoder.decode(12627), totalWidth, StringDecoder.decode(12628)), value).replace(' ', paddingChar);
    }

    public static String padRight(String value, int totalWidth, char paddingChar) {
        return String.format(StringBuilderFactory.concatAroundInt(StringDecoder.decode(12629), totalWidth, StringDecoder.decode(12630)), value).replace(' ', paddingChar);
    }

    /**
     * The separator goes only between items: [a, b, c] with "," gives "a,b,c"; an empty collection
     * gives "".
     */
    public static String join(Collection<Object> objs, String separator) {
        StringBuilder sb = new StringBuilder();
        Iterator<Object> iterator = objs.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (!iterator.hasNext())
                break;
            sb.append(separator);
        }
        return sb.toString();
    }

    public static String combine(String s1, String s2, String delimiter) {
        // A null or empty s1 returns s2 unchanged, even if s2 is null.
        if (isNullOrEmpty(s1)) {
            return s2;
        }
        // Avoids a doubled delimiter: "a/" and "b" with "/" give "a/b", and "a" and "b" give "a/b"
        // too.
        if (s1.endsWith(delimiter)) {
            return StringBuilderFactory.concatPair(s1, s2);
        } else {
            return StringBuilderFactory.concatTriple(s1, delimiter, s2);
        }
    }

    public static void printVeryLongString(String sessionId, String requestBody, Object jsonObject, LoggerLevel level) {
        String replacement = StringDecoder.decode(12631);
        try {
            String veryLongString = jsonObject.toString();
            // Two substrings of requestBody are replaced to form the prefix written before each
            // chunk.
            String veryLongStringDecorator = requestBody.replace(StringDecoder.decode(12633), replacement).replace(StringDecoder.decode(12634), replacement);
            // Log the text in chunks of chunkSize characters
            int chunkSize = 1000;
            // Runs length / 1000 + 1 times: 2500 characters give chunks 0-1000, 1000-2000 and
            // 2000-2500, while exactly 2000 adds a final empty chunk.
            for (int i = 0; i <= veryLongString.length() / chunkSize; i++) {
                int start = i * chunkSize;
                int end = (i + 1) * chunkSize;
                if (end > veryLongString.length()) {
                    end = veryLongString.length();
                }
                Timber.d(StringDecoder.decode(12632) + veryLongStringDecorator + StringDecoder.decode(12635) + i + StringDecoder.decode(12636) + requestBody, veryLongString.substring(start, end));
            }
        } catch (Exception e) {
            // Any failure, such as a null jsonObject or requestBody, is logged as a warning with
            // all arguments instead of being thrown.
            Timber.w(e, StringDecoder.decode(12637), sessionId, requestBody, jsonObject, level);
        }
    }

}
