/*
 * A LinearLayout that inflates the files_view layout and wires its upload and download buttons.
 * Tapping a button opens a SentFilesDialog anchored at the activity's button_files view.
 * Positioning, open and close, and button styling are handed to an IFilesViewExtension.
 * setFilesViewExtension must be called before any visibility change, animation or click, because
 * those dereference the extension. The upload and download managers must be set before
 * shouldShowUploadButton or shouldShowDownloadButton is called. The dialog reports back through
 * two callbacks: one clears the active panel and refreshes the badges, the other reopens the
 * dialog for a given transfer type.
 */
package com.zennotor.vcc.android.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.IFilesViewExtension;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SentFilesDialog;
import com.zennotor.vcc.android.events.files.SendFileStartedEvent;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

import ObfuscatedStrings.StringDecoder;

public class FilesView extends LinearLayout {

    @Inject
    public IStyleProvider styleProvider;

    /**
     * Static, so every FilesView instance shares one open flag. setOpen on one instance changes
     * isOpen() for all of them.
     */
    public static boolean isOpen = false;
    public View buttonsLayout;
    public View uploadFilesButton;
    public ImageView uploadFilesButtonImage;
    public View downloadFilesButton;
    public ImageView downloadFilesButtonImage;
    public View triangle;
    public ImageView triangleImageView;
    public Context context;
    public SentFilesDialog activeDialog;
    public VccCobrowsingFileUploadManager cobrowsingFileUploadManager;
    public FileDownloadManager fileDownloadManager;
    /**
     * The transfer type whose dialog is showing, or null when none is. handleSetFileBadgeText
     * turns this into the selected button.
     */
    public SendFileStartedEvent.TRANSFERED_FILE_TYPE activePanel;
    public IFilesViewExtension filesViewExtension;

    /**
     * Passed to the dialog. It clears activePanel, so the refresh that follows draws both buttons
     * as unselected.
     */
    public Action0 setBadgeAction = new Action0() {
        @Override
        public void call() {
            activePanel = null;
            handleSetFileBadgeText();
        }
    };

    /**
     * Passed to the dialog. It opens the dialog again for the transfer type it receives.
     */
    public Action1<SendFileStartedEvent.TRANSFERED_FILE_TYPE> changeFilesTypeAction = new Action1<SendFileStartedEvent.TRANSFERED_FILE_TYPE>() {
        @Override
        public void call(SendFileStartedEvent.TRANSFERED_FILE_TYPE arg) {
            if (arg == SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS) {
                handleShowSentFileDialog(uploadFilesButtonImage, SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS);
            } else {
                handleShowSentFileDialog(downloadFilesButtonImage, SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS);
            }
        }
    };


    private void init(Context context) {
        this.context = context;
        // Injection runs before the layout is inflated, so styleProvider is set by the time
        // setFilesViewExtension passes it on.
        InjectionContext.getUiComponent().inject(this);
        inflate(getContext(), R.layout.files_view, this);
        buttonsLayout = findViewById(R.id.filesViewButtonsLayout);
        uploadFilesButton = findViewById(R.id.uploadFilesButton);
        uploadFilesButtonImage = findViewById(R.id.uploadFilesButtonImage);
        downloadFilesButton = findViewById(R.id.downloadFilesButton);
        downloadFilesButtonImage = findViewById(R.id.downloadFilesButtonImage);
        triangle = findViewById(R.id.filesViewButtonsTriangleLayout);
        triangleImageView = findViewById(R.id.filesViewButtonsTriangleImage);
        // Listeners are attached after the views are looked up, because setListeners skips any
        // image that was not found.
        setListeners();
    }

    private void handleShowSentFileDialog(View button, SendFileStartedEvent.TRANSFERED_FILE_TYPE selectedTransferType) {
        Object[] params = new Object[]{selectedTransferType};

        Timber.d(
                StringDecoder.decode(36964),
                params
        );

        // The cast throws ClassCastException unless the view's context is a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) this.context;
        View button_files = activity.findViewById(R.id.button_files);

        // Without button_files, no dialog opens and activePanel stays unchanged.
        if (button_files != null) {
            // Highlights the chosen button, using the type's ordinal as the selected index, before
            // the dialog appears.
            filesViewExtension.setPressedBackground(button, selectedTransferType.ordinal());

            activePanel = selectedTransferType;

            // Keeps a reference to the dialog so hideDialog can dismiss it later.
            activeDialog = SentFilesDialog.Companion.newInstance(button_files, selectedTransferType, setBadgeAction, changeFilesTypeAction);
            activeDialog.show(activity.getSupportFragmentManager(), null);
        }
    }

    private void setListeners() {
        if (uploadFilesButtonImage != null) {
            uploadFilesButtonImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleShowSentFileDialog(view, SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS);
                }
            });
        }

        if (downloadFilesButtonImage != null) {
            downloadFilesButtonImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleShowSentFileDialog(view, SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS);
                }
            });
        }
    }

    public void animateClose() {
        // The guard means the extension is only called when the open state would actually change.
        // The same holds for animateOpen.
        if (isOpen()) {
            filesViewExtension.animateClose(this);
        }
    }

    public void animateOpen() {
        if (!isOpen()) {
            filesViewExtension.animateOpen(this);
        }
    }

    public void animateToInitialPosition(boolean shouldClose) {
        filesViewExtension.animateToInitialPosition(this, context, shouldClose);
    }

    public View getButtonsLayout() {
        return buttonsLayout;
    }

    public VccCobrowsingFileUploadManager getCobrowsingFileUploadManager() {
        return cobrowsingFileUploadManager;
    }

    public View getDownloadFilesButton() {
        return downloadFilesButton;
    }

    public ImageView getDownloadFilesButtonImage() {
        return downloadFilesButtonImage;
    }

    public FileDownloadManager getFileDownloadManager() {
        return fileDownloadManager;
    }

    public View getTriangle() {
        return triangle;
    }

    public View getUploadFilesButton() {
        return uploadFilesButton;
    }

    public ImageView getUploadFilesButtonImage() {
        return uploadFilesButtonImage;
    }

    public void handleSetFileBadgeText() {
        if (this.filesViewExtension != null) {
            // For example, when activePanel is DOWNLOADS, its ordinal selects that button. When it
            // is null, -1 refreshes both buttons as unselected.
            filesViewExtension.handleSetFilesButtons(this.activePanel != null ? this.activePanel.ordinal() : -1);
        }
    }

    public void hideDialog() {
        if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCobrowsingFileUploadManager(VccCobrowsingFileUploadManager cobrowsingFileUploadManager) {
        this.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
    }

    public void setFileDownloadManager(FileDownloadManager fileDownloadManager) {
        this.fileDownloadManager = fileDownloadManager;
    }

    public void setFilesViewExtension(IFilesViewExtension extension) {
        // Only the first extension is stored. A later extension is still given this view and the
        // style provider, but all calls keep going to the first one.
        if (this.filesViewExtension == null) {
            this.filesViewExtension = extension;
        }

        extension.setFilesView(this);

        extension.setStyleProvider(styleProvider);
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public void setVisibility(int visibility) {
        // Each call, hiding included, repositions the popup through the extension and closes it.
        // This requires filesViewExtension to be set.
        super.setVisibility(visibility);
        animateToInitialPosition(true);

        if (visibility == VISIBLE)
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener's only job is to unregister itself once the view has a non-zero
                    // width.
                    if (getWidth() > 0)
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
    }

    public boolean shouldShowDownloadButton() {
        // Requires setFileDownloadManager to have been called. A null manager causes a
        // NullPointerException.
        return fileDownloadManager.hasFiles();
    }

    public boolean shouldShowUploadButton() {
        // Requires setCobrowsingFileUploadManager to have been called, for the same reason.
        return cobrowsingFileUploadManager.hasFiles();
    }

    /**
     * Each constructor passes its arguments to the matching LinearLayout constructor, then runs
     * init.
     */
    public FilesView(Context context) {
        super(context);
        init(context);
    }


    public FilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    static {
        // Runs once when the class loads, before the decode call in handleShowSentFileDialog can
        // run.
        StringDecoder.init(FilesView.class, 617);
    }
}
