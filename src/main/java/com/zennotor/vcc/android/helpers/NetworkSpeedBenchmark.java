/*
 * Measures download throughput by fetching a URL for a bounded time on a background AsyncTask and
 * reporting bytes per second to a callback. perform starts a NetworkSpeedBenchmarkTask on the
 * shared thread pool. doInBackground opens a connection to the configured URL with a random
 * suffix, reads until the stream ends or the time budget runs out, and wraps the outcome in a
 * NetworkBenchmarkResult. onPostExecute passes only the bytesPerSec value to the caller's Action1.
 * A single duration value serves as the connect timeout, the read timeout and the read budget.
 */
package com.zennotor.vcc.android.helpers;

import android.os.AsyncTask;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import vfhrx.u;

public final class NetworkSpeedBenchmark {
    public static final int CHUNK_LENGTH = 0;
    public static final double OVERHEAD_PERCENTAGE = 0.0d;
    /**
     * Milliseconds. It is cast to int for the timeouts, so a value above Integer.MAX_VALUE wraps
     * when cast.
     */
    public final long networkSpeedDurationMilis;
    public final String url;

    static {
        u.a(NetworkSpeedBenchmark.class, 2057);
    }

    public class NetworkSpeedBenchmarkTask extends AsyncTask<Void, Void, NetworkBenchmarkResult> {
        public final Action1<Double> onFinishAction;
        /**
         * Each task has its own Random, used only to make every request URL differ from the last.
         */
        public final Random rng = new Random();

        private HttpURLConnection buildHttpConnection() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(randomizedUrl()).openConnection();
            connection.setUseCaches(false);
            connection.setRequestMethod(u.a(51139));
            // Sets the chunk size for any request body to 4096 bytes, the same size as the read
            // buffer.
            connection.setChunkedStreamingMode(4096);
            connection.setRequestProperty(u.a(51140), u.a(51141));
            return connection;
        }

        private String randomizedUrl() {
            // Appends a formatted random int to the base URL. nextInt can be negative, so the
            // suffix may carry a minus sign.
            return NetworkSpeedBenchmark.this.url + String.format(u.a(51142), new Object[]{Integer.valueOf(this.rng.nextInt())});
        }

        /**
         * Reads in 4096-byte blocks and checks the clock only after each read. A read that blocks
         * past the deadline is therefore bounded by the read timeout, not the budget. For example,
         * a 5000 ms budget starting at time 1000 stops at the first read completing at or after
         * 6000, or earlier at end of stream.
         */
        private long readRemoteContent(InputStream inputStream) throws IOException {
            int read;
            long totalBytes = 0;
            byte[] readBuffer = new byte[4096];
            long startTime = System.currentTimeMillis();
            long maxEndTime = NetworkSpeedBenchmark.this.networkSpeedDurationMilis + startTime;
            do {
                read = inputStream.read(readBuffer);
                if (read == -1) {
                    return totalBytes;
                }
                totalBytes += (long) read;
            } while (System.currentTimeMillis() < maxEndTime);
            return totalBytes;
        }

        private NetworkSpeedBenchmarkTask(Action1<Double> onFinishAction) {
            this.onFinishAction = onFinishAction;
        }

        @Override
        public NetworkBenchmarkResult doInBackground(Void... params) {
            NetworkBenchmarkResult result;
            try {
                final HttpURLConnection conn = buildHttpConnection();
                // The same duration bounds the connect and each read, so a slow server can push
                // the total past twice the budget.
                conn.setConnectTimeout((int) NetworkSpeedBenchmark.this.networkSpeedDurationMilis);
                conn.setReadTimeout((int) NetworkSpeedBenchmark.this.networkSpeedDurationMilis);
                try {
                    double bytesPerSec = 0.0d;
                    try {
                        conn.connect();
                        int httpResponseCode = conn.getResponseCode();
                        // Any status other than 200 ends the run early with that code and a speed
                        // of 0.0.
                        if (httpResponseCode != 200) {
                            result = new NetworkBenchmarkResult(httpResponseCode);
                            return result;
                        }
                        InputStream inputStream = conn.getInputStream();
                        long iterationStartTime = System.currentTimeMillis();
                        // Divides the byte count by 80% of the elapsed seconds. For example,
                        // 2,000,000 bytes in 4000 ms gives 4000 × 0.8 / 1000 = 3.2 s, so 625,000
                        // B/s. With 0 ms elapsed, double division yields Infinity, or NaN if no
                        // bytes were read.
                        bytesPerSec = ((double) readRemoteContent(inputStream)) / ((((double) (System.currentTimeMillis() - iterationStartTime)) * 0.8d) / 1000.0d);
                    } catch (Exception e) {
                        // A failure while connecting or reading is only logged. bytesPerSec keeps
                        // 0.0, and a result with code 200 is still returned below.
                        Timber.w(u.a(51143), e.toString());
                    }
                    result = new NetworkBenchmarkResult(bytesPerSec);
                    return result;
                } catch (Exception e2) {
                    Timber.e(e2, u.a(51144));
                    return null;
                } finally {
                    // disconnect off the current thread
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The finally runs on every exit from the inner try, including the
                            // early non-200 return. It runs on a new plain thread, so
                            // doInBackground returns without waiting for the disconnect.
                            conn.disconnect();
                        }
                    }).start();
                }
            } catch (IOException e3) {
                // Covers failures from building the connection, such as URL parsing or opening it.
                // The result carries the exception with code 200 and a speed of 0.0.
                return new NetworkBenchmarkResult(e3);
            }
        }

        @Override
        public void onPostExecute(NetworkBenchmarkResult result) {
            // Only the speed reaches the caller; the response code and exception are dropped.
            // Every failure shown above therefore arrives as 0.0.
            this.onFinishAction.call(Double.valueOf(result.bytesPerSec));
        }
    }

    public NetworkSpeedBenchmark(String url, long networkSpeedDurationMilis) {
        this.url = url;
        this.networkSpeedDurationMilis = networkSpeedDurationMilis;
    }

    public void perform(Action1<Double> onFinishAction) {
        // A new task is made per call, since an AsyncTask runs only once. The thread pool lets
        // benchmarks run in parallel rather than one after another.
        new NetworkSpeedBenchmarkTask(onFinishAction).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Three shapes, picked by the private constructors: a measured speed with code 200, a failing
     * HTTP code with speed 0.0, or an IOException with code 200 and speed 0.0.
     */
    public static class NetworkBenchmarkResult {
        public final double bytesPerSec;
        public final IOException exception;
        public final int httpResponseCode;

        private NetworkBenchmarkResult(double bytesPerSec) {
            this(bytesPerSec, 200, null);
        }

        private NetworkBenchmarkResult(int responseCode) {
            this(0.0d, responseCode, null);
        }

        private NetworkBenchmarkResult(IOException exception) {
            this(0.0d, 200, exception);
        }

        public NetworkBenchmarkResult(double bytesPerSec, int httpResponseCode, IOException exception) {
            this.bytesPerSec = bytesPerSec;
            this.httpResponseCode = httpResponseCode;
            this.exception = exception;
        }
    }
}
