/*
 * Holds the files view and style provider it is given, but otherwise answers the files-view
 * extension hooks with defaults. Every animation and button hook has an empty body, and every
 * query returns false or 0. Nothing here reads the stored view or style provider, so setting them
 * changes no behaviour in this class.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.view.View;

import com.zennotor.vcc.android.IFilesViewExtension;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public class FilesViewExtension implements IFilesViewExtension
{
    public FilesView filesView;
    public IStyleProvider styleProvider;

    @Override
    public void setFilesView(View filesView)
    {
        // The cast throws ClassCastException when the view passed through the interface is not a
        // FilesView.
        this.filesView = (FilesView)filesView;
    }

    @Override
    public void setStyleProvider(IStyleProvider styleProvider)
    {
        this.styleProvider = styleProvider;
    }

    /**
     * A call with an argument typed as FilesView binds to this overload at compile time instead of
     * the interface method; both store the same field.
     */
    public void setFilesView(FilesView filesView)
    {
        this.filesView = filesView;
    }

    @Override
    public void animateToInitialPosition(Object filesCollectionContainer, Context context, boolean animateClose)
    {

    }

    @Override
    public void animateClose(Object filesCollectionContainer)
    {

    }

    @Override
    public void animateOpen(Object filesCollectionContainer)
    {

    }

    @Override
    public void resetButtonBackground()
    {

    }

    @Override
    public void setPressedBackground(View button, int action)
    {

    }

    @Override
    public boolean useFileListFullscreen()
    {
        return false;
    }

    @Override
    public boolean hideFileIcon()
    {
        return false;
    }

    @Override
    public int getUploadImage(int bg, boolean borderedButton)
    {
        // The result is 0 for every background and border combination, and so is the download
        // image below.
        return 0;
    }

    @Override
    public int getDownloadImage(int bg, boolean borderedButton)
    {
        return 0;
    }

    @Override
    public void handleSetFilesButtons(int buttonHeight)
    {

    }
}
