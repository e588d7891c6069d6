package com.zennotor.vcc.android.activities

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.CallSuper

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import vfhrx.u

/**
 * Injects on create and registers with DialogsManager. Popups created while the activity is
 * inactive are held back and shown on the next resume.
 */
abstract class BaseInteractionVccActivity : VccBaseActivity() {

    companion object
    {
        // Values are assigned by the string decoder when the class is loaded
        lateinit var EXTRA_IS_FRONT_CAMERA: String
        lateinit var EXTRA_ENABLE_SPEAKER: String
        lateinit var EXTRA_ENABLE_RECORDING_AUDIO: String
        lateinit var EXTRA_ENABLE_RECORDING_VIDEO: String
        lateinit var EXTRA_ASK_FOR_PERMISSIONS: String
        lateinit var EXTRA_TRANSFER: String

        // Fills the lateinit keys above. Reading a key that this call leaves unset throws
        // UninitializedPropertyAccessException.
        init {
            u.a(BaseInteractionVccActivity::class.java, 308)
        }
    }

    @Inject lateinit var clientAppConfig: IClientApplicationConfigurationProvider
    @Inject lateinit var popupRenderingComponent: PopupRenderingComponent
    @Inject lateinit var interactionConfig: InteractionConfig

    @Inject lateinit var interactionComponent: InteractionComponent
    @Inject lateinit var dialogsManager: DialogsManager

    val activityCompositeDisposable = CompositeDisposable()

    /** Variable used to keep a reference to a not active dialog.
     *  When activity is not in visible state, we can't launch new dialog
     *  because of that we need to keep track of them and show them on "on resume".
     */
    private var dialogsToDisplay = mutableListOf<Dialog>()

    open fun onInteractionFinished(){}

    /**
     *  Remove all dialogs from manager.
     *  Called when dialogs should be dismissed (activity close or some exception)
     */
    fun clearDialogs(){
        dialogsManager.onActivityDestroyed(this)
    }

    /**
     * Use this method when there is a connectivity error,
     * which doesn't need user to press any of buttons to continue.
     */
    fun disconnect() {
        Timber.w(u.a(49354))
        interactionComponent.closeClientForced()
    }

    fun finishActivityWithoutService() {
        Timber.w(u.a(49356))
        finish()
    }

    @CallSuper
    override fun onBackPressed() {
        Timber.d(u.a(49362))

        // Default back handling is never invoked. Overrides must call super, or the client is not
        // closed before returning to the menu.
        interactionComponent.closeClientForced()
        backToMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run after super.onCreate and before dialogsManager is used on the next line.
        InjectionContext.getUiComponent().inject(this)

        Timber.d("${u.a(49364)}$savedInstanceState")

        dialogsManager.onActivityCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.d(u.a(49366))
        // Drops pending subscriptions so they stop calling into the destroyed activity.
        activityCompositeDisposable.clear()
        clearDialogs()
    }

    override fun onResume() {
        super.onResume()

        /* We need reversed iteration because we want to show latest dialog in dialogToDisplay list on the top.*/
        dialogsToDisplay.reverse()
        for(dialog in dialogsToDisplay) {
            dialogsManager.add(dialog)
            dialog.show()
        }
        // Emptied so queued dialogs are shown only once, not again on later resumes.
        dialogsToDisplay.clear()

    }

    override fun onStart() {
        super.onStart()
        Timber.d(u.a(49368))
    }

    override fun onStop() {
        super.onStop()
        Timber.d(u.a(49369))
    }

    /**
     * Show error
     *
     * @param liveBankErrorEvent error event to display
     */
    open fun showErrorScreen(liveBankErrorEvent: LivebankErrorEvent) {
        Timber.d("${u.a(49383)}$liveBankErrorEvent")

        val hubieException = liveBankErrorEvent.message

        // A null or blank message leads to the throw below, so an event without a message key ends
        // in an exception instead of a popup.
        val message = if (!hubieException.isNullOrBlank()) textResourcesProvider.getText(hubieException) else  null;

        if(message != null)
        {
            renderPopup(
                    headlineText = message,
                    descriptionText = null,
                    buttonOkText = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption),
                    buttonCancelText = null,
                    callbackOk = { finish()},
                    callbackCancel = null
            )
        }
        else
        {
            throw RuntimeException(u.a(49384))
        }

    }

    /**
     * Function that allows to render simple popup.
     *
     * @param headlineText headline text - bold one ie. warning, error or some notification
     * @param descriptionText description of that event
     * @param buttonOkText text for ok button
     * @param buttonCancelText text for cancel button
     * @param callbackOk callback called when ok is pressed
     * @param callbackCancel callback called when cancel is pressed
     * @return rendered dialog
     */
    open fun renderPopup(
            headlineText: CharSequence? = null,
            descriptionText: CharSequence? = null,
            buttonOkText: CharSequence,
            buttonCancelText: CharSequence? = null,
            callbackOk: (() -> Unit)? = null,
            callbackCancel: (() -> Unit)? = null
    ): Dialog{

        // The dismiss listener is set before the dialog is shown or queued, so the manager entry
        // is removed whenever it closes.
        val dialog = popupRenderingComponent.render(
                this,
                headlineText,
                descriptionText,
                buttonOkText,
                buttonCancelText,
                callbackOk,
                callbackCancel
        )

        // Remove dismissed dialog from dialog manager
        dialog.setOnDismissListener { dialogsManager.remove(dialog)}

        // While inactive, the returned dialog is not yet visible. It is registered with the
        // manager only when onResume shows it.
        if (isActive()) {
            dialogsManager.add(dialog)
            dialog.show()
        } else {
            /* We can't display notification in background */
            dialogsToDisplay.add(dialog)
        }

        return dialog
    }

    /**
     * Follows the same show-or-queue rule as renderPopup. callbackOk receives the entered text.
     */
    open fun renderTextInputPopup(
            headlineText: CharSequence,
            descriptionText: CharSequence? = null,
            buttonOkText: CharSequence,
            buttonCancelText: CharSequence? = null,
            callbackOk: ((input: String)->Unit)? = null,
            callbackCancel: (() -> Unit)? = null
    ): Dialog{

        val dialog = popupRenderingComponent.renderTextInputDialog(
                this,
                headlineText,
                descriptionText,
                buttonOkText,
                buttonCancelText,
                callbackOk,
                callbackCancel
        )

        // Remove dismissed dialog from dialog manager
        dialog.setOnDismissListener { dialogsManager.remove(dialog)}

        if (isActive()) {
            dialogsManager.add(dialog)
            dialog.show()
        } else {
            /* We can't display notification in background */
            dialogsToDisplay.add(dialog)
        }

        return dialog
    }
}
