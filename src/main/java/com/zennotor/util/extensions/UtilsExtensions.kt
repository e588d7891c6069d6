package com.zennotor.util.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.hardware.Camera
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.Disposable
import org.webrtc.CameraEnumerator
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// View binding: a property delegate that finds the view by id on first read and keeps it.

private class LazyViewBinding<V : View>(private val id: Int, private val finder: () -> View?) : ReadOnlyProperty<Any?, V> {
    private var value: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        value?.let { return it }
        val found = finder()?.findViewById<View>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        return (found as V).also { value = it }
    }
}

/**
 * Binds a view of the container: an activity, a dialog, a fragment (its view), a view holder (its
 * item view) or a view.
 */
fun <V : View> bindView(container: Any, id: Int): ReadOnlyProperty<Any?, V> = LazyViewBinding(id) {
    when (container) {
        is Activity -> container.window?.decorView
        is Dialog -> container.window?.decorView
        is DialogFragment -> container.view ?: container.dialog?.window?.decorView
        is Fragment -> container.view
        is RecyclerView.ViewHolder -> container.itemView
        is View -> container
        else -> throw IllegalArgumentException("Cannot bind views of ${container.javaClass.name}")
    }
}

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<Any?, V> = bindView(this, id)

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Any?, V> = bindView(this, id)

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Any?, V> = bindView(this, id)

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Any?, V> = bindView(this, id)

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<Any?, V> = bindView(this, id)

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

// Rx subscriptions with named handlers; a missing onError handler leaves errors unhandled as in Rx.

fun <T : Any> Observable<T>.subscribeBy(
        onError: (Throwable) -> Unit = { throw it },
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {}
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

fun <T : Any> Single<T>.subscribeBy(
        onError: (Throwable) -> Unit = { throw it },
        onSuccess: (T) -> Unit = {}
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

fun Completable.subscribeBy(
        onError: (Throwable) -> Unit = { throw it },
        onComplete: () -> Unit = {}
): Disposable = subscribe({ onComplete() }, { onError(it) })

/**
 * The bundle's entries as "{key=value, ...}", for logs.
 */
fun Bundle.asString(): String = keySet().joinToString(", ", "{", "}") { "$it=${get(it)}" }

fun Camera.Size.asString(): String = "${width}x$height"

fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)

/**
 * The same, called on the text (other callers use this form); a JVM name of its own keeps the two apart.
 */
@JvmName("fromHtmlExtension")
fun String.fromHtml(): Spanned = fromHtml(this)

fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
    pairs.forEach { (key, value) ->
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is Bundle -> putBundle(key, value)
            is java.io.Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle value for \"$key\": ${value.javaClass.name}")
        }
    }
}

/**
 * A copy of the list with the item at index replaced.
 */
fun <T> List<T>.copyWithReplace(index: Int, item: T): List<T> = toMutableList().also { it[index] = item }

/**
 * The value under key, or an empty string when the key is absent (callers read it as text).
 */
fun Map<String, String>.safeGet(key: String): String = this[key] ?: ""

/**
 * Whether the camera faces the selected way: front when front is true, back otherwise.
 */
fun CameraEnumerator.isFacingCameraSelectedMode(deviceName: String, front: Boolean): Boolean =
        if (front) isFrontFacing(deviceName) else isBackFacing(deviceName)

fun View.weight(value: Float) {
    val params = layoutParams as? LinearLayout.LayoutParams ?: LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    params.weight = value
    layoutParams = params
}

/**
 * The view's position and size on screen.
 */
fun getDimensions(view: View): Rect {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
}

/**
 * The throwable with its stack trace, as text.
 */
fun getThrowableInfo(throwable: Throwable?): String {
    if (throwable == null) return "null"
    val writer = StringWriter()
    throwable.printStackTrace(PrintWriter(writer))
    return writer.toString()
}

fun View.showSoftKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun hideSoftKeyboard(activity: Activity, flags: Int) {
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, flags)
}

fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this, 0)
