package com.zennotor.vcc.android.feature.interactionView.navigation

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * Interface for navigating between screens within the interaction view process.
 */
interface InteractionNavigator {
    /**
     * Type of the screen that is known as the main interaction screen.
     */
    val mainInteractionScreenType: ScreenType

    /**
     * Exits Livebank.
     */
    fun exitLivebank()

    /**
     * Changes view to the main screen.
     */
    fun returnToInteractionScreen()

    /**
     * Closes upgrade view.
     */
    fun closeUpgradeView()

    /**
     * Opens chat screen.
     */
    fun openChat()

    /**
     * Opens picker for a file from storage.
     */
    fun openFileFromStoragePicker()

    /**
     * Opens take photo view.
     */
    fun openTakePhotoView()

    /**
     * Opens selected file.
     */
    fun openFile(file: LiveBankFile)

    /**
     * Opens exchanged files view with [option] to decide which files to show.
     */
    fun openExchangedFiles(option: ShowExchangedFiles)

    /**
     * Method to close OLP activity or fragment.
     */
    fun closeOlpProcess()
}
