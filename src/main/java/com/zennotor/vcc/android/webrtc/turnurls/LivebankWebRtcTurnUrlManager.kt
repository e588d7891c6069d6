/*
 * Holds the TURN server list that arrives with remote settings and drops entries whose protocol
 * the device reports broken. It tests the entries one at a time through a caller-supplied block
 * and tracks which entry is current. remoteSettingsAvailable fills turnUrls, testTurns records
 * each entry's status and makes the first OK entry current, and switchToNextTurnUrl then rotates
 * to the next OK entry. The protocol queries all read the current entry's URL and fall back to a
 * default when none is selected.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import vfhrx.u
import java.util.ArrayList

@Singleton
class LivebankWebRtcTurnUrlManager @Inject constructor(
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
) : WebRtcTurnUrlManager {

    companion object {
        const val CONTINUOUS_INCREMENT = false

        init {
            u.a(LivebankWebRtcTurnUrlManager::class.java, 2480)
        }
    }

    /**
     * Null until remote settings arrive; it stays empty if every entry was filtered out, which
     * turnsLoaded reports as NOT_AVAILABLE.
     */
    private var turnUrls: MutableList<TurnUrlContainer>? = null
    /**
     * -1 means no entry is selected; only testTurns moves it off -1, because switching needs an
     * existing selection.
     */
    private var currentIndex = -1

    init {
        // The list is filled in this callback, so turnUrls stays null until the provider delivers
        // settings.
        clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(Action1 { remoteSettingsAvailable() })
    }

    /**
     * Walks the list in a circle, starting after the current entry, and returns the first entry
     * with status OK. For example, with 3 entries and current 1, it tries 2, then 0, then 1, so
     * the current entry comes back if it is the only OK one. Returns -1 when nothing is selected
     * or no entry is OK.
     */
    private fun findNextCheckedTurnUrlIndex(): Int {
        var tryingIndex = currentIndex

        while (true) {

            tryingIndex = incrementIndex(tryingIndex)

            //no turn url available
            if (tryingIndex == -1)
                return -1

            if (turnUrls!![tryingIndex].status == WebRtcTurnUrlStatus.OK)
            //we found an index checked with OK, finish search
                return tryingIndex

            //it's back to current index, no turn url checked with OK, end
            if (tryingIndex == currentIndex)
                return -1
        }
    }

    /**
     * Wraps past the end to 0 and keeps -1 as -1, which is why the search stops at once when
     * nothing is selected.
     */
    private fun incrementIndex(i: Int): Int {
        if (i == -1)
            return -1

        var newIndex = i + 1

        if (newIndex >= turnUrls!!.size)
            newIndex = 0

        return newIndex
    }

    private fun isWebrtcProtocolBroken(turnUrl: TurnUrl): Boolean {
        // The URL is upper-cased and then matched case-sensitively, so a marker only matches if it
        // is upper-case.
        val turnServerAdress = turnUrl.url.toUpperCase()
        // Each check pairs a marker in the URL with a device flag; an entry is excluded if any
        // pair matches.
        if (turnServerAdress.contains(u.a(61998), false) && DeviceInfoHelper.getBrokenWebrtcUdp())
            return true
        if (turnServerAdress.contains(u.a(62000), false) && DeviceInfoHelper.getBrokenWebrtcTls())
            return true
        if (turnServerAdress.contains(u.a(62002), false) && DeviceInfoHelper.getBrokenWebrtcTcp())
            return true
        return false
    }

    private fun remoteSettingsAvailable() {
        if (clientApplicationConfigurationProvider.webRtcTurnUrls != null) {
            Timber.d(
                    u.a(62005) + clientApplicationConfigurationProvider.webRtcTurnUrls.size + u.a(62006))
            // A new list is built each time this runs, replacing any earlier one.
            turnUrls = ArrayList()
            clientApplicationConfigurationProvider.webRtcTurnUrls.forEach {
                if (!isWebrtcProtocolBroken(it)) {
                    turnUrls?.add(TurnUrlContainer(it))
                }
            }
        }
    }

    override fun clientMediaEngine(): ClientMediaEngine = when {
        currentTurnUrl() != null -> when {
            // Checks run in order, so a URL lacking the first suffix counts as UDP whatever its
            // prefix; only the remaining URLs are split into TLS and TCP by prefix.
            !currentTurnUrl()!!.url.endsWith(u.a(62009)) -> ClientMediaEngine.WebRtcUdp
            currentTurnUrl()!!.url.startsWith(u.a(62010)) -> ClientMediaEngine.WebRtcTls
            else -> ClientMediaEngine.WebRtcTcp
        }
        else -> ClientMediaEngine.None
    }

    /**
     * Returns null both before settings load and before any test has marked an entry OK.
     */
    override fun currentTurnUrl(): TurnUrl? = if (turnUrls != null && currentIndex > -1) turnUrls!![currentIndex].turnUrl else null

    override fun isSecuredTransport(): Boolean =
            if (currentTurnUrl() != null) currentTurnUrl()!!.url!!.startsWith(u.a(62011)) else false

    override fun isUdpAvailable(): Boolean =
            if (currentTurnUrl() != null) !currentTurnUrl()!!.url!!.endsWith(u.a(62012)) else false

    override fun protocolName(): String = when {
        currentTurnUrl() != null -> when {
            // Uses the same order of checks as clientMediaEngine and returns a display string for
            // each case.
            !currentTurnUrl()!!.url.endsWith(u.a(62014)) -> u.a(62015)
            currentTurnUrl()!!.url.startsWith(u.a(62016)) -> u.a(62017)
            else -> u.a(62018)
        }
        else -> u.a(62019)
    }

    /**
     * Calls function exactly once, with the new entry or with null; when no OK entry is found,
     * currentIndex is left unchanged.
     */
    override fun switchToNextTurnUrl(function: (TurnUrl?) -> Unit) {
        val newIndex = findNextCheckedTurnUrlIndex()
        if (newIndex > -1) {
            currentIndex = newIndex

            val currentTurn = currentTurnUrl()
            Timber.d(u.a(62021) + currentTurn?.url + u.a(62022) + currentTurn?.ip + u.a(62023))

            // Records the chosen engine in the diagnostic results, if they exist, before the
            // caller is notified.
            DeviceInfoHelper.getNetworkDiagnosticResults()?.clientMediaEngine = clientMediaEngine()
            function(currentTurn)
        } else {
            Timber.d(u.a(62025))
            function(null)
        }

    }

    /**
     * Tests entries one after another, not in parallel: each test's callback stores the status and
     * then starts the next test, and completionHandler runs after the last one. The callback
     * shares one captured index, so testBlock must call it exactly once per test, or statuses land
     * on the wrong entries.
     */
    override fun testTurns(
        testBlock: (TurnUrl, ((status: WebRtcTurnUrlStatus) -> Unit)) -> Unit,
        completionHandler: () -> Unit
    ) {
        try {
            var index = 0

            //placeholder, replaced below so the callback can pass itself on to the next test
            var unretainedCallback: (WebRtcTurnUrlStatus) -> Unit = {}

            // The lambda reads itself through the var, so it can pass itself to the next testBlock
            // call.
            unretainedCallback = {
                turnUrls!![index].status = it

                val turnUrl = turnUrls!![index].turnUrl

                Timber.d(u.a(35656) + it.toString() + u.a(35657) + turnUrl.url + u.a(35658) + turnUrl.ip + u.a(35659))

                if (currentIndex == -1 && it == WebRtcTurnUrlStatus.OK) {
                    // Only the first OK entry becomes current, and only if nothing was selected
                    // before, so a repeated run keeps the earlier choice.
                    currentIndex = index
                    Timber.d(u.a(35660) + turnUrl.url + u.a(35658) + turnUrl.ip + u.a(35659))
                }

                index++
                if (index < turnUrls!!.size) {
                    testBlock(turnUrls!![index].turnUrl, unretainedCallback)
                } else {
                    completionHandler()
                }
            }

            // With a null or empty list the handler runs at once and no test is made.
            if (turnUrls?.size ?: 0 > 0)
                testBlock(turnUrls!![index].turnUrl, unretainedCallback)
            else
                completionHandler()

        } catch (e: Exception) {
            // Any exception raised during this call, including one from callbacks run
            // synchronously, is only logged, and completionHandler is then not called from here.
            Timber.w(u.a(62028) + turnUrls + u.a(62029) + e)
        }
    }

    override fun turnsLoaded() = when (turnUrls) {
        null -> WebRtcTurnUrlManager.UrlsLoadStatus.NOT_LOADED
        else -> when (turnUrls?.size) {
            0 -> WebRtcTurnUrlManager.UrlsLoadStatus.NOT_AVAILABLE
            else -> WebRtcTurnUrlManager.UrlsLoadStatus.LOADED
        }
    }

    /**
     * Pairs a TurnUrl with its test result, which testTurns writes. Equality and hashing use only
     * turnUrl, because status is declared in the body.
     */
    data class TurnUrlContainer(val turnUrl: TurnUrl) {
        var status = WebRtcTurnUrlStatus.NOT_TESTED

        override fun toString(): String {
            return u.a(39610) + turnUrl + u.a(39611)
        }
    }
}
