/*
 * Keeps per-key timestamps in a SharedPreferences file, mirrored in an in-memory map. On
 * construction it checks for a marker file in the no-backup directory. If it creates that file
 * while the preferences already hold data, it wipes the preferences and calls
 * FirebaseInstanceId.getInstance().o(). recordTimestamp either stores the current time or reads
 * back a stored one, depending on whether a derived key exists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class TimestampStore {

  /**
   * Updated only inside synchronized methods of this class.
   */
  @GuardedBy("this")
  public final Map<String, Long> timestamps = new ArrayMap<>();

  public final Context context;
  public final SharedPreferences preferences;

  public TimestampStore(Context context) {
    this.context = context;
    this.preferences = context.getSharedPreferences(
        StringResources.StringDecoder.decode(14133),
        0
    );
    String markerName = StringResources.StringDecoder.decode(14134);
    File markerDir = ContextCompat.getNoBackupFilesDir(this.context);
    File marker = new File(markerDir, markerName);
    // Once the marker exists, later constructions skip this whole check. A missing marker together
    // with non-empty preferences triggers a full wipe.
    if (!marker.exists()) {
      try {
        // createNewFile returns false if another caller created the file first, so only the
        // creator runs the wipe.
        if (marker.createNewFile()) {
          boolean empty;
          synchronized (this) {
            empty = preferences.getAll().isEmpty();
          }
          if (!empty) {
            Log.i(StringResources.StringDecoder.decode(14135),
                StringResources.StringDecoder.decode(14136));
            clearAll();
            FirebaseInstanceId.getInstance().o();
          }
        }
      } catch (IOException e) {
        if (Log.isLoggable(StringResources.StringDecoder.decode(14137), Log.DEBUG)) {
          String tag = StringResources.StringDecoder.decode(14138);
          String prefix = StringResources.StringDecoder.decode(14139);
          String msg = String.valueOf(e.getMessage());
          // String.valueOf turns a null message into the text "null", so only an empty message
          // falls through to the prefix-only branch.
          Log.d(tag, msg.length() != 0 ? prefix.concat(msg) : new String(prefix));
        }
      }
    }
  }

  /**
   * Builds every preference key in this class from the caller's key and a decoded suffix.
   */
  public static String prefKey(String a, String b) {
    int capacity = StringUtils2.lengthPlus(a, 3);
    return StringUtils2.concatSized(b.length() + capacity, a, StringResources.StringDecoder.decode(14140), b);
  }

  public static String composeKey(String a, String b, String c) {
    return StringUtils2.builderSized(
        StringUtils2.lengthPlus(c, StringUtils2.lengthPlus(b, StringUtils2.lengthPlus(a, 4))),
        a, StringResources.StringDecoder.decode(14141), b, StringResources.StringDecoder.decode(14142))
        .append(c).toString();
  }

  /**
   * Synchronized like recordTimestamp, so a wipe cannot interleave with a write. commit writes to
   * storage before returning.
   */
  public final synchronized void clearAll() {
    timestamps.clear();
    preferences.edit().clear().commit();
  }

  /**
   * Checks one derived key, writes under a second, and readTimestamp reads a third. All three come
   * from prefKey with the same key and different suffixes.
   */
  public final synchronized long recordTimestamp(String key) {
    long now = System.currentTimeMillis();
    String k1 = prefKey(key, StringResources.StringDecoder.decode(14143));
    if (!preferences.contains(k1)) {
      SharedPreferences.Editor editor = preferences.edit();
      String k2 = prefKey(key, StringResources.StringDecoder.decode(14144));
      editor.putString(k2, String.valueOf(now));
      editor.commit();
    } else {
      // When the check key already exists, the stored value replaces now, and that value is both
      // cached and returned.
      now = readTimestamp(key);
    }
    timestamps.put(key, Long.valueOf(now));
    return now;
  }

  public final long readTimestamp(String key) {
    String stored = preferences.getString(prefKey(key, StringResources.StringDecoder.decode(14145)), null);
    // Absent or non-numeric values read as 0. For example, a stored value of "12ab" returns 0L.
    if (stored == null) return 0L;
    try {
      return Long.parseLong(stored);
    } catch (NumberFormatException ex) {
      return 0L;
    }
  }
}
