/*
 * Helper methods that were split out of their callers. Each does what the code at its call sites
 * did inline; the strings it gets are ordinary parameters and nothing here decodes them.
 */
package unnamed;

import com.welnozo.breeze.service.utils.BreezeLog;

import org.xmlpull.v1.XmlPullParser;

public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Logs the message so far with the text of the current node and the closing piece. */
    public static void logWithText(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        BreezeLog.w(tag, message.append(xpp.getText()).append(suffix).toString());
    }
}
