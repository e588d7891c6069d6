/*
 * Chooses the executor for an image load task. If the file that uriToFile gives for the request's
 * uri already exists, the task runs on the cached-image executor. Otherwise it runs on the general
 * task executor.
 */
package unnamed;

public class FileCheckRunnable implements Runnable {
    public final ImageLoaderEngine manager;
    public final LoadAndDisplayTask request;

    public FileCheckRunnable(ImageLoaderEngine manager, LoadAndDisplayTask request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        boolean cachedImageExist = this.manager.configuration.uriToFile.get(this.request.uri).exists();
        // Executors are created lazily, so this call must come before either execute.
        this.manager.initExecutorsIfNeeded();
        if (cachedImageExist) {
            this.manager.taskExecutorForCachedImages.execute(this.request);
        } else {
            this.manager.taskExecutor.execute(this.request);
        }

    }


}
