/*
 * Loads one image request on a worker thread and posts the result to a Handler. run blocks while
 * engine.paused is set and applies the optional delay. Holding the request's lock, it then looks
 * up cacheKey in configuration.o and otherwise calls tryLoadBitmap, which decodes a disk file or
 * fetches through cacheOnDisc and decodeImage. isViewReused is checked between stages and stops
 * the task once the ImageView is bound to another key. Failures reach the listener through
 * fireFailEvent, and a posted DisplayBitmapTask shows the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.nostra13.universalimageloader.utils.L;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class LoadAndDisplayTask implements Runnable {

    public final String uri;
    public final String cacheKey;
    public final ImageView imageView;
    public final ImageSize targetSize;
    public final DisplayImageOptions options;
    public final ImageLoadingListener listener;
    public final ImageLoadingInfo requestInfo;

    public final ImageLoaderEngine engine;
    public final Handler handler;

    public final ImageLoaderConfiguration configuration;
    public final ImageDownloader defaultDownloader;
    public final ImageDownloader forceDownloader;
    public final ImageDownloader slowDownloader;

    public final ImageDecoder imageDecoder;
    public final boolean loggingEnabled;


    /**
     * Copies configuration and request values into final fields once, so the worker steps read
     * them without going back through engine or requestInfo.
     */
    public LoadAndDisplayTask(ImageLoaderEngine engine, ImageLoadingInfo requestInfo, Handler handler) {
        this.engine = engine;
        this.requestInfo = requestInfo;
        this.handler = handler;

        configuration = engine.configuration;
        defaultDownloader = configuration.q;
        forceDownloader = configuration.v;
        slowDownloader = configuration.w;
        imageDecoder = configuration.r;
        loggingEnabled = configuration.t;
        uri = requestInfo.uri;
        cacheKey = requestInfo.cacheKey;
        imageView = requestInfo.imageView;
        targetSize = requestInfo.targetSize;
        options = requestInfo.options;
        listener = requestInfo.listener;
    }

    @Override
    public void run() {
        // Wait while loading is paused
        AtomicBoolean pause = engine.paused;
        // The flag is read before synchronizing, so unpaused tasks skip the monitor; wait() needs
        // the monitor held and returns when another thread calls notify or notifyAll on the same
        // object.
        if (pause.get()) {
            synchronized (pause) {
                log(ObfuscatedStrings.StringDecoder.decode(15156));
                try {
                    pause.wait();
                } catch (InterruptedException e) {
                    // An interrupt while paused or while delaying ends the task with only an error
                    // log, so no listener callback fires.
                    L.e(ObfuscatedStrings.StringDecoder.decode(15158), cacheKey);
                    return;
                }
                log(ObfuscatedStrings.StringDecoder.decode(15157));
            }
        }
        // The view may have been bound to another request during the pause, so this is checked
        // before any work.
        if (isViewReused()) return;

        if (options.shouldDelayBeforeLoading()) {
            if (loggingEnabled) {
                L.i(ObfuscatedStrings.StringDecoder.decode(15159), options.getDelayBeforeLoading(), cacheKey);
            }
            try {
                Thread.sleep(options.getDelayBeforeLoading());
            } catch (InterruptedException e) {
                L.e(ObfuscatedStrings.StringDecoder.decode(15160), cacheKey);
                return;
            }
            if (isViewReused()) return;
        }

        // Tasks that share this lock object run the cache lookup and load one at a time, so a
        // later task can find the bitmap an earlier one stored.
        ReentrantLock loadFromUriLock = requestInfo.lock;
        log(ObfuscatedStrings.StringDecoder.decode(15161));
        if (loadFromUriLock.isLocked()) {
            log(ObfuscatedStrings.StringDecoder.decode(15162));
        }

        // lock() comes before try, so finally unlocks only an acquired lock, and every return
        // inside the try still releases it.
        loadFromUriLock.lock();
        Bitmap bmp;
        try {
            if (isViewReused()) return;

            bmp = configuration.o.get(cacheKey);
            if (bmp == null) {
                bmp = tryLoadBitmap();
                if (bmp == null) return; // listener callback already was fired

                if (isViewReused()) return;
                // Thread.interrupted() also clears the interrupt flag, so the later check in run
                // sees only interrupts raised after this point.
                if (Thread.interrupted()) {
                    log(ObfuscatedStrings.StringDecoder.decode(15163));
                    return;
                }

                if (options.shouldPreProcess()) {
                    log(ObfuscatedStrings.StringDecoder.decode(15164));
                    bmp = options.getPreProcessor().process(bmp);
                    // A null from the pre-processor is not cached and skips post-processing;
                    // DisplayBitmapTask is still posted, with a null bitmap.
                    if (bmp == null) {
                        L.w(ObfuscatedStrings.StringDecoder.decode(15165));
                    }
                }

                if (bmp != null && options.isCacheInMemory()) {
                    log(ObfuscatedStrings.StringDecoder.decode(15166));
                    configuration.o.put(cacheKey, bmp);
                }
            } else {
                log(ObfuscatedStrings.StringDecoder.decode(15167));
            }

            // Post-processing applies to cached and fresh bitmaps alike, and its result is not
            // stored, so configuration.o keeps the bitmap from before post-processing.
            if (bmp != null && options.shouldPostProcess()) {
                log(ObfuscatedStrings.StringDecoder.decode(15168));
                bmp = options.getPostProcessor().process(bmp);
                if (bmp == null) {
                    L.w(ObfuscatedStrings.StringDecoder.decode(15169), cacheKey);
                }
            }
        } finally {
            loadFromUriLock.unlock();
        }

        if (isViewReused()) return;
        if (Thread.interrupted()) {
            log(ObfuscatedStrings.StringDecoder.decode(15170));
            return;
        }

        DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(bmp, requestInfo, engine);
        displayBitmapTask.loggingEnabled = loggingEnabled;
        handler.post(displayBitmapTask);
    }

    /**
     * @return true - if the view now shows another image (the listener is told of the cancel); otherwise - false
     */
    public final boolean isViewReused() {
        // If no key is recorded for the view, equals on null gives false and the view counts as
        // reused; for example, a task for key A with the view now mapped to B returns true.
        String currentCacheKey = engine.getLoadingUriForView(imageView);
        boolean imageViewWasReused = !cacheKey.equals(currentCacheKey);
        if (imageViewWasReused) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadingCancelled(uri, imageView);
                }
            });
            log(ObfuscatedStrings.StringDecoder.decode(15151));
        }
        return imageViewWasReused;
    }

    /**
     * @return loaded image {@link Bitmap}, <b>null</b> - if it could not be loaded
     */
    public final Bitmap tryLoadBitmap() {
        Bitmap bitmap = null;
        File imageFile = configuration.p.get(uri);

        File parent = imageFile.getParentFile();
        // When there is no parent, or it is missing and mkdirs fails, the file from
        // configuration.u_2 is used instead.
        if (parent == null || (!parent.exists() && !parent.mkdirs())) {
            imageFile = configuration.u_2.get(uri);
            parent = imageFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
        }

        try {
            // Try to load image from disc cache
            if (imageFile.exists()) {
                log(ObfuscatedStrings.StringDecoder.decode(15154));
                bitmap = decodeImage(ImageDownloader.Scheme.FILE.wrap(imageFile.getAbsolutePath()));
            }
            // Loading from the source happens when there was no file, the decode returned null, or
            // the bitmap has zero width or height.
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                log(ObfuscatedStrings.StringDecoder.decode(15155));
                // With disk caching on, cacheOnDisc returns a file URI for the stored copy, or the
                // original uri if storing failed, so the decode below reads whichever worked.
                String uriToLoad = options.isCacheOnDisc() ? cacheOnDisc(imageFile) : uri;

                // If the view was rebound, the decode is skipped and null is returned;
                // isViewReused has already posted the cancel.
                if (!isViewReused()) {
                    bitmap = decodeImage(uriToLoad);

                    if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                        fireFailEvent(FailReason.FailType.DECODING_ERROR, null);
                    }
                }
            }
        } catch (IllegalStateException e) {
            fireFailEvent(FailReason.FailType.NETWORK_DENIED, null);
        } catch (IOException e) {
            fireFailEvent(FailReason.FailType.IO_ERROR, e);
            // The file is deleted after an IO error, so a partly written copy is not decoded by a
            // later request.
            if (imageFile.exists()) {
                imageFile.delete();
            }
        } catch (OutOfMemoryError e) {
            L.e(e);
            fireFailEvent(FailReason.FailType.OUT_OF_MEMORY, e);
        } catch (Throwable e) {
            L.e(e);
            fireFailEvent(FailReason.FailType.UNKNOWN, e);
        }
        // A null result means a cancel or fail event was posted, unless the thread was
        // interrupted, in which case fireFailEvent posts nothing.
        return bitmap;
    }

    /**
     * Stores the image in the given file, resized when a maximum size is configured.
     *
     * @param imageFile file to store the image in
     * @return file URI of the stored image, or the original URI if storing failed
     */
    public final String cacheOnDisc(File imageFile) {
        log(ObfuscatedStrings.StringDecoder.decode(15152));
        try {
            int width = configuration.d;
            int height = configuration.e;
            // Since && binds tighter than ||, d = 0 and e = 0 download the raw bytes at once,
            // while d = 480 with e = 0 tries decodeSampledToFile first and downloads only if it
            // returns false.
            if (width <= 0 && height <= 0 || !decodeSampledToFile(imageFile, width, height)) {
                downloadToFile(imageFile);
            }
            // The file is registered in configuration.p only after it was written without an
            // IOException.
            configuration.p.put(uri, imageFile);
            String imageUri = ImageDownloader.Scheme.FILE.wrap(imageFile.getAbsolutePath());
            return imageUri;
        } catch (IOException e) {
            // On an IOException the partial file is removed and the original uri is returned, so
            // the caller decodes straight from the source.
            log(ObfuscatedStrings.StringDecoder.decode(15153));
            if (imageFile.exists()) {
                imageFile.delete();
            }
            return uri;
        }
    }

    /**
     * Streams the source bytes into imageFile through an 8 KB buffer; the nested finally blocks
     * close the input even when opening the output file throws.
     */
    public final void downloadToFile(File imageFile) throws IOException {
        InputStream is = getDownloader().getStream(uri, options.getExtraForDownloader());
        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(imageFile), 8192);
            try {
                IoUtils.copyStream(is, os);
            } finally {
                IoUtils.closeSilently(os);
            }
        } finally {
            IoUtils.closeSilently(is);
        }
    }

    /**
     * Decodes imageUri, a file URI or the source, to targetSize using the ImageView's scale type
     * and the downloader picked by getDownloader.
     */
    public final Bitmap decodeImage(String imageUri) throws IOException {
        ViewScaleType viewScaleType = ViewScaleType.fromImageView(imageView);
        ImageDecodingInfo decodingInfo = new ImageDecodingInfo(cacheKey, imageUri, targetSize, viewScaleType,
                getDownloader(), options);
        return imageDecoder.decode(decodingInfo);
    }

    /**
     * Decodes uri with whole-number sampling to fit inside maxWidth by maxHeight, then compresses
     * it into imageFile using configuration.f and configuration.g. It returns true only when
     * compress succeeds, and false when the decoder gave null.
     */
    public final boolean decodeSampledToFile(File imageFile, int maxWidth, int maxHeight)
            throws IOException {
        ImageSize targetSize = new ImageSize(maxWidth, maxHeight);
        ImageDecodingInfo decodingInfo = new ImageDecodingInfo(cacheKey, uri, targetSize,
                ViewScaleType.FIT_INSIDE, getDownloader(), new DisplayImageOptions.Builder().cloneFrom(options)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build());
        Bitmap tmpBmp = imageDecoder.decode(decodingInfo);
        boolean performConditionSucc = false;
        if (tmpBmp != null) {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(imageFile), 8192);
            try {
                performConditionSucc = tmpBmp.compress(configuration.f, configuration.g, os);
            } finally {
                IoUtils.closeSilently(os);
            }

            if (performConditionSucc) {
                tmpBmp.recycle();
            }
        }

        return performConditionSucc;
    }

    /**
     * Posts nothing when the thread was interrupted, and the check also clears the flag; otherwise
     * the fail image, if configured, and onLoadingFailed both run on the handler's thread.
     */
    public final void fireFailEvent(final FailReason.FailType failType, final Throwable failCause) {
        if (!Thread.interrupted()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (options.shouldShowImageOnFail()) {
                        imageView.setImageResource(options.getImageOnFail());
                    }
                    listener.onLoadingFailed(uri, imageView, new FailReason(failType, failCause));
                }
            });
        }
    }

    /**
     * networkDenied is checked first, so with both flags set forceDownloader wins; with neither
     * set, defaultDownloader is used.
     */
    public final ImageDownloader getDownloader() {
        if (engine.networkDenied.get()) return forceDownloader;
        if (engine.slowNetwork.get()) return slowDownloader;
        return defaultDownloader;
    }

    public final void log(String message) {
        if (loggingEnabled) L.i(message, cacheKey);
    }
}
