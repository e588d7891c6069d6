/*
 * Fetches a number from a fixed HTTP endpoint and delivers it through RxJava. getServerTime wraps
 * one asynchronous OkHttp call in an Observable. Network failures and any problem reading the JSON
 * reply reach the subscriber as onError, and a successful parse is emitted as a Long.
 */
package air.app.scb.breeze.android.main.my.prod

import ObfuscatedStrings.StringDecoder
import io.reactivex.Observable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class TimeApi {

    /**
     * One client per TimeApi instance, shared by every call made through it.
     */
    val client = OkHttpClient()
    val url = StringDecoder.decode(27667)

    fun getServerTime(): Observable<Long> {
        // Observable.create is cold: nothing is sent until subscription, and each subscriber
        // triggers its own request.
        return Observable.create { emitter ->
            val request = Request.Builder()
                .url(url)
                .addHeader(StringDecoder.decode(59392), StringDecoder.decode(59393))
                .addHeader(StringDecoder.decode(59394), StringDecoder.decode(59393))
                .build()

            // enqueue returns at once, and both callbacks run on OkHttp's worker thread, so
            // emissions arrive there unless the caller switches threads.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    emitter.onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val body: String? = response.body()?.string()
                        // Reads the root object, the array under the first key, its element 0, the
                        // object under the second key, then the value under the third key. An
                        // empty array, a missing key, a non-object step, or a number that org.json
                        // holds as Long or Double fails here and goes to the catch.
                        val result : Int = (JSONObject(body).getJSONArray(StringDecoder.decode(33601)).getJSONObject(0)[StringDecoder.decode(33602)] as JSONObject)[StringDecoder.decode(33603)] as Int
                        emitter.onNext(result.toLong())
                    } catch (e: Throwable) {
                        emitter.onError(e)
                    }
                }
            })
        }
    }

}
