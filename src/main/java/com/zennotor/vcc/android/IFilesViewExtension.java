package com.zennotor.vcc.android;

import android.content.Context;
import android.view.View;

import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Interface for client extension.
 */
public interface IFilesViewExtension {


    /**
     * Set files view.
     *
     * @param viewObject view object
     */
    void setFilesView(View viewObject);

    /**
     * Set styleProvider.
     *
     * @param styleProvider styleProvider object
     */
    void setStyleProvider(IStyleProvider styleProvider);

    /**
     * Should file icon be hidden.
     *
     * @return true if hide file icon
     */
    boolean hideFileIcon();

    /**
     * Should file list be showed as fullscreen.
     *
     * @return true if file list should be set as full screen
     */
    boolean useFileListFullscreen();

    /**
     * Resets background of file buttons.
     */
    void resetButtonBackground();

    /**
     * Set files buttons
     *
     * @param filesButtonsState file button state
     */
    void handleSetFilesButtons(final int filesButtonsState);

    /**
     * Set pressed background for selected file button.
     *
     * @param buttonObject  button object
     * @param containerId   container id
     */
    void setPressedBackground(View buttonObject, int containerId);

    /**
     * Get upload image id.
     *
     * @param buttonState           file button state
     * @param useVisibleFilesButton whether the files button is visible
     * @return integer value where image is set
     */
    int getUploadImage(final int buttonState, final boolean useVisibleFilesButton);

    /**
     * Get download image id.
     *
     * @param buttonState      file button state
     * @param useFilesTransfer whether files transfer is used
     * @return integer value where image is set
     */
    int getDownloadImage(final int buttonState, final boolean useFilesTransfer);

    /**
     * Animation for expand files transfer layout.
     *
     * @param viewObject view object
     */
    void animateOpen(Object viewObject);

    /**
     * Animation for close files transfer layout.
     *
     * @param viewObject view object
     */
    void animateClose(Object viewObject);

    /**
     * Animation to initial position.
     *
     * @param viewObject      view object
     * @param context         context object
     * @param chatFullscreen  chat will be showed in full screen
     */
    void animateToInitialPosition(Object viewObject, Context context, boolean chatFullscreen);


}
