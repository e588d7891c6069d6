/*
 * A SurfaceView that shows a camera preview. init must be called with a camera before the surface
 * is created, because init is where this view registers for the surface callbacks. When the
 * surface appears, the preview is bound to it and started, and any failure is only logged. Size
 * changes and the destruction of the surface are not handled here.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.welnozo.breeze.service.utils.BreezeLog;

import ObfuscatedStrings.StringDecoder;

public class CameraPreview extends SurfaceView implements
		SurfaceHolder.Callback {

	public Camera camera;
	public SurfaceHolder surfaceHolder;
	public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CameraPreview(Context context) {
		super(context);
	}

	public void init(Camera camera) {
		this.camera = camera;
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		// The push-buffer type is needed on old platform levels; newer ones set it automatically
		// and ignore this call.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// The preview display has to be set before startPreview.
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			BreezeLog.d(StringDecoder.decode(24208), e.toString());
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

}
