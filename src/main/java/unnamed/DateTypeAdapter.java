/*
 * Converts Date, java.sql.Date and Timestamp values to and from JSON strings with Gson. Reading
 * tries the default-locale format, then the US format, then ISO 8601, and converts the parsed Date
 * to the configured class. Writing always uses the US format, so output does not depend on the
 * device locale. Both directions lock on localFormat because DateFormat instances are not
 * thread-safe.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import strings.StringDecoder;

/**
 * This type adapter supports three subclasses of date: Date, Timestamp, and
 * java.sql.Date.
 */
public final class DateTypeAdapter extends TypeAdapter {

  /**
   * Target class; the constructor accepts only the three listed classes, and the branch at the end
   * of read relies on that.
   */
  public final Class<? extends Date> dateClass;

  public final DateFormat usFormat;
  public final DateFormat localFormat;

  public DateTypeAdapter(Class<? extends Date> dateClass, String pattern) {

    // The same pattern is built twice, once pinned to Locale.US and once with the default locale.
    this(dateClass, new SimpleDateFormat(pattern, Locale.US), new SimpleDateFormat(pattern));
  }

  public DateTypeAdapter(Class<? extends Date> dateClass, int dateStyle, int timeStyle) {

    this(dateClass, DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US), DateFormat
            .getDateTimeInstance(dateStyle, timeStyle));
  }

  public DateTypeAdapter(Class<? extends Date> dateClass, DateFormat usFormat,
                         DateFormat localFormat) {

    // Any other Date subclass is rejected here with a message that names the three allowed classes
    // and the one given.
    if (dateClass != Date.class && dateClass != java.sql.Date.class && dateClass != Timestamp.class) {
      throw new IllegalArgumentException(
              StringDecoder.decode(22801)
                      + Date.class + StringDecoder.decode(22802) + Timestamp.class +
              StringDecoder.decode(22803) + java.sql.Date.class + StringDecoder.decode(22804) + dateClass);
    }
    this.dateClass = dateClass;
    this.usFormat = usFormat;
    this.localFormat = localFormat;
  }

  @Override public Object read(JsonReader in) throws IOException {

    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    Date date;
    // The lock covers all three parse attempts; usFormat is guarded by this same lock, so write
    // must take it too.
    synchronized (localFormat) {
      try {
        date = localFormat.parse(s);
      } catch (ParseException e) {
        try {
          date = usFormat.parse(s);
        } catch (ParseException ignored) {
          try {
            // ISO 8601 is the last fallback; only its failure surfaces, as a JsonSyntaxException
            // carrying the raw string.
            date = ISO8601Utils.parse(s, new ParsePosition(0));
          } catch (ParseException f) {
            throw new JsonSyntaxException(s, f);
          }
        }
      }
    }

    if (dateClass == Date.class) {
      return date;
    } else if (dateClass == Timestamp.class) {
      return new Timestamp(date.getTime());
    } else if (dateClass == java.sql.Date.class) {
      return new java.sql.Date(date.getTime());
    } else {

      // Unreachable while the constructor check holds.
      throw new AssertionError();
    }
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    Date date = (Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }

    // Formatting with usFormat under the localFormat lock keeps it serialized with read, which
    // also uses usFormat.
    synchronized (localFormat) {
      String dateFormat = usFormat.format(date);
      out.value(dateFormat);
    }
  }

  @Override public String toString() {
    return StringDecoder.decode(22805) + "(" + localFormat.getClass().getSimpleName() + ")";
  }
}
