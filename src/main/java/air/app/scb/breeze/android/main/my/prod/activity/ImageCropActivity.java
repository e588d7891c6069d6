/*
 * Shows an image loaded from a path passed in the intent and lets the user drag a crop band
 * vertically over it. onCreate loads the bitmap or finishes with RESULT_CANCELED.
 * onWindowFocusChanged places the band, and onTouch feeds finger positions to moveCropArea.
 * moveCropArea clamps the band, records cropTop, and resizes the shade views above and below it.
 * loadBitmapFromView renders a view and cuts out rows starting at cropTop, so it depends on
 * moveCropArea having run first.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.CropCancelListener;
import unnamed.CropResultListener;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Provide ability to crop image.
 */
public class ImageCropActivity extends TrackActivity implements View.OnTouchListener {

    public static final String IMAGE_PATH_IN = null;
    public static final String IMAGE_PATH_OUT = null;

    public RelativeLayout cropContainer;
    public ImageView imageView;
    public View cropArea;
    public View topShade;
    public View bottomShade;
    public Button confirmButton;
    public Button cancelButton;

    public Bitmap bitmap;
    /**
     * minTopMargin stays 0 here. maxTopMargin is recomputed on every moveCropArea call as the
     * container height minus the band height.
     */
    public int minTopMargin = 0;
    public int maxTopMargin = 0;

    /**
     * Top row of the crop band in container pixels. It is last set by moveCropArea and read by
     * loadBitmapFromView.
     */
    public int cropTop = 0;

    static {
        StringDecoder.register(ImageCropActivity.class, 125);
    }

    /**
     * Draws v into a full-size ARGB_8888 bitmap, then copies v's full width for height rows
     * starting at cropTop. cropTop plus height must not exceed v.getHeight(), or
     * Bitmap.createBitmap throws.
     */
    public Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Lays the view out at its current size so that draw renders it from the origin.
        v.layout(0, 0, v.getWidth(), v.getHeight());
        v.draw(c);
        Bitmap croppedBitmap = Bitmap.createBitmap(b, 0, cropTop, v.getWidth(), height);
        // The full-size bitmap is recycled once the crop has been copied, so only the cropped
        // bitmap remains.
        b.recycle();
        return croppedBitmap;
    }

    public void moveCropArea(int yPosition) {

        maxTopMargin = cropContainer.getHeight() - cropArea.getHeight();
        RelativeLayout.LayoutParams cropViewLayout = (RelativeLayout.LayoutParams) cropArea.getLayoutParams();
        // Centres the band on the finger. For a band 200 px tall and a touch at y 500, the new top
        // is 500 - 100 = 400.
        int newTopMargin = (int) (yPosition - Math.round(0.5 * cropViewLayout.height));

        // Clamps the top to between minTopMargin and maxTopMargin. For example, a container of
        // 1000 and a band of 200 give a max of 800, so a touch at 950 (top 850) is held at 800.
        newTopMargin = (newTopMargin < minTopMargin) ? minTopMargin : newTopMargin;
        newTopMargin = (newTopMargin > maxTopMargin) ? maxTopMargin : newTopMargin;
        cropTop = newTopMargin;
        cropViewLayout.topMargin = newTopMargin;

        cropArea.setLayoutParams(cropViewLayout);
        cropArea.invalidate();

        // The top shade covers the area from the container top down to the band.
        RelativeLayout.LayoutParams topShadeLayout = (RelativeLayout.LayoutParams) topShade.getLayoutParams();
        topShadeLayout.topMargin = 0;
        topShadeLayout.height = newTopMargin;
        topShade.setLayoutParams(topShadeLayout);

        RelativeLayout.LayoutParams bottomShadeLayout = (RelativeLayout.LayoutParams) bottomShade.getLayoutParams();
        // The bottom shade starts directly under the band, and its height is set to the container
        // height minus the new top.
        bottomShadeLayout.topMargin = newTopMargin + cropArea.getHeight();
        bottomShadeLayout.height = cropContainer.getHeight() - newTopMargin;
        bottomShade.setLayoutParams(bottomShadeLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        cropContainer = (RelativeLayout) findViewById(R.id.crop_container);
        imageView = (ImageView) findViewById(R.id.img_preview);
        cropArea = findViewById(R.id.crop_area);
        topShade = findViewById(R.id.top_shade);
        bottomShade = findViewById(R.id.bottom_shade);
        confirmButton = (Button) findViewById(R.id.button_confirm);
        cancelButton = (Button) findViewById(R.id.button_cancel);
        confirmButton.setOnClickListener(new CropResultListener(this));
        cancelButton.setOnClickListener(new CropCancelListener(this));
        // The source image path comes from an intent extra. A null path finishes the activity as
        // cancelled.
        String imagePath = getIntent().getExtras().getString(StringDecoder.decode(39198));
        if (imagePath != null) {
            try {
                bitmap = BitmapUtils.loadBitmapFromFilepath(this, imagePath);
            } catch (Exception e) {
                AlertDialog.Builder exceptionDialog = new AlertDialog.Builder(ImageCropActivity.this);
                exceptionDialog.setTitle(StringDecoder.decode(39199));
                exceptionDialog.setMessage(StringBuilderFactory.newBuilder(StringDecoder.decode(39200)).append(e.toString()).toString());
                AlertDialog alert = exceptionDialog.create();
                alert.show();
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
        // Touches anywhere on the image, not only on the band, drive moveCropArea.
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The raw screen Y is converted to the container's coordinates before use as a margin.
        int[] containerLocation = new int[2];
        cropContainer.getLocationOnScreen(containerLocation);
        // Example: a raw Y of 700 with the container's screen top at 200 gives 500.
        int fingerY = (int) event.getRawY() - containerLocation[1];
        // Masking drops the pointer-index bits. DOWN and MOVE both reposition the band, and other
        // actions are ignored, but every action is consumed by returning true.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                moveCropArea(fingerY);
                break;
            case MotionEvent.ACTION_DOWN:
                moveCropArea(fingerY);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Once the window has focus the views have measured sizes. A container of 1000 and a band
        // of 200 pass 400, which moveCropArea turns into a top of 300. This runs on every focus
        // change and resets the band each time.
        moveCropArea((int) ((cropContainer.getHeight() - cropArea.getHeight()) * 0.5));
    }
}
