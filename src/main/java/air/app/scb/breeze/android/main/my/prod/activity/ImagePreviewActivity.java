/*
 * Loads the image named by an intent extra into an ImageView and wires confirm and cancel buttons,
 * with the confirm listener receiving the same path. If the path is null or no bitmap is loaded,
 * the activity sets RESULT_CANCELED and finishes.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.CancelImagePreviewClickListener;
import unnamed.ResultClickListener;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Shows a preview of an image for the user to confirm or cancel.
 */
public class ImagePreviewActivity extends TrackActivity {

    public static final String IMAGE_PATH_IN_PREVIEW = null;
    public static final String IMAGE_PATH_OUT_PREVIEW = null;

    public ImageView previewImage;
    public Button confirmButton;
    public Button cancelButton;

    public Bitmap bitmap;

    static {
        StringDecoder.register(ImagePreviewActivity.class, 1697);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.crop_container);
        previewImage = (ImageView) findViewById(R.id.img_preview);
        confirmButton = (Button) findViewById(R.id.button_confirm);
        cancelButton = (Button) findViewById(R.id.button_cancel);
        // The path is read before the listeners are created, so the confirm listener gets it even
        // when it is null.
        String imagePath = getIntent().getExtras().getString(StringDecoder.decode(18229));
        confirmButton.setOnClickListener(new ResultClickListener(this, imagePath));
        cancelButton.setOnClickListener(new CancelImagePreviewClickListener(this));
        if (imagePath != null) {
            try {
                bitmap = BitmapUtils.loadBitmapFromFilepath(ImagePreviewActivity.this, imagePath);
            } catch (Exception e) {
                AlertDialog.Builder exceptionDialog = new AlertDialog.Builder(ImagePreviewActivity.this);
                exceptionDialog.setTitle(StringDecoder.decode(18230));
                exceptionDialog.setMessage(StringBuilderFactory.newBuilder(StringDecoder.decode(18231)).append(e.toString()).toString());
                AlertDialog alert = exceptionDialog.create();
                alert.show();
            }
            // A null result from loadBitmapFromFilepath without an exception also reaches the
            // cancel branch.
            if (bitmap != null) {
                previewImage.setImageBitmap(bitmap);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
