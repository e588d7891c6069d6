package unnamed;

import android.util.Log;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * A wrapper over {@link Log} in compliance with the {@link org.slf4j.Logger} interface.
 *
 */
public class AndroidLogger extends MarkerIgnoringBase {
  
  static {
	  ObfuscatedStrings.StringDecoder.register(AndroidLogger.class, 866);
  }

  public static final long serialVersionUID = 0L;

  public AndroidLogger(String name) {
    // The name is used unchanged as the Android log tag. On older Android releases Log.isLoggable
    // throws for tags longer than 23 characters.
    this.name = name;
  }

  /**
   * Is this logger instance enabled for the verbose level?
   *
   */
  @Override
  public boolean isTraceEnabled() {
    // Every isXxxEnabled call asks Log.isLoggable, whose default threshold is INFO. Verbose and
    // debug stay off unless the tag's level is raised through a system property.
    return isLoggable(Log.VERBOSE);
  }

  /**
   * Log a message at the verbose level.
   *
   */
  @Override
  public void trace(String s) {
    // Single-string and Throwable variants skip placeholder formatting, so "{}" is printed
    // literally.
    logIfLoggable(Log.VERBOSE, s, null);
  }

  @Override
  public void trace(String s, Object o1) {
    // Formatted variants pass through logFormatted, so no message is built when the level is off.
    logFormatted(Log.VERBOSE, s, o1);
  }

  @Override
  public void trace(String s, Object o1, Object o2) {
    logFormatted(Log.VERBOSE, s, o1, o2);
  }

  @Override
  public void trace(String s, Object... objects) {
    logFormatted(Log.VERBOSE, s, objects);
  }

  /**
   * Log an exception (throwable) at the verbose level with an
   * accompanying message.
   *
   */
  @Override
  public void trace(String s, Throwable throwable) {
    logIfLoggable(Log.VERBOSE, s, throwable);
  }

  /**
   * Is this logger instance enabled for the debug level?
   *
   */
  @Override
  public boolean isDebugEnabled() {
    return isLoggable(Log.DEBUG);
  }

  /**
   * Log a message at the debug level.
   *
   */
  @Override
  public void debug(String s) {
    logIfLoggable(Log.DEBUG, s, null);
  }

  @Override
  public void debug(String s, Object o1) {
    logFormatted(Log.DEBUG, s, o1);
  }

  @Override
  public void debug(String s, Object o1, Object o2) {
    logFormatted(Log.DEBUG, s, o1, o2);
  }

  @Override
  public void debug(String s, Object... objects) {
    logFormatted(Log.DEBUG, s, objects);
  }

  /**
   * Log an exception (throwable) at the debug level with an
   * accompanying message.
   *
   */
  @Override
  public void debug(String s, Throwable throwable) {
    logIfLoggable(Log.DEBUG, s, throwable);
  }

  /**
   * Is this logger instance enabled for the info level?
   *
   */
  @Override
  public boolean isInfoEnabled() {
    return isLoggable(Log.INFO);
  }

  /**
   * Log a message at the info level.
   *
   */
  @Override
  public void info(String s) {
    logIfLoggable(Log.INFO, s, null);
  }

  @Override
  public void info(String s, Object o1) {
    logFormatted(Log.INFO, s, o1);
  }

  @Override
  public void info(String s, Object o1, Object o2) {
    logFormatted(Log.INFO, s, o1, o2);
  }

  @Override
  public void info(String s, Object... objects) {
    logFormatted(Log.INFO, s, objects);
  }

  /**
   * Log an exception (throwable) at the info level with an
   * accompanying message.
   *
   */
  @Override
  public void info(String s, Throwable throwable) {
    logIfLoggable(Log.INFO, s, throwable);
  }

  /**
   * Is this logger instance enabled for the warn level?
   *
   */
  @Override
  public boolean isWarnEnabled() {
    return isLoggable(Log.WARN);
  }

  /**
   * Log a message at the warn level.
   *
   */
  @Override
  public void warn(String s) {
    logIfLoggable(Log.WARN, s, null);
  }

  @Override
  public void warn(String s, Object o1) {
    logFormatted(Log.WARN, s, o1);
  }

  @Override
  public void warn(String s, Object o1, Object o2) {
    logFormatted(Log.WARN, s, o1, o2);
  }

  @Override
  public void warn(String s, Object... objects) {
    logFormatted(Log.WARN, s, objects);
  }

  /**
   * Log an exception (throwable) at the warn level with an
   * accompanying message.
   *
   */
  @Override
  public void warn(String s, Throwable throwable) {
    logIfLoggable(Log.WARN, s, throwable);
  }

  /**
   * Is this logger instance enabled for the error level?
   *
   */
  @Override
  public boolean isErrorEnabled() {
    return isLoggable(Log.ERROR);
  }

  /**
   * Log a message at the error level.
   *
   */
  @Override
  public void error(String s) {
    logIfLoggable(Log.ERROR, s, null);
  }

  @Override
  public void error(String s, Object o1) {
    logFormatted(Log.ERROR, s, o1);
  }

  @Override
  public void error(String s, Object o1, Object o2) {
    logFormatted(Log.ERROR, s, o1, o2);
  }

  @Override
  public void error(String s, Object... objects) {
    logFormatted(Log.ERROR, s, objects);
  }

  /**
   * Log an exception (throwable) at the error level with an
   * accompanying message.
   *
   */
  @Override
  public void error(String s, Throwable throwable) {
    logIfLoggable(Log.ERROR, s, throwable);
  }

  /**
   * Helper method to log at a given priority only when it is
   * loggable for the logger instance.
   */
  public final void logIfLoggable(int p, String s, Throwable t) {
    // Checked on every call rather than cached, so a level change takes effect at once.
    if (Log.isLoggable(name, p)) {
      printLog(p, s, t);
    }
  }

  public final void logFormatted(int priority, String messagePattern, Object... argArray) {
    if (Log.isLoggable(name, priority)) {
      // slf4j replaces each "{}" in order, for example "a {} b" with 5 gives "a 5 b". A trailing
      // Throwable argument not used by a placeholder becomes the logged exception.
      FormattingTuple tuple = MessageFormatter.arrayFormat(messagePattern, argArray);
      printLog(priority, tuple.getMessage(), tuple.getThrowable());
    }
  }

  public final boolean isLoggable(int p) {
    return Log.isLoggable(name, p);
  }

  public final void printLog(int p, String s, Throwable t) {
    // With a throwable the stack trace follows a newline, for example "msg\n" plus the trace.
    // Without one the message is printed as is.
    String message = t != null ? s + "\n" + Log.getStackTraceString(t) : s;
    // println keeps the caller's priority, so one method serves all levels.
    Log.println(p, name, message);
  }
}
