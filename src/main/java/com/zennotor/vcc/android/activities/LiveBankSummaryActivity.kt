/*
 * Abstract base for the screen shown after an interaction. Subclasses supply the summary and
 * survey views, and onCreate injects dependencies, sets the layout and shows one of the two views.
 * Every touch goes through a debug gesture detector before normal dispatch. finishAction ends the
 * session, and onResume stops the service again.
 */
package com.zennotor.vcc.android.activities

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.summary.BaseSummaryView
import com.zennotor.vcc.android.activities.survey.BaseSurveyView
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.view.DebugLogGestureListener
import strings.StringDecoder

/**
 * Activity displaying the interaction summary and the survey.
 *
 */

abstract class LiveBankSummaryActivity : VccBaseActivity() {

    @Inject lateinit var chatComponent: ChatComponent
    @Inject lateinit var cleanupManager: ICleanupManager

    private val gestureDetector: GestureDetector by lazy {DebugLogGestureListener.createGestureDetector(this)}

    /**
     * The detector only observes: its return value is ignored, so the result of normal dispatch
     * decides whether the event was consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    abstract val summaryView: BaseSummaryView
    abstract val surveyView: BaseSurveyView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before
        // initSummaryViews reads chatComponent; reading them earlier would throw.
        InjectionContext.getUiComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_livebank_summary)

        initSummaryViews()
    }

    /**
     * Steps run in order: stop the service, log statistics, run cleanup, send a result broadcast
     * with code 1, then call Exiter.exit.
     */
    fun finishAction() {
        Timber.d(StringDecoder.decode(47103))
        stopService(Intent(this, LauncherActivity.getVccServiceClass()))

        vccStatisticsAggregator.logSummary()

        cleanupManager.cleanup()
        sendGlobalResultBroadcast(1)

        Exiter.exit(this)
    }

    /**
     * True only for Disconnected_Timeout and Disconnected_ClientInactivity; every other status
     * code gives false.
     */
    val hasErrorOccurred: Boolean
        get() {
            return interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_Timeout ||
                    interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_ClientInactivity
        }

    open fun initSummaryViews() {
        showInitialView()
    }

    open fun showInitialView() {
        if ((fileDownloadManager.hasFiles() || (chatComponent.getTotalReceivedLinksCountFromCurrentInteraction() > 0))) {
            //always show summary view when any files or links have been received
            showSummary()
        } else {
            showSurvey()
        }
    }

    open fun showSummary() {
        surveyView.visibility = View.GONE
        summaryView.visibility = View.VISIBLE
    }

    open fun showSurvey() {
        surveyView.visibility = View.VISIBLE
        summaryView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Stops the service again in case it is still running.

        stopService(Intent(this, LauncherActivity.getVccServiceClass()))
    }
}
