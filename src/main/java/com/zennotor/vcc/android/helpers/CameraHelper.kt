package com.zennotor.vcc.android.helpers

import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.Camera
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.asString
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize
import com.zennotor.vcc.shared.media.video.CameraWrapper
import vfhrx.u
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.ceil

/**
 * A class that contains helpers for camera operations and getting useful data from [android.hardware.Camera.Parameters] object.
 */
class CameraHelper {

    companion object {
        /**
         * Suggested camera picture size (4:3). A 16:9 picture size is only chosen when the largest 4:3 size
         * is below this size and the largest 16:9 size reaches it.
         */
        const val suggestedCameraPictureSizeWidth = 1920

        const val suggestedCameraPictureSizeHeight = 1440

        /**
         * Suggested compression ratio between (0-100) for created JPG files
         */
        const val suggestedCameraPhotoFileCompressionRatio = 90

        const val minimumCameraPreviewSizeWidth = 480

        const val minimumCameraPreviewSizeHeight = 320

        /**
         * Supported camera picture ratios, 16:9 and 4:3
         */
        const val cameraScaleRatio169 = 16.toDouble() / 9

        const val cameraScaleRatio43 = 4.toDouble() / 3

        /**
         * Precision used to find suitable camera ratio
         */
        const val cameraScaleRatioPrecision = 0.01

        /**
         * Camera preview size used when collecting camera details
         */
        const val suggestedCameraPreviewSizeWidth = 320

        const val suggestedCameraPreviewSizeHeight = 240

        /**
         * Native function to rescale image with NN algorithm.
         * @param inputWidth width of the input picture
         * @param inputHeight height of the input picture
         * @param input byte array of the image in NV21 format, of size (inputWidth * inputHeight * 3) / 2
         * @param outputWidth width of the requested output image
         * @param outputHeight height of the requested output image
         * @param output byte array of the output image in NV21 format, of size (outputWidth * outputHeight * 3) / 2
         */
        @JvmStatic
        external fun rescaleNV21NearestNeighbourJNI(inputWidth: Int, inputHeight: Int, input: ByteArray, outputWidth: Int, outputHeight: Int, output: ByteArray)

        /**
         * Return camera sizes with a suggested ratio
         * @param supportedSizes list of parameters returned by [Camera.Parameters.getSupportedPreviewSizes] or [Camera.Parameters.getSupportedPictureSizes]
         * @param scaleRatio suggested ratio
         */
        @JvmStatic
        private fun getSupportedSizeWithScaleRatio(supportedSizes: List<Camera.Size>, scaleRatio: Double): List<Camera.Size> {
            // A new list in the order of supportedSizes. It is empty when no size matches the
            // ratio.
            val filteredSizes = ArrayList<Camera.Size>()
            filteredSizes.clear()

            for (size in supportedSizes) {
                val supportedScaleRatio = getCameraRatio(size.width, size.height)

                // The tolerance is about 0.0033. For example, 854x480 gives 1.7792, which is
                // 0.0014 away from 16/9 and is kept, while 800x480 gives 1.667 and is dropped.
                if (abs(supportedScaleRatio - scaleRatio) < cameraScaleRatioPrecision / 3) {
                    filteredSizes.add(size)
                }
            }

            Timber.d(u.a(63317) + supportedSizes + u.a(63318) + filteredSizes)
            return filteredSizes
        }

        /**
         * Collects data from all available cameras
         */
        @JvmStatic
        fun getAllCameraInfo(activityContext: Activity): String {
            val sb = StringBuilder(u.a(63320))

            try {
                // The permission is checked before any camera is opened. Without it, only a note
                // is appended.
                if (!PermissionHelper.hasPermissions(activityContext, u.a(63321))) {
                    sb.append(u.a(63322))
                } else {
                    val numberOfCameras = Camera.getNumberOfCameras()

                    // With zero cameras, no iteration runs and only the framing text is returned.
                    for (i in 0..numberOfCameras - 1) {
                        val cw = CameraWrapper(i)
                        // Each camera is initialised at 320x240 (4:3) just to read its details,
                        // then closed before the next one.
                        cw.init(320, 240, suggestedCameraPreviewSizeWidth.toDouble() / suggestedCameraPreviewSizeHeight)
                        sb.append(u.a(63323)).append(i).append(cw)
                        cw.close()
                    }
                }

                sb.append(u.a(63324))
            } catch (e: Exception) {
                val error = u.a(63325)
                Timber.w(error + e)
                sb.append(error).append(e.toString())
            }

            return sb.toString()
        }

        /**
         * Return the largest preview size with the given ratio that fits in the given width and height
         * @param parameters for getting [Camera.Parameters.getSupportedPreviewSizes]
         * @param width maximum output image width
         * @param height maximum output image height
         * @param scaleRatio requested camera ratio
         */
        @JvmStatic
        fun getCameraBestPreviewSize(parameters: Camera.Parameters,
                                     width: Int,
                                     height: Int,
                                     scaleRatio: Double): Camera.Size? {
            val supportedPreviews = parameters.supportedPreviewSizes
            val filteredPreviews = getSupportedSizeWithScaleRatio(supportedPreviews, scaleRatio)

            var size: Camera.Size? = null

            for (s in filteredPreviews) {
                if (s.width <= width && s.height <= height) {
                    // Only sizes inside width x height are considered. Among equal areas, the
                    // first in the list wins.
                    if (null == size || s.width * s.height > size.width * size.height) {
                        size = s
                    }
                }
            }

            //no preview sizes fits in set width and height, take the largest resolution with the ratio
            if (null == size) {
                // The result is null here only when no preview size has the requested ratio.
                for (s in filteredPreviews) {
                    if (null == size || s.width * s.height > size.width * size.height) {
                        size = s
                    }
                }
            }

            Timber.d(u.a(63329) + width + u.a(63330) + height + u.a(63331) + size?.asString())
            return size
        }

        /**
         * Return a calculated camera or photo max size
         * @param parameters for getting [Camera.Parameters.getSupportedPictureSizes]
         */
        @JvmStatic
        fun getCameraMaxPictureSize(parameters: Camera.Parameters): Camera.Size? {
            var max_size: Camera.Size? = null
            val max_4_3_ratio_sizes = getSupportedSizeWithScaleRatio(parameters.supportedPictureSizes, cameraScaleRatio43)
            val max_16_9_ratio_sizes = getSupportedSizeWithScaleRatio(parameters.supportedPictureSizes, cameraScaleRatio169)
            // The strict > keeps the first of several sizes with equal area.
            max_4_3_ratio_sizes.forEach { e -> if (null == max_size || e.width * e.height > max_size?.width!! * max_size?.height!!) max_size = e }
            var temp_16_9_ratio_max_size: Camera.Size? = null
            max_16_9_ratio_sizes.forEach { e -> if (null == temp_16_9_ratio_max_size || e.width * e.height > temp_16_9_ratio_max_size?.width!! * temp_16_9_ratio_max_size?.height!!) temp_16_9_ratio_max_size = e }

            // The largest 4:3 size by default, or the largest 16:9 size when no 4:3 size exists.
            // The result is null when neither exists, and other ratios are never returned.
            var chosenSize: Camera.Size? = max_size ?: temp_16_9_ratio_max_size
            //4:3 is our preference (most appropriate for photo sending), if it is below the suggested size while 16:9 reaches it, we will choose 16:9 alternative
            if (max_size != null && temp_16_9_ratio_max_size != null) {
                val max_size_calculated_x_y = max_size?.width!! * max_size?.height!!
                val max_size_inverted_calculated_x_y = temp_16_9_ratio_max_size?.width!! * temp_16_9_ratio_max_size?.height!!
                // The threshold is 1920*1440 = 2,764,800. A largest 4:3 size of 1600x1200
                // (1,920,000) loses to 2560x1440 (3,686,400), but not to 1920x1080 (2,073,600).
                if (max_size_calculated_x_y < suggestedCameraPictureSizeWidth * suggestedCameraPictureSizeHeight
                        && max_size_inverted_calculated_x_y >= suggestedCameraPictureSizeWidth * suggestedCameraPictureSizeHeight) {
                    //16:9 size reaches the suggested size while the 4:3 one does not
                    chosenSize = temp_16_9_ratio_max_size
                }
            }


            Timber.d(u.a(63334)
                    + (if (max_size != null) u.a(63336) + max_size?.height + u.a(63335) + max_size?.width + "]" else null)
                    + u.a(63337)
                    + (if (temp_16_9_ratio_max_size != null) u.a(63336) + temp_16_9_ratio_max_size?.height + u.a(63335) + temp_16_9_ratio_max_size?.width + "]" else null)
                    + u.a(63338) + chosenSize)
            return chosenSize
        }

        /**
         * Returns a maximum size possible for the live preview that can be stretched to the whole screen with the given ratio.
         *
         * @param maxWidth  width of the preview view
         * *
         * @param maxHeight height of the preview view
         * *
         * @param ratio     of the preview view
         * *
         * @param multiplicateBy for the preview view that needs to be smaller to fit camera preview aspect, consume
         * * part of the space dedicated for the view
         * *
         * @return [ImageSize] appropriate for the matching
         * * [android.view.TextureView]
         */
        @JvmStatic
        fun getViewMaxPreviewSize(maxWidth: Int, maxHeight: Int, ratio: Double, multiplicateBy: Double): ImageSize {
            var newMaxWidth: Double
            var newMaxHeight: Double

            // A square view takes the landscape branch. For 1080x1920 with ratio 4/3, the result
            // is 1080 wide and 1440 high, which fits, so no clamping is needed.
            if (maxWidth < maxHeight) {
                newMaxWidth = maxWidth.toDouble()
                newMaxHeight = newMaxWidth * ratio

                // If the full width gives a height that is too tall, height becomes the limit and
                // width is derived from it.
                if (newMaxHeight > maxHeight.toDouble()) {
                    newMaxHeight = maxHeight.toDouble()
                    newMaxWidth = newMaxHeight / ratio
                }
            } else {
                newMaxHeight = maxHeight.toDouble()
                newMaxWidth = newMaxHeight * ratio

                if (newMaxWidth > maxWidth.toDouble()) {
                    newMaxWidth = maxWidth.toDouble()
                    newMaxHeight = newMaxWidth / ratio
                }
            }

            newMaxWidth = newMaxWidth * multiplicateBy
            newMaxHeight = newMaxHeight * multiplicateBy

            // Offsets are half the space left over after scaling, applied equally to both sides.
            // For 1080x1920 -> 1080x1440, they are 0 and 240.
            val yShadowMinEdgeEstimated = (maxWidth - newMaxWidth) / 2
            val xShadowMinEdgeEstimated = (maxHeight - newMaxHeight) / 2

            val imageSize = ImageSize(newMaxWidth.toInt(), newMaxHeight.toInt(),
                    yShadowMinEdgeEstimated.toInt(), xShadowMinEdgeEstimated.toInt(),
                    yShadowMinEdgeEstimated.toInt(), xShadowMinEdgeEstimated.toInt())

            Timber.d(u.a(63346) + ratio + u.a(63347) + maxWidth + u.a(63348) + maxHeight + u.a(63349) + multiplicateBy
                    + u.a(63350) + imageSize)

            return imageSize
        }

        /**
         * Returns ratio of the longer camera image dimension divided by the shorter one
         * @param width in px
         * @param height in px
         * @return ratio as double
         */
        @JvmStatic
        fun getCameraRatio(width: Int, height: Int): Double {
            // We want the same ratio in landscape and portrait, so 3/4 should be the same as 4/3

            var ratio: Double
            // The ratio is the same in either orientation, for example 480x640 -> 1.333. Equal
            // sides give 1.0.
            if (width > height) {
                ratio = width.toDouble() / height.toDouble()
            } else {
                ratio = height.toDouble() / width.toDouble()
            }

            Timber.d(u.a(63343) + width + u.a(63344) + height + u.a(63345) + ratio)
            return ratio
        }


        /**
         * Gets a number of bytes needed for a buffer passed to [Camera.addCallbackBuffer] for the given
         * preview format and preview size.
         *
         * @see Camera.Parameters#setPreviewFormat(int)
         */
        @JvmStatic
        fun getCameraPreviewCallbackBufferSize(format: Int, width: Int, height: Int): Int {
            val size: Int
            if (format == ImageFormat.YV12) {
                // The Y stride is the width rounded up to a multiple of 16, for example 330 ->
                // 336.
                val yStride = ceil(width.toDouble() / 16).toInt() * 16
                val ySize = yStride * height
                val uvStride = ceil(yStride / 2 / 16.0).toInt() * 16

                // The second term covers both chroma planes, each height/2 rows of uvStride. For
                // 330x240, yStride = 336, uvStride = 176, and the size is 80640 + 42240 = 122880.
                size = ySize + uvStride * height / 2 * 2
            } else {
                // For NV21 (12 bits per pixel), 320x240 needs 320*240*12/8 = 115200 bytes.
                size = width * height * ImageFormat.getBitsPerPixel(format) / 8
            }

            Timber.d("[" + hashCode() + u.a(63339) + size + u.a(63340) + format + u.a(63341) + width + u.a(63342) + height)
            return size
        }

    }

}
