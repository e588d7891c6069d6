/*
 * Runs the display options' post-processor on a loaded bitmap on whichever thread executes this
 * task, then posts a DisplayBitmapTask with the processed bitmap to the given handler, so display
 * happens on that handler's thread. When the engine configuration enables logs, the memory cache
 * key is logged first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.utils.L;

public class PostProcessTask implements Runnable {

    public final ImageLoaderEngine engine;
    public final ImageLoadingInfo loadingInfo;
    public final Handler handler;
    public final Bitmap source;

    public PostProcessTask(ImageLoaderEngine engine, Bitmap source, ImageLoadingInfo loadingInfo, Handler handler) {
        this.engine = engine;
        this.source = source;
        this.loadingInfo = loadingInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (engine.configuration.writeLogs) {
            L.i(vfhrx.u.a(15749), loadingInfo.memoryCacheKey);
        }
        Bitmap processedBitmap = loadingInfo.options.getPostProcessor().process(source);

        DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, loadingInfo, engine);
        handler.post(displayBitmapTask);
    }
}
