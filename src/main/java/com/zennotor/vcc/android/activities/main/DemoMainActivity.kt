/*
 * Adapts the shared LiveBank main activity to the demo layout and answers the base class's hooks
 * with Material-style dialogs. onCreate runs the base setup, then injection, then posts the
 * disclaimer to the chat, and finally registers itself as the back listener of a DemoAudioView.
 * Each dialog is built with the alertDialog or formDialog DSL and sends its button clicks back
 * into shared collaborators: authenticationManager, authorizationManager or interactionComponent.
 * Other buttons call base-class exit paths such as finishActivityWithoutService.
 * shouldConnectToExistingInteraction wraps a yes/no dialog in an Rx Single, so the caller gets the
 * user's choice asynchronously.
 */
package com.zennotor.vcc.android.activities.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.reactivex.SingleOnSubscribe
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Phrase
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog
import com.zennotor.vcc.android.dialogs.material.builder.alert.alertDialog
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.builder.form.formDialog
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.audio.DemoAudioView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import vfhrx.u

/**
 * Most members override hooks of LiveBankMainActivity, and only showTechnicalPopup is private.
 * Fields such as chatView, audioView and textResourcesProvider come from the base class.
 */
class DemoMainActivity : LiveBankMainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the class name and the saved-state bundle, which is null on a fresh start.
        Timber.d("${u.a(17477)}${DemoMainActivity::class.java.name}${u.a(17478)}$savedInstanceState")
        // Injection comes before addDisclaimerMessage, which reads textResourcesProvider and
        // chatComponent.
        InjectionContext.getUiComponent().inject(this)
        // The next line's safe cast means only a DemoAudioView receives this activity as its
        // backButtonListener. Any other audio view type is left untouched.
        addDisclaimerMessage()
        (audioView as? DemoAudioView)?.backButtonListener = this
    }

    /**
     * All six view fields are assigned from the demo layout before super.initMainActivityViews()
     * runs, so anything the base method does with them sees these instances.
     */
    override fun initMainActivityViews() {
        layout = findViewById<ViewGroup>(R.id.activity_interaction_main_layout)
        chatView = findViewById<com.zennotor.vcc.android.activities.chat.contract.BaseChatView>(R.id.activity_interaction_main_layout_demo_chat_view)
        audioView = findViewById<BaseAudioView>(R.id.activity_interaction_main_layout_demo_audio_view)
        videoView = findViewById<com.zennotor.vcc.android.activities.video.contract.BaseVideoView>(R.id.activity_interaction_main_layout_demo_video_view)
        holdView = findViewById<com.zennotor.vcc.android.activities.hold.contract.BaseHoldView>(R.id.activity_interaction_main_layout_demo_hold_view)
        presentationView = findViewById<com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView>(R.id.activity_interaction_main_presentation_view)
        super.initMainActivityViews()
    }

    override fun addDisclaimerMessage() {
        val disclaimerMsg: String = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileDisclaimerMessage)
        // isBlank() treats an empty or whitespace-only text as absent, so no empty disclaimer
        // bubble is posted.
        if (!disclaimerMsg.isBlank()) {
            chatComponent.sendUserSystemMessage(ChatMessageSource.Disclaimer, disclaimerMsg)
        }
        // Date separators are rearranged even when no disclaimer was added.
        chatComponent.rearrangeDateSeparators()
    }

    override fun askUserForInteractionTypeChange(interactionType: InteractionType) {
        alertDialog(this) {
            titleText = textResourcesProvider.getText(u.a(13457))
            val message = textResourcesProvider.getText(ApplicationTextResourcesKey.ChangeConversationTypeMessagePattern)
            // The localized pattern first passes through a regex replacement. Phrase then fills
            // key "0" with the interaction type's display text from InteractionTypeHelper.
            messageText = Phrase.from(Regex(u.a(13458)).replace(message, u.a(13459))).put(0.toString(), InteractionTypeHelper.toString(interactionType, textResourcesProvider)).format()
            // Accepting or declining hands control back to the base upgrade flow through
            // acceptUpgradeProcess or declineUpgradeProcess.
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.AcceptChangeConversationType)
                onClickListener = { _, _ ->
                    acceptUpgradeProcess()
                }
            }
            negativeButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.DenyChangeConversationType)
                onClickListener = { _, _ ->
                    declineUpgradeProcess()
                }
            }
        }.create().show()
    }

    override fun handleReconnectFailedEvent() {
        super.handleReconnectFailedEvent()
        // Runs after the base reconnect-failure handling, so that handling completes before the
        // session is closed with a summary.
        closeLivebankWithSummary()
    }

    override fun onDownloadedFilesButtonClick() {
        val fragmentManager: FragmentManager? = supportFragmentManager
        // The files dialog is shown only when a fragment manager is available.
        if (fragmentManager != null) {
            NewDemoFilesDialog.newInstance(this).show(fragmentManager, u.a(17479))
        }
    }

    override fun showSessionExpiredPopup(messageCode: String) {
        alertDialog(this) {
            // messageCode is used as a text-resource key, so the popup shows its localized text
            // rather than the code itself.
            messageText = textResourcesProvider.getText(messageCode)
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.CloseWindowButtonCaption)
                // Closing reports the expiry to interactionComponent and does not finish the
                // activity here.
                onClickListener = { dialog, id -> interactionComponent.closeSessionExpired() }
            }
        }.create().show()
    }

    override fun showDisconnectInteractionPopup() {
        alertDialog(this) {
            // The message key comes from the base class's getDisconnectMessageKey.
            messageText = textResourcesProvider.getText(getDisconnectMessageKey())
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
                onClickListener = { dialog, id ->
                    disconnectInteractionAfterConfirmation()
                }
            }
            // The cancel button has no onClickListener, so it never reaches
            // disconnectInteractionAfterConfirmation.
            negativeButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
            }
        }.create().show()
    }

    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(u.a(17480))
        // The dialog is built inside subscribe, so nothing appears until the Single is subscribed,
        // and each subscription shows its own dialog. Proceed emits true and cancel emits false.
        val single = Single.create(object : SingleOnSubscribe<Boolean> {
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                alertDialog(this@DemoMainActivity) {
                    titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsTitle)
                    messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExists)
                    positiveButton {
                        text = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed)
                        onClickListener = { dialog, id ->
                            emitter.onSuccess(true)
                        }
                    }
                    negativeButton {
                        text = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel)
                        onClickListener = { dialog, id ->
                            emitter.onSuccess(false)
                        }
                    }
                    // Without these two flags, a back press or outside tap could close the dialog
                    // without calling onSuccess, and the Single would never emit.
                    isCancelable = false
                    cancelOnTouchOutside = false
                }.create().show()
            }
        })
        return single
    }

    override fun onBackPressed() {
        // The system back press is routed through onBackButtonClicked instead of the default
        // super.onBackPressed().
        onBackButtonClicked()
    }

    override fun onBackButtonClicked(): Boolean {
        // The activity finishes only when the base handler returns false. In either case true is
        // returned, so the click always counts as handled.
        if (!super.onBackButtonClicked()) {
            finish()
        }
        return true
    }

    // A technical disconnect shows an error popup instead of the default handling.
    override fun onInteractionFinished() {
        // Every other status code falls through to the base handling.
        if (interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_Technical) {
            showTechnicalPopup()
        } else {
            super.onInteractionFinished()
        }
    }

    override fun onAuthenticationLogin() {
        Timber.d(u.a(17472))
        // The same id names the text field and is used again to read its value on submit.
        val loginFieldId: String = u.a(17473)
        formDialog(this) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationLoginText)
            messageText = u.a(57633)
            // The form cannot be dismissed by back or an outside tap. The user must either submit
            // or finish the authentication step.
            isCancelable = false
            cancelOnTouchOutside = false
            formItems {
                text {
                    id = loginFieldId
                    label = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationLoginWatermark)
                }
            }
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationAcceptContent)
                // If the dialog is not a DemoFormDialog, the cast yields null and nothing is
                // submitted. The login is sent as a one-element array.
                onClickListener = { dialog, id ->
                    val demoFormDialog: DemoFormDialog? = dialog as? DemoFormDialog
                    if (demoFormDialog != null) {
                        authenticationManager.submitCurrentAuthenticationStep(arrayOf(demoFormDialog.getTextFromInput(loginFieldId)))
                    }
                }
            }
            negativeButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishContent)
                onClickListener = { dialog, id ->
                    authenticationManager.cancelAuthentication()
                }
            }
        }.create().show()
    }

    /**
     * Follows the same shape as onAuthenticationLogin but with a password field. The
     * showPasswordIcon flag is set on it.
     */
    override fun onAuthenticationPassword(isMasked: Boolean, mask: String?) {
        val passwordFieldId: String = u.a(17474)
        formDialog(this) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationLoginText)
            messageText = u.a(44968)
            isCancelable = false
            cancelOnTouchOutside = false
            formItems {
                password {
                    id = passwordFieldId
                    label = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientAuthenticationPasswordWatermark)
                    showPasswordIcon = true
                }
            }
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationAcceptContent)
                onClickListener = { dialog, id ->
                    val demoFormDialog: DemoFormDialog? = dialog as? DemoFormDialog
                    if (demoFormDialog != null) {
                        // As with login, a single-element array carries the entered password to
                        // the current authentication step.
                        authenticationManager.submitCurrentAuthenticationStep(arrayOf(demoFormDialog.getTextFromInput(passwordFieldId)))
                    }
                }
            }
            negativeButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationPanelFinishContent)
                onClickListener = { dialog, id ->
                    authenticationManager.cancelAuthentication()
                }
            }
        }.create().show()
    }

    /**
     * Collects an authorization code in a number-only text field. It reuses the non-cancelable
     * form pattern of the authentication dialogs.
     */
    override fun onAuthorizationSms() {
        Timber.d(u.a(17475))
        val inputAuthorizationId: String = u.a(17476)
        formDialog(this) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaption)
            isCancelable = false
            cancelOnTouchOutside = false
            formItems {
                text {
                    id = inputAuthorizationId
                    label = u.a(47541)
                    useOnlyNumbers = true
                }
            }
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent)
                onClickListener = { dialog, id ->
                    val demoFormDialog: DemoFormDialog? = dialog as? DemoFormDialog
                    if (demoFormDialog != null) {
                        // Unlike the authentication steps, the authorization code is passed as a
                        // plain string, not an array.
                        authorizationManager.submitCurrentAuthorizationStep(demoFormDialog.getTextFromInput(inputAuthorizationId))
                    }
                }
            }
            negativeButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent)
                onClickListener = { dialog, id ->
                    authorizationManager.cancelAuthorization()
                }
            }
        }.create().show()
    }

    /**
     * Shares its header with showAntivirusErrorPopup but uses a different message key. The OK
     * button has no listener.
     */
    override fun showCustomerFileIncorrectDialog() {
        alertDialog(this) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusCheckerHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileTransferNotAllowedFileErrorMessage)
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
            }
        }.create().show()
    }

    /**
     * An informational popup only: OK sets no listener and changes no interaction state.
     */
    override fun showAntivirusErrorPopup() {
        alertDialog(this) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusCheckerHeader)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusChecker)
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
            }
        }.create().show()
    }

    /**
     * Shown from onInteractionFinished for a technical disconnect. Closing it leaves through
     * finishActivityWithoutService.
     */
    private fun showTechnicalPopup() {
        alertDialog(this) {
            titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle)
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.ErrorViewDefaultDisconnectInfo)
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.BusinessErrorClose)
                onClickListener = { _, _ ->
                    finishActivityWithoutService()
                }
            }
        }.create().show()
    }

    override fun showErrorScreen(event: LivebankErrorEvent) {
        alertDialog(this) {
            val message = event.message
            // A blank event message leaves the dialog with no message text. Otherwise the message
            // is treated as a resource key, and a null lookup result throws a RuntimeException.
            messageText = if (message.isBlank()) null else run {
                textResourcesProvider.getText(message)
                    ?: throw RuntimeException(u.a(3423))
            }
            // The dialog is non-cancelable and has only one button, so the only way out is that
            // button, which calls finishActivityWithoutService.
            isCancelable = false
            cancelOnTouchOutside = false
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
                onClickListener = { _, _ ->
                    finishActivityWithoutService()
                }
            }
        }.create().show()
    }
}
