/*
 * Shows a camera preview on a SurfaceView and reports preview start and stop to listeners supplied
 * by the caller. The surface lifecycle callbacks drive it. surfaceCreated attaches the holder and
 * starts the preview, surfaceChanged restarts it with the frame callback installed, and
 * surfaceDestroyed stops it. currentStateCreated records whether the preview was last started or
 * stopped, so listeners registered later through addSinglePreviewCallback learn the current state
 * at once. Camera frames reach only the with-buffer listener.
 */
package com.zennotor.vcc.android.activities.opengl

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action2
import com.zennotor.vcc.shared.media.video.CameraWrapper

import java.io.IOException

import vfhrx.u

class CameraPreview(context: Context, private val cameraInstance: CameraWrapper) : SurfaceView(context), SurfaceHolder.Callback {
    var previewCreationListener: Action0? = null
    var previewDestroyListener: Action0? = null
    var previewCapturedBytesListener: Action2<ByteArray, CameraWrapper>? = null
    var previewCapturedBytesListenerWithBuffer: Action2<ByteArray, CameraWrapper>? = null
    /**
     * True after startCameraPreview and false after stopCameraPreview; addSinglePreviewCallback
     * reads it to choose which listener to replay.
     */
    var currentStateCreated: Boolean = false
    /**
     * Set true only after surfaceChanged has reattached and restarted the preview without an
     * exception.
     */
    var safeToTakePicture: Boolean = false

    init {
        holder.addCallback(this)
        // Older platform versions need the push-buffer type for camera previews; later versions
        // set it automatically and ignore this call.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    private fun setCameraPreviewCallback() {
        Timber.d(u.a(13727))
        // With no camera, no frame callback is installed and no frames are forwarded.
        val camera = cameraInstance.getCamera() ?: return
        // With-buffer callbacks deliver a frame only into buffers queued on the camera with
        // addCallbackBuffer; each frame is passed on with the wrapper rather than the raw Camera.
        camera.setPreviewCallbackWithBuffer(object : Camera.PreviewCallback {
            override fun onPreviewFrame(bytes: ByteArray, camera: Camera) {
                previewCapturedBytesListenerWithBuffer?.call(bytes, this@CameraPreview.cameraInstance)
            }
        })
    }

    /**
     * Replaces all four listeners, then replays the current state at once: the creation listener
     * fires if the preview is running, otherwise the destroy listener fires, so a late subscriber
     * does not miss the last transition.
     */
    fun addSinglePreviewCallback(creationListener: Action0, destructionListener: Action0,
                                 capturedBytesListener: Action2<ByteArray, CameraWrapper>,
                                 capturedBytesListenerWithBuffer: Action2<ByteArray, CameraWrapper>) {

        this.previewCreationListener = creationListener
        this.previewDestroyListener = destructionListener
        this.previewCapturedBytesListener = capturedBytesListener
        this.previewCapturedBytesListenerWithBuffer = capturedBytesListenerWithBuffer

        if (currentStateCreated) {
            if (this.previewCreationListener != null) {
                this.previewCreationListener!!.call()
            }
        } else {
            if (this.previewDestroyListener != null) {
                this.previewDestroyListener!!.call()
            }
        }
    }

    fun startCameraPreview() {
        // The flag is set and the listener fires even when getCamera() returns null, so listeners
        // follow calls to this method, not the camera itself.
        cameraInstance.getCamera()?.startPreview()
        currentStateCreated = true
        if (previewCreationListener != null) {
            previewCreationListener!!.call()
        }
    }

    fun stopCameraPreview() {
        cameraInstance.getCamera()?.stopPreview()
        currentStateCreated = false
        if (previewDestroyListener != null) {
            previewDestroyListener!!.call()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        // With no surface there is nothing to attach the preview to, so the camera is left as it
        // is.
        if (holder.surface == null) {
            return
        }

        // stop preview before making changes
        try {
            // Stopping a preview that never started may throw, and that is ignored. On success
            // this fires the destroy listener just before startCameraPreview fires the creation
            // listener.
            stopCameraPreview()
        } catch (e: Exception) {
            // ignore
        }

        // start preview with new settings
        try {
            cameraInstance.getCamera()?.setPreviewDisplay(holder)
            // The frame callback is installed only here, so frames flow only after at least one
            // surfaceChanged.
            setCameraPreviewCallback()
            startCameraPreview()
            safeToTakePicture = true
        } catch (e: Exception) {
            Timber.e(u.a(13733), e)
        }

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Only IOException from setPreviewDisplay is caught; other exceptions leave this callback.
        try {
            cameraInstance.getCamera()?.setPreviewDisplay(holder)
            startCameraPreview()
            currentStateCreated = true
        } catch (e: IOException) {
            Timber.e(u.a(13735), e)
        }

    }

    /**
     * Stops the preview, clears currentStateCreated and notifies the destroy listener.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // If stopping throws, the catch still clears the flag and notifies the destroy listener,
        // so the reported state matches the destroyed surface.
        try {
            stopCameraPreview()
        } catch (e: Exception) {
            currentStateCreated = false
            if (previewDestroyListener != null) {
                previewDestroyListener!!.call()
            }
        }
    }

}
