/*
 * Implements CordovaWebView without a real web view. Every member except getPluginManager throws
 * NotImplementedError, with a message built by joining two decoded strings through
 * StringBuilderFactory.concat. It can therefore be handed only to code that asks it for a
 * PluginManager. Any other call, including lifecycle forwarding, fails at once.
 */
package air.app.scb.breeze.android.main.my.prod.daon.bridge

import ObfuscatedStrings.StringDecoder
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import org.apache.cordova.CordovaInterface
import org.apache.cordova.CordovaPreferences
import org.apache.cordova.CordovaResourceApi
import org.apache.cordova.CordovaWebView
import org.apache.cordova.CordovaWebViewEngine
import org.apache.cordova.ICordovaCookieManager
import org.apache.cordova.PluginEntry
import org.apache.cordova.PluginManager
import org.apache.cordova.PluginResult
import unnamed.StringBuilderFactory

class BridgeCordovaWebView : CordovaWebView {


    override fun getContext(): Context {
        // A caller that asks this web view for its Context gets this exception, not null, so a
        // Context must come from elsewhere.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45109), StringDecoder.decode(45110)))
    }

    override fun init(cordova: CordovaInterface?, pluginEntries: MutableList<PluginEntry>?, preferences: CordovaPreferences?) {
        // init also throws, so this object is used uninitialised, and callers must not run the
        // standard setup sequence on it.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45135), StringDecoder.decode(45136)))
    }

    override fun canGoBack(): Boolean {
        // Navigation queries throw instead of answering false, so back-button handling must not
        // consult this view.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45101), StringDecoder.decode(45102)))
    }

    override fun clearCache() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45103), StringDecoder.decode(45104)))
    }

    override fun clearCache(b: Boolean) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45105), StringDecoder.decode(45106)))
    }

    override fun clearHistory() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45107), StringDecoder.decode(45108)))
    }

    override fun backHistory(): Boolean {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45099), StringDecoder.decode(45100)))
    }

    override fun showWebPage(url: String?, openExternal: Boolean, clearHistory: Boolean, params: MutableMap<String, Any>?) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45159), StringDecoder.decode(45160)))
    }

    override fun isCustomViewShowing(): Boolean {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45139), StringDecoder.decode(45140)))
    }

    override fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45157), StringDecoder.decode(45158)))
    }

    override fun hideCustomView() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45133), StringDecoder.decode(45134)))
    }

    override fun getEngine(): CordovaWebViewEngine {
        // getEngine throws because no CordovaWebViewEngine stands behind this class.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45113), StringDecoder.decode(45114)))
    }

    override fun getCookieManager(): ICordovaCookieManager {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45111), StringDecoder.decode(45112)))
    }

    override fun getUrl(): String {
        // getUrl throws, so code that logs or compares the current URL cannot use this view.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45119), StringDecoder.decode(45120)))
    }

    override fun stopLoading() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45161), StringDecoder.decode(45162)))
    }

    override fun isInitialized(): Boolean {
        // isInitialized throws instead of returning false, so a caller cannot probe this object to
        // decide whether to call init.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45141), StringDecoder.decode(45142)))
    }

    override fun loadUrl(url: String?) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45143), StringDecoder.decode(45144)))
    }

    override fun loadUrlIntoView(url: String?, recreatePlugins: Boolean) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45145), StringDecoder.decode(45146)))
    }

    override fun sendJavascript(statememt: String?) {
        // No script or page can be delivered: sendJavascript throws, like loadUrl and
        // loadUrlIntoView above.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45151), StringDecoder.decode(45152)))
    }

    override fun setButtonPlumbedToJs(keyCode: Int, override: Boolean) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45155), StringDecoder.decode(45156)))
    }

    override fun isButtonPlumbedToJs(keyCode: Int): Boolean {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45137), StringDecoder.decode(45138)))
    }

    override fun sendPluginResult(cr: PluginResult?, callbackId: String?) {
        // Results addressed to a callbackId cannot be routed through this view. A CallbackContext
        // must deliver them itself, as BridgeCallBackContext does by overriding sendPluginResult
        // without calling the base.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45153), StringDecoder.decode(45154)))
    }

    override fun getPreferences(): CordovaPreferences {
        // getPreferences throws, so plugin code that reads settings from the web view fails here.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45115), StringDecoder.decode(45116)))
    }

    override fun getPluginManager(): PluginManager {
        // Builds a new PluginManager on each call, with this view, a null CordovaInterface and no
        // plugin entries. Anything held by one returned manager is not visible through the next
        // call.
        return PluginManager(this, null, emptyList<PluginEntry>())
    }

    override fun postMessage(id: String?, data: Any?): Any {
        // postMessage throws rather than returning null, so plugins that broadcast messages
        // through the web view fail.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45149), StringDecoder.decode(45150)))
    }

    override fun getResourceApi(): CordovaResourceApi {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45117), StringDecoder.decode(45118)))
    }

    override fun getView(): View {
        // getView throws, so this object cannot be added to a layout.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45121), StringDecoder.decode(45122)))
    }

    override fun handlePause(keepRunning: Boolean) {
        // The pause, resume, new-intent, start, stop and destroy hooks below all throw, so an
        // activity must not forward its lifecycle events to this object.
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45125), StringDecoder.decode(45126)))
    }

    override fun handleResume(keepRunning: Boolean) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45127), StringDecoder.decode(45128)))
    }

    override fun onNewIntent(intent: Intent?) {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45147), StringDecoder.decode(45148)))
    }

    override fun handleStart() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45129), StringDecoder.decode(45130)))
    }

    override fun handleStop() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45131), StringDecoder.decode(45132)))
    }

    override fun handleDestroy() {
        throw NotImplementedError(StringBuilderFactory.concat(StringDecoder.decode(45123), StringDecoder.decode(45124)))
    }

}
