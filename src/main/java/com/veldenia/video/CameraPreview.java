package com.veldenia.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.veldenia.util.OrientationHelper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import strings.StringDecoder;

/**
 * A basic Camera preview class
 */
public class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {
	public Logger logger = LoggerFactory.getLogger(CameraPreview.class);

	// Attributes
	public Camera mCamera;
	public Camera.CameraInfo mCameraInfo;
	public Camera.Size mCameraSize;
	public CameraPreviewListener _listener;
	public SurfaceHolder mHolder;
	public CameraSurfaceView mSurfaceView;
	/**
	 * Set when a camera is attached and cleared once the preview is sized, so sizing happens once
	 * per setCamera.
	 */
	public boolean sizeDirty = false;

	public interface CameraPreviewListener {
		void onPreviewReady();
	}

	public CameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Add the surface view to the layout.
		mSurfaceView = this.new CameraSurfaceView(context);
		addView(mSurfaceView);

		// Install a SurfaceHolder.Callback so we get notified
		// when the underlying surface is created and destroyed.
		mHolder = mSurfaceView.getHolder();
		mHolder.addCallback(this);
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Query current @{link Camera} associated with the view
	 */
	public Camera getCamera() {
		return mCamera;
	}

	/**
	 * Query current measurements taken from the @{link Camera}
	 */
	public Camera.CameraInfo getCameraInfo() {
		return mCameraInfo;
	}

	/**
	 * Configure the viewer with the provided Camera instance
	 *
	 * @param camera     Opened @{link Camera} instance
	 * @param cameraInfo Related camera info
	 */
	public void setCamera(Camera camera, Camera.CameraInfo cameraInfo) {
		this.mCamera = camera;
		this.mCameraInfo = cameraInfo;

		if (mCamera != null) {
			// The preview size is cached at attach time. Later changes to the camera's preview
			// size are not picked up.
			mCameraSize = mCamera.getParameters().getPreviewSize();
			sizeDirty = true;
		}

		setPreviewDisplay();
	}

	public void setCameraPreviewListener(CameraPreviewListener listener) {
		this._listener = listener;
	}

	public void setPreviewDisplay() {
		try {
			if ((mCamera != null) && (mHolder != null)) {
				mCamera.setPreviewDisplay(mHolder);

				//In case the surfaceChange function has already fired before we can call setupViews
				//call it again here to make sure the preview is sized
				if (mSurfaceView.getWidth() > 0) {
					boolean wasDirty = sizeDirty;
					sizeDirty = false;
					mSurfaceView.sizePreviewToFit(mSurfaceView.getWidth(), mSurfaceView.getHeight());
					if (wasDirty && _listener != null)
						_listener.onPreviewReady();
				}
			}
		} catch (IOException e) {
			logger.error(StringDecoder.decode(28591), e);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		if (mCamera == null) {
			// no camera attached
			return;
		}

		// Only the first surfaceChanged after setCamera sizes the view and calls onPreviewReady.
		if (sizeDirty) {
			sizeDirty = false;
			mSurfaceView.sizePreviewToFit(w, h);

			// This seems like a safe place to notify so that we know that the preview
			// view is now ready to launch
			if (_listener != null)
				_listener.onPreviewReady();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		setPreviewDisplay();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mCamera != null) {
			mCamera.stopPreview();
		}
	}

	// Create a basic Camera preview class
	public class CameraSurfaceView extends SurfaceView {
		public CameraSurfaceView(Context context) {
			super(context);
		}

		/**
		 * Layout preview camera image and perform other custom
		 * layout operations like adding overlays.
		 */
		public void sizePreviewToFit(int availableWidth, int availableHeight) {
			// Requires mCameraSize, which setCamera sets. This is the same fit as
			// makeAspectRatioParams. For example, 640x480 in portrait becomes 480x640 (ratio
			// 0.75); in 1080x1920, bestWidth 1440 is too wide, so the result is 1080x1440.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0, Gravity.CENTER);

			int orientation = OrientationHelper.getScreenOrientation(getContext());
			int width = mCameraSize.width;
			int height = mCameraSize.height;

			//higher orientations are upside down portrait/landscape -- which are the same
			if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
					orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
				width = mCameraSize.height;
				height = mCameraSize.width;
			}

			float aspectRatio = (float) width / (float) height;
			int bestWidth = (int) Math.round(availableHeight * (double) aspectRatio);
			int bestHeight = (int) Math.round(availableWidth / (double) aspectRatio);

			if (bestWidth <= availableWidth) {
				params.width = bestWidth;
				params.height = availableHeight;
			} else {
				params.width = availableWidth;
				params.height = bestHeight;
			}

			logger.debug(StringDecoder.decode(60464), availableWidth, availableHeight);
			logger.debug(StringDecoder.decode(60465),
					mCameraSize.width, mCameraSize.height,
					(float) mCameraSize.width / (float) mCameraSize.height);
			logger.debug(StringDecoder.decode(60466), width, height, aspectRatio);
			logger.debug(StringDecoder.decode(60467),
					params.width, params.height, (float) params.width / params.height);

			setLayoutParams(params);
			requestLayout();
		}
	}
}
