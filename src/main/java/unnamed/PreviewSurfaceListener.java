/*
 * Keeps the camera preview informed of its texture surface's size. When the surface becomes
 * available or is resized, the new dimensions are stored in `p0` and `e()` is called.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.Size;

public class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {

  public final CameraPreview cameraPreview;

  public PreviewSurfaceListener(CameraPreview cameraPreview) {
    this.cameraPreview = cameraPreview;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    cameraPreview.p0 = new Size(width, height);
    cameraPreview.e();
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    cameraPreview.p0 = new Size(width, height);
    cameraPreview.e();
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // Returning false tells TextureView that this listener does not release the SurfaceTexture
    // itself.
    return false;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {

  }
}
