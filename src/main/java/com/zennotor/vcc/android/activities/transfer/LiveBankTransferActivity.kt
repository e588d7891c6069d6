/*
 * Runs the screen shown while a live interaction is transferred, then hands off to the main
 * interaction screen or the summary screen. The companion builds the starting intent, and onCreate
 * reads three boolean extras into the microphone, camera and speaker fields. onCreate registers
 * the activity as the interaction component's user interactor and error listener, and onDestroy
 * removes the error listener. When showInteractionView is called, those fields and the video
 * component's camera state go into a new main-activity intent, and this activity finishes. Back
 * presses and disconnect confirmation force the client closed rather than simply finishing.
 */
package com.zennotor.vcc.android.activities.transfer

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.navigation.MainUserInteractor
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType

import vfhrx.u

abstract class LiveBankTransferActivity : BaseInteractionVccActivity()
        , InitializingErrorListener, MainUserInteractor {

    @Inject
    lateinit var videoComponent: VideoComponent

    /**
     * These three flags are filled from the launching intent in onCreate and passed on unchanged
     * to the main interaction screen.
     */
    var microphoneEnabled = false
    var cameraEnabled = false
    var speakerEnabled = false

    companion object {
        fun prepareTransferActivityIntent(packageContext: Context, withAudio: Boolean, withVideo: Boolean, speakerEnabled: Boolean): Intent {
            // The target class comes from the launcher's component provider, so the concrete
            // transfer activity class is chosen there.
            val result = Intent(packageContext, LauncherActivity.AndroidComponentProvider.getTransferActivityClass())
            result.putExtra(u.a(26681), true)
            result.putExtra(u.a(26682), withAudio)
            result.putExtra(u.a(26683), speakerEnabled)
            result.putExtra(u.a(26684), withVideo)
            val component: ComponentName = result.component
            Timber.d("${u.a(26685)}${component.className}${u.a(26688)}$packageContext${u.a(26689)}${u.a(26690)}$withAudio${u.a(26691)}$withVideo${u.a(26692)}$speakerEnabled}")
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("${u.a(37945)}$savedInstanceState")
        super.onCreate(savedInstanceState)

        // Injection runs after super.onCreate and before anything reads videoComponent;
        // goToInteractionActivity would fail on the uninitialised lateinit field otherwise.
        InjectionContext.getUiComponent().inject(this)
        setContentView(R.layout.activity_livebank_transfer)
        // Each missing extra defaults to false, so an intent without them starts with microphone,
        // camera and speaker off.
        microphoneEnabled = intent.getBooleanExtra(u.a(37946), false)
        cameraEnabled = intent.getBooleanExtra(u.a(37947), false)
        speakerEnabled = intent.getBooleanExtra(u.a(37948), false)
        interactionComponent.mainUserInteractor = this
        interactionComponent.attachInitializingErrorListener(this)
    }

    override fun onDestroy() {
        Timber.d(u.a(37949))

        // This undoes the registration made in onCreate, before super.onDestroy, so the component
        // stops delivering errors to this activity.
        this.interactionComponent.detachInitializingErrorListener(this)

        super.onDestroy()
    }

    override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d("${u.a(37951)}$event")
    }

    /**
     * The explicit super<MainUserInteractor> call uses the interface's default body for this
     * member.
     */
    override fun askIfDisconnect() = super<MainUserInteractor>.askIfDisconnect()

    override fun onInteractionFinished() {
        Timber.d(u.a(37952))
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the summary
        // activity, and finish then removes the transfer screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    override fun closeLivebankWithSummary() = super<MainUserInteractor>.closeLivebankWithSummary()

    /**
     * The reason code is ignored, so every close reason just finishes the activity.
     */
    override fun closeLivebank(reason: InteractionStatusCode) = finish()

    /**
     * super.onBackPressed is deliberately not called, so Back does not finish the activity by
     * default; it routes through backOutInitialization instead.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        backOutInitialization()
    }

    override fun showInteractionView(interactionType: InteractionType) = goToInteractionActivity()

    private fun goToInteractionActivity() {
        // Transfer is always set to true, the asked-permissions array is empty, and the
        // front-camera choice comes from the video component at the moment of the call.
        val intent = LiveBankMainActivity.prepareMainActivityIntent(this, InteractionIntentConfig.Builder()
                .setTransfer(true)
                .setEnableAudioRecording(microphoneEnabled)
                .setEnableVideoRecording(cameraEnabled)
                .setSpeakerEnabled(speakerEnabled)
                .setIsFrontCamera(videoComponent.isUsingFrontCamera())
                .setAskedPermissions(arrayOf()).build())
        startActivity(intent)
        finish()
    }

    /**
     * Open so that subclasses can change what Back does; by default it behaves like a confirmed
     * disconnect.
     */
    open fun backOutInitialization() = onDisconnectConfirmationClicked()


    fun onDisconnectConfirmationClicked() {
        interactionComponent.closeClientForced()
    }
}
