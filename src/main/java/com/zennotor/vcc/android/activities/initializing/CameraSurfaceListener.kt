/*
 * Connects the preview TextureView's surface lifecycle to its owner view. When a surface appears,
 * it starts the owner's camera on the owner's preview. When the surface is destroyed, it stops the
 * preview. Size changes and frame updates are ignored.
 */
package com.zennotor.vcc.android.activities.initializing

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.ailleron.timber.log.Timber
import vfhrx.u

class CameraSurfaceListener(val owner: DemoInteractionInitializationView) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        try {
            owner.camera?.start(owner.customerCameraPreview)
        } catch (e: Exception) {
            // A failed start is only logged, so the view keeps working without a preview.
            Timber.e(e, u.a(38836))
        }
    }

    /**
     * Stops the preview first and then returns true, so the TextureView releases the
     * SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?) = true.apply { owner.stopCameraPreview() }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
        //no op
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
        //no op
    }
}
