package com.veldenia.video;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.veldenia.vvutils.R;

import strings.StringDecoder;

/**
 * A simple @{link Fragment} subclass that integrates the camera into an activity.
 */
public class CameraFragment extends CameraBaseFragment implements Camera.PreviewCallback {
	/**
	 * startCamera requires all of these; if any is missing it requests them instead of opening the
	 * camera.
	 */
	public static final String[] permissions = {StringDecoder.decode(34562)};

	// Attributes
	public CameraFactory.CameraInstance _camera;
	public byte[] _previewBuffer;
	public int _cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
	public Camera.Parameters _params;
	public CameraPreview _preview;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void asyncStopCamera()
	{
		// Detaches the preview on the calling thread before the worker releases the camera.
		_preview.setCamera(null, null);

		super.asyncStopCamera();
	}

	/**
	 * @return int of the value CAMERA_FACING_BACK or CAMERA_FACING_FRONT
	 */
	public int getCameraFacing() {
		return _cameraFacing;
	}

	/**
	 * @return The ViewGroup layout parameters for this fragment's containers.
	 */
	public ViewGroup.LayoutParams getCameraLayoutParams() {
		return _preview.getLayoutParams();
	}

	/**
	 * Constructs a Matrix which translates points in the video coordinate space
	 * to points in the layout coordinate space of this view.
	 * @return The mirrored, scaled transform.
	 */
	public Matrix getCameraOverlayMatrix() {
		Camera.Size orientedSize = getOrientedSize();
		ViewGroup.LayoutParams pc = getCameraLayoutParams();

		Matrix m = new Matrix();
		// X is scaled by a negative factor, then shifted by the layout width, which mirrors it
		// horizontally. For a 480x720 frame in a 1080x1620 layout, the scale is (-2.25, 2.25) and
		// the point (0,0) maps to (1080,0).
		m.setScale(-((float)pc.width / (float)orientedSize.width), (float)pc.height / (float)orientedSize.height);
		m.postTranslate(pc.width, 0);
		return m;
	}

	/**
	 * @return The orientation-corrected size of the camera's output.
	 */
	public Camera.Size getOrientedSize() {
		return CameraFactory.getOrientedPreviewSize(getActivity(), _camera.camera);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_camera, container, false);
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// With setPreviewCallbackWithBuffer, a frame is delivered only while a buffer is queued,
		// so the same buffer is handed back after each frame.
		if (_camera != null)
			_camera.camera.addCallbackBuffer(_previewBuffer);
	}

	@Override
	public void onResume() {
		super.onResume();

		// The worker may already be starting the camera. setupViews reaches _preview only through
		// a UI-thread post, which runs after this method returns.
		_preview = (CameraPreview) getView().findViewById(R.id.camera_view);
	}

	/**
	 * Layout preview camera image and perform other custom
	 * layout operations like adding overlays.
	 */
	public void setupViews() {
		// Create the camera preview
		_preview.setCamera(_camera.camera, _camera.info);

		// Calculate layout size with same aspect ratio as preview
		ViewGroup.LayoutParams preview_layout = CameraFactory.makeAspectRatioParams(getOrientedSize(), _preview.getWidth(), _preview.getHeight());
		// Edits the existing LayoutParams in place. The target size comes from the preview's
		// current size, so the view must already be laid out.
		_preview.getLayoutParams().height = preview_layout.height;
		_preview.getLayoutParams().width = preview_layout.width;
	}

	/**
	 * Start up the camera if all required permissions are granted
	 */
	@Override
	public void startCamera() {
		// Runs on the worker thread. If any permission is missing, a request is made and the
		// camera stays closed.
		int[] permissionCheck = new int[permissions.length];
		for (int i = 0; i < permissionCheck.length; ++i)
			permissionCheck[i] = ContextCompat.checkSelfPermission(getActivity(), permissions[i]);

		boolean allPermissionsGranted = true;
		for (int i : permissionCheck)
			allPermissionsGranted &= (i == PackageManager.PERMISSION_GRANTED);

		if (allPermissionsGranted) {
			try {
				super.startCamera();

				_camera = CameraFactory.getCameraInstance(getActivity(), getCameraFacing(), 720, 480);

				_previewBuffer = CameraFactory.makePreviewCallbackBuffer(_camera.camera);
				// The buffer is queued before the callback is set and before startPreview, so the
				// first frame has somewhere to go.
				_camera.camera.addCallbackBuffer(_previewBuffer);
				_camera.camera.setPreviewCallbackWithBuffer(this);
				_camera.camera.startPreview();

				_params = _camera.camera.getParameters();
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// stopCamera may have cleared _camera before this UI runnable runs.
						if (_camera != null)
							setupViews();
					}
				});
			} catch (final RuntimeException e) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						new AlertDialog.Builder(getActivity())
								.setTitle(e.getClass().getSimpleName())
								.setMessage(e.getMessage())
								.setPositiveButton(android.R.string.ok, null)
								.create()
								.show();
					}
				});
			}
		} else
			ActivityCompat.requestPermissions(getActivity(), permissions, 0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stopCamera()
	{
		// Releases the camera before super.stopCamera quits the worker looper.
		if (_camera != null) {
			_camera.camera.stopPreview();
			_camera.camera.release();
			_camera = null;
			_params = null;
			_previewBuffer = null;
		}

		super.stopCamera();
	}
}
