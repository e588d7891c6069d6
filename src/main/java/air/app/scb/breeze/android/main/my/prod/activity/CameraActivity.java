package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.view.CameraPreview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Takes one picture, writes it to app-private storage and returns its absolute path in the result
 * intent.
 */
public class CameraActivity extends TrackActivity implements
  Camera.PictureCallback {

  public static final String IMAGE_PATH = null;

  public Camera camera;
  public CameraPreview cameraPreview;

  static {
    StringDecoder.register(CameraActivity.class, 2506);
  }

  /**
   * Reads the current display rotation, computes the image orientation
   * relative to the camera orientation and rotates the camera output
   * and preview accordingly.
   */
  public void detectCameraOrientation(int cameraId) {
    // With no open camera there is nothing to rotate.
    if (camera == null) return;
    Camera.CameraInfo camInfo = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, camInfo);
    int rotation = getWindowManager().getDefaultDisplay().getRotation();
    int degrees = 0;
    switch (rotation) {
      case Surface.ROTATION_0:
        degrees = 0;
        break;
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
    }
    int result;
    if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // The front camera is mirrored, so angles are added and then reversed. For example,
      // orientation 270 at display rotation 0 gives 270, then 90.
      result = (camInfo.orientation + degrees) % 360;
      result = (360 - result) % 360;
    } else {
      // Back camera example: orientation 90 at display rotation 270 gives (90 - 270 + 360) % 360 =
      // 180.
      result = (camInfo.orientation - degrees + 360) % 360;
    }
    Camera.Parameters camParams = camera.getParameters();
    // setRotation applies to captured pictures and setDisplayOrientation to the preview. Both need
    // the same angle.
    camParams.setRotation(result);
    camera.setParameters(camParams);
    camera.setDisplayOrientation(result);
  }

  /**
   * A method for getting an instance of the Camera.
   */
  public Camera getCameraInstance() {
    Camera c = null;
    try {
      // Camera.open() takes the first back-facing camera. Any failure leaves c null, and callers
      // must handle that.
      c = Camera.open();
    } catch (Exception e) { // Camera not accessible or in use (May not exist).
    }
    return c;
  }

  /**
   * Action to perform on Capture button clicked.
   */
  public void onCaptureClick(View view) {
    if (camera == null) return;
    camera.takePicture(null, null, this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera);
    // Cancelled is the default, so every exit without a picture reports RESULT_CANCELED.
    setResult(RESULT_CANCELED);

    camera = getCameraInstance();
    if (camera != null) {
      cameraPreview = (CameraPreview) findViewById(R.id.camera_preview);
      detectCameraOrientation(Camera.CameraInfo.CAMERA_FACING_BACK);
      cameraPreview.init(camera);
    } else {
      // No camera means finishing with the cancelled result set above.
      finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Release the Camera when the activity is paused
    if (camera != null) {
      camera.release();
      // Cleared so onStop does not release the same camera a second time.
      camera = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reopen the Camera released in onPause or onStop
    if (camera == null && cameraPreview != null) {
      camera = getCameraInstance();
      if (camera != null) {
        detectCameraOrientation(Camera.CameraInfo.CAMERA_FACING_BACK);
        cameraPreview.init(camera);
      }
    }
  }

  // Also releases the Camera here, in case onPause has not already
  // released it.
  @Override
  public void onStop() {
    super.onStop();
    if (camera != null) {
      camera.release();
      camera = null;
    }
  }

  /**
   * Called when the camera has finished capturing image
   * from the live preview.
   */
  @Override
  public void onPictureTaken(byte[] data, Camera cam) {
    String imagePathText = StringDecoder.decode(3560);
    // The file name comes from the current time plus a fixed suffix, so pictures taken at a later
    // time get distinct names.
    String fileName = StringBuilderFactory.concat(new SimpleDateFormat(StringDecoder.decode(3561)).format(new Date()),
      StringDecoder.decode(3562));
    try {
      FileOutputStream outputStream = openFileOutput(fileName,
        Context.MODE_PRIVATE);
      outputStream.write(data);
      outputStream.close();
    } catch (IOException ioe) {

      AlertDialog.Builder console = new AlertDialog.Builder(this);
      console.setMessage(StringBuilderFactory.newBuilder(imagePathText).append(ioe.toString()).toString());
      AlertDialog alert = console.create();
      alert.show();
      // The capture stopped the preview; restarting it lets the user take the picture again.
      cam.startPreview();
      return;
    } catch (NullPointerException npe) {

      AlertDialog.Builder console = new AlertDialog.Builder(this);
      console.setMessage(StringBuilderFactory.newBuilder(imagePathText).append(npe.toString()).toString());
      AlertDialog alert = console.create();
      alert.show();
    }
    // Construct the return intent
    File imageFile = getFileStreamPath(fileName);
    // This runs after the write succeeds or after the NullPointerException catch block.
    String imagePath = imageFile.getAbsolutePath();
    Intent returnIntent = new Intent();
    returnIntent.putExtra(StringDecoder.decode(3563), imagePath);
    setResult(RESULT_OK, returnIntent);
    finish();
  }
}
