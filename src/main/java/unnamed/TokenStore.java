/*
 * Reads and writes token strings in a private SharedPreferences file, with every method
 * synchronized on the instance. getToken returns the stored value or a fixed default, and
 * saveToken writes with apply, which commits to disk asynchronously. consumePrefix checks whether
 * the token starts with a fixed marker followed by the given prefix. If it does, the remainder is
 * stored and true is returned; otherwise a debug line may be logged and false is returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.GuardedBy;

public final class TokenStore {
    @GuardedBy("this")
    public final SharedPreferences prefs;

    public TokenStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(ObfuscatedStrings.StringDecoder.decode(17657), 0);
    }

    public final synchronized String getToken() {
        return this.prefs.getString(ObfuscatedStrings.StringDecoder.decode(17658), ObfuscatedStrings.StringDecoder.decode(17659));
    }

    public final synchronized void saveToken(String token) {
        this.prefs.edit().putString(ObfuscatedStrings.StringDecoder.decode(17660), token).apply();
    }

    /**
     * Holding the instance lock makes the read, check and write a single step for other callers on
     * the same instance. The nested synchronized calls re-enter the same lock.
     */
    public final synchronized boolean consumePrefix(String prefix) {
        String token = this.getToken();
        String marker = ObfuscatedStrings.StringDecoder.decode(17661);
        String fullPrefix;
        // An empty prefix checks only the marker. With prefix "ab" and a token of marker + "abcd",
        // "cd" is stored and true is returned.
        if (prefix.length() != 0) {
            fullPrefix = marker.concat(prefix);
        } else {
            fullPrefix = new String(marker);
        }
        if (token.startsWith(fullPrefix)) {
            this.saveToken(token.substring(fullPrefix.length()));
            return true;
        } else {
            // The log line is built only when debug logging is enabled.
            if (DebugFlags.isLoggingEnabled()) {
                String tag = ObfuscatedStrings.StringDecoder.decode(17662);
                int capacity = token.length() + 105;
                Log.d(tag, new StringBuilder(capacity).append(ObfuscatedStrings.StringDecoder.decode(17663)).append(token).append(ObfuscatedStrings.StringDecoder.decode(17664)).toString());
            }

            return false;
        }
    }
}
