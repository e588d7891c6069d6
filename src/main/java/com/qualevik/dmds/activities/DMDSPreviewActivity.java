/*
 * Shows a scanned document result for review and lets the user accept it, retake, cancel, or, in
 * crop mode, adjust the detected corners before accepting. Images and corners are read from, and
 * on a crop-mode accept written back to, the shared static result in DMDSScanView, so that result
 * must be set before the activity starts. In crop mode updateCropRect runs after a short delay,
 * computes the offset and scale that place the image inside the preview view, and draws the
 * corners there; accepting inverts that mapping and crops the unprocessed image. The preview view
 * calls back zoomBitmap and enableCrop to drive the magnifier views and the accept button.
 */
package com.qualevik.dmds.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.qualevik.dmds.R;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSQuadrangle;
import com.qualevik.dmds.utils.DMDSUtilities;
import com.qualevik.dmds.views.DMDSImageView;
import com.qualevik.dmds.views.DMDSScanView;
import com.qualevik.dmds.views.ZoomImageView;

import ObfuscatedStrings.StringDecoder;

/**
 * Registered as the preview view's zoom listener in onCreate, so zoom and crop-enable events from
 * that view arrive here.
 */
public class DMDSPreviewActivity extends AppCompatActivity implements DMDSImageView.PreviewImageListener {

    public DMDSImageView previewImageView;
    public DMDSImageView previewBackImageView;
    public ZoomImageView leftZoomView;
    public ZoomImageView rightZoomView;
    public Bitmap unprocessedImage;
    public Bitmap processedImage;
    public Bitmap processedBackImage;
    public DMDSQuadrangle processedCoordinates;
    public TextView acceptButton;
    public TextView retakeButton;
    public TextView cancelButton;
    /**
     * Offset and scale map image pixels to preview view pixels (view = image * scale + offset);
     * they stay at these identity values until updateCropRect sets them.
     */
    public float offsetY = 0.0f;
    public float offsetX = 0.0f;
    public float scaleY = 1.0f;
    public float scaleX = 1.0f;
    public boolean cropMode;
    /**
     * Corners in image pixels; set by updateCropRect and overwritten with the user's selection on
     * accept.
     */
    public DMDSQuadrangle cropCoordinates;
    public DMDSOptions options;
    public Handler handler;
    public LinearLayout buttonsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dmdspreview);

        this.handler = new Handler();
        final Intent intent = getIntent();

        // Without a shared result there is nothing to show; the method returns before any view is
        // looked up, leaving the view and button fields null.
        if (DMDSScanView.sResultData == null)
            return;

        this.options = intent.getParcelableExtra(StringDecoder.decode(42047));
        this.cropMode = intent.getBooleanExtra(StringDecoder.decode(42048), false);
        this.processedImage = DMDSScanView.sResultData.getResult().getDocument().getProcessedImage();
        this.processedBackImage = DMDSScanView.sResultData.getResult().getDocument().getProcessedBackImage();
        this.unprocessedImage = DMDSScanView.sResultData.getResult().getDocument().getUnprocessedImage();
        this.processedCoordinates = DMDSScanView.sResultData.getResult().getDocument().getProcessedDocumentCoordinates();

        this.acceptButton = findViewById(R.id.btn_crop_accept);
        this.retakeButton = findViewById(R.id.btn_crop_retake);
        this.cancelButton = findViewById(R.id.btn_crop_cancel);

        this.previewImageView = findViewById(R.id.image_preview);
        this.previewBackImageView = findViewById(R.id.image_preview_back);
        this.leftZoomView = findViewById(R.id.zoom_left);
        this.rightZoomView = findViewById(R.id.zoom_right);
        this.rightZoomView.setVisibility(View.GONE);

        this.previewImageView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.dmds_black));
        this.previewImageView.setCropBorderColor(this.options.getUiOptions().getOverlayColor());

        this.previewImageView.setZoomListener(this);

        this.buttonsLayout = findViewById(R.id.cropping_screen_buttons);

        // Bar height is a fraction of screen height: on a 2000 px tall portrait screen 0.1015
        // gives 203 px; landscape uses 0.15, so a 1080 px tall screen gives 162 px.
        float buttonsWidthRatio = 0.1015f;

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            buttonsWidthRatio = 0.15f;
        }

        this.buttonsLayout.getLayoutParams().height = (int)(DMDSUtilities.getScreenDimensions(getBaseContext()).y * buttonsWidthRatio);

        this.buttonsLayout.setBackgroundColor(this.options.getUiOptions().getBottomBarColor());
        this.acceptButton.setTextColor(this.options.getUiOptions().getCancelButtonTextColor());
        this.retakeButton.setTextColor(this.options.getUiOptions().getCancelButtonTextColor());
        this.cancelButton.setTextColor(this.options.getUiOptions().getCancelButtonTextColor());

        this.cancelButton.setVisibility(this.options.getUiOptions().isShowCancelButton() ? View.VISIBLE : View.GONE);

        // Crop mode needs detected corners to start from, so it is turned off when none exist.
        if (this.processedCoordinates == null)
            this.cropMode = false;

        // The delay gives the preview view time to be laid out; before layout its width and height
        // read as 0, which would make the scales in updateCropRect zero.
        if (this.cropMode) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DMDSPreviewActivity.updateCropRect(DMDSPreviewActivity.this);
                }
            }, 200);
        }

        // Crop mode edits the original, so it shows the unprocessed image; otherwise the processed
        // one is shown when present.
        Bitmap bitmap = (this.cropMode || this.processedImage == null) ? this.unprocessedImage : this.processedImage;
        bitmap = DMDSUtilities.scaleBitmap(bitmap);
        this.previewImageView.setImageBitmap(bitmap);

        bitmap = this.processedBackImage;
        bitmap = DMDSUtilities.scaleBitmap(bitmap);
        this.previewBackImageView.setImageBitmap(bitmap);


        // Retake and cancel both return RESULT_CANCELED and differ only in the boolean extra,
        // false for retake and true for cancel, which lets the caller tell them apart.
        this.retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(57785), false);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });

        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(57766), true);
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });

        this.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only crop mode changes the shared document; outside it, accept just reports
                // RESULT_OK.
                if (DMDSPreviewActivity.this.cropMode) {
                    final DMDSQuadrangle cropRect = DMDSPreviewActivity.this.previewImageView.getSelectionRect();

                    // Inverts updateCropRect's mapping for each corner: image = (view - offset) /
                    // scale. With offsetX 0, offsetY 345 and both scales 0.27, view point (540,
                    // 750) returns to image point (2000, 1500).
                    if (cropCoordinates != null && cropRect != null) {
                        cropCoordinates.setUpperLeft(new Point(
                                (int)((cropRect.getUpperLeft().x - offsetX) / scaleX),
                                (int)((cropRect.getUpperLeft().y - offsetY) / scaleY)));
                        cropCoordinates.setLowerRight(new Point(
                                (int)((cropRect.getLowerRight().x - offsetX) / scaleX),
                                (int)((cropRect.getLowerRight().y - offsetY) / scaleY)));
                        cropCoordinates.setUpperRight(new Point(
                                (int)((cropRect.getUpperRight().x - offsetX) / scaleX),
                                (int)((cropRect.getUpperRight().y - offsetY) / scaleY)));
                        cropCoordinates.setLowerLeft(new Point(
                                (int)((cropRect.getLowerLeft().x - offsetX) / scaleX),
                                (int)((cropRect.getLowerLeft().y - offsetY) / scaleY)));
                    }

                    final DMDSQuadrangle cropRectQuad = cropCoordinates;
                    // The crop is cut from the unprocessed image, and the new image, corners and
                    // unprocessed image are stored on the shared document for the caller to read
                    // after RESULT_OK.
                    final Bitmap croppedBitmap = DMDSUtilities.cropPoly(DMDSPreviewActivity.this.unprocessedImage, cropRectQuad);

                    DMDSScanView.sResultData.getResult().getDocument().setProcessedImage(croppedBitmap);
                    DMDSScanView.sResultData.getResult().getDocument().setProcessedDocumentCoordinates(cropRectQuad);
                    DMDSScanView.sResultData.getResult().getDocument().setUnprocessedImage(DMDSPreviewActivity.this.unprocessedImage);
                }

                DMDSPreviewActivity.this.setResult(Activity.RESULT_OK);
                DMDSPreviewActivity.this.finish();
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so values read from the intent are replaced by the saved ones, and
        // the delayed corner mapping is scheduled again while crop mode is still on.
        this.options = savedInstanceState.getParcelable(StringDecoder.decode(42049));

        this.cropMode = savedInstanceState.getBoolean(StringDecoder.decode(42050));

        if(this.cropMode && this.processedCoordinates != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DMDSPreviewActivity.updateCropRect(DMDSPreviewActivity.this);
                }
            }, 200);
        }
    }

    // Maps the detected document corners from image coordinates to the preview view's coordinates.
    public static void updateCropRect(DMDSPreviewActivity cropActivity) {
        final int w = cropActivity.unprocessedImage.getWidth();
        final int h = cropActivity.unprocessedImage.getHeight();

        final int vw = cropActivity.previewImageView.getWidth();
        final int vh = cropActivity.previewImageView.getHeight();

        final float ratio = (float)w / (float)h;

        int sw = vw;
        int sh = vh;

        // Fits the image inside the view at its own aspect ratio: an image wider in shape than the
        // view fills the view width, otherwise it fills the view height.
        if ((float)w * (float)vh > (float)vw * (float)h) {
            // Example: a 4000×3000 image in a 1080×1500 view is wider in shape (6,000,000 >
            // 3,240,000), so sw stays 1080 and sh becomes 1080 × 0.75 = 810.
            final float r = (float)h / (float)w;

            sh = (int)((float)vw * r);
        } else {
            sw = (int)((float)vh * ratio);
        }

        // A view wider than tall always fits by height instead, overriding the choice above: a
        // 4000×3000 image in a 1500×1080 view gets sw 1440 and sh 1080.
        if(vw > vh) {
            sw = (int)((float)vh * ratio);
            sh = vh;
        }

        // Centering the fitted image gives the offsets; in the 1080×1500 example offsetX is 0,
        // offsetY is 345 and both scales are 810 / 3000 = 1080 / 4000 = 0.27.
        cropActivity.offsetY = (vh - sh) / 2.0f;
        cropActivity.offsetX = (vw - sw) / 2.0f;
        cropActivity.scaleY = sh / (float)h;
        cropActivity.scaleX = sw / (float)w;

        // Each detected corner moves into view space with the same scale and offset, e.g. image
        // point (2000, 1500) becomes (540, 750), the centre of the view.
        Point ll = new Point(
                (int)(cropActivity.processedCoordinates.getLowerLeft().x * cropActivity.scaleX + cropActivity.offsetX),
                (int)(cropActivity.processedCoordinates.getLowerLeft().y * cropActivity.scaleY + cropActivity.offsetY));

        Point lr = new Point(
                (int)(cropActivity.processedCoordinates.getLowerRight().x * cropActivity.scaleX + cropActivity.offsetX),
                (int)(cropActivity.processedCoordinates.getLowerRight().y * cropActivity.scaleY + cropActivity.offsetY));

        Point ul = new Point(
                (int)(cropActivity.processedCoordinates.getUpperLeft().x * cropActivity.scaleX + cropActivity.offsetX),
                (int)(cropActivity.processedCoordinates.getUpperLeft().y * cropActivity.scaleY + cropActivity.offsetY));

        Point ur = new Point(
                (int)(cropActivity.processedCoordinates.getUpperRight().x * cropActivity.scaleX + cropActivity.offsetX),
                (int)(cropActivity.processedCoordinates.getUpperRight().y * cropActivity.scaleY + cropActivity.offsetY));

        // The quadrangle constructor takes corners as upper-left, upper-right, lower-left,
        // lower-right, the same order setRect expects.
        final DMDSQuadrangle cropRectScaled = new DMDSQuadrangle(ul, ur, ll, lr);

        cropActivity.previewImageView.setRect(
                cropRectScaled.getUpperLeft(),
                cropRectScaled.getUpperRight(),
                cropRectScaled.getLowerLeft(),
                cropRectScaled.getLowerRight());

        // Keeps the corners in image space; the accept handler later replaces each corner with the
        // user's edited selection.
        cropActivity.cropCoordinates = new DMDSQuadrangle(
                cropActivity.processedCoordinates.getUpperLeft(),
                cropActivity.processedCoordinates.getUpperRight(),
                cropActivity.processedCoordinates.getLowerLeft(),
                cropActivity.processedCoordinates.getLowerRight());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Options and crop mode are saved so onRestoreInstanceState can restore them and
        // reschedule the corner mapping.
        savedInstanceState.putParcelable(StringDecoder.decode(42051), this.options);
        savedInstanceState.putBoolean(StringDecoder.decode(42052), this.cropMode);
    }

    @Override
    public void zoomBitmap(Bitmap zoomImage, Point focalPoint) {
        // A null bitmap or null focal point hides both magnifiers.
        if (zoomImage == null || focalPoint == null) {
            this.rightZoomView.setVisibility(View.INVISIBLE);
            this.leftZoomView.setVisibility(View.INVISIBLE);
        } else {
            ImageView zoomView;

            // A focal point within 250 of the origin on both axes shows the right magnifier and
            // hides the left; any other point shows the left and hides the right. Both receive the
            // bitmap, whichever one is visible.
            if(focalPoint.x < 250 && focalPoint.y < 250) {
                this.leftZoomView.setVisibility(View.INVISIBLE);
                zoomView = this.rightZoomView;
            } else {
                this.rightZoomView.setVisibility(View.INVISIBLE);
                zoomView = this.leftZoomView;
            }

            zoomView.setVisibility(View.VISIBLE);
            this.leftZoomView.setCurrentBitmap(zoomImage);
            this.rightZoomView.setCurrentBitmap(zoomImage);
        }
    }

    @Override
    public void enableCrop(final boolean enabled) {
        // The button is null when onCreate returned early. The change is posted to the handler
        // created in onCreate, so it runs on that thread's looper; a disabled button takes the
        // fixed cancel text colour instead of the configured one.
        if(this.acceptButton != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    DMDSPreviewActivity.this.acceptButton.setEnabled(enabled);
                    int color = enabled ? DMDSPreviewActivity.this.options.getUiOptions().getCancelButtonTextColor() : ContextCompat.getColor(DMDSPreviewActivity.this.getApplicationContext(), R.color.cancel_text_color);
                    DMDSPreviewActivity.this.acceptButton.setTextColor(color);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the references to the large bitmaps so this activity and the zoom views stop
        // holding them.
        this.unprocessedImage = null;
        if (this.leftZoomView != null) {
            this.leftZoomView.setCurrentBitmap(null);
        }
        if (this.rightZoomView != null) {
            this.rightZoomView.setCurrentBitmap(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED with a false flag, like retake.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(42046), false);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }
}
