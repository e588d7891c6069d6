/*
 * Implements a camera capture screen inside a RelativeLayout: it opens a CameraWrapper picked
 * through an ICameraProvider and shows it in a CameraPreview surface. The live step lets the user
 * swap cameras, toggle flash, zoom and shoot; the review step shows the shot with accept, retake
 * and cancel buttons. openCameraTakePhotoView drives setup by building the camera, attaching the
 * preview, applying parameters and installing click handlers. processImageBytes writes a rotated
 * full-size JPEG to internal storage and shows a downsampled preview. Accept opens a stream on
 * that file, closes the camera, deletes the file and passes the stream to the finish listener;
 * cancel passes null.
 */
package com.zennotor.vcc.android.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.OrientationEventListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.Action2
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.contracts.CameraAppView
import com.zennotor.vcc.android.activities.contracts.OnlineLegitimationActivityView
import com.zennotor.vcc.android.activities.opengl.CameraPreview
import com.zennotor.vcc.android.activities.opengl.OnCameraAppListener
import com.zennotor.vcc.android.encoding.jpeg.common.ImageSize
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.CameraHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.SizeHelper.setViewBackgroundCornerRadius
import com.zennotor.vcc.android.helpers.SizeHelper.setViewMargin
import com.zennotor.vcc.android.helpers.SizeHelper.setViewPadding
import com.zennotor.vcc.android.helpers.SizeHelper.setViewSizeSimple
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.business.onlinelegitimation.contracts.OnlineLegitimationPresenter
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.ICameraProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import ObfuscatedStrings.StringDecoder

/**
 * The presenter is optional everywhere it is used: each use is null-checked. Without a presenter,
 * cancel and retake act at once with no confirmation, technical errors are only logged, and
 * preview frames are dropped.
 */
open class DefaultCameraAppView : RelativeLayout, OnCameraAppListener, CameraAppView {
    /**
     * Must be set through setCameraProvider before a camera is opened, because
     * constructCameraByType and getCameraIndex dereference it with !!.
     */
    private var cameraProvider: ICameraProvider? = null
    /**
     * Non-null from a successful constructCameraInstance until closeCameraTakePhotoView. Most
     * camera operations below either return early on null or rely on an open camera through !!.
     */
    internal var cameraInstance: CameraWrapper? = null
    /**
     * A new CameraPreview is created for every camera opened in openCameraTakePhotoView. It is
     * never reused, and closeCameraTakePhotoView expects it to be non-null whenever cameraInstance
     * is.
     */
    private var cameraInstanceSurfaceView: CameraPreview? = null

    /**
     * The requested side, set by setCameraFacingSide and flipped by the swap button. It keeps the
     * requested value even when constructCameraByType falls back to the back camera.
     */
    private var usingFrontCamera = false
    /**
     * Flash toggle state. setCameraParameters resets it to false, so every camera open and every
     * processed capture starts with the default flash mode and the off icon.
     */
    private var usingFlashAuto = false

    /**
     * Percentage handed to setViewSizeSimple for every button and its image. It is a var because
     * setDynamicSize replaces it with the olp_button_size_percentage resource when that value is
     * positive.
     */
    private var CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT = 16.0
    private val CAMERA_APP_VIEWS_PADDING_PERCENT = 3.0
    private val CAMERA_APP_VIEWS_MARGIN_PERCENT = 1.0

    //Show retake photo button flag
    var showRetakeButton = true
    /**
     * Both flags are read only in bindViews. bindViews runs in the constructor body, after these
     * initializers have set true, so later assignments do not change the buttons' visibility.
     */
    var showCancelButton = true

    /**
     * Filled by InjectionContext in init(). Nothing may read it earlier, which is why bindViews,
     * which never touches it, can run first.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    override var presenter: OnlineLegitimationPresenter? = null

    /**
     * Drawable resource ids shown over the preview, assigned by the caller. setCameraPreviewMask
     * picks one by usingFrontCamera, and both are 0 until set.
     */
    var backCameraMask = 0
    var frontCameraMask = 0
    /**
     * Degrees last passed to Camera.setDisplayOrientation. rotateCameraResultBitmapImage reuses it
     * to rotate back-camera photos.
     */
    private var cameraDisplayOrientation = 0
    private lateinit var fastCustomizationConfig: FastCustomizationConfig

    /**
     * Views of the live step. takingPhotoCameraPreview is the container that receives the
     * CameraPreview surface.
     */
    private lateinit var takingPhotoCameraPreviewLayout: LinearLayout
    private lateinit var takingPhotoCameraPreviewButtons: LinearLayout
    private lateinit var takingPhotoCameraPreview: FrameLayout
    lateinit var takingPhotoCameraPreviewMask: ImageView
    private lateinit var takingPhotoCameraPreviewLeftCurtain: View
    private lateinit var takingPhotoCameraPreviewRightCurtain: View
    private lateinit var takingPhotoSwapButton: LinearLayout
    private lateinit var takingPhotoSwapButtonImage: ImageView
    internal lateinit var takingPhotoMainButton: LinearLayout
    private lateinit var takingPhotoMainButtonImage: ImageView
    private lateinit var takingPhotoEnlargeButton: LinearLayout
    private lateinit var takingPhotoEnlargeButtonImage: ImageView
    private lateinit var takingPhotoReduceButton: LinearLayout
    private lateinit var takingPhotoReduceButtonImage: ImageView
    private lateinit var takingPhotoFlashButton: LinearLayout
    private lateinit var takingPhotoFlashButtonImage: ImageView
    private lateinit var takingPhotoCancelButton: LinearLayout
    private lateinit var takingPhotoCancelButtonImage: ImageView

    /**
     * Views of the review step. Every switch sets this layout and takingPhotoCameraPreviewLayout
     * together, so exactly one of the two is visible.
     */
    private lateinit var takingPhotoImageLayout: LinearLayout
    private lateinit var takingPhotoImageButtons: LinearLayout
    private lateinit var takingPhotoImage: ImageView
    private lateinit var takingPhotoImageOkButton: LinearLayout
    private lateinit var takingPhotoImageAgainButton: LinearLayout
    private lateinit var takingPhotoImageCancelButton: LinearLayout
    private lateinit var takingPhotoImageOkButtonImage: ImageView
    private lateinit var takingPhotoImageAgainButtonImage: ImageView
    private lateinit var takingPhotoImageCancelButtonImage: ImageView

    /**
     * Built by checkCameraFlashStateAndApply and called by changeFlashMode with the new flag.
     * changeFlashMode dereferences it with !!, so openCameraTakePhotoView must have run first.
     */
    private var takingPhotoFlashButtonSetImageAction: Action1<Boolean>? = null
    private var takingPhotoSwapButtonSetImageAction: Action1<Boolean>? = null

    /**
     * Full-resolution decoded capture. It is rotated, compressed to the image file, then released
     * by takingPhotoImageBitmapRecycle.
     */
    private var cameraResultBitmap: Bitmap? = null
    /**
     * Downsampled and rotated copy shown in takingPhotoImage. It is recycled and nulled together
     * with cameraResultBitmap.
     */
    private var cameraResultBitmapPreview: Bitmap? = null
    /**
     * Stream handed to the finish listener on accept. If opening the file fails, it keeps the
     * stream from the previous accept.
     */
    private var lastBitmap: FileInputStream? = null
    private var orientationListener: OrientationEventListener? = null

    /**
     * Optional callbacks: onBegin fires at each camera open, onCameraChange receives the side
     * being opened, and onFinish receives the photo stream or null. onFinish is dereferenced with
     * !! and so must be set.
     */
    private var onBeginListener: Action0? = null
    private var onFinishListener: Action1<FileInputStream?>? = null
    private var onCameraChangeListener: Action1<Boolean>? = null

    /**
     * The order is required: the layout is inflated before bindViews looks views up. bindViews
     * runs before init because setDynamicSize and setDynamicStyle size and colour the bound views.
     * All four constructors repeat this sequence.
     */
    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.camera_app_layout, this)
        bindViews()
        init()
        Timber.d(StringDecoder.decode(50634))
        setCameraPreviewLayoutChangeListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(getContext(), R.layout.camera_app_layout, this)
        bindViews()
        init()
        Timber.d(StringDecoder.decode(50637))
        setCameraPreviewLayoutChangeListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.camera_app_layout, this)
        bindViews()
        init()
        Timber.d(StringDecoder.decode(50640))
        setCameraPreviewLayoutChangeListener()
    }

    /**
     * Only usable from API 21, because RelativeLayout's four-argument constructor exists only from
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.camera_app_layout, this)
        bindViews()
        init()
        Timber.d(StringDecoder.decode(50643))
        setCameraPreviewLayoutChangeListener()
    }

    /**
     * Looks up every child of camera_app_layout into the lateinit fields. Any field read before
     * this runs throws UninitializedPropertyAccessException.
     */
    private fun bindViews() {
        Timber.d(StringDecoder.decode(50647))

        //Camera take image view
        takingPhotoCameraPreviewLayout = findViewById(R.id.takingPhotoCameraPreviewLayout)
        takingPhotoCameraPreview = findViewById(R.id.takingPhotoCameraPreview)
        takingPhotoCameraPreviewMask = findViewById(R.id.takingPhotoCameraPreviewMask)
        takingPhotoCameraPreviewLeftCurtain = findViewById(R.id.takingPhotoCameraPreviewLeftCurtain)
        takingPhotoCameraPreviewRightCurtain = findViewById(R.id.takingPhotoCameraPreviewRightCurtain)
        takingPhotoSwapButton = findViewById(R.id.takingPhotoSwapButton)
        takingPhotoSwapButtonImage = findViewById(R.id.takingPhotoSwapButtonImage)
        takingPhotoMainButton = findViewById(R.id.takingPhotoMainButton)
        takingPhotoMainButtonImage = findViewById(R.id.takingPhotoMainButtonImage)
        takingPhotoEnlargeButton = findViewById(R.id.takingPhotoEnlargeButton)
        takingPhotoEnlargeButtonImage = findViewById(R.id.takingPhotoEnlargeButtonImage)
        takingPhotoReduceButton = findViewById(R.id.takingPhotoReduceButton)
        takingPhotoReduceButtonImage = findViewById(R.id.takingPhotoReduceButtonImage)
        takingPhotoFlashButton = findViewById(R.id.takingPhotoFlashButton)
        takingPhotoFlashButtonImage = findViewById(R.id.takingPhotoFlashButtonImage)
        takingPhotoCancelButton = findViewById(R.id.takingPhotoCancelButton)
        takingPhotoCancelButtonImage = findViewById(R.id.takingPhotoCancelButtonImage)

        //Photo preview
        takingPhotoImageLayout = findViewById(R.id.takingPhotoImageLayout)
        takingPhotoImage = findViewById(R.id.takingPhotoImage)
        takingPhotoImageOkButton = findViewById(R.id.takingPhotoImageOkButton)
        takingPhotoImageOkButtonImage = findViewById(R.id.takingPhotoImageOkButtonImage)
        takingPhotoImageAgainButton = findViewById(R.id.takingPhotoImageAgainButton)
        takingPhotoImageAgainButtonImage = findViewById(R.id.takingPhotoImageAgainButtonImage)
        takingPhotoImageCancelButton = findViewById(R.id.takingPhotoImageCancelButton)
        takingPhotoImageCancelButtonImage = findViewById(R.id.takingPhotoImageCancelButtonImage)

        takingPhotoCameraPreviewButtons = findViewById(R.id.takingPhotoCameraPreviewButtons)
        takingPhotoImageButtons = findViewById(R.id.takingPhotoImageButtons)

        // Both flags are still at their initial true here, because property initializers run
        // before the constructor body that calls this.
        takingPhotoImageAgainButton.visibility = if (showRetakeButton) View.VISIBLE else View.GONE
        takingPhotoImageCancelButton.visibility = if (showCancelButton) View.VISIBLE else View.GONE
    }

    /**
     * Drops the captured bitmaps and returns to the live step without touching the camera. Apart
     * from the log message, it matches retakePictureAction.
     */
    private fun cancelStepAction() {
        Timber.d(StringDecoder.decode(50677))
        takingPhotoImageBitmapRecycle()
        takingPhotoCameraPreviewLayout.visibility = View.VISIBLE
        takingPhotoImageLayout.visibility = View.GONE
    }

    /**
     * Flips usingFlashAuto first, because the flashMode getter reads that flag. The new mode is
     * then pushed to the camera and the button icon and colour follow.
     */
    private fun changeFlashMode() {
        Timber.d(StringDecoder.decode(50680))
        if (cameraInstance == null) {
            return
        }
        usingFlashAuto = !usingFlashAuto
        setCameraFlashMode(flashMode)
        takingPhotoFlashButtonSetImageAction!!.call(usingFlashAuto)
    }

    /**
     * Only stores the icon-updating action and changes nothing on screen. The button's first look
     * comes from setCameraFlashButtonDisabledIcon during setCameraParameters.
     */
    private fun checkCameraFlashStateAndApply() {
        takingPhotoFlashButtonSetImageAction =
            Action1<Boolean> {
                takingPhotoFlashButtonImage.setImageResource(
                    if (usingFlashAuto)
                        R.drawable.taking_photo_flash
                    else
                        R.drawable.taking_photo_flash_off
                )
                // Auto flash on shows the client main colour and off shows the secondary colour,
                // mirroring the flash icon choice above.
                styleProvider.setViewBackgroundColorAndStroke(takingPhotoFlashButton, if (usingFlashAuto)
                    styleProvider.fastCustomizationConfig.clientMainColor
                else
                    styleProvider.fastCustomizationConfig.clientSecondaryColor
                )
            }
    }

    /**
     * Reapplies all camera parameters, then styles the swap button. The back camera gets the swap
     * icon with the main colour; the front camera gets the off icon with the secondary colour.
     */
    private fun checkCameraSwapStateAndApply() {
        setCameraParameters()

        takingPhotoSwapButtonImage.setImageResource(
            if (usingFrontCamera) R.drawable.taking_photo_swap_off else R.drawable.taking_photo_swap
        )

        val backgroundColor =
            if (usingFrontCamera)
                styleProvider.fastCustomizationConfig.clientSecondaryColor
            else
                styleProvider.fastCustomizationConfig.clientMainColor

        styleProvider.setViewBackgroundColorAndStroke(takingPhotoSwapButton, backgroundColor)
    }

    /**
     * Returns focusModeConstant itself when the camera lists it as supported and null otherwise,
     * logging either outcome.
     */
    private fun checkForAvailableFocusMode(
        deviceCameraParams: Camera.Parameters,
        focusModeConstant: String
    ): String? {
        Timber.d(StringDecoder.decode(50684), focusModeConstant, deviceCameraParams)
        if (deviceCameraParams.supportedFocusModes.contains(focusModeConstant)) {
            Timber.d(StringDecoder.decode(50685), focusModeConstant)
        } else {
            Timber.e(StringDecoder.decode(50686), focusModeConstant)
            return null
        }

        return focusModeConstant
    }

    /**
     * Clears the frame callback before close, so no preview frames are delivered afterwards. It
     * also detaches the CameraPreview from its surface holder so surface events stop reaching it.
     * The !! relies on openCameraTakePhotoView always creating a surface view alongside the
     * camera.
     */
    private fun closeCameraTakePhotoView() {
        val cameraInstanceInternal = cameraInstance
        if (cameraInstanceInternal != null) {
            val camera = cameraInstanceInternal.camera

            camera?.setPreviewCallback(null)

            val cameraInstanceSurfaceViewInternal = cameraInstanceSurfaceView
            cameraInstanceSurfaceViewInternal!!.holder.removeCallback(cameraInstanceSurfaceViewInternal)

            cameraInstanceInternal.close()
            cameraInstance = null
        }

        // Runs even when no camera is open, so repeated calls leave the preview container empty.
        takingPhotoCameraPreview.removeAllViews()
    }

    /**
     * The null passed to the finish listener is how callers learn the step ended without a photo.
     */
    private fun closeView() {
        closeCameraTakePhotoView()
        onFinishWithFileInputStream(null)
    }

    /**
     * The front-camera fallback is local: with no front camera the back or any available index is
     * used, but usingFrontCamera keeps its requested value. Exceptions propagate to
     * constructCameraInstance.
     */
    private fun constructCameraByType(useFront: Boolean): CameraWrapper {
        Timber.d(StringDecoder.decode(50688), useFront)
        var useFrontCamera = useFront

        if (useFrontCamera) {
            if (!cameraProvider!!.hasFrontCamera()) {
                useFrontCamera = false
            }
        }

        val cameraIndex = getCameraIndex(useFrontCamera)

        val cameraInstance = CameraWrapper(cameraIndex)

        // These are the same 1920×1440 and 4:3 figures that setCameraPictureSize passes to
        // getCameraBestPreviewSize.
        cameraInstance.init(1920, 1440, 4.0 / 3)
        return cameraInstance
    }

    /**
     * Creates the empty target file in the app's private files directory. File.createTempFile
     * inserts a generated part between prefix and suffix, so two captures with the same timestamp
     * still get different files. The path goes into the shared companion field.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        Timber.d(StringDecoder.decode(50689))
        val timeStamp = SimpleDateFormat(StringDecoder.decode(50690)).format(Date())
        val imageFileName = StringDecoder.decode(50691) + timeStamp + StringDecoder.decode(50692)
        val storageDir = context.filesDir
        val image =
            File.createTempFile(imageFileName, StringDecoder.decode(50694), storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * File.delete reports failure by returning false rather than throwing, and that result is only
     * logged. mCurrentPhotoPath must be non-null, since File is built outside the try.
     */
    private fun deleteFile() {
        val file = File(mCurrentPhotoPath!!)

        try {
            val result = file.delete()
            Timber.d(StringDecoder.decode(50696), mCurrentPhotoPath, result)
        } catch (ex: Exception) {
            Timber.e(ex, StringDecoder.decode(50697))
        }

    }

    /**
     * Indices come from the provider, so Camera.getCameraInfo calls elsewhere use the same
     * numbering as the opened camera.
     */
    private fun getCameraIndex(useFront: Boolean): Int {
        return if (useFront) {
            cameraProvider!!.frontCameraIndex
        } else {
            cameraProvider!!.backOrAnyCameraIndex
        }
    }

    /**
     * Starts from a default decoded mode. When the camera lists flash modes, it prefers the first
     * of two decoded modes, then the second. That choice is returned only while usingFlashAuto is
     * true; otherwise the default is returned.
     */
    private val flashMode: String
        get() {
            var f = StringDecoder.decode(50698)
            if (cameraInstance != null) {
                if (cameraInstance!!.parameters != null) {
                    if (cameraInstance!!.parameters.supportedFlashModes != null) {
                        var cameraFlashMode = f
                        if (cameraInstance!!.parameters.supportedFlashModes.contains(StringDecoder.decode(50700))) {
                            cameraFlashMode = StringDecoder.decode(50700)
                        } else if (cameraInstance!!
                                .parameters
                                .supportedFlashModes
                                .contains(StringDecoder.decode(50701))
                        ) {
                            cameraFlashMode = StringDecoder.decode(50701)
                        }

                        if (usingFlashAuto) {
                            f = cameraFlashMode
                        }
                    }
                }
            }

            return f
        }

    /**
     * Tries four decoded modes in fixed priority and returns the first one supported. Otherwise it
     * returns the first listed mode, and null only when no camera is open or the list is empty.
     */
    private val focusMode: String?
        get() {
            if (cameraInstance == null) {
                return null
            }

            val params = cameraInstance!!.parameters
            val supportedModes = params.supportedFocusModes

            if (supportedModes.contains(StringDecoder.decode(50703))) {
                return StringDecoder.decode(50703)
            }

            if (supportedModes.contains(StringDecoder.decode(50704))) {
                return StringDecoder.decode(50704)
            }

            if (supportedModes.contains(StringDecoder.decode(50705))) {
                return StringDecoder.decode(50705)
            }

            if (supportedModes.contains(StringDecoder.decode(50706))) {
                return StringDecoder.decode(50706)
            }

            return if (!supportedModes.isEmpty()) {
                supportedModes[0]
            } else null
        }

    /**
     * Injection must come first, because fastCustomizationConfig and both styling steps read
     * styleProvider.
     */
    private fun init() {
        InjectionContext.getUiComponent().inject(this)
        fastCustomizationConfig = styleProvider.fastCustomizationConfig
        setDynamicSize()
        setDynamicStyle()
    }

    /**
     * Sends the side about to be opened, before the camera is built, so a front-camera fallback is
     * not reflected.
     */
    private fun publishCameraChangedEvent() {
        onCameraChangeListener?.call(usingFrontCamera)
    }

    /**
     * Only the views change. processImageBytes has already restarted the camera preview, so the
     * live step is ready to shoot again.
     */
    private fun retakePictureAction() {
        Timber.d(StringDecoder.decode(50709))
        takingPhotoImageBitmapRecycle()
        takingPhotoCameraPreviewLayout.visibility = View.VISIBLE
        takingPhotoImageLayout.visibility = android.view.View.GONE
    }

    /**
     * Sizes the preview and curtains from the camera's preview size and the display size, then
     * sets the rotation. The rotation combines the sensor mounting angle with the current screen
     * rotation. mNewOrientation matters only for curtain layout, where a landscape value opens
     * side curtains; -1 from setCameraParameters leaves them at width 0.
     */
    private fun setCameraDisplayOrientation(mNewOrientation: Int) {
        if (cameraInstance == null) {
            return
        }

        val cameraInstanceInternal = cameraInstance

        // Reads preview size from the live Camera, not the wrapper's cached parameters, so it
        // reflects a preview size applied earlier.
        val cameraActualWidth = cameraInstanceInternal!!.camera!!.parameters.previewSize.width
        val cameraActualHeight = cameraInstanceInternal.camera!!.parameters.previewSize.height

        val cameraActualRatio = CameraHelper.getCameraRatio(cameraActualWidth, cameraActualHeight)

        val cameraMeasures =
            CameraHelper.getViewMaxPreviewSize(
                DeviceInfoHelper.getDisplayWidth(),
                DeviceInfoHelper.getDisplayHeight(),
                cameraActualRatio, 1.0
            )

        setCameraPreviewCurtains(cameraMeasures, mNewOrientation)
        setViewPreviewRatio(takingPhotoCameraPreview, cameraMeasures)

        startCameraPreviewCurtainsAnimation(mNewOrientation)

        val info = Camera.CameraInfo()
        Camera.getCameraInfo(getCameraIndex(usingFrontCamera), info)
        val screenRotation = DeviceInfoHelper.getScreenRotation(takingPhotoCameraPreview.context)
        val screenRotationInDegrees = DeviceInfoHelper.getScreenRotationAsDegrees(takingPhotoCameraPreview.context)

        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front example: sensor 270 and screen 90 give (270+90)%360 = 0, then (360−0)%360 = 0.
            // Sensor 270 and screen 0 give 270, then 90.
            result = (info.orientation + screenRotationInDegrees) % 360
            // Front preview is mirrored, so the rotation is inverted by subtracting from 360. The
            // outer %360 maps 360 back to 0.
            result = (360 - result) % 360 // compensate the mirror
        } else { // back-facing
            // Back example: sensor 90 and screen 0 give (90−0+360)%360 = 90. Sensor 90 and screen
            // 270 give 180. Adding 360 keeps the value non-negative before the modulo.
            result = (info.orientation - screenRotationInDegrees + 360) % 360
        }

        Timber.d(StringDecoder.decode(50713), info.facing, result)
        cameraInstanceInternal.camera!!.setDisplayOrientation(result)

        // Kept for rotateCameraResultBitmapImage, so the saved back-camera photo gets the same
        // rotation as the on-screen preview.
        cameraDisplayOrientation = result

        Timber.d(
            StringDecoder.decode(50714),
            mNewOrientation,
            screenRotation,
            screenRotationInDegrees,
            result
        )
        Timber.i(
            StringDecoder.decode(50714),
            mNewOrientation,
            screenRotation,
            screenRotationInDegrees,
            result
        )
    }

    /**
     * No flash shows the disabled icon and the hard-coded disabled colour. Otherwise it shows the
     * off state, which matches usingFlashAuto having just been reset to false in
     * setCameraParameters.
     */
    private fun setCameraFlashButtonDisabledIcon() {
        Timber.d(StringDecoder.decode(50715))
        val flashDisabled = !hasFlash()
        if (flashDisabled) {
            takingPhotoFlashButtonImage.setImageResource(R.drawable.taking_photo_flash_disabled)

            styleProvider.setViewBackgroundColorAndStroke(
                takingPhotoFlashButton,
                fastCustomizationConfig.hardCameraFlashDisabledButtonColor
            )
        } else {
            takingPhotoFlashButtonImage.setImageResource(R.drawable.taking_photo_flash_off)
            takingPhotoFlashButtonImage.isActivated = false
            styleProvider.setViewBackgroundColorAndStroke(
                takingPhotoFlashButton,
                styleProvider.fastCustomizationConfig.clientSecondaryColor
            )
        }
    }

    /**
     * Takes the wrapper's parameters, sets the mode and writes them back to the Camera. If the
     * camera rejects the mode, the exception is logged and the previous mode stays.
     */
    private fun setCameraFlashMode(mode: String) {
        Timber.d(StringDecoder.decode(50720), mode)
        if (cameraInstance == null) {
            return
        }
        try {
            val params = cameraInstance!!.parameters
            params.flashMode = mode
            cameraInstance!!.camera!!.parameters = params
        } catch (ex: Exception) {
            Timber.w(ex, StringDecoder.decode(50722))
        }

    }

    /**
     * Applies the focusMode getter's pick the same way as setCameraFlashMode, logging and ignoring
     * failures.
     */
    private fun setCameraFocus() {
        Timber.d(StringDecoder.decode(50723) + cameraInstance)
        if (cameraInstance == null) {
            return
        }
        try {
            val params = cameraInstance!!.parameters
            params.focusMode = focusMode
            cameraInstance!!.camera!!.parameters = params
        } catch (ex: Exception) {
            Timber.w(StringDecoder.decode(50725) + ex)
        }

    }

    /**
     * Runs after each camera open and after each processed capture. The steps share one try, so an
     * exception stops the remaining steps and is only logged. The flash flag is reset first so
     * setCameraFlashButtonDisabledIcon and flashMode both see the off state.
     */
    private fun setCameraParameters() {
        Timber.d(StringDecoder.decode(50726))
        try {
            usingFlashAuto = false

            // -1 is not Configuration.ORIENTATION_LANDSCAPE, so the curtains get width 0 here.
            setCameraDisplayOrientation(-1)
            setCameraFocus()
            setCameraPictureSize()
            setPreviewCallbackBuffer()
            setCameraFlashButtonDisabledIcon()
            setCameraFlashMode(flashMode)
            setCameraPreviewMask()

        } catch (ex: Exception) {
            Timber.w(ex, StringDecoder.decode(50727))
        }

    }

    /**
     * Requests NV21 preview frames and JPEG pictures. It picks the preview size nearest 1920×1440
     * at 4:3 and the largest picture size the camera offers; a null from either helper leaves that
     * size unchanged. Any failure aborts the flow through the presenter with
     * BITMAP_PROCESSING_SIZE_EXCEPTION.
     */
    private fun setCameraPictureSize() {
        Timber.d(StringDecoder.decode(50728))
        try {
            val camera = cameraInstance!!
            val parameters = camera.parameters
            val bestSize = CameraHelper.getCameraBestPreviewSize(parameters, 1920, 1440, 4.0 / 3)

            val maxAvailablePictureSize = CameraHelper.getCameraMaxPictureSize(parameters)

            parameters.previewFormat = ImageFormat.NV21

            parameters.pictureFormat = ImageFormat.JPEG
            if (bestSize != null) {
                parameters.setPreviewSize(bestSize.width, bestSize.height)
            }

            if (maxAvailablePictureSize != null) {
                parameters.setPictureSize(maxAvailablePictureSize.width, maxAvailablePictureSize.height)
            }
            camera.camera!!.parameters = parameters

            Timber.d(
                StringDecoder.decode(50730),
                if (bestSize != null)
                    StringDecoder.decode(50732) + bestSize.height + StringDecoder.decode(50731) + bestSize.width + "]"
                else null,
                if (maxAvailablePictureSize != null)
                    StringDecoder.decode(50732) + maxAvailablePictureSize.height + StringDecoder.decode(50731) + maxAvailablePictureSize.width + "]"
                else null
            )
        } catch (ex: Exception) {
            Timber.w(ex, StringDecoder.decode(50733))
            if (presenter != null) {
                presenter!!.abortOnlineLegitimationTechnicalError(
                    OnlineLegitimationPresenter.OnlineLegitimationInternalError.BITMAP_PROCESSING_SIZE_EXCEPTION
                )
            }
        }

    }

    /**
     * In landscape each curtain covers the space beside a preview scaled to the display height.
     * Example: display 1920×1080 with measures 1440×1080 gives ratio 1.333, 1080/1.333 = 810 and
     * curtainWidth (1920−810)/2 = 555, so the right curtain starts at 1365. In other orientations
     * both curtains collapse to width 0 at x 0.
     */
    private fun setCameraPreviewCurtains(cameraMeasures: ImageSize, mNewOrientation: Int) {
        val displayWidth = DeviceInfoHelper.getDisplayWidth()
        val displayHeight = DeviceInfoHelper.getDisplayHeight()

        //stop animation
        curtainsAnimation.cancel()
        takingPhotoCameraPreviewLeftCurtain.clearAnimation()
        takingPhotoCameraPreviewRightCurtain.clearAnimation()

        //get view actual position
        val cameraPreviewAbsoluteX = 0
        val cameraPreviewAbsoluteY = 0

        //parameters
        var ratio = 1f
        var rightCurtainPosition = 0
        var curtainWidth = 0
        if (mNewOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            ratio = cameraMeasures.width.toFloat() / cameraMeasures.height
            curtainWidth = ((displayWidth - displayHeight / ratio) / 2).toInt()
            rightCurtainPosition = DeviceInfoHelper.getDisplayWidth() - curtainWidth
        }
        Timber.d(
            StringDecoder.decode(50737),
            DeviceInfoHelper.getDisplayWidth(),
            takingPhotoCameraPreview.width,
            (takingPhotoCameraPreview.layoutParams as MarginLayoutParams).leftMargin,
            curtainWidth,
            rightCurtainPosition,
            ratio,
            rightCurtainPosition
        )

        //set new position
        takingPhotoCameraPreviewLeftCurtain.x = cameraPreviewAbsoluteX.toFloat()
        takingPhotoCameraPreviewLeftCurtain.y = cameraPreviewAbsoluteY.toFloat()
        takingPhotoCameraPreviewRightCurtain.x = rightCurtainPosition.toFloat()
        takingPhotoCameraPreviewRightCurtain.y = cameraPreviewAbsoluteY.toFloat()

        // Changes the width through the existing layoutParams object without calling
        // setLayoutParams, so the new width is applied on the next layout pass.
        takingPhotoCameraPreviewLeftCurtain.layoutParams.width = curtainWidth
        takingPhotoCameraPreviewRightCurtain.layoutParams.width = curtainWidth
    }

    private fun setCameraPreviewLayoutChangeListener() {
        takingPhotoCameraPreview.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> }
    }

    /**
     * Shows the front or back mask resource according to the side requested, not the side actually
     * opened.
     */
    private fun setCameraPreviewMask() {
        Timber.d(StringDecoder.decode(50740))
        takingPhotoCameraPreviewMask.setImageResource(if (usingFrontCamera) frontCameraMask else backCameraMask)
    }

    /**
     * Sizes the swap, main, flash and cancel buttons and the three review buttons, together with
     * their images. Each gets the same percentage size, a 1% right margin, zero padding and
     * rounded corners. Both button containers get 3% padding on every side, and the enlarge and
     * reduce buttons are left as laid out.
     */
    private fun setDynamicSize() {
        Timber.d(StringDecoder.decode(50742))
        val int = context.resources.getInteger(R.integer.olp_button_size_percentage)
        if (int > 0) {
            CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT = int.toDouble()
        }

        //Buttons size
        setViewSizeSimple(takingPhotoSwapButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoSwapButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        val buttonsMarginRight = CAMERA_APP_VIEWS_MARGIN_PERCENT
        val buttonsMarginBottom = 0.0
        setViewMargin(
            takingPhotoSwapButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )

        val buttonsPaddingLeft = 0.0
        val buttonsPaddingTop = 0.0
        val buttonsPaddingRight = 0.0
        val buttonsPaddingBottom = 0.0
        setViewPadding(
            takingPhotoSwapButton, buttonsPaddingLeft, buttonsPaddingTop,
            buttonsPaddingRight, buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoSwapButton)

        setViewSizeSimple(takingPhotoMainButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoMainButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewMargin(
            takingPhotoMainButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )
        setViewPadding(
            takingPhotoMainButton, buttonsPaddingLeft, buttonsPaddingTop,
            buttonsPaddingRight, buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoMainButton)

        setViewSizeSimple(takingPhotoFlashButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoFlashButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewMargin(
            takingPhotoFlashButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )
        setViewPadding(
            takingPhotoFlashButton, buttonsPaddingLeft, buttonsPaddingTop,
            buttonsPaddingRight, buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoFlashButton)

        setViewSizeSimple(takingPhotoCancelButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoCancelButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewMargin(
            takingPhotoCancelButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )
        setViewPadding(
            takingPhotoCancelButton,
            buttonsPaddingLeft,
            buttonsPaddingTop,
            buttonsPaddingRight,
            buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoCancelButton)

        setViewSizeSimple(takingPhotoImageOkButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoImageOkButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewMargin(
            takingPhotoImageOkButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )
        setViewPadding(
            takingPhotoImageOkButton,
            buttonsPaddingLeft,
            buttonsPaddingTop,
            buttonsPaddingRight,
            buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoImageOkButton)

        setViewSizeSimple(takingPhotoImageAgainButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoImageAgainButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewMargin(
            takingPhotoImageAgainButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )
        setViewPadding(
            takingPhotoImageAgainButton,
            buttonsPaddingLeft,
            buttonsPaddingTop,
            buttonsPaddingRight,
            buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoImageAgainButton)

        setViewSizeSimple(takingPhotoImageCancelButton, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewSizeSimple(takingPhotoImageCancelButtonImage, CAMERA_APP_VIEW_BUTTONS_SIZE_PERCENT)
        setViewMargin(
            takingPhotoImageCancelButton,
            0.0,
            0.0,
            buttonsMarginRight,
            buttonsMarginBottom
        )
        setViewPadding(
            takingPhotoImageCancelButton,
            buttonsPaddingLeft,
            buttonsPaddingTop,
            buttonsPaddingRight,
            buttonsPaddingBottom
        )
        setViewBackgroundCornerRadius(takingPhotoImageCancelButton)

        setViewPadding(
            takingPhotoCameraPreviewButtons,
            CAMERA_APP_VIEWS_PADDING_PERCENT,
            CAMERA_APP_VIEWS_PADDING_PERCENT,
            CAMERA_APP_VIEWS_PADDING_PERCENT,
            CAMERA_APP_VIEWS_PADDING_PERCENT
        )
        setViewPadding(
            takingPhotoImageButtons,
            CAMERA_APP_VIEWS_PADDING_PERCENT,
            CAMERA_APP_VIEWS_PADDING_PERCENT,
            CAMERA_APP_VIEWS_PADDING_PERCENT,
            CAMERA_APP_VIEWS_PADDING_PERCENT
        )
    }

    /**
     * Sets the starting colours only. The swap and flash buttons are recoloured later by their
     * state methods whenever the camera opens or flash toggles.
     */
    private fun setDynamicStyle() {
        Timber.d(StringDecoder.decode(50760))
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoSwapButton, fastCustomizationConfig.clientSecondaryColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoMainButton, fastCustomizationConfig.hardCameraMainButtonColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoEnlargeButton, fastCustomizationConfig.clientSecondaryColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoReduceButton, fastCustomizationConfig.clientMainColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoFlashButton, fastCustomizationConfig.clientSecondaryColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoCancelButton, fastCustomizationConfig.clientSecondaryColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoImageOkButton, fastCustomizationConfig.clientMainColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoImageAgainButton, fastCustomizationConfig.hardCameraMainButtonColor)
        styleProvider.setViewBackgroundColorAndStroke(takingPhotoImageCancelButton, fastCustomizationConfig.clientSecondaryColor)
    }

    /**
     * Applies the mode only when the camera lists it as supported; otherwise nothing changes and
     * nothing is logged. A camera must be open because of the !!.
     */
    private fun setFocusModeIfValid(focusMode: String) {
        Timber.d(StringDecoder.decode(50772), focusMode)
        val parameters = cameraInstance!!.parameters ?: return
        if (parameters.supportedFocusModes.contains(focusMode)) {
            val params = cameraInstance!!.parameters
            params.focusMode = focusMode
            cameraInstance!!.camera!!.parameters = params
        }
    }

    /**
     * Delegates to the wrapper after the preview size may have changed, since the buffer is
     * refreshed right after setCameraPictureSize.
     */
    private fun setPreviewCallbackBuffer() {
        cameraInstance!!.changePreviewCallbackBuffer()
    }

    /**
     * Copies width, height and all four margins from the computed ImageSize. The cast requires the
     * view's layout params to be MarginLayoutParams. Reassigning layoutParams requests a new
     * layout so the changes take effect.
     */
    private fun setViewPreviewRatio(view: View, measures: ImageSize) {
        Timber.d(
            StringDecoder.decode(50776),
            view.layoutParams.width,
            view.layoutParams.height,
            (view.layoutParams as MarginLayoutParams).leftMargin,
            measures.width,
            measures.height,
            measures.marginLeft
        )

        view.layoutParams.width = measures.width
        view.layoutParams.height = measures.height
        val lp = view.layoutParams as MarginLayoutParams
        lp.setMargins(
            measures.marginLeft,
            measures.marginTop,
            measures.marginRight,
            measures.marginBottom
        )
        view.layoutParams = lp
    }

    /**
     * Called on every camera open. setOnClickListener replaces the previous listener, so handlers
     * do not stack up.
     */
    private fun setupCameraTakePhotoViewActions() {
        takingPhotoMainButton.setOnClickListener {
            // Disabled until the picture callback re-enables it, which blocks double taps while
            // focusing and capturing. If the click handler throws, the retake flow runs and the
            // button is enabled again.
            takingPhotoMainButton.isEnabled = false

            try {
                onUserTakePhotoButtonClicked()
            } catch (ex: Exception) {
                Timber.e(ex, StringDecoder.decode(40565))
                onUserRetakePhotoButtonClicked()
                takingPhotoMainButton.isEnabled = true
            }
        }

        takingPhotoSwapButton.setOnClickListener { onUserCameraSwapButtonClicked() }

        takingPhotoFlashButton.setOnClickListener { onUserCameraFlashButtonClicked() }

        takingPhotoCancelButton.setOnClickListener { onUserCancelPhotoButtonClicked() }

        takingPhotoImageOkButton.setOnClickListener { onUserAcceptPhotoButtonClicked() }

        takingPhotoImageAgainButton.setOnClickListener { onUserRetakePhotoButtonClicked() }

        takingPhotoImageCancelButton.setOnClickListener { onUserCancelPhotoButtonClicked() }

        takingPhotoEnlargeButton.setOnClickListener { onUserTakePhotoEnlargeButtonClicked() }

        takingPhotoReduceButton.setOnClickListener { onUserTakePhotoReduceButtonClicked() }
    }

    /**
     * The Handler binds to the looper of the thread constructing the view, so the delayed curtain
     * animation runs on that thread.
     */
    private val curtainsAnimation = AnimatorSet()
    private val curtainsAnimationDuration = 1000L
    private val curtainsAnimationDelay = 1000L
    private val curtaintAnimationHandler = Handler()

    /**
     * Each call drops any pending start, so only the latest orientation change animates, one
     * second after it.
     */
    private fun startCameraPreviewCurtainsAnimation(mNewOrientation: Int) {
        curtaintAnimationHandler.removeCallbacksAndMessages(null)
        curtaintAnimationHandler.postDelayed({ startCameraPreviewCurtainsAnimationRunnable(mNewOrientation) }, curtainsAnimationDelay)
    }

    /**
     * Slides both curtains outward by half the display width over one second, from wherever they
     * currently sit. Example: with a 1920-wide display, the left curtain goes from 0 to −960 and
     * the right from 1365 to 2325.
     */
    private fun startCameraPreviewCurtainsAnimationRunnable(mNewOrientation: Int) {
        Timber.d(StringDecoder.decode(50786))
        curtainsAnimation.cancel()

        val leftCurtainHiddenSpace = DeviceInfoHelper.getDisplayWidth() / 2

        val leftCurtainFrom = takingPhotoCameraPreviewLeftCurtain.x
        val leftCurtainTo = takingPhotoCameraPreviewLeftCurtain.x - leftCurtainHiddenSpace

        val leftCurtainAnimation = ObjectAnimator.ofFloat(
            takingPhotoCameraPreviewLeftCurtain,
            StringDecoder.decode(50788),
            leftCurtainFrom,
            leftCurtainTo
        )
        leftCurtainAnimation.duration = curtainsAnimationDuration

        val rightCurtainFrom = takingPhotoCameraPreviewRightCurtain.x
        val rightCurtainTo = takingPhotoCameraPreviewRightCurtain.x + leftCurtainHiddenSpace

        val rightCurtainAnimation = ObjectAnimator.ofFloat(
            takingPhotoCameraPreviewRightCurtain,
            StringDecoder.decode(50788),
            rightCurtainFrom,
            rightCurtainTo
        )
        rightCurtainAnimation.duration = curtainsAnimationDuration

        curtainsAnimation.playTogether(leftCurtainAnimation, rightCurtainAnimation)
        curtainsAnimation.start()
    }

    /**
     * Frees the image shown in takingPhotoImage and both captured bitmaps, nulling the fields.
     * Failures are logged, and any remaining steps in the try are skipped.
     */
    private fun takingPhotoImageBitmapRecycle() {
        try {
            val bitmap = (takingPhotoImage.drawable as? BitmapDrawable)?.bitmap
            bitmap?.recycle()

            if (cameraResultBitmap != null) {
                cameraResultBitmap!!.recycle()
                cameraResultBitmap = null
            }

            if (cameraResultBitmapPreview != null) {
                cameraResultBitmapPreview!!.recycle()
                cameraResultBitmapPreview = null
            }
        } catch (e: Exception) {
            Timber.e(e, StringDecoder.decode(50792))
        }

    }

    /**
     * Delegates to CameraAppView's default; attach, detach, hide, show and toggle below all pass
     * through the same way.
     */
    override fun attach(presenter: OnlineLegitimationPresenter) {
        super<CameraAppView>.attach(presenter)
    }

    @CallSuper
    open fun constructCameraInstance(): CameraWrapper? {
        Timber.d(StringDecoder.decode(50794))
        var cameraInstance: CameraWrapper? = null
        try {
            cameraInstance = constructCameraByType(usingFrontCamera)
        } catch (ex: Exception) {
            Timber.e(ex, StringDecoder.decode(50795))
            if (presenter != null) {
                presenter!!.abortOnlineLegitimationTechnicalError(
                    OnlineLegitimationPresenter.OnlineLegitimationInternalError.CAMERA_LOCKED_OR_NOT_AVAILABLE
                )
            }
        }

        return cameraInstance
    }

    override fun detach() {
        super<CameraAppView>.detach()
    }

    /**
     * Only assigns cameraInstance. The parameters themselves are applied later, when
     * openCameraTakePhotoView calls checkCameraSwapStateAndApply.
     */
    open fun getCameraInstanceAndSetParameters() {
        Timber.d(StringDecoder.decode(50796))
        cameraInstance = constructCameraInstance()
    }

    /**
     * Reports false with no camera, with no current flash mode, or with a missing or empty mode
     * list. It also reports false when the only listed mode equals one particular decoded value;
     * any other list counts as having flash.
     */
    open fun hasFlash(): Boolean {
        Timber.d(StringDecoder.decode(50799))
        if (cameraInstance == null) {
            return false
        }

        val params = cameraInstance!!.parameters
        if (params.flashMode == null) {
            return false
        }

        val supportedFlashModes = params.supportedFlashModes
        val isAvailable: Boolean = if (supportedFlashModes == null) {
            Timber.d(StringDecoder.decode(50801))
            false
        } else if (supportedFlashModes.isEmpty()) {
            Timber.d(StringDecoder.decode(50802))
            false
        } else if (supportedFlashModes.size == 1 && supportedFlashModes[0] == StringDecoder.decode(50803)) {
            false
        } else {
            true
        }

        Timber.d(StringDecoder.decode(50804) + isAvailable)
        return isAvailable
    }

    override fun hide() {
        super<CameraAppView>.hide()
    }

    /**
     * Probes by opening a CameraWrapper at that index and closing it again in finally. A
     * RuntimeException from opening returns true and, when a presenter exists, aborts with
     * CAMERA_LOCKED_OR_NOT_AVAILABLE.
     */
    fun isCameraUseByApp(cameraIndex: Int): Boolean {
        Timber.d(StringDecoder.decode(50805), cameraIndex)
        var result = false

        var camera: CameraWrapper? = null
        try {
            camera = CameraWrapper(cameraIndex)
        } catch (e: RuntimeException) {
            if (presenter != null) {
                presenter!!.abortOnlineLegitimationTechnicalError(
                    OnlineLegitimationPresenter.OnlineLegitimationInternalError.CAMERA_LOCKED_OR_NOT_AVAILABLE
                )
            }

            result = true
        } finally {
            camera?.close()
        }

        Timber.d(StringDecoder.decode(50805), result)
        return result
    }

    /**
     * Fired at the start of each openCameraTakePhotoView, including reopens after a swap.
     */
    open fun onBegin() {
        onBeginListener?.call()
    }

    /**
     * Both frame callbacks, with and without buffer, end in processVideoBytes, so subclasses
     * overriding one must call super to keep frames flowing.
     */
    @CallSuper
    override fun onCameraInstanceSurfacePreviewCapturedBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {
        TraceLog.trace(StringDecoder.decode(50808))
        processVideoBytes(videoByteArray, cameraWrapper)
    }

    @CallSuper
    override fun onCameraInstanceSurfacePreviewCapturedBytesWithBuffer(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {
        TraceLog.trace(StringDecoder.decode(50811))
        processVideoBytes(videoByteArray, cameraWrapper)
    }

    @CallSuper
    override fun onCameraInstanceSurfacePreviewCreated() {
        Timber.d(StringDecoder.decode(50812))
    }

    @CallSuper
    override fun onCameraInstanceSurfacePreviewDestroyed() {
        Timber.d(StringDecoder.decode(50813))
    }

    /**
     * Requires setOnFinishListener to have been called, since the !! throws otherwise.
     */
    open fun onFinishWithFileInputStream(fileInputStream: FileInputStream?) {
        onFinishListener!!.call(fileInputStream)
    }

    /**
     * Order matters: the stream is opened before deleteFile, and on Android's Linux file system an
     * open stream can still read a deleted file. The camera is closed before the listener gets the
     * stream. The button is disabled for the duration so a second tap cannot reuse the deleted
     * path.
     */
    override fun onUserAcceptPhotoButtonClicked() {
        takingPhotoImageOkButton.isEnabled = false

        Timber.d(StringDecoder.decode(50815) + cameraInstance)

        takingPhotoImageBitmapRecycle()

        val file = File(mCurrentPhotoPath!!)
        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(file)
        } catch (ex: FileNotFoundException) {
            Timber.e(ex, StringDecoder.decode(50816))
        }

        // On failure lastBitmap keeps its earlier value, so the listener may receive a stream from
        // a previous accept or null.
        if (stream != null) {
            lastBitmap = stream
        }

        closeCameraTakePhotoView()
        deleteFile()
        onFinishWithFileInputStream(lastBitmap)
        takingPhotoImageOkButton.isEnabled = true
    }

    /**
     * Without usable flash the tap is ignored, and the icon stays in the disabled look set
     * earlier.
     */
    override fun onUserCameraFlashButtonClicked() {
        Timber.d(StringDecoder.decode(50817) + hasFlash() + StringDecoder.decode(50818) + cameraInstance)
        if (!hasFlash()) {
            return
        }

        changeFlashMode()
    }

    /**
     * The camera is fully closed before the flag flips and the other side opens, because a Camera
     * that is still open cannot be opened again.
     */
    override fun onUserCameraSwapButtonClicked() {
        Timber.d(StringDecoder.decode(50819) + cameraInstance)

        if (cameraInstance == null) {
            return
        }

        closeCameraTakePhotoView()
        usingFrontCamera = !usingFrontCamera
        openCameraTakePhotoView()
    }

    /**
     * With a presenter, closeView runs only from the confirm action of the OLP_CANCEL_STEP
     * message, and the second action does nothing. Without one, the view closes immediately.
     */
    override fun onUserCancelPhotoButtonClicked() {
        Timber.d(StringDecoder.decode(50820) + cameraInstance)

        if (presenter != null) {
            presenter!!.renderOnlineLegitimationSystemMessage(
                OnlineLegitimationActivityView.SystemMessageType.OLP_CANCEL_STEP,
                Action0(this::closeView),
                { }
            )
        } else {
            closeView()
        }
    }

    /**
     * Same confirm pattern as cancel, using the OLP_RETAKE_PHOTO message.
     */
    override fun onUserRetakePhotoButtonClicked() {
        Timber.d(StringDecoder.decode(50821) + cameraInstance)

        if (presenter != null) {
            presenter!!.renderOnlineLegitimationSystemMessage(
                OnlineLegitimationActivityView.SystemMessageType.OLP_RETAKE_PHOTO,
                { retakePictureAction() },
                { }
            )
        } else {
            retakePictureAction()
        }
    }

    /**
     * safeToTakePicture acts as a latch: it is cleared here and set again only at the end or early
     * exit of processImageBytes, so overlapping captures are refused. The shutter fires after
     * autofocus completes, whatever its result. Only the JPEG callback is supplied, so data is the
     * JPEG requested in setCameraPictureSize.
     */
    override fun onUserTakePhotoButtonClicked() {
        Timber.d(StringDecoder.decode(50822) + cameraInstanceSurfaceView + StringDecoder.decode(50823) + cameraInstance)
        val cameraInstanceSurfaceViewInternal = cameraInstanceSurfaceView

        if (cameraInstanceSurfaceViewInternal?.safeToTakePicture != true) {
            return
        }

        cameraInstanceSurfaceViewInternal.safeToTakePicture = false

        setFocusModeIfValid(StringDecoder.decode(50824))

        cameraInstance?.camera?.autoFocus { _, camera ->
            camera.takePicture(null, null) { data, _ ->
                processImageBytes(data, context)
                takingPhotoMainButton.isEnabled = true
            }
        }
    }

    /**
     * Steps a tenth of the zoom range, using integer division, and never reaches maxZoom itself.
     * Example: maxZoom 30 gives step 3, so zoom 27 stays 27 since 30 is not below 30. With maxZoom
     * below 10 the step is 0 and nothing changes.
     */
    override fun onUserTakePhotoEnlargeButtonClicked() {
        Timber.d(StringDecoder.decode(50825) + cameraInstance)
        if (cameraInstance == null) {
            return
        }

        val cameraInternal = cameraInstance

        val params = cameraInternal!!.parameters
        if (params.isZoomSupported) {
            val maxZoom = params.maxZoom
            val step = maxZoom / 10

            val currentZoom = cameraInstance!!.parameters.zoom
            if (currentZoom + step < maxZoom) {
                params.zoom = currentZoom + step
                cameraInternal.camera?.parameters = params
            }
        }
    }

    /**
     * Mirror of enlarge that never goes down to 0. Example: with step 3, zoom 3 stays 3 because 0
     * is not above 0, while zoom 6 drops to 3.
     */
    override fun onUserTakePhotoReduceButtonClicked() {
        Timber.d(StringDecoder.decode(50828) + cameraInstance)
        if (cameraInstance == null) {
            return
        }

        val cameraInternal = cameraInstance

        val params = cameraInternal!!.parameters
        if (params.isZoomSupported) {
            val maxZoom = params.maxZoom
            val step = maxZoom / 10

            val currentZoom = cameraInstance!!.parameters.zoom
            if (currentZoom - step > 0) {
                params.zoom = currentZoom - step
                cameraInternal.camera?.parameters = params
            }
        }
    }

    /**
     * Order matters: listeners are told first, then the camera is built. The surface is created
     * and wired to the frame and surface callbacks, then added to the container. Parameters are
     * applied only after that, and finally the flash action and click handlers are installed.
     */
    override fun openCameraTakePhotoView() {
        Timber.d(StringDecoder.decode(50831), usingFrontCamera)

        onBegin()
        publishCameraChangedEvent()

        getCameraInstanceAndSetParameters()

        if (cameraInstance != null) {
            cameraInstanceSurfaceView = CameraPreview(context, cameraInstance!!)
            // Media overlay Z-order places the surface above the window but below other
            // media-overlay surfaces, so the mask and curtains views can draw over it.
            cameraInstanceSurfaceView?.setZOrderMediaOverlay(true)

            if (cameraInstanceSurfaceView != null) {
                cameraInstanceSurfaceView!!.addSinglePreviewCallback(
                    Action0(this::onCameraInstanceSurfacePreviewCreated),
                    Action0(this::onCameraInstanceSurfacePreviewDestroyed),
                    Action2 { bytes, wrapper -> onCameraInstanceSurfacePreviewCapturedBytes(bytes, wrapper) },
                    Action2 { bytes, wrapper -> onCameraInstanceSurfacePreviewCapturedBytesWithBuffer(bytes, wrapper) }
                )
            }
        }

        // When no camera could be opened, the live layout is still shown, with an empty container.
        if (cameraInstance != null) takingPhotoCameraPreview.addView(cameraInstanceSurfaceView)
        takingPhotoCameraPreviewLayout.visibility = View.VISIBLE
        takingPhotoImageLayout.visibility = View.GONE

        checkCameraSwapStateAndApply()
        checkCameraFlashStateAndApply()
        setupCameraTakePhotoViewActions()

    }

    /**
     * Decodes the full JPEG, then reads only its bounds to choose a power-of-two-style sample size
     * for a display-sized preview. Both bitmaps are rotated and the full one is written as
     * quality-100 JPEG into a new private file. The view then switches to review, camera
     * parameters are reapplied and the preview restarts, since Camera stops previewing after
     * takePicture.
     */
    override fun processImageBytes(photoByteArray: ByteArray, context: Context) {
        takingPhotoImageBitmapRecycle()

        var imageFile: File? = null

        try {
            imageFile = createImageFile()
        } catch (ex: IOException) {
            Timber.e(ex, StringDecoder.decode(50838))
        }

        // On early exit the capture latch is reopened so the user can try again. The main button
        // was already re-enabled by the takePicture callback.
        if (imageFile == null) {
            Timber.e(StringDecoder.decode(50839))
            if (cameraInstanceSurfaceView != null) {
                cameraInstanceSurfaceView!!.safeToTakePicture = true
            }
            return
        }

        cameraResultBitmap = BitmapFactory.decodeByteArray(photoByteArray, 0, photoByteArray.size)
        val boundsOptions = BitmapFactory.Options()
        boundsOptions.inJustDecodeBounds = true
        // With inJustDecodeBounds set this decode allocates no pixels and only fills outWidth and
        // outHeight in boundsOptions.
        BitmapFactory.decodeByteArray(photoByteArray, 0, photoByteArray.size, boundsOptions)

        // Calculate inSampleSize
        val displayWidth = DeviceInfoHelper.getDisplayWidth()
        val displayHeight = DeviceInfoHelper.getDisplayHeight()

        val scaleOptions = BitmapFactory.Options()
        scaleOptions.inSampleSize = BitmapHelper.calculateInSampleSize(boundsOptions, displayWidth, displayHeight)

        cameraResultBitmapPreview = BitmapFactory.decodeByteArray(
            photoByteArray, 0, photoByteArray.size,
            scaleOptions
        )

        Timber.d(
            StringDecoder.decode(50840),
            if (cameraResultBitmapPreview != null) cameraResultBitmapPreview!!.width else null,
            if (cameraResultBitmapPreview != null) cameraResultBitmapPreview!!.height else null
        )

        // Replaces both bitmaps with rotated copies, using the orientation stored by the last
        // setCameraDisplayOrientation.
        rotateCameraResultBitmapImage(cameraDisplayOrientation, context)

        val outStream = ByteArrayOutputStream()
        // Writes the rotated full-size bitmap, not the preview, so the file keeps full resolution
        // in the corrected orientation.
        cameraResultBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outStream)

        val byteArray = outStream.toByteArray()
        // Write failures are only logged, so accept may later read an empty or partial file.
        try {
            val fos = FileOutputStream(imageFile)
            fos.write(byteArray)
            fos.close()
        } catch (e: FileNotFoundException) {
            Timber.e(StringDecoder.decode(50843) + e)
        } catch (e: IOException) {
            Timber.e(StringDecoder.decode(50842) + e)
        }

        takingPhotoCameraPreviewLayout.visibility = View.GONE
        takingPhotoImageLayout.visibility = View.VISIBLE

        takingPhotoImage.setImageBitmap(cameraResultBitmapPreview)

        // Reapplies parameters, which resets flash to off and reapplies focus, so the next shot
        // starts from the same state as a fresh open.
        setCameraParameters()
        cameraInstance?.camera?.startPreview()

        // The presenter is told only when a preview bitmap was actually produced.
        if (cameraResultBitmapPreview != null && presenter != null) {
            presenter!!.onCameraPhotoProcessed()
        }

        if (cameraInstanceSurfaceView != null) {
            cameraInstanceSurfaceView!!.safeToTakePicture = true
        }
    }

    /**
     * Frames are forwarded only when a presenter is attached; otherwise each frame is dropped.
     */
    override fun processVideoBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {
        TraceLog.trace(StringDecoder.decode(50849))
        if (presenter != null) {
            presenter!!.processVideoBytes(videoByteArray, cameraWrapper)
        }
    }

    /**
     * Front-camera photos use the screen rotation reported for images, and back-camera photos use
     * the passed rotation. Example: back camera with rotation 90 turns both bitmaps a quarter turn
     * clockwise. createBitmap with filtering returns new bitmaps assigned over the old fields.
     */
    override fun rotateCameraResultBitmapImage(rotation: Int, context: Context) {
        Timber.d(StringDecoder.decode(50851), rotation)
        val matrix = Matrix()

        val info = Camera.CameraInfo()
        Camera.getCameraInfo(getCameraIndex(usingFrontCamera), info)

        val degrees =
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                DeviceInfoHelper.getScreenRotationForImage(context).toFloat()
            else
                rotation.toFloat()

        matrix.postRotate(degrees)

        cameraResultBitmap = Bitmap.createBitmap(
            cameraResultBitmap!!, 0, 0,
            cameraResultBitmap!!.width,
            cameraResultBitmap!!.height, matrix, true
        )

        cameraResultBitmapPreview = Bitmap.createBitmap(
            cameraResultBitmapPreview!!, 0, 0,
            cameraResultBitmapPreview!!.width,
            cameraResultBitmapPreview!!.height, matrix, true
        )
    }

    /**
     * Opening is skipped when the view is already visible, so repeated calls do not open the
     * camera twice.
     */
    override fun safeOpenTakePhotoView() {
        Timber.d(StringDecoder.decode(50852))
        if (visibility == View.VISIBLE) return

        visibility = View.VISIBLE
        openCameraTakePhotoView()
    }

    @CallSuper
    override fun setCameraFacingSide(cameraFacingSide: OnlineLegitimationActivityView.CameraFacing) {
        // first constant selects the back camera, second one the front camera
        when (cameraFacingSide.ordinal) {
            // Any other ordinal leaves usingFrontCamera unchanged. The value takes effect at the
            // next openCameraTakePhotoView.
            0 -> usingFrontCamera = false
            1 -> usingFrontCamera = true
        }
    }

    /**
     * Must happen before the camera opens, because camera construction and index lookups
     * dereference the provider.
     */
    override fun setCameraProvider(cameraProvider: ICameraProvider) {
        Timber.d(StringDecoder.decode(50855), cameraProvider)
        this.cameraProvider = cameraProvider
    }

    open fun setOnBeginListener(onBeginListener: Action0) {
        Timber.d(StringDecoder.decode(50857), onBeginListener)
        this.onBeginListener = onBeginListener
    }

    open fun setOnCameraChangeListener(onCameraChangeListener: Action1<Boolean>) {
        Timber.d(StringDecoder.decode(50859), onCameraChangeListener)
        this.onCameraChangeListener = onCameraChangeListener
    }

    open fun setOnFinishListener(onFinishListener: Action1<FileInputStream?>) {
        Timber.d(StringDecoder.decode(50861), onFinishListener)
        this.onFinishListener = onFinishListener
    }

    /**
     * Only repositions and rotates the preview. Passing Configuration.ORIENTATION_LANDSCAPE also
     * opens the side curtains.
     */
    override fun setViewOriantation(orientation: Int) {
        setCameraDisplayOrientation(orientation)
    }

    override fun show() {
        super<CameraAppView>.show()
    }

    /**
     * Both preview calls do nothing until openCameraTakePhotoView has created a surface view.
     */
    @CallSuper
    override fun startCameraPreview() {
        if (cameraInstanceSurfaceView != null) {
            cameraInstanceSurfaceView!!.startCameraPreview()
        }
    }

    @CallSuper
    override fun stopCameraPreview() {
        if (cameraInstanceSurfaceView != null) {
            cameraInstanceSurfaceView!!.stopCameraPreview()
        }
    }

    override fun toggle() {
        super<CameraAppView>.toggle()
    }

    companion object {
        /**
         * Runs once when the class is loaded, before any instance is created or any decode call in
         * this class runs.
         */
        init {
            StringDecoder.register(DefaultCameraAppView::class.java, 1552)
        }

        const val SHOW_CONFIRMATION_DIALOG = false

        /**
         * Shared by every instance of this view. createImageFile sets it, and accept and
         * deleteFile read it, so two views capturing at once would use the same path.
         */
        @JvmField
        var mCurrentPhotoPath: String? = null
    }
}
