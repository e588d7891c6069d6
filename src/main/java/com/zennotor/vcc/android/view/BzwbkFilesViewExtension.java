/*
 * Positions and styles the popup of upload and download buttons that sits above the activity's
 * button_files view, and picks the count badge images for each button. The filesView and
 * styleProvider it uses are inherited, and FilesView.setFilesViewExtension assigns them, so that
 * call must come before any other. FilesView drives it through animateToInitialPosition,
 * animateOpen and animateClose. Opening shows the buttons that have files, tints backgrounds with
 * the client colors from the FastCustomizationConfig, resets both images and then refreshes both
 * with selectedType -1. A layout listener on button_files re-runs the positioning whenever that
 * button is laid out again.
 */
package com.zennotor.vcc.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.events.files.SendFileStartedEvent;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class BzwbkFilesViewExtension extends FilesViewExtension {

    @NotNull
    public final Resources resources;
    /**
     * Holds the one listener currently attached to button_files, so it can be removed before a new
     * one is added.
     */
    public View.OnLayoutChangeListener onLayoutChangeListener;

    public BzwbkFilesViewExtension(Resources resources) {
        this.resources = resources;
    }

    private void animateToolsViewToFilesButton(LinearLayout button_files) {
        // Vertical gap between the popup's bottom edge and the top of button_files, taken from
        // SizeHelper.
        int margin = SizeHelper.setIntValue(0.0d, 1.0d, true);

        int[] location = new int[2];
        // Fills location with the button's window coordinates: index 0 is x and index 1 is y.
        button_files.getLocationInWindow(location);

        // Aligns the popup's left edge with the button's left edge.
        filesView.setX(location[0]);

        shouldShowUploadButton();
        shouldShowDownloadButton();

        // Places the popup's bottom a margin above the button. For example, a button at y 1500, a
        // popup 200 high and a margin of 4 give y 1296. The height is 0 before the popup's first
        // layout, which is why the layout listener repeats this step.
        filesView.setY(location[1] - filesView.getHeight() - margin);
    }

    /**
     * Shows the popup (isVisible true) or hides it (false). Buttons with files use INVISIBLE when
     * hidden, so they keep their layout space. Buttons without files are always GONE.
     */
    private void setButtonsVisible(boolean isVisible) {
        FastCustomizationConfig config = styleProvider.getFastCustomizationConfig();

        int visibility, backgroundId;
        Drawable backgroundDrawable = null;
        visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
        // An id of 0 while hiding makes setBackgroundResource clear the buttons layout background.
        backgroundId = isVisible ? R.drawable.tool_button_dialog_background : 0;

        if (backgroundId != 0) {
            backgroundDrawable = resources.getDrawable(backgroundId);
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same drawable resource.
            backgroundDrawable.mutate();
            // Color.parseColor throws IllegalArgumentException if the configured popup color
            // string can't be parsed. The same holds for every parseColor call below.
            backgroundDrawable.setColorFilter(Color.parseColor(config.getClientPopupColor()), PorterDuff.Mode.SRC_ATOP);
        }

        if (backgroundDrawable == null) {
            filesView.getButtonsLayout().setBackgroundResource(backgroundId);
        } else {
            filesView.getButtonsLayout().setBackground(backgroundDrawable);
        }

        // Logs whether each button should be shown, at debug level.
        String messagePrefix = StringDecoder.decode(40539);
        String uploadMessage = StringBuilderFactory.create(messagePrefix).append(shouldShowUploadButton()).toString();
        String logTag = StringDecoder.decode(40540);
        Log.d(logTag, uploadMessage);
        Log.d(logTag, messagePrefix + shouldShowDownloadButton());

        filesView.getUploadFilesButton().setVisibility(shouldShowUploadButton() ? visibility : View.GONE);
        filesView.getDownloadFilesButton().setVisibility(shouldShowDownloadButton() ? visibility : View.GONE);
        // The pointer triangle follows the popup's visibility alone, not the file counts.
        filesView.getTriangle().setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (isVisible) {
            // Resets both buttons to their "off" look first, then refreshes both with -1, so the
            // popup opens with neither button selected.
            resetButtonBackground();
            handleSetFilesButtons(-1);

            filesView.triangleImageView.setColorFilter(Color.parseColor(config.getClientPopupColor()), PorterDuff.Mode.SRC_ATOP);

            Drawable bgImageDownload = filesView.getDownloadFilesButtonImage().getBackground();

            // getBackground may return null. In that case the secondary color tint is skipped for
            // that image.
            if (bgImageDownload != null) {
                bgImageDownload.mutate();
                bgImageDownload.setColorFilter(Color.parseColor(config.getClientSecondaryColor()), PorterDuff.Mode.MULTIPLY);
                bgImageDownload.invalidateSelf();
                filesView.getDownloadFilesButtonImage().setBackground(bgImageDownload);
            }

            Drawable bgImageUpload = filesView.getUploadFilesButtonImage().getBackground();

            if (bgImageUpload != null) {
                bgImageUpload.mutate();
                bgImageUpload.setColorFilter(Color.parseColor(config.getClientSecondaryColor()), PorterDuff.Mode.MULTIPLY);
                bgImageUpload.invalidateSelf();
                filesView.getUploadFilesButtonImage().setBackground(bgImageUpload);
            }
        }
    }

    private void setOnLayoutChangeListener(LinearLayout button_files) {
        // Removing the previous listener keeps repeated animateToInitialPosition calls from
        // stacking listeners on the same button.
        if (onLayoutChangeListener != null) button_files.removeOnLayoutChangeListener(onLayoutChangeListener);

        onLayoutChangeListener = new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Every layout pass of button_files aligns the popup to the button's current
                // window position.
                animateToolsViewToFilesButton(button_files);
            }
        };

        button_files.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    private boolean shouldShowDownloadButton() {
        return filesView.shouldShowDownloadButton();
    }

    private boolean shouldShowUploadButton() {
        return filesView.shouldShowUploadButton();
    }

    @Override
    public void animateClose(Object caller) {
        // Hides the buttons before recording the closed state. The open state lives in a static
        // field shared by every FilesView.
        setButtonsVisible(false);
        filesView.setOpen(false);
    }

    @Override
    public void animateOpen(Object caller) {
        setButtonsVisible(true);
        filesView.setOpen(true);
    }

    @Override
    public void animateToInitialPosition(Object caller, Context context, boolean shouldClose) {
        // The cast throws ClassCastException unless the context is an Activity.
        Activity activity = (Activity) context;
        LinearLayout button_files = (LinearLayout) activity.findViewById(R.id.button_files);

        // When the activity has no button_files view, nothing happens: the popup is not
        // positioned, no listener is added, and shouldClose has no effect.
        if (button_files != null) {
            animateToolsViewToFilesButton(button_files);
            setOnLayoutChangeListener(button_files);

            if (shouldClose) animateClose(caller);
        }
    }

    @Override
    public int getDownloadImage(int fileCount, boolean active) {
        int result;
        switch (fileCount) {
            case 0: {
                result = active ? R.drawable.downloads : R.drawable.downloads_off;
                break;
            }
            case 1: {
                result = active ? R.drawable.downloads_001 : R.drawable.downloads_off_001;
                break;
            }
            case 2: {
                result = active ? R.drawable.downloads_002 : R.drawable.downloads_off_002;
                break;
            }
            case 3: {
                result = active ? R.drawable.downloads_003 : R.drawable.downloads_off_003;
                break;
            }
            case 4: {
                result = active ? R.drawable.downloads_004 : R.drawable.downloads_off_004;
                break;
            }
            case 5: {
                result = active ? R.drawable.downloads_005 : R.drawable.downloads_off_005;
                break;
            }
            case 6: {
                result = active ? R.drawable.downloads_006 : R.drawable.downloads_off_006;
                break;
            }
            case 7: {
                result = active ? R.drawable.downloads_007 : R.drawable.downloads_off_007;
                break;
            }
            case 8: {
                result = active ? R.drawable.downloads_008 : R.drawable.downloads_off_008;
                break;
            }
            case 9: {
                result = active ? R.drawable.downloads_009 : R.drawable.downloads_off_009;
                break;
            }
            default:
            case 10: {
                result = active ? R.drawable.downloads_010 : R.drawable.downloads_off_010;
                break;
            }
        }
        return result;
    }

    @Override
    public int getUploadImage(int fileCount, boolean active) {
        int result;
        switch (fileCount) {
            case 0: {
                result = active ? R.drawable.uploads : R.drawable.uploads_off;
                break;
            }
            case 1: {
                result = active ? R.drawable.uploads_001 : R.drawable.uploads_off_001;
                break;
            }
            case 2: {
                result = active ? R.drawable.uploads_002 : R.drawable.uploads_off_002;
                break;
            }
            case 3: {
                result = active ? R.drawable.uploads_003 : R.drawable.uploads_off_003;
                break;
            }
            case 4: {
                result = active ? R.drawable.uploads_004 : R.drawable.uploads_off_004;
                break;
            }
            case 5: {
                result = active ? R.drawable.uploads_005 : R.drawable.uploads_off_005;
                break;
            }
            case 6: {
                result = active ? R.drawable.uploads_006 : R.drawable.uploads_off_006;
                break;
            }
            case 7: {
                result = active ? R.drawable.uploads_007 : R.drawable.uploads_off_007;
                break;
            }
            case 8: {
                result = active ? R.drawable.uploads_008 : R.drawable.uploads_off_008;
                break;
            }
            case 9: {
                result = active ? R.drawable.uploads_009 : R.drawable.uploads_off_009;
                break;
            }
            default:
            case 10: {
                result = active ? R.drawable.uploads_010 : R.drawable.uploads_off_010;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean hideFileIcon() {
        return false;
    }

    @Override
    public void resetButtonBackground() {
        FastCustomizationConfig config = styleProvider.getFastCustomizationConfig();

        filesView.getUploadFilesButtonImage().setImageResource(R.drawable.uploads_off);
        filesView.getDownloadFilesButtonImage().setImageResource(R.drawable.downloads_off);

        styleProvider.setViewBackgroundColorAndStroke(
                filesView.getUploadFilesButtonImage(),
                config.getHardTransparentColor(),
                config.getHardPopupStrokeColor(),
                0.1d
        );

        styleProvider.setViewBackgroundColorAndStroke(
                filesView.getDownloadFilesButtonImage(),
                config.getHardTransparentColor(),
                config.getHardPopupStrokeColor(),
                0.1d
        );

        SizeHelper.setViewBackgroundCornerRadius(filesView.getButtonsLayout());
        SizeHelper.setViewBackgroundCornerRadius(filesView.getUploadFilesButtonImage());
        SizeHelper.setViewBackgroundCornerRadius(filesView.getDownloadFilesButtonImage());
    }

    @Override
    public void handleSetFilesButtons(int selectedType) {
        // Redraws the badge image and background of one button or both, based on file counts from
        // the managers that filesView holds.
        FastCustomizationConfig config = styleProvider.getFastCustomizationConfig();

        FileDownloadManager fileDownloadManager = filesView.getFileDownloadManager();
        VccCobrowsingFileUploadManager fileUploadManager = filesView.getCobrowsingFileUploadManager();
        // 0 selects the upload button, 1 the download button, -1 refreshes both
        boolean changeUploadButton = selectedType == 0 || selectedType == -1;
        boolean changeDownloadButton = selectedType == 1 || selectedType == -1;

        if (changeUploadButton) {
            SendFileStartedEvent.TRANSFERED_FILE_TYPE type = SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS;
            // A button is active only when it is the one selected, so -1 draws both as inactive.
            boolean active = selectedType == 0;
            // A missing upload manager counts as zero files, which selects the plain uploads
            // image.
            int uploadFilesCount = fileUploadManager == null ? 0 : fileUploadManager.getFileCount();
            int image = getUploadImage(uploadFilesCount, active);
            filesView.getUploadFilesButtonImage().setImageResource(image);

            // The fill is the client secondary color. An active button gets a transparent stroke,
            // an inactive one the popup stroke color. For example, selectedType 0 with 4 uploads
            // shows uploads_004 with a transparent stroke, and the download button is left
            // untouched.
            styleProvider.setViewBackgroundColorAndStroke(
                    filesView.getUploadFilesButtonImage(),
                    config.getClientSecondaryColor(),
                    active ? config.getHardTransparentColor() : config.getHardPopupStrokeColor(),
                    0.1d
            );

            SizeHelper.setViewBackgroundCornerRadius(filesView.getUploadFilesButtonImage());
        }

        if (changeDownloadButton) {
            SendFileStartedEvent.TRANSFERED_FILE_TYPE type = SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS;
            boolean active = selectedType == 1;
            // A missing download manager counts as zero files.
            int downloadFilesCount = fileDownloadManager == null ? 0 : fileDownloadManager.getFileCount();
            int image = getDownloadImage(downloadFilesCount, active);
            filesView.getDownloadFilesButtonImage().setImageResource(image);

            styleProvider.setViewBackgroundColorAndStroke(
                    filesView.getDownloadFilesButtonImage(),
                    config.getClientSecondaryColor(),
                    active ? config.getHardTransparentColor() : config.getHardPopupStrokeColor(),
                    0.1d
            );

            SizeHelper.setViewBackgroundCornerRadius(filesView.getDownloadFilesButtonImage());
        }
    }

    @Override
    public boolean useFileListFullscreen() {
        return true;
    }

    @Override
    public void setPressedBackground(View caller, int type) {
       // FilesView passes the transfer type's ordinal as type, and that value is used here as
       // handleSetFilesButtons' selectedType. The caller view is not used.
       handleSetFilesButtons(type);
    }
}
