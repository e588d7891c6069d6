/*
 * Captures camera preview frames, scales them to the VP8 size, rotates them into a three-plane YUV
 * layout, VP8-encodes them and sends each encoded packet over the video channel, all governed by a
 * Stopped, Paused or Streaming state. Camera callbacks enter onCapturedBytes, which hands a frame
 * to a one-thread executor only when no earlier frame is flagged as in progress. That worker runs
 * scaleNv21, rotateNv21AndConvertToY420 and processCapturedBytes, reusing the shared scaledBytes
 * and rotatedBytes buffers frame after frame. start, pause and stop change the state under
 * stateSyncObject and announce it through the control helper, so initVideoChannel must run before
 * them. Capture begins once the preview surface exists and start has marked video as initialized;
 * whichever of the two comes last calls cameraInitialize.
 */
package com.zennotor.vcc.shared.media.video;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.core.util.Pair;

import com.ailleron.reactivex.Observable;
import com.ailleron.timber.log.Timber;
import com.google.libvpx.VpxCodecCxPkt;
import com.zennotor.util.Action1;
import com.zennotor.util.Action2;
import com.zennotor.util.Stopwatch;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8VideoEncoder;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.helpers.CameraHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.PermissionHelper;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import vfhrx.u;

/**
 * Native scaling used
 *
 * @see CameraHelper#rescaleNV21NearestNeighbourJNI(int, int, byte[], int, int, byte[])
 */
public class VideoStreamer extends BaseVideoStreamer {

    //region intern types
    /**
     * Scaling algorithms
     */
    public enum Algorithm {
        /**
         * @see CameraHelper#rescaleNV21NearestNeighbourJNI(int, int, byte[], int, int, byte[])
         */
        NEAREST,
        /**
         * Bilinear scaling done in Java.
         */
        BICUBIC,

        /**
         * Leaves the target buffer untouched, so the next step sees whatever the buffer held
         * before.
         */
        NONE
    }
    //endregion

    public final Context context;

    public final MediaChannelsAggregator mediaChannelsAggregator;
    public final IVideoStreamingConfig videoStreamingConfig;
    public final DataContractSerializer dataContractSerializer;
    public final IVccStatisticsAggregator statisticsAggregator;
    /**
     * Not final: gives camera.start its preview surface and tells startCaptureIfReady whether that
     * surface is available.
     */
    public IVideoPreviewRenderer videoPreviewRenderer;
    public final IVp8ConfigurationProvider vp8ConfigurationProvider;
    public final ITimeProvider timeProvider;
    public final IClientApplicationConfigurationProvider
            clientApplicationConfigurationProvider;

    /**
     * Use this object for locking the state of the streaming (start,stop,pause) operation.
     */
    public SyncObject stateSyncObject = new SyncObject(u.a(45668));

    /**
     * Matches what calculateRotationDegree yields for an upright screen on the front camera with a
     * zero offset. The worker thread reads it for every frame.
     */
    public int rotationDegree = 270; // initial image rotation

    //region video
    public CameraWrapper camera;
    /**
     * Allocated by setupRotationBuffer at twice the VP8 width times height. It holds the scaled
     * NV21 frame and is overwritten by each processed frame.
     */
    public byte[] scaledBytes;
    /**
     * Receives the planar output of rotateNv21AndConvertToY420. This is the buffer handed to the
     * encoder.
     */
    public byte[] rotatedBytes;
    public IChannel videoChannel;
    public Vp8VideoEncoder videoEncoder;
    public VideoStreamControlHelper videoControlHelper;
    /**
     * Selects the branch in scaleNv21. The default uses native nearest-neighbour scaling.
     */
    public Algorithm currentAlgorithm = Algorithm.NEAREST;

    /**
     * While true, the worker skips scaling and encoding. The camera buffer is still released in
     * its finally block.
     */
    public boolean isVideoSuppressedRemotely; //true if remote site wants to stop video

    //true if video streaming has been started
    public boolean isVideoInitialized = false;

    //true if current surface is initialized
    public boolean isSurfaceInitialized = false;
    //endregion

    //Fields for performance testing
    //true if an image is currently being processed
    public boolean isFrameBeingProcessed;
    /**
     * These timing counters only advance when TraceLog.ENABLED is set. resetStats puts them back
     * to zero.
     */
    public long collectedFrames = 0L;
    public long collectedScaledTime = 0L;
    public long collectedRotatedTime = 0L;

    /**
     * A single worker thread, so frames are encoded in arrival order. close shuts it down and
     * startCaptureIfReady rebuilds it.
     */
    public ExecutorService threadExecutor;
    public ThreadFactory threadFactory;
    /**
     * Reset at the start of each onCapturedBytes call, read by the worker for the scale and rotate
     * timings, and stopped in that call's finally block.
     */
    public Stopwatch sw;

    /**
     * Holds the camera-facing choice saved by startOnlineLegitimationVideoRecorder, which
     * stopOnlineLegitimationVideoRecorder restores.
     */
    public boolean onlineLegitimationWasFrontCameraBeforeProcess;

    /**
     * Stores the collaborators and takes the time provider once from the interaction object. It
     * starts in Stopped with a fresh one-thread executor and subscribes to preview surface
     * changes; no camera is opened here.
     */
    public VideoStreamer(final Context context,
                         final MediaChannelsAggregator mediaChannelsAggregator,
                         final IVideoStreamingConfig videoStreamingConfig,
                         final DataContractSerializer dataContractSerializer,
                         final IVccStatisticsAggregator statisticsAggregator,
                         final ICameraProvider cameraProvider,
                         final IVideoPreviewRenderer videoPreviewRenderer,
                         final ThreadFactory threadFactory,
                         final Observable<CameraChangedEvent> cameraChangedEventObservable,
                         final Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventObservable,
                         final IVp8ConfigurationProvider vp8ConfigurationProvider,
                         final IInteractionObject interactionObject,
                         final IClientApplicationConfigurationProvider
                                 clientApplicationConfigurationProvider) {
        super(context, cameraProvider, cameraChangedEventObservable,
                screenOrientationChangedEventObservable);

        this.context = context;
        this.mediaChannelsAggregator = mediaChannelsAggregator;
        this.videoStreamingConfig = videoStreamingConfig;
        this.dataContractSerializer = dataContractSerializer;
        this.statisticsAggregator = statisticsAggregator;
        this.videoPreviewRenderer = videoPreviewRenderer;
        this.vp8ConfigurationProvider = vp8ConfigurationProvider;
        this.timeProvider = interactionObject.getTimeProvider();
        this.clientApplicationConfigurationProvider
                = clientApplicationConfigurationProvider;

        this.threadFactory = threadFactory;

        // Starting in Stopped makes the first start() go through startRecording, which creates the
        // encoder and the camera.
        changeState(StreamState.Stopped);

        this.initThreadExecutor();

        // Surface create and destroy events land in onPreviewSurfaceChanged, which may start
        // capture if start has already run.
        videoPreviewRenderer.registerForPreviewSurfaceChange(
                new Action1<Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction>>() {
                    @Override
                    public void call(final Pair<SurfaceHolder, IVideoPreviewRenderer.SurfaceAction> param) {
                        onPreviewSurfaceChanged(param.first, param.second);
                    }
                });

        sw = new Stopwatch();

    }

    /**
     * Calculate the correct rotation degree to apply to the image.
     */
    private void calculateRotationDegree() {
        // Screen rotation comes back in degrees, for example 0 when upright or 90 in landscape.
        int screenRotation = this.getScreenRotationAsDegrees();

        //when screen is held upright screenRotation == 0, when landscape screenRotation == 90

        final int degreeOffset = this.clientApplicationConfigurationProvider.getMobileAndroidVp8RotationDegreeOffset();

        // Starting from the stored value means a screen rotation outside 0, 90, 180 and 270 keeps
        // the last result. Example: back camera, upright screen gives 270, then plus 180 gives 90.
        // Front camera in landscape at 90 gives 0, and then the offset is added.
        int rotationDegree = this.rotationDegree;

        //rotate camera image
        if (screenRotation == 0)
            rotationDegree = 270;
        else if (screenRotation == 90)
            rotationDegree = 0;
        else if (screenRotation == 180)
            rotationDegree = 90;
        else if (screenRotation == 270)
            rotationDegree = 180;

        //if we are not using front camera - apply 180 deg rotation
        if (!isUsingFrontCamera() && ((rotationDegree == 90) || (rotationDegree == 270)))
            rotationDegree = (rotationDegree + 180) % 360;

        // The front-camera offset is added and wrapped to 0..359. A result outside 0, 90, 180
        // and 270 is neither rotated nor flipped later, and width and height are not swapped when
        // the frame is encoded.
        if (isUsingFrontCamera())
            rotationDegree = ((rotationDegree + degreeOffset) % 360 + 360) % 360;

        // The worker reads this per frame, both for rotating and for choosing the encoded width
        // and height, so a change here affects the next frame processed.
        this.rotationDegree = rotationDegree;

        Timber.d(u.a(45669), screenRotation, rotationDegree, degreeOffset);
    }

    /**
     * Called both from start and from a surface CREATE event. Capture therefore starts whichever
     * of the two arrives second, and not before both have happened.
     */
    private void cameraInitialize() {
        if (isSurfaceInitialized && isVideoInitialized) {
            startCaptureIfReady();
        }
    }

    /**
     * Converts an Y420SP image (I12 - a YUV 4:2:0 image format with a plane of 8 bit Y samples
     * followed by an interleaved U/V plane containing 8 bit 2x2 subsampled chroma samples.)
     * into an YV12 format (which is the same except the U and V plane order is reversed;
     * that is, V follows Y and U is stored as the second plane.)
     */
    public static void
    convertNv21toYv12(byte[] nv21Bytes, byte[] yv12Bytes, int width, int height) {
        //source - Y420SP, bytes
        //destination - YV12, bytes

        // C - shared for sequential U,V
        int indexSharedUV = width * height;

        // each ULen and each VLen has width*height/4 length each
        int indexU = 0;
        // Precondition: yv12Bytes is a chroma-only buffer of width*height/2 bytes, and nv21Bytes
        // holds at least 1.5*width*height bytes. The second half of yv12Bytes starts at a quarter
        // of the luma size.
        int indexV = width * height / 4;

        // Each pass splits one interleaved pair: the even byte goes to the first half and the odd
        // byte to the second half. Example, 4x2 image: sources 8, 9, 10 and 11 land at yv12
        // indices 0, 2, 1 and 3.
        for (int frameIndex = 0; frameIndex < yv12Bytes.length; frameIndex += 2) {
            yv12Bytes[indexU++] = nv21Bytes[indexSharedUV + frameIndex];
            yv12Bytes[indexV++] = nv21Bytes[indexSharedUV + frameIndex + 1];
        }

        // Copies the separated planes back over the interleaved chroma area, so the conversion
        // ends in place inside nv21Bytes.
        System.arraycopy(yv12Bytes, 0, nv21Bytes, width * height, yv12Bytes.length);
    }

    private int getScreenRotationAsDegrees() {
        return DeviceInfoHelper.getScreenRotationAsDegrees(this.context);
    }

    private void initThreadExecutor() {
        // A pool fixed at one thread keeps at most one frame in the scale, rotate and encode path
        // at a time.
        this.threadExecutor = Executors.newFixedThreadPool(1, threadFactory);
    }

    /**
     * Runs on the camera callback path. It drops the frame when another is in progress or the
     * state is not Streaming, and otherwise queues the processing on the executor.
     */
    private void onCapturedBytes(final byte[] capturedBytes) {

        //protection against too high image frequency / images processing takes to much time
        //it will simply throw away frames if needed

        try {

            // Without a preview size the frame's dimensions are unknown, so the method returns
            // before any processing.
            if (camera == null || camera.getParameters() == null
                    || camera.getParameters().getPreviewSize() == null) {
                return;
            }

            // The preview size is read here and captured by the worker, so the frame is scaled
            // with the size that was current when it arrived.
            final Camera.Size cameraSize = camera.getParameters().getPreviewSize();

            if (TraceLog.ENABLED) {
                sw.reset();
                collectedFrames++;
            }

            // Frames that arrive while one is still flagged in progress, or while not Streaming,
            // are dropped rather than queued.
            if (!isFrameBeingProcessed && getState() == StreamState.Streaming) {
                // The flag is set before submitting, so later callbacks drop their frames until
                // the worker's finally block clears it.
                setFrameBeingProcessed(true);

                this.threadExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        try {
                        // The state is checked again on the worker, because pause or stop may run
                        // between submission and execution.
                        if (getState() == StreamState.Streaming
                                && !isVideoSuppressedRemotely) {
                            // Scales from the camera's preview size to the VP8 size into
                            // scaledBytes. The chosen algorithm decides how this is done.
                            scaleNv21(capturedBytes, scaledBytes,
                                    cameraSize.width, cameraSize.height,
                                    vp8ConfigurationProvider.getWidth(), vp8ConfigurationProvider.getHeight());

                            if (TraceLog.ENABLED) {
                                collectedScaledTime
                                        += sw.getCurrentMiliseconds();
                            }

                            // The mirror flag comes from configuration and inverts the vertical
                            // flip chosen by the degree.
                            rotateNv21AndConvertToY420(
                                    scaledBytes,
                                    rotatedBytes,
                                    vp8ConfigurationProvider.getWidth(),
                                    vp8ConfigurationProvider.getHeight(),
                                    rotationDegree,
                                    clientApplicationConfigurationProvider
                                            .isMobileAndroidIsVp8BatPreviewBlackListed());

                            if (TraceLog.ENABLED) {
                                collectedRotatedTime
                                        += sw.getCurrentMiliseconds();
                            }

                            // Quarter turns swap the encoded dimensions. Example: VP8 640x480 with
                            // rotation 270 is encoded as 480x640.
                            int rotatedWidth
                                    = (rotationDegree == 90 || rotationDegree == 270)
                                    ? vp8ConfigurationProvider.getHeight()
                                    : vp8ConfigurationProvider.getWidth();

                            int rotatedHeight
                                    = (rotationDegree == 90 || rotationDegree == 270)
                                    ? vp8ConfigurationProvider.getWidth()
                                    : vp8ConfigurationProvider.getHeight();

                            processCapturedBytes(rotatedBytes, rotatedWidth, rotatedHeight);
                        }

                        } finally {
                            // The buffer goes back to the camera and the flag is cleared whether
                            // the frame was encoded, skipped or failed.
                            camera.releaseBuffer(capturedBytes);
                            setFrameBeingProcessed(false);
                        }
                    }
                });
            } else {
                // A dropped frame's buffer is returned right away so the camera can refill it.
                camera.releaseBuffer(capturedBytes);
            }
        } catch (Exception ex) {
            // If submission throws, for example a RejectedExecutionException from a shut-down
            // executor, clearing the flag stops every later frame from being dropped.
            setFrameBeingProcessed(false);
            ex.printStackTrace();
        } finally {
            if (TraceLog.ENABLED) {
                sw.stop();

                // Logs averages every 30th counted frame. With the counters at zero, 0.0/0 is NaN,
                // which casts to 0 rather than throwing.
                if (collectedFrames % 30 == 0) {

                    // Average milliseconds per frame, truncated to int. Example: 900 ms over 30
                    // frames gives 30.
                    int avgTimeScaled = (int) ((double) collectedScaledTime
                            / collectedFrames);

                    int avgTimeRotated = (int) ((double) collectedScaledTime
                            / collectedFrames);

                    Timber.d(u.a(45670),
                            avgTimeScaled, avgTimeRotated, collectedScaledTime,
                            collectedRotatedTime, collectedFrames);
                }
            }
        }
    }

    /**
     * Tracks whether the preview surface exists. A null surface stops the camera, and a CREATE
     * event retries starting capture.
     */
    private void onPreviewSurfaceChanged(final SurfaceHolder surface,
                                         final IVideoPreviewRenderer.SurfaceAction surfaceAction) {
        Timber.d(u.a(45671),
                surface == null, getState(), camera == null, surfaceAction);

        {
            // Actions other than CREATE and DESTROY leave the flag unchanged.
            if (surfaceAction == IVideoPreviewRenderer.SurfaceAction.CREATE) {
                isSurfaceInitialized = true;
            } else if (surfaceAction == IVideoPreviewRenderer.SurfaceAction.DESTROY) {
                isSurfaceInitialized = false;
            }
        }
        // stop() is used rather than close(), so the camera wrapper can be started again once a
        // surface returns.
        if (surface == null && camera != null) {
            Timber.d(u.a(45672));
            camera.stop();
        } else if (camera != null && surfaceAction == IVideoPreviewRenderer.SurfaceAction.CREATE) {
            Timber.d(u.a(45673));

            // This only starts capture if start() has also set isVideoInitialized, so creating a
            // surface while stopped or paused does nothing.
            cameraInitialize();
        }
    }

    /**
     * Encodes one planar frame and sends its packets over the video channel. The encode time is
     * reported to the statistics aggregator.
     */
    private void processCapturedBytes(final byte[] capturedBytes, final int width, final int height) {
        Stopwatch stopwatch = Stopwatch.createAndStart();
        // One frame may yield several packets, or none.
        List<VpxCodecCxPkt> encodedChunks = videoEncoder.encode(capturedBytes, width, height);
        this.statisticsAggregator.notifyVideoFrameEncoded(stopwatch.stop().getTotalMilliseconds());

        TraceLog.trace(u.a(45674),
                encodedChunks.size());

        // One timestamp is taken per frame and shared by all of its packets.
        long shotTimestamp = timeProvider.getTicksSinceZeroHour();

        //send to server
        for (VpxCodecCxPkt pkt : encodedChunks) {
            // Bit 0 of the libvpx packet flags marks a key frame.
            final boolean isKeyFrame = (pkt.flags & 0x00000001) == 1;

            // The end timestamp adds pkt.duration divided by 100 to the start. Example: a duration
            // of 1000 gives start plus 10.
            VideoFrame frame = new VideoFrame(isKeyFrame, shotTimestamp,
                    shotTimestamp + pkt.duration / 100, pkt.buffer, pkt.buffer.length, 200);

            //send encoded media chunk to server

            if (getState() == StreamState.Streaming) {
                // The state is checked per packet, so a pause or stop during the loop drops the
                // remaining packets of that frame.
                this.videoChannel.send(MediaContent.MediaContentTypes.Content, frame);
            }
        }
    }

    /**
     * Rescales a whole NV21 image: one pass over the luma plane, then two passes over the
     * interleaved chroma plane, one for each byte of a pair.
     */
    private void rescalePlane(int srcWidth, int srcHeight, byte[] srcPlane, int dstWidth, int dstHeight, byte[] dstPlane) {
        rescalePlane(srcWidth, srcHeight, srcPlane, 0, dstWidth, dstHeight, dstPlane, 0, 0, 1);

        // chroma planes start after the full luma planes
        int srcOffset = srcWidth * srcHeight;
        // The chroma plane starts right after the luma plane in both source and target.
        int dstOffset = dstWidth * dstHeight;

        // Chroma is subsampled 2x2, so the chroma passes work at half width and half height.
        srcWidth /= 2;
        srcHeight /= 2;
        dstWidth /= 2;
        dstHeight /= 2;

        // A stride of 2 with offsets 0 and 1 makes each pass touch only one byte of every
        // interleaved pair.
        rescalePlane(srcWidth, srcHeight, srcPlane, srcOffset, dstWidth, dstHeight, dstPlane, dstOffset, 0, 2);
        rescalePlane(srcWidth, srcHeight, srcPlane, srcOffset, dstWidth, dstHeight, dstPlane, dstOffset, 1, 2);
    }

    /**
     * Clears the timing counters. startOnlineLegitimationVideoRecorder calls it so averages start
     * fresh.
     */
    private void resetStats() {
        collectedFrames = 0;
        collectedScaledTime = 0;
        collectedRotatedTime = 0;
    }

    /**
     * Rozmiar obrazka wyjściowego musi być równy lub mniejszy od rozmiaru obrazka wejściowego.
     */
    public static void resizeNv21Image(final byte[] src, final byte[] dst,
                                       final int originalWidth, final int originalHeight,
                                       final int desiredImageWidth, final int desiredImageHeight,
                                       final boolean includeColorInfo) {

        // The integer division happens before floor, so the ratio is a whole-number step. Example:
        // 640 to 320 and 640 to 300 both give 2, producing 320 columns. A desired width above the
        // original gives 0, and the loops would never advance.
        final double ratio = Math.floor(originalWidth / desiredImageWidth);
        final int ratioInt = (int) ratio;

        //setup color and brightness pixels
        int dstIndex = 0;

        // Keeps every ratio-th luma sample in each direction and writes them densely into dst.
        for (int i = 0; i < originalHeight; i += ratioInt) {
            for (int k = 0; k < originalWidth; k += ratioInt) {
                //kopiuj jasność
                dst[dstIndex++] = src[i * originalWidth + k];
            }
        }

        if (includeColorInfo) {
            // Chroma rows run from originalHeight to 1.5*originalHeight, stepping by the ratio.
            for (int i = originalHeight; i < ((double) originalHeight * 1.5); i += ratioInt) {
                for (int k = 0; k < originalWidth / 2; k += ratioInt) {
                    //kopiuj kolory
                    dst[dstIndex++] = src[i * originalWidth + 2 * k];
                    // Copies both bytes of a pair. With ratio 2, k runs 0, 2, 4 and so on, so
                    // source columns 0-1, 4-5, 8-9 are kept, which is every second pair.
                    dst[dstIndex++] = src[i * originalWidth + 2 * k + 1];
                }
            }
        }
    }

    /**
     * Rotates NV21 image and converts it to Y420
     */
    public static void
    rotateNv21AndConvertToY420(final byte[] src, final byte[] dst,
                               final int width, final int height, final int degree,
                               final boolean mirror) {
        // The source is NV21 at width x height. The destination needs 1.5*width*height bytes: the
        // luma plane, then two quarter-size planes split from the interleaved pairs.
        int w = width;
        int h = height;
        final int ySize = w * h;
        // Degree 90 gives rotate and flipY; 180 gives flipX and flipY; 270 gives rotate and flipX;
        // 0 gives neither. Any other value copies without flipping.
        final boolean rotate = degree == 90 || degree == 270;
        final boolean flipX = degree == 270 || degree == 180;
        final boolean flipY = degree == 90 || degree == 180;

        // Example: degree 0 with mirror gives a vertical flip of the output; degree 270 with
        // mirror drops the flip.
        final boolean shouldFlip = mirror ? !flipX : flipX;

        if (rotate) {
            // swap width and height
            final int tmp = w;
            // w and h now describe the destination, which is used for the flips and the row
            // length.
            w = h;
            h = tmp;
        }

        //rotate Y
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int xRotated = i;
                int yRotated = j;

                if (rotate) {
                    xRotated = j;
                    yRotated = i;
                }

                if (shouldFlip) {
                    yRotated = h - yRotated - 1;
                }

                if (flipY) {
                    xRotated = w - xRotated - 1;
                }

                // Example: 4x2 source at degree 90 makes w=2 and h=4. Source pixel (i=3, j=0) goes
                // to x=1, y=3, that is dst[7] = src[3].
                dst[yRotated * w + xRotated] = src[j * width + i];

                //separate and interleave U and V
                if (j % 2 == 0 && i % 2 == 0) {
                    // Only even coordinates carry chroma. Source index ySize + (j/2)*width + i is
                    // the first byte of the pair for that 2x2 block, and it goes to the first
                    // plane.
                    dst[ySize + ((yRotated / 2) * (w / 2) + xRotated / 2)] = src[j / 2 * width + ySize + i];
                    // ySize*1.25 equals ySize + ySize/4, the start of the second chroma plane. It
                    // receives the second byte of the pair.
                    dst[(int) (ySize * 1.25) + ((yRotated / 2) * (w / 2) + xRotated / 2)]
                            = src[j / 2 * width + ySize + i + 1];
                }
            }
        }
    }

    /**
     * Bilinear resampling with 10-bit fixed-point positions. It keeps the aspect ratio by
     * center-cropping the source. stride and offset let it walk one byte of an interleaved chroma
     * pair.
     */
    private void rescalePlane(int srcWidth, int srcHeight, byte[] srcPlane, int srcOffset, int dstWidth, int dstHeight, byte[] dstPlane, int dstOffset, int offset, int stride) {
        int xOffset, yOffset;

        float factorHeight = (float) srcHeight / dstHeight;
        float factorWidth = (float) srcWidth / dstWidth;

        // When the target is relatively narrower, the height factor drives both axes and the
        // source is cropped left and right. Example: 640x480 to 320x320 gives factor 1.5, xOffset
        // 80 and step 1536. Otherwise the width factor drives both axes and the crop is top and
        // bottom.
        if ((float) dstWidth / dstHeight < (float) srcWidth / srcHeight) {
            xOffset = ((int) (srcWidth - dstWidth * factorHeight)) / 2;
            yOffset = 0;
            factorWidth = factorHeight;
        } else {
            xOffset = 0;
            yOffset = ((int) (srcHeight - dstHeight * factorWidth)) / 2;
        }

        // length of one source line in bytes
        int srcLineLength = srcWidth * stride;
        // fixed-point (10 bit fraction) step in the source plane
        int step = (int) (factorWidth * 1024);

        // offset picks which byte of a pair is written; dstOffset skips to the plane.
        int dstIndex = offset + dstOffset;
        int ysrc = 0;

        for (int ydst = 0; ydst < dstHeight; ydst++) {
            int xsrc = 0;

            for (int xdst = 0; xdst < dstWidth; xdst++) {
                // Clearing the low 10 bits leaves the integer source coordinate in fixed point.
                // The remainder is the fraction used as the weight.
                int xFloor = xsrc >> 10 << 10;
                int yFloor = ysrc >> 10 << 10;

                // fractional parts of the source position
                int a = xsrc - xFloor;
                int b = ysrc - yFloor;

                // grab color information from 4 neighbouring pixels
                int srcIndex = ((xFloor >> 10) + xOffset + ((yFloor >> 10) + yOffset) * srcWidth) * stride + offset + srcOffset;
                // Reads the pixel, its right neighbour (one stride on) and the two pixels one
                // source line below. The & 0xFF treats the bytes as unsigned.
                int pixel1 = srcPlane[srcIndex] & 0xFF;
                int pixel2 = srcPlane[srcIndex + stride] & 0xFF;
                int pixel3 = srcPlane[srcIndex + srcLineLength] & 0xFF;
                int pixel4 = srcPlane[srcIndex + srcLineLength + stride] & 0xFF;

                // interpolate
                int tempColor = ((pixel3 * b + pixel1 * (1024 - b)) * (1024 - a)
                        + (pixel4 * b + pixel2 * (1024 - b)) * a) >> 20;

                // The weights (1024-a, a) and (1024-b, b) multiply to 2^20 in total, so the shift
                // by 20 yields a value in 0..255. The clamps only guard the range.
                if (tempColor < 0) {
                    tempColor = 0;
                }

                if (tempColor > 255) {
                    tempColor = 255;
                }

                dstPlane[dstIndex] = (byte) tempColor;

                // Advancing by stride leaves the other byte of an interleaved pair for the second
                // pass.
                dstIndex += stride;
                xsrc += step;
            }

            // Rows use the same step as columns, so both axes share one scale factor.
            ysrc += step;
        }
    }

    /**
     * Scales the image using the current algorithm
     */
    private void scaleNv21(byte[] srcBytes, byte[] tgtBytes,
                           int srcWidth, int srcHeight,
                           int tgtWidth, int tgtHeight) {
        //nothing to do if dimensions of both buffers are the same
        if (srcHeight == tgtHeight && srcWidth == tgtWidth) {
            // Equal dimensions copy the whole source, so tgtBytes must be at least srcBytes.length
            // long.
            System.arraycopy(srcBytes, 0, tgtBytes, 0, srcBytes.length);

            return;
        }

        switch (this.currentAlgorithm) {
            case BICUBIC:

                // The luma pass, then two half-size chroma passes that share one source and target
                // offset but take alternating bytes.
                rescalePlane(srcWidth, srcHeight, srcBytes, 0, tgtWidth, tgtHeight, tgtBytes, 0, 0, 1);

                // planes
                int offset = srcWidth * srcHeight;
                int dstOffset = tgtWidth * tgtHeight;
                rescalePlane(srcWidth / 2, srcHeight / 2, srcBytes, offset, tgtWidth / 2, tgtHeight / 2, tgtBytes, dstOffset, 0, 2);
                rescalePlane(srcWidth / 2, srcHeight / 2, srcBytes, offset, tgtWidth / 2, tgtHeight / 2, tgtBytes, dstOffset, 1, 2);
                break;

            case NONE:
                //not scaling
                break;

            //native nearest-neighbour scaling
            case NEAREST:

                // Native nearest-neighbour scaling of the whole NV21 image.
                CameraHelper.rescaleNV21NearestNeighbourJNI(srcWidth, srcHeight, srcBytes, tgtWidth, tgtHeight, tgtBytes);
                break;

            default:
                // Only reachable for an enum value not handled above.
                throw new IllegalArgumentException(u.a(45675));
        }
    }

    /**
     * Replaces the active camera without closing the previous one. Callers that need the old
     * camera closed do that first.
     */
    private void setCameraWrapper(final CameraWrapper cameraWrapper) {
        Timber.d(u.a(45676));

        this.camera = cameraWrapper;
    }

    /**
     * A plain field write, traced with its old and new values. Both the callback path and the
     * worker call it.
     */
    private void setFrameBeingProcessed(boolean value) {
        TraceLog.trace(u.a(45677), this.isFrameBeingProcessed,
                value);

        this.isFrameBeingProcessed = value;
    }

    /**
     * Both buffers have the same length so scaling and rotation can use either size.
     */
    private void setupRotationBuffer(int bufferLength) {
        this.scaledBytes = new byte[bufferLength];
        this.rotatedBytes = new byte[bufferLength];
    }

    /**
     * Opens a fresh camera for the current front or back choice and sizes the work buffers from
     * the VP8 dimensions.
     */
    private void setupVideoCapture() {
        Timber.d(u.a(45678));

        // The previous camera is closed before another is requested, so only one stays open.
        stopPreviewAndFreeCamera();

        this.setCameraWrapper(this.getCameraProvider().getCamera(isUsingFrontCamera()));

        //try reinitialize with 4:3 aspect ratio
        this.camera.init(videoStreamingConfig.getWidth(), videoStreamingConfig.getHeight(), 1.3333333333333333);

        // Example: VP8 640x480 gives 307200, so each buffer is 614400 bytes, above the 460800 that
        // an NV21 frame at that size needs.
        final int scaledAndRotated = vp8ConfigurationProvider.getWidth() * vp8ConfigurationProvider.getHeight();

        //allocate buffer for both scaling and rotating image
        this.setupRotationBuffer(scaledAndRotated * 2);
    }

    /**
     * Reopens the camera if it was closed and starts the preview with onCapturedBytes as the frame
     * callback, but only when a preview surface exists.
     */
    private void startCaptureIfReady() {
        boolean isPreviewCanvasAvailable = this.videoPreviewRenderer.isPreviewSurfaceAvailable();

        Timber.d(u.a(45679), isPreviewCanvasAvailable);

        // Covers a camera closed by releaseCamera, close or stopPlaybackAndFreeDevice since the
        // last start.
        if (this.camera == null || camera.getCamera() == null) //camera has been closed, so reinitialize it
        {
            this.setupVideoCapture();
        }

        if (isPreviewCanvasAvailable) {
            //if executor has been close (stopped) initialize
            if (this.threadExecutor.isShutdown()) {
                // After close() shuts the executor down, this lets capture resume with a new
                // worker.
                initThreadExecutor();
            }

            // Each delivered preview buffer enters the onCapturedBytes pipeline.
            this.camera.start(this.videoPreviewRenderer.getPreviewSurface(), new Action1<byte[]>() {
                @Override
                public void call(byte[] bytes) {
                    onCapturedBytes(bytes);
                }
            });

            // Recomputed after starting so the rotation reflects the camera and screen that are
            // active now.
            calculateRotationDegree();
        } else {
            Timber.w(u.a(45680));
        }
    }

    /**
     * Used only on the transition out of Stopped. Each recording gets its own encoder built from
     * the VP8 configuration.
     */
    private void startRecording() {
        Timber.d(u.a(45681));

        videoEncoder = new Vp8VideoEncoder(vp8ConfigurationProvider);

        setupVideoCapture();
    }

    /**
     * Closes rather than stops, so the next capture needs setupVideoCapture to obtain a camera
     * again.
     */
    private void stopPreviewAndFreeCamera() {
        Timber.d(u.a(45682));

        if (this.camera != null) {
            camera.close();
        }
    }

    /**
     * Stops the camera without closing it and reports STOPPED. It does not change the stream
     * state; callers such as stop() do that.
     */
    private void stopRecording() {
        Timber.d(u.a(45683), this.camera);

        if (this.camera != null) {
            camera.stop();
        }

        if (this.getVideoStateCallback() != null)
            getVideoStateCallback().invoke(ServicesState.STOPPED, false);
    }

    /**
     * Stops streaming, closes the camera, shuts down the executor, reports STOPPED and then lets
     * the base class close. When the state was not Stopped, the callback hears STOPPED twice, once
     * from stopRecording.
     */
    @Override
    public void close() {
        Timber.d(u.a(45684), camera);

        this.stop();

        if (this.camera != null)
            this.camera.close();

        this.threadExecutor.shutdown();

        if (this.getVideoStateCallback() != null)
            getVideoStateCallback().invoke(ServicesState.STOPPED, false);

        super.close();
    }

    /**
     * Must run before start, pause or stop, because those methods use videoControlHelper. Without
     * it their exceptions are only logged.
     */
    @Override
    public void initVideoChannel() {
        this.videoChannel = this.mediaChannelsAggregator.getVideoChannel();
        this.videoControlHelper = new VideoStreamControlHelper(this.videoChannel,
                this.videoStreamingConfig, this.dataContractSerializer);

        // A closed channel stops the camera, but the state stays as it was until stop() runs.
        this.videoChannel.setChannelClosedListener(new EmptyListener() {

            @Override
            public void handle() {
                stopRecording();
            }
        });
    }

    @Override
    public void onScreenOrientationChanged() {
        // Recalculates rotation only when the permission check passes, then updates the camera's
        // display orientation.
        if (PermissionHelper.has(u.a(45685))) {
            calculateRotationDegree();

            if (this.camera != null) {
                this.camera.setCameraDisplayOrientation();
            }
        }
    }

    /**
     * used on incoming pause action
     */
    @Override
    public void pause(final boolean isPausedByUser) {// lock for state changing operation
        // Takes the state lock. It reports PAUSED in any state but only changes state and notifies
        // the remote side when currently Streaming.
        Timber.d(u.a(45686), getState().name());

        CriticalSection stateGuard = new CriticalSection(this.stateSyncObject);

        try {
            stateGuard.lock();

            if (this.getVideoStateCallback() != null)
                this.getVideoStateCallback().invoke(ServicesState.PAUSED, isPausedByUser);

            if (this.getState() == StreamState.Streaming) {
                Timber.d(u.a(45687));

                this.videoControlHelper.sendStreamStateChange(StreamState.Paused);

                // Clearing this stops a surface CREATE from restarting capture while paused. The
                // camera keeps running, but onCapturedBytes drops frames because the state is not
                // Streaming.
                this.isVideoInitialized = false;

                this.changeState(StreamState.Paused);
            }
        } catch (final Exception ex) {
            Timber.e(ex, u.a(45688));
        } finally {
            stateGuard.unlock();
        }
        Timber.d(u.a(45689),
                getState().name());
    }

    /**
     * Swaps in the given camera wrapper and pushes the bytes through the same pipeline as preview
     * frames. The wrapper's preview size decides how they are scaled.
     */
    @Override
    public void processOnlineLegitimationVideoBytes(byte[] jpgBytes, CameraWrapper onlineLegitimationCameraWrapper) {
        this.setCameraWrapper(onlineLegitimationCameraWrapper);

        onCapturedBytes(jpgBytes);
    }

    /**
     * Closes the camera but leaves the stream state as it is. A later startCaptureIfReady reopens
     * it.
     */
    @Override
    public void releaseCamera() {
        this.stopPreviewAndFreeCamera();
    }

    /**
     * Switches the front or back choice and recomputes the rotation. The response always reports
     * success.
     */
    @Override
    public void requestCameraChange(final boolean forceFrontCamera, Boolean light,
                                  final Action2<Boolean, String> changeCameraResponse) {

        this.setUsingFrontCamera(forceFrontCamera);

        calculateRotationDegree();

        // light is unboxed here, so it must not be null. When true, the camera is rebuilt and
        // capture restarts if streaming.
        if (light) {
            this.setupVideoCapture();

            if (this.getState() == StreamState.Streaming) {
                startCaptureIfReady();
            }
        }

        changeCameraResponse.call(true, u.a(45690));
    }

    /**
     * Takes the state lock and, unless already Streaming, announces the stream to the remote side
     * according to the current state, then starts capture if the surface is ready.
     */
    @Override
    public void start() {
        Timber.d(u.a(45691), this.getState().name());

        //lock for state changing operation
        CriticalSection stateGuard = new CriticalSection(this.stateSyncObject);

        try {
            stateGuard.lock();

            // RUNNING is reported even when the state is already Streaming.
            if (this.getVideoStateCallback() != null)
                this.getVideoStateCallback().invoke(ServicesState.RUNNING, false);

            Timber.d(u.a(45692));

            // From Stopped: a new encoder and camera, then start of stream. From Paused with a
            // restart flagged: a new start of stream. From Paused otherwise: only a state change.
            if (this.getState() != StreamState.Streaming) {
                if (this.getState() == StreamState.Stopped) {
                    Timber.d(u.a(45693));

                    this.startRecording();
                    this.videoControlHelper.sendStartOfStream();
                } else if (this.getState() == StreamState.Paused && this.isRestartOfStreamNeeded()) {
                    Timber.d(u.a(45694));

                    this.videoControlHelper.sendStartOfStream();
                    this.setRestartOfStreamNeeded(false);
                } else {
                    Timber.d(u.a(45695));

                    this.videoControlHelper.sendStreamStateChange(StreamState.Streaming);
                }

                Timber.d(u.a(45696));

                // The state changes to Streaming only after cameraInitialize, so frames arriving
                // in between are dropped by onCapturedBytes.
                this.isVideoInitialized = true;

                this.cameraInitialize();

                this.changeState(StreamState.Streaming);
            }
        } catch (final Exception ex) {
            // On failure the state is left unchanged and STOPPED is reported.
            if (this.getVideoStateCallback() != null)
                this.getVideoStateCallback().invoke(ServicesState.STOPPED, false);

            Timber.e(ex, u.a(45697));
        } finally {
            stateGuard.unlock();
        }
    }

    /**
     * Enters Streaming directly, without the state lock or a camera start, and saves the
     * camera-facing choice so the stop method can restore it.
     */
    @Override
    public void startOnlineLegitimationVideoRecorder(final boolean forceFrontCamera) {
        Timber.d(u.a(45698), forceFrontCamera);

        // Cleared so the first bytes passed to processOnlineLegitimationVideoBytes are not
        // dropped.
        setFrameBeingProcessed(false);

        this.changeState(StreamState.Streaming);

        this.onlineLegitimationWasFrontCameraBeforeProcess = isUsingFrontCamera();
        this.setUsingFrontCamera(forceFrontCamera);

        calculateRotationDegree();

        // Requires initVideoChannel to have run, since videoControlHelper is used here.
        this.videoControlHelper.sendStartOfStream();

        this.resetStats();
    }

    /**
     * Under the state lock it stops the camera, sends end of stream and moves to Stopped. If
     * already Stopped it does nothing.
     */
    @Override
    public void stop() {
        Timber.d(u.a(45699), this.getState().name());

        //lock for state changing operation
        final CriticalSection stateGuard = new CriticalSection(this.stateSyncObject);

        try {
            stateGuard.lock();

            if (this.getState() != StreamState.Stopped) {
                //make sure that recording is stopped
                this.stopRecording();

                this.videoControlHelper.sendEndOfStream();

                this.changeState(StreamState.Stopped);
            }
        } catch (final Exception ex) {
            Timber.e(ex, u.a(45700));
        } finally {
            stateGuard.unlock();
        }
    }

    /**
     * Undoes startOnlineLegitimationVideoRecorder: moves to Stopped, restores the saved camera
     * choice and sends end of stream, without the state lock.
     */
    @Override
    public void stopOnlineLegitimationVideoRecorder() {
        Timber.d(u.a(45701));

        this.changeState(StreamState.Stopped);
        this.setUsingFrontCamera(this.onlineLegitimationWasFrontCameraBeforeProcess);
        this.videoControlHelper.sendEndOfStream();
    }

    /**
     * Like close() but keeps the executor and skips the base class close, so streaming can be
     * started again later.
     */
    @Override
    public void stopPlaybackAndFreeDevice() {
        Timber.d(u.a(45702), this.camera);

        this.stop();

        if (this.camera != null)
            this.camera.close();

        if (this.getVideoStateCallback() != null)
            this.getVideoStateCallback().invoke(ServicesState.STOPPED, false);
    }
}
