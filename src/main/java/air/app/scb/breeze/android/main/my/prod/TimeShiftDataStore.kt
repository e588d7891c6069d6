/*
 * Stores one Long in app-private SharedPreferences and reads it back. Both functions are static
 * companion members that take the Context to use, and the file and key names are decoded on every
 * call.
 */
package air.app.scb.breeze.android.main.my.prod

import ObfuscatedStrings.StringDecoder
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException
import android.content.Context
import android.content.SharedPreferences

class TimeShiftDataStore {

    companion object {

        fun getTimeShift(context: Context) : Long {
            try {
                val sharedPrefs: SharedPreferences = context.getSharedPreferences(StringDecoder.decode(61601), Context.MODE_PRIVATE)
                // Returns 0 when nothing has been stored under the key.
                return sharedPrefs.getLong(StringDecoder.decode(61602), 0)
            } catch (ex: SoftTokenException) {
                // silently ignore exception.
            }
            return 0
        }

        fun saveTimeShift(timeDifference: Long, context: Context) {
            val sharedPrefs: SharedPreferences = context.getSharedPreferences(StringDecoder.decode(61604), Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPrefs.edit()
            editor.putLong(StringDecoder.decode(61605), timeDifference)
            // commit writes synchronously on the calling thread, and its Boolean result is not
            // checked.
            editor.commit()
        }

    }

}
