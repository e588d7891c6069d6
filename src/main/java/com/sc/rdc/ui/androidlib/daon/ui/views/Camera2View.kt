package com.sc.rdc.ui.androidlib.daon.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.view.TextureView
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import ObfuscatedStrings.StringDecoder

class Camera2View : AspectFillTextureView, TextureView.SurfaceTextureListener {

    public var flashIsOn: Boolean = false
        @Throws(CameraAccessException::class, InterruptedException::class)
        set(value) {
            field = value
            if (!supportFlash()) return

            // The value is stored even when flash is unsupported or no preview exists yet, so
            // later sessions and captures pick it up. Acquiring the lock makes this wait while an
            // open or close holds it.
            previewRequestBuilder?.let {
                cameraOpenCloseLock.acquire()
                try {
                    it.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                    it.set(CaptureRequest.CONTROL_AE_MODE, if (value) CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH else CaptureRequest.CONTROL_AE_MODE_ON)
                    captureSession?.apply {
                        setRepeatingRequest(it.build(), null, backgroundHandler)
                    }
                } finally {
                    cameraOpenCloseLock.release()
                }
            }
        }
    var onError: ((String?) -> Unit)? = null
    /** ID of the current [CameraDevice].  */
    private var cameraId: String? = null
    /** A reference to the opened [android.hardware.camera2.CameraDevice].  */
    private var cameraDevice: CameraDevice? = null
    /** A [CameraCaptureSession] for camera preview.  */
    private var captureSession: CameraCaptureSession? = null
    /** An [ImageReader] that handles still image capture.  */
    private var imageReader: ImageReader? = null
    /** [CaptureRequest.Builder] for the camera preview  */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /** The [android.util.Size] of camera preview.  */
    private var previewSize: Size? = null
    /** An additional thread for running tasks that shouldn't block the UI.  */
    private var backgroundThread: HandlerThread? = null
    /** A [Handler] for running tasks in the background.  */
    private var backgroundHandler: Handler? = null
    /** Receives the bytes of a captured still image.  */
    private var captureCallback: ((ByteArray) -> Unit)? = null

    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        
        // Each device callback returns the permit taken in openCamera. After a disconnect or error
        // the reference is cleared, so capture and the preview setup return early.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@Camera2View.cameraDevice = null
        }

        
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@Camera2View.cameraDevice = null
        }

        
        override fun onOpened(_cameraDevice: CameraDevice) {
            // This method is called when the camera is opened.  We start camera preview here.
            cameraOpenCloseLock.release()
            this@Camera2View.cameraDevice = _cameraDevice
            createCameraPreviewSession()
        }

    }

    constructor(context: Context) : super(context = context, attrs = null) {
        // Registering itself means the camera opens once the surface is ready.
        surfaceTextureListener = this
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        surfaceTextureListener = this
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        surfaceTextureListener = this
    }


    /**
     * Whether the current camera device supports Flash or not.
     *
     * @return true if the camera device supports Flash, false otherwise.
     */
    fun supportFlash(): Boolean {
        // Before a camera is chosen there is nothing to query, so flash counts as unsupported. A
        // missing key also reads as false.
        val id = cameraId ?: return false
        val manager = context.getSystemService(StringDecoder.decode(40232)) as CameraManager
        return manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
    }

    /**
     * A semaphore guarding the opening and closing of the camera.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * This a callback object for the [ImageReader]. "onImageAvailable" will be called when a
     * still image is ready.
     */
    private val imageAvailableListener = ImageAvailableListener()

    /**
     * Creates a new [CameraCaptureSession] for camera preview.
     */
    private fun createCameraPreviewSession() {
        val sizeTemp = previewSize
        val deviceTemp = cameraDevice
        // Without a size, device, reader or texture, the preview is not started and no error is
        // reported.
        if (sizeTemp == null || deviceTemp == null || imageReader == null || surfaceTexture == null) return

        try {
            // Set before the Surface is created so the camera writes frames at previewSize.
            surfaceTexture!!.setDefaultBufferSize(sizeTemp.width, sizeTemp.height)

            // This is the output Surface we need to start preview.
            val surface = Surface(surfaceTexture)

            // We set up a CaptureRequest.Builder with the output Surface.
            previewRequestBuilder = deviceTemp.createCaptureRequest(
                    CameraDevice.TEMPLATE_PREVIEW
            )
            previewRequestBuilder!!.addTarget(surface)

            // Here, we create a CameraCaptureSession for camera preview.
            val surfaceList = arrayListOf<Surface>(surface)
            // The still-capture surface must be among the session outputs, because capture later
            // targets it.
            surfaceList.add(imageReader!!.surface)
            deviceTemp.createCaptureSession(
                    surfaceList,
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                            // When the session is ready, we start displaying the preview.
                            captureSession = cameraCaptureSession

                            // Auto focus should be continuous.
                            previewRequestBuilder!!.set(
                                    CaptureRequest.CONTROL_AF_MODE,
                                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                            )

                            // Flash if requested
                            previewRequestBuilder!!.set(
                                    CaptureRequest.CONTROL_AE_MODE,
                                    if (supportFlash() && flashIsOn) CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH else CaptureRequest.CONTROL_AE_MODE_ON
                            )

                            // Finally, we start displaying the camera preview.
                            try {
                                captureSession?.setRepeatingRequest(
                                        previewRequestBuilder!!.build(),
                                        null,
                                        backgroundHandler)
                            } catch (e: CameraAccessException) {
                                onError?.invoke(e.localizedMessage)
                            } catch (e: IllegalStateException) {
                                onError?.invoke(e.localizedMessage)
                            }

                        }

                        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                        }

                    }, null
            )
        } catch (e: CameraAccessException) {
            onError?.invoke(e.localizedMessage)
        }

    }

    /**
     * Closes the current [CameraDevice].
     */
    fun closeCamera() {
        // Holding the permit keeps this from closing the device while an open is still pending.
        // The session is closed before the device.
        cameraOpenCloseLock.acquire()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        cameraOpenCloseLock.release()
        imageReader?.close()
        imageReader = null
        // quitSafely lets already queued handler work finish, and join then blocks the caller
        // until the thread ends.
        backgroundThread?.quitSafely()
        backgroundThread?.join()
        backgroundThread = null
        backgroundHandler = null
    }

    /**
     * Opens the last camera found that is not front facing.
     */
    @SuppressLint("MissingPermission")
    fun openCamera(
        width: Int,
        height: Int)
    {
        // A configured session means the camera is already open. Returning here also avoids
        // starting a second background thread.
        if (captureSession != null) return // A session is already running
        if (backgroundThread != null) {
            // The camera is already open or opening; only the preview still has to start.
            backgroundHandler?.post { createCameraPreviewSession() }
            return
        }
        backgroundThread = HandlerThread(StringDecoder.decode(40221)).apply { start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        val manager = context.getSystemService(StringDecoder.decode(40222)) as CameraManager
        val cameraIds = manager.cameraIdList
        // Every camera that is not front facing and has a stream map overwrites cameraId,
        // previewSize and imageReader, so the last such camera in cameraIdList wins.
        for (cameraId in cameraIds) {
            val characteristics = manager.getCameraCharacteristics(cameraId)

            // We don't use front camera.
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing == null || facing == CameraCharacteristics.LENS_FACING_FRONT) continue

            var streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: continue

            // Prefer a size with the 640x480 aspect ratio and a height closest to 480.
            var largest: Size? = null
            var mindelta = Double.MAX_VALUE
            val ratio = 640.toDouble() / 480.toDouble()
            val outputSizes = streamConfigurationMap.getOutputSizes(ImageFormat.YUV_420_888)
            for (size in outputSizes) {
                val sizeRatio = size.width.toDouble() / size.height.toDouble()
                // A size passes when its ratio is within 0.1 of 4:3 (1.33), so 1.25 or 1.4 pass
                // and 16:9 (1.78) does not. mindelta is shared with the fallback below, so the
                // fallback runs only when nothing passed.
                if (Math.abs(sizeRatio - ratio) <= 0.1 && Math.abs(size.height - 480) < mindelta) {
                    mindelta = Math.abs(size.height - 480).toDouble()
                    largest = size
                }
            }
            if (largest == null) {
                // Otherwise take any size with the height closest to 480.
                for (size in outputSizes) {
                    if (Math.abs(size.height - 480) < mindelta) {
                        mindelta = Math.abs(size.height - 480).toDouble()
                        largest = size
                    }
                }
            }

            val displayMetrics = context.resources.displayMetrics
            var screenWidth: Int = displayMetrics.widthPixels
            var screenHeight: Int = displayMetrics.heightPixels
            val displaySize = Point(screenWidth, screenHeight)

            val MAX_PREVIEW_WIDTH = 1920
            val MAX_PREVIEW_HEIGHT = 1080

            // Fall back to 1920x1080 unless the requested size fits within it
            var maxPreviewWidth = MAX_PREVIEW_WIDTH
            var maxPreviewHeight = MAX_PREVIEW_HEIGHT
            // The requested size acts as the cap only when both sides fit in 1920x1080. A
            // 1080x1920 request has a height over 1080 and keeps the 1920x1080 cap.
            if (width <= MAX_PREVIEW_WIDTH && height <= MAX_PREVIEW_HEIGHT) {
                maxPreviewWidth = width
                maxPreviewHeight = height
            }

            // Among the preview sizes with the aspect ratio of the chosen size, take the smallest
            // one covering the screen, else the largest one that does not.
            val choices = streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
            val aspectRatio = largest!!
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val aspectWidth = aspectRatio.width
            val aspectHeight = aspectRatio.height
            for (option in choices) {
                if (option.width <= maxPreviewWidth && option.height <= maxPreviewHeight &&
                        option.height == option.width * aspectHeight / aspectWidth) {
                    // Compared with the screen in pixels for the current orientation.
                    if (option.width >= displaySize.x && option.height >= displaySize.y) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }
            // Takes the smallest area that covers the screen, otherwise the largest that does not.
            previewSize = if (bigEnough.size > 0) {
                Collections.min(bigEnough, CompareSizesByArea())
            } else if (notBigEnough.size > 0) {
                Collections.max(notBigEnough, CompareSizesByArea())
            } else {
                // When no size matches the ratio under the cap, the first SurfaceTexture size is
                // used as is.
                choices[0]
            }

            // The preview's height is passed as the horizontal size, so the view is measured with
            // the preview turned a quarter turn. A 640x480 preview gives a 480:640 view.
            this.setAspectRatio(previewSize?.height!!, previewSize?.width!!)

            // We set up a CameraCaptureSession preview.
            imageReader = ImageReader.newInstance(
                    previewSize!!.width, previewSize!!.height, ImageFormat.JPEG, /*maxImages*/1)
            imageReader?.setOnImageAvailableListener(imageAvailableListener, null)

            this@Camera2View.cameraId = cameraId
        }

        // The loop variable is out of scope here, so this reads the property. With no camera
        // chosen, nothing is opened.
        cameraId = cameraId ?: return
        val cameraManager = context.getSystemService(StringDecoder.decode(40222)) as CameraManager
        // Only the device state callbacks give this permit back. If an earlier open or close still
        // holds it after 2.5 seconds, opening fails with an exception instead of waiting forever.
        if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
            throw RuntimeException(
                StringDecoder.decode(40230)
            )
        }
        try {
            cameraManager.openCamera(cameraId!!, cameraStateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            cameraOpenCloseLock.release()
            onError?.invoke(e.localizedMessage)
        }
    }

    /**
     * Initiate a still image capture with a callback
     */
    fun capture(callback: (ByteArray) -> Unit) {
        val deviceTemp = cameraDevice ?: return
        imageReader ?: return
        captureCallback = callback


        try {
            val captureBuilder = deviceTemp.createCaptureRequest(
                    CameraDevice.TEMPLATE_STILL_CAPTURE
            )
            captureBuilder?.apply {
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.CONTROL_AE_MODE,
                        if (supportFlash() && flashIsOn) CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH else CaptureRequest.CONTROL_AE_MODE_ON)
                addTarget(imageReader!!.surface)
            }

            captureSession?.apply {
                // Stopping the repeating preview and dropping queued captures lets the still
                // request run next.
                stopRepeating()
                abortCaptures()
                capture(captureBuilder!!.build(), null, null)
            }

        } catch (e: CameraAccessException) {
            onError?.invoke(e.localizedMessage)
        }

    }

    /**
     * Class to support still image capture with the callback given to [capture]
     */
    private inner class ImageAvailableListener : ImageReader.OnImageAvailableListener {

        
        override fun onImageAvailable(reader: ImageReader) {
            // use closes the image. With maxImages 1, an unclosed image would block the next one.
            // A JPEG image holds its compressed bytes in plane 0.
            reader.acquireNextImage().use { image ->
                if (image.planes.isEmpty()) {
                    return
                }

                val buffer = image.planes[0].buffer
                val imageBytes = ByteArray(buffer.remaining())
                buffer.get(imageBytes)

                // The listener was registered with a null handler, so it runs on the looper of the
                // thread that called openCamera, not on backgroundThread. This matters because
                // closeCamera joins backgroundThread, and a thread joining itself never returns.
                // The camera is closed before the bytes are handed on.
                closeCamera()
                captureCallback?.invoke(imageBytes)
            }
        }
    }

    /**
     * Compares two `Size`s based on their areas.
     */
    internal class CompareSizesByArea : Comparator<Size> {

        
        /**
         * signum reduces the Long difference to -1, 0 or 1, because casting a large difference to
         * Int could flip its sign.
         */
        override fun compare(lhs: Size, rhs: Size): Int {
            // We cast here to ensure the multiplications won't overflow
            return java.lang.Long.signum(
                    (lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height))
        }

    }

    companion object {
    }

    public fun onPause() = closeCamera()

    public fun onResume() = openCamera(height, width)
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture?, width: Int, height: Int) = openCamera(height, width)
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        if (cameraDevice != null) {
            closeCamera()
            cameraDevice = null
        }
        // Returning true lets the view release the SurfaceTexture after this call.
        return true
    }
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {}
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}
}
