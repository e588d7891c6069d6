/*
 * Runs a face capture screen. load stores the callbacks and the cache directory, then fetches face
 * text entries in the background into faceInfo. Each analysed camera frame goes to
 * onAnalysisResult, which posts a guidance hint and buffers good open-eyed frames by score. When a
 * blink passes the checks, it rotates the best buffered frame, stores it through BitmapStoreTask
 * and passes the resulting string to onConfirm. Failures and timeouts go out through onStatus, and
 * load must run before any frame arrives because cacheDir is lateinit.
 */
package com.sc.rdc.ui.androidlib.daon.ui.face

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qualevik.sdk.face.BitmapTools
import com.qualevik.sdk.face.ScoreBuffer
import com.qualevik.sdk.face.YUV
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity
import com.sc.rdc.ui.androidlib.daon.domain.usecases.GetFaceInfoUseCase
import com.sc.rdc.ui.androidlib.daon.tasks.BitmapStoreTask
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode
import java.io.File
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringDecoder

class FaceViewModel() : ViewModel() {

    private lateinit var cacheDir: File

    private var onConfirm: ((String) -> Unit)? = null

    private var onClose: (() -> Unit)? = null

    private var onStatus: ((statusCode: StatusCode?, message: String?) -> Unit)? = null

    val hintText = MutableLiveData<String>()

    private var faceInfo: FaceEntity? = null

    fun getScanMaxRetries(): Int = 3

    /**
     * This is the lower eye-distance bound for a usable face. It is 90 by default and 95 after
     * load for a matching country code, while the upper bound is fixed at 200 in onAnalysisResult.
     */
    private var minEyeDistance = 90

    /**
     * Only frames with open eyes and no blink are added, so the frame saved at a blink always
     * comes from before that blink.
     */
    private val bestImageBuffer = ScoreBuffer<YUV>(10, 2000L)

    fun close() = onClose?.invoke()

    fun faceScanTimeout(reason: String? = null) {
        onStatus?.invoke(StatusCode.TIMEOUT, reason)
    }

    // Liveness support depends on whether the optional SDK class is on the classpath.
    fun isLivenessAvailable(): Boolean {
        return try {
            Class.forName(StringDecoder.decode(60900))
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    fun licenseInputStream(context: Context): InputStream? {
        return try {
            context.assets.open(StringDecoder.decode(60902))
        } catch (ignored: Exception) {
            null
        }
    }

    fun load(context: Context, info: RequestInfo, onConfirm: ((String) -> Unit)? = null, onClose: (() -> Unit)? = null, onStatus: ((
            statusCode: StatusCode?, message: String?) -> Unit)? = null) {
        this.cacheDir = context.cacheDir
        this.onConfirm = onConfirm
        this.onClose = onClose
        this.onStatus = onStatus

        // The country code is lowercased with the default locale before the comparison. A match
        // only ever raises the minimum, so a later load on the same instance never lowers it back
        // to 90.
        if(StringDecoder.decode(60908) == info.countryCode.toLowerCase(Locale.getDefault())) minEyeDistance = 95

        val ds = InfoLocalDataSource(context.resources)
        val repo = InfoRespositoryImpl(ds)
        // load returns before this lookup completes, so frames analysed in the meantime see a null
        // faceInfo.
        GlobalScope.launch {
            val face = GetFaceInfoUseCase(repo).invoke(
                    info.documentId, info.countryCode, info.language)
            // faceInfo stays null until the lookup succeeds; until then onAnalysisResult posts no
            // hints, never captures and always returns false. A failed lookup is reported.
            if (face.isSuccess) faceInfo = face.getOrNull()
            else onStatus?.invoke(StatusCode.FAILURE, face.exceptionOrNull()?.message)
        }
    }

    fun onAnalysisResult(
            image: YUV,
            degreesToRotate: Int,
            result: com.qualevik.sdk.face.Result): Boolean {
        faceInfo?.apply {
            // The first failing check wins. For example, a tilted device in poor light shows only
            // hintHoldDeviceUpright, and an eye distance of 80 on an upright, evenly lit,
            // well-angled face gives hintTooFar.
            val withHint = when {
                !result.isDeviceUpright -> hintHoldDeviceUpright
                !result.qualityResult.hasUniformLighting() -> hintImproveLighting
                !result.qualityResult.hasAcceptableFaceAngle() -> hintFaceTowardsCamera
                result.qualityResult.eyeDistance < minEyeDistance -> hintTooFar
                result.qualityResult.eyeDistance > 200 -> hintTooClose
                else -> null
            }
            withHint?.let { hintText.postValue(it) }
        }

        // Both bounds are inclusive, so distances of exactly 90 and 200 pass, which matches the
        // strict < and > used by the hint checks above.
        val atMinEyeDistanceAlpha = result.qualityResult.eyeDistance >= minEyeDistance
        val atMaxEyeDistanceAlpha = result.qualityResult.eyeDistance <= 200
        val isGoodQuality = result.qualityResult.hasFace() && result.isDeviceUpright &&
                result.qualityResult.hasAcceptableQuality() &&
                result.qualityResult.hasEyes() && result.qualityResult.hasUniformLighting() &&
                result.qualityResult.hasAcceptableFaceAngle() && atMinEyeDistanceAlpha &&
                atMaxEyeDistanceAlpha

        if (isGoodQuality) {
            faceInfo?.apply {
                hintText.postValue(actionText)
                val bestImage = bestImageBuffer.best
                // Without the optional liveness class, passive liveness is not required and a
                // blink alone is enough.
                val isLive = if (isLivenessAvailable()) result.livenessResult.isPassive else true
                // A blink captures only if an earlier frame was buffered, and the blinking frame
                // itself is never stored.
                if (result.livenessResult.isBlink && isLive && bestImage != null) {
                    hintText.postValue(captureSuccessText)
                    // Converting and rotating a full bitmap can exhaust memory; that case is
                    // reported as FAILURE, and true is still returned.
                    try {
                        var bitmap = bestImage.toBitmap()
                        bitmap = BitmapTools.rotate(bitmap, degreesToRotate, true)
                        BitmapStoreTask(fileName, cacheDir, 1.0f, bitmap, callback = {
                            onConfirm?.invoke(it)
                        }).execute()
                    } catch (error: OutOfMemoryError) {
                        this@FaceViewModel.onStatus?.invoke(StatusCode.FAILURE, error.message)
                    }
                    // true means a capture has started, and the stored file's string arrives later
                    // through onConfirm.
                    return true
                } else if (!result.eyesClosed() && !result.livenessResult.isBlink) {
                    bestImageBuffer.add(image, result.qualityResult.bestImageScore)
                }
            }
        }
        // false covers a missing faceInfo, a poor-quality frame, a frame that was only buffered,
        // and a blink with nothing buffered.
        return false
    }

    fun onFailure(errorMessage: String) {
        onStatus?.invoke(StatusCode.FAILURE, errorMessage)
    }
}
