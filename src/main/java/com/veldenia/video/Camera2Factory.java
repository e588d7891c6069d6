package com.veldenia.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.veldenia.util.OrientationHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import strings.StringDecoder;

/**
 * Utility class that controls acquisition and configuration of @{code CameraDevice} instances.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Factory {
	public static Logger logger = LoggerFactory.getLogger(CameraFactory.class);

	/**
	 * A container object holding Camera2 instances.
	 */
	public static class CameraInstance {
		public String cameraId;
		public CameraDevice camera;
		public CameraCharacteristics cameraCharacteristics;
		public CameraManager cameraManager;
		public StreamConfigurationMap streamConfigurationMap;
		public CameraCaptureSession captureSession;
		public List<Surface> surfaces = new ArrayList<>();
		public int imageRotation;
		public Handler cameraHandler;
	}

	/**
	 * Requires camera and captureSession to be set; onConfigured calls this once the session
	 * exists. A new repeating request replaces any earlier one on the session.
	 */
	public static void createCameraCaptureRequest(final CameraInstance cameraInstance) {
		CaptureRequest.Builder captureRequestBuilder = null;
		try
		{
			captureRequestBuilder = cameraInstance.camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
		} catch (CameraAccessException e) {
			throw new RuntimeException(e);
		}

		// Every target must be one of the surfaces the session was created with. Both use the same
		// list, so it must not change between session creation and this call.
		for (Surface surface : cameraInstance.surfaces)
			captureRequestBuilder.addTarget(surface);

		// CONTROL_MODE_AUTO keeps the automatic 3A routines running, so the continuous autofocus
		// mode set here takes effect.
		captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
		captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

		try {
			// The per-frame results are ignored. Callbacks run on cameraHandler.
			cameraInstance.captureSession.setRepeatingRequest(captureRequestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
				@Override
				public void onCaptureProgressed(CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {}

				@Override
				public void onCaptureCompleted(CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {}
			}, cameraInstance.cameraHandler);
		} catch (CameraAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Asynchronous. captureSession stays null until onConfigured runs on cameraHandler. If
	 * configuration fails, no session is stored and no request is made.
	 */
	public static void createCameraCaptureSession(final CameraInstance cameraInstance)
	{
		try {
			cameraInstance.camera.createCaptureSession(cameraInstance.surfaces, new CameraCaptureSession.StateCallback() {
				@Override
				public void onConfigured(@NonNull CameraCaptureSession session) {
					cameraInstance.captureSession = session;

					createCameraCaptureRequest(cameraInstance);
				}

				@Override
				public void onConfigureFailed(@NonNull CameraCaptureSession session) {
				}
			}, cameraInstance.cameraHandler);
		} catch (CameraAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets information about the front-facing camera.
	 * @param instance Object instance into which to place the camera info.
	 * @param context Current @{link Application} context
	 */
	public static void getCameraInfo(CameraInstance instance, Context context) {
		getCameraInfo(instance, context, CameraCharacteristics.LENS_FACING_FRONT);
	}

	/**
	 * Calculates the correct image rotation for the current camera and display orientation.
	 * @param info @CameraInfo instance containing information about the camera and features to query.
	 * @param degrees Screen rotation in degrees
	 */
	public static int getImageRotation(CameraCharacteristics info, int degrees) {
		// Front lens: (sensor + degrees) % 360, e.g. sensor 270 at 90 degrees gives 0. Back lens:
		// sensor 90 at 270 degrees gives (90 - 270 + 360) % 360 = 180. The added 360 keeps the
		// result non-negative, because Java % keeps the dividend's sign.
		int sensorOrientation = info.get(CameraCharacteristics.SENSOR_ORIENTATION);
		if (info.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
			return (sensorOrientation + degrees) % 360;
		} else {  // back-facing
			return (sensorOrientation - degrees + 360) % 360;
		}
	}

	/**
	 * Detects the preferred preview orientation using the display each camera supports.
	 * @param context Current application context.
	 * @param orientedSize Image size based upon the default orientation.
	 * @return Size with proper orientation taken into account - based off of the orientedSize parameter.
	 */
	public static Size getOrientedSize(Context context, Size orientedSize) {
		// Only the two portrait orientations swap the axes, e.g. 640x480 becomes 480x640. Both
		// landscape orientations return the size unchanged.
		int orientation = OrientationHelper.getScreenOrientation(context);
		//higher orientations are upside down portrait/landscape -- which are the same
		if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
				orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
			return new Size(orientedSize.getHeight(), orientedSize.getWidth());
		return orientedSize;
	}

	/**
	 * Requires cameraManager and cameraId, which getCameraInfo fills in. On success the chain runs
	 * on cameraHandler: onOpened stores the device and creates the session, and onConfigured
	 * starts the repeating request. A missing camera permission surfaces as a SecurityException,
	 * which is rethrown unchecked.
	 */
	public static void openCamera(final CameraInstance cameraInstance)
	{
		try
		{
			cameraInstance.cameraManager.openCamera(cameraInstance.cameraId, new CameraDevice.StateCallback() {
				@Override
				public void onDisconnected(@NonNull CameraDevice cameraDevice) {
					if (cameraInstance != null) {
						cameraDevice.close();
					}
				}

				@Override
				public void onError(@NonNull CameraDevice cameraDevice, int i) {
					if (cameraInstance != null) {
						cameraDevice.close();
					}
				}

				@Override
				public void onOpened(@NonNull CameraDevice cameraDevice) {
					cameraInstance.camera = cameraDevice;

					createCameraCaptureSession(cameraInstance);
				}
			}, cameraInstance.cameraHandler);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (CameraAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets information about the first camera with the desired lens facing.
	 * @param instance Object to place camera information into.
	 * @param context Current @{link Application} context
	 * @param desiredCamera Lens facing of the desired camera. 0=front-facing, 1=back-facing.
	 */
	public static void getCameraInfo(CameraInstance instance, Context context, int desiredCamera) {
		// Cameras are scanned in id order, and the first one with the desired facing and a
		// non-null stream configuration map wins. If none qualifies, cameraId is left unchanged
		// and cameraCharacteristics holds the last camera inspected.
		instance.cameraManager = (CameraManager)context.getSystemService(StringDecoder.decode(42279));

		try {
			for (String cameraId : instance.cameraManager.getCameraIdList()) {
				instance.cameraCharacteristics = instance.cameraManager.getCameraCharacteristics(cameraId);

				if (instance.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == desiredCamera) {
					instance.streamConfigurationMap = instance.cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

					if (instance.streamConfigurationMap == null)
						continue;

					instance.cameraId = cameraId;
					// The rotation is fixed at lookup time. Later display rotations are not
					// reflected.
					instance.imageRotation = getImageRotation(instance.cameraCharacteristics, OrientationHelper.getRotationDegrees(context));

					break;
				}
			}
		} catch (CameraAccessException e) {
			// Logged, then rethrown unchecked, so the caller still sees the failure.
			logger.error(StringDecoder.decode(42280), e.getLocalizedMessage());
			throw new RuntimeException(e);
		}
	}
}
