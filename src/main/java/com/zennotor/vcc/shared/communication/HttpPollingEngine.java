/*
 * Runs a long-polling loop over HTTP POST. Each request carries all queued outgoing bytes, base64
 * encoded, to a URL built from the base address, party id, channel type and a sequence number, and
 * each completed request starts the next. Providers queue bytes with add and start the loop with
 * ignite. A client counter lets several providers share one engine, which stops once the last of
 * them shuts its channel down. Requests run on the cached pool made by setThreadFactory;
 * consecutive failures beyond MaxConsecutiveErrors are reported to pollingErrorHandler, and
 * polling waits one second per round until setRequestNormalPace.
 */
package com.zennotor.vcc.shared.communication;

import android.os.Handler;
import android.util.Log;

import com.ailleron.async.http.AsyncHttpClient;
import com.ailleron.async.http.AsyncHttpPost;
import com.ailleron.async.http.AsyncHttpRequest;
import com.ailleron.async.http.AsyncHttpResponse;
import com.ailleron.async.http.body.StringBody;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.helpers.SecurityHelper;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class HttpPollingEngine {

    public ISafeThreadFactory threadFactory;
    public ExecutorService threadPool;

    public String interactionPartyId;
    public String servicesBaseAddress;

    public AsyncHttpClient asyncHttpClient;

    public Action0 pollingErrorHandler = null;
    /**
     * Cleared by the first non-empty route call, which also switches the pace to normal.
     */
    public boolean firstReceive = true;

    public HttpTransmissionContentTypes httpTransmissionContentType = null;
    /**
     * All access is synchronized on the list object; makePollingRequest drains it entirely on each
     * round.
     */
    public List<HttpPollingSendQueueElement> sendQueue = new ArrayList<HttpPollingSendQueueElement>();

    public boolean engineRunning = false;
    /**
     * Raised by every ignite and lowered by every shutdownChannel; reaching zero stops the loop.
     */
    public int engineClientsCount = 0;
    /**
     * Appended to each polling URL and advanced only after a non-null response, so a failed
     * request is retried with the same number.
     */
    public long dataSequenceNo = 0;
    public boolean isRequestPaceSlowedDown = true;

    public int consecutiveErrorCounter = 0;
    /**
     * With 5, the sixth consecutive failure calls the handler, and so does each further failure
     * until a successful response resets the counter.
     */
    public int MaxConsecutiveErrors = 5; // onPollingError handler is called once more consecutive fails than this occur

    public Handler handler = new Handler();

    /**
     * Lowercases the base address, applies two fixed replacements, then appends party id, channel
     * value and a trailing slash. E.g. party "p1" and value 2 give base + "p1/2/"; callers then
     * append either the sequence number or a type ordinal.
     */
    private String buildPollingUrl() {
        return new StringBuilder(servicesBaseAddress
                .toLowerCase()
                .replace(StringDecoder.decode(43489), StringDecoder.decode(43490))
                .replace(StringDecoder.decode(43491), StringDecoder.decode(43492)))
                .append(interactionPartyId + "/" + httpTransmissionContentType.getValue() + "/").toString(); // final '/' is needed here
    }

    /**
     * Only the last client's departure stops the loop, e.g. with two providers the first shutdown
     * leaves count 1 and polling continues.
     */
    private void decrementEngineUsers() {
        engineClientsCount--;
        Timber.d(StringDecoder.decode(43493), engineClientsCount);
        if (engineClientsCount == 0) {
            turnOff();
        }
    }

    /**
     * Returns at once when the engine is off, which is how the loop ends. Otherwise it drains the
     * whole queue under the lock into one payload, base64 encodes it, and sends it immediately or
     * after one second depending on the pace flag.
     */
    private void makePollingRequest() {
        TraceLog.trace(StringDecoder.decode(43494));

        if (!engineRunning) {
            TraceLog.trace(StringDecoder.decode(43495));

            return;
        }
        byte[] dataToSend = null;
        synchronized (sendQueue) {

            TraceLog.trace(StringDecoder.decode(43496), sendQueue.size());

            // Reading and clearing happen under one lock, so a chunk added concurrently is either
            // in this payload or stays for the next round.
            dataToSend = readAllDataToSend(sendQueue);

            TraceLog.trace(StringDecoder.decode(43497), sendQueue.size());

            sendQueue.clear();

            TraceLog.trace(StringDecoder.decode(43498), sendQueue.size());
        }
        if (dataToSend.length == 0) {
            // send placeholder bytes instead of an empty payload
            dataToSend = new byte[]{-56, -56, -56, -56};
        }

        TraceLog.trace(StringDecoder.decode(43499), httpTransmissionContentType, isRequestPaceSlowedDown, dataToSend);

        final String dataToSendEncode64 = ByteHelper.encodeBase64ToString(dataToSend);

        TraceLog.trace(StringDecoder.decode(43500), new Object[]{dataToSendEncode64});

        // for debug decode base64 from dataToSendEncode64
        byte[] dataToSendDecoded64 = ByteHelper.decodeBase64toBytes(dataToSendEncode64);

        TraceLog.trace(StringDecoder.decode(43501), new Object[]{dataToSendDecoded64});

        if (isRequestPaceSlowedDown) {

            // Each slowed round schedules its request on a new Timer instead of blocking the
            // calling thread.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    performPolling(dataToSendEncode64);
                }
            }, 1000);  // slowed pace: wait one second before polling
        } else {
            performPolling(dataToSendEncode64);
        }
    }

    /**
     * Hands the request to the thread pool; an exception thrown while starting it is counted as a
     * failure and reported to the handler as null, the same way as a failed completion.
     */
    private void makeRequest(final String url, final String dataToSend, final Action1<String> responseHandler) {
        TraceLog.trace(StringDecoder.decode(43502), url, dataToSend);

        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    makeRequestImpl(url, dataToSend, responseHandler);
                } catch (Exception e) {
                    Timber.e(e, StringDecoder.decode(58792));

                    handleRequestError(responseHandler);
                }
            }
        });
    }

    /**
     * Counts the failure and calls the error handler once the count exceeds the limit. The
     * response handler is always called with null afterwards, so performPolling keeps the loop
     * going unless the engine has been turned off.
     */
    private void handleRequestError(Action1<String> responseHandler) {
        consecutiveErrorCounter++;

        if (consecutiveErrorCounter > MaxConsecutiveErrors && pollingErrorHandler != null) {
                pollingErrorHandler.call();
        }
        // a null response tells the handler that the request failed
        responseHandler.call(null);
    }

    /**
     * Creates the HTTP client lazily on the first request and configures it once. A completion
     * with an exception goes to handleRequestError; otherwise the string body is passed to the
     * handler.
     */
    private void makeRequestImpl(String url, String dataToSend, final Action1<String> responseHandler) {
        AsyncHttpRequest request = new AsyncHttpPost(url);
        StringBody body = new StringBody(dataToSend);
        request.setBody(body);
        if (asyncHttpClient == null) {
            asyncHttpClient = AsyncHttpClient.getDefaultInstance();
            setTrustAllCertsSSLSocketFactory();
        }

        asyncHttpClient.executeString(request, new AsyncHttpClient.StringCallback() {
            @Override
            public void onCompleted(Exception ex, AsyncHttpResponse source, String result) {
                if (ex != null) {
                    Timber.e(ex, StringDecoder.decode(58694));
                    handleRequestError(responseHandler);
                    return;
                }

                TraceLog.trace(StringDecoder.decode(58695), httpTransmissionContentType, result.length(), result);

                responseHandler.call(result);
            }
        });
    }

    /**
     * The next poll is started before this response is processed, so it is already on its way
     * while the payload is decoded. Responses that fail to decode are treated like emptyBytes and
     * skipped, a shutdownBytes match triggers shutdownChannelsForcedByServer, and anything else
     * resets the error count and goes to handleReceivedBytes.
     */
    private void performPolling(final String dataToSendEncode64) {
        TraceLog.trace(StringDecoder.decode(43503), dataToSendEncode64.length(), httpTransmissionContentType);

        String url = buildPollingUrl() + dataSequenceNo;

        makeRequest(url, dataToSendEncode64, new Action1<String>() {
            @Override
            public void call(String response) {
                // The failed request is retried with the same sequence number, because it is not
                // incremented on this path.
                if (response == null) {
                    // request failed: keep polling
                    makePollingRequest();
                    return;
                }
                TraceLog.trace(StringDecoder.decode(58664), response, httpTransmissionContentType, response.length());

                dataSequenceNo++;
                makePollingRequest();
                // An empty response string skips all processing and leaves the error counter
                // untouched.
                if (response.length() > 0) {
                    TraceLog.trace(StringDecoder.decode(58665), response, response.length());
                    // response base 64 decoded
                    byte[] responseDecoded64;
                    try {
                        responseDecoded64 = ByteHelper.decodeBase64toBytes(response);
                    } catch (Exception e) {
                        // A decode failure maps to emptyBytes, so the empty-buffer check below
                        // discards it.
                        responseDecoded64 = emptyBytes;
                        TraceLog.trace(Log.ERROR, e, StringDecoder.decode(58666));
                    }

                    TraceLog.trace(StringDecoder.decode(58667), httpTransmissionContentType, responseDecoded64, responseDecoded64.length);

                    if(Arrays.equals(responseDecoded64, shutdownBytes)) {
                        TraceLog.trace(StringDecoder.decode(58668));
                        shutdownChannelsForcedByServer();
                        return;
                    }

                    if(Arrays.equals(responseDecoded64, emptyBytes)){
                        // skip empty buffer
                        TraceLog.trace(StringDecoder.decode(58669));
                        return;
                    }
                    // if something OK happened, reset counter
                    consecutiveErrorCounter = 0;

                    TraceLog.trace(StringDecoder.decode(58670), response, responseDecoded64);

                    // route buffer directly to upper part
                    handleReceivedBytes(responseDecoded64);
                }
            }
        });
    }

    /**
     * Keeps the elements of every other type in their original order in a new list, then replaces
     * the queue reference.
     */
    private void removePacketsOfSpecifiedTypeFromQueue(TransmissionContentTypes contentType) {
        synchronized (sendQueue) {
            // create new empty (transmit) list
            List<HttpPollingSendQueueElement> newQueue = new ArrayList<HttpPollingSendQueueElement>();
            // filter the input list
            for (int i = 0; i < sendQueue.size(); i++) {
                HttpPollingSendQueueElement e = sendQueue.get(i);
                if (!e.getContentType().equals(contentType)) {
                    newQueue.add(e);
                }
            }

            // swap lists
            sendQueue = newQueue;
        }
    }
    private void setTrustAllCertsSSLSocketFactory() {

        if (!SecurityHelper.getAllowTrustAllCerts()) {
            return;
        }

        Timber.d(StringDecoder.decode(43504));

        SecurityHelper.getAllowTrustAllCertsHostnameVerifier();
        TrustManager[] tm = SecurityHelper.getAllowTrustAllCertsTrustManager();
        SSLContext sslContext = SecurityHelper.getAllowTrustAllCertsSllContext();

        asyncHttpClient.getSSLSocketMiddleware().setTrustManagers(tm);
        asyncHttpClient.getSSLSocketMiddleware().setSSLContext(sslContext);
        asyncHttpClient.getSSLSocketMiddleware().setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
        Timber.d(StringDecoder.decode(43505));
    }

    /**
     * Only clears the flag; timers and requests still in flight complete, but their next
     * makePollingRequest call returns at the running check.
     */
    private void turnOff() {
        Timber.d(StringDecoder.decode(43506));
        engineRunning = false;
    }

    /**
     * Every call counts one client, but only the call that finds the engine stopped sends the
     * first poll, e.g. two igniting providers give count 2 and one loop.
     */
    private void turnOnIfNotWorking() {
        engineClientsCount++;
        Timber.d(StringDecoder.decode(43507), engineClientsCount);

        if (engineRunning) {
            return;
        }
        engineRunning = true;

        String url = buildPollingUrl();

        Timber.d(StringDecoder.decode(43508), url);

        // initial polling request
        makePollingRequest();
    }

    /**
     * Chunks are queued in call order, with no duplicate check, and the array is kept by
     * reference.
     */
    public void add(byte[] dataChunk, TransmissionContentTypes contentType) {
        // enqueue:
        synchronized (sendQueue) {
            sendQueue.add(new HttpPollingSendQueueElement(dataChunk, contentType));
        }
    }

    public void handleReceivedBytes(byte[] buffer) {
        String debugCode = StringBuilderFactory.create(StringDecoder.decode(43509)).append(buffer.length).toString();
        Log.d(StringDecoder.decode(43510), debugCode);
    }

    public void ignite() {
        turnOnIfNotWorking();
    }

    /**
     * Empty data is ignored; the first non-empty data switches the pace to normal once for this
     * engine, then the data is passed to ChannelProvidersAggregator for that content type.
     */
    public void route(TransmissionContentTypes contentType, byte[] receivedData) {
        if (receivedData.length > 0) {

            // On first receive set the request pace to normal
            if (firstReceive) {
                firstReceive = false;
                setRequestNormalPace();
            }

            ChannelProvidersAggregator.routeToFramePicker(contentType, receivedData);
        }
    }

    public void setHttpTransmissionContentType(HttpTransmissionContentTypes httpTransmissionContentType) {
        this.httpTransmissionContentType = httpTransmissionContentType;
    }

    public void setInteractionPartyId(String interactionPartyId) {
        this.interactionPartyId = interactionPartyId;
    }

    public void setPollingErrorHandler(Action0 handler) {
        pollingErrorHandler = handler;
    }

    public void setRequestNormalPace() {
        Timber.d(StringDecoder.decode(43511), httpTransmissionContentType);
        isRequestPaceSlowedDown = false;
    }

    public void setServicesBaseAddress(String servicesBaseAddress) {
        this.servicesBaseAddress = servicesBaseAddress;
    }

    public void setThreadFactory(ISafeThreadFactory threadFactory) {
        this.threadFactory = threadFactory;

        // Every call creates a fresh cached pool, which later requests use; it has to exist before
        // the first request.
        threadPool = Executors.newCachedThreadPool(threadFactory);
    }

    /**
     * Drops pending packets of this type, then sends a fixed body to a URL ending with the type's
     * ordinal instead of a sequence number, and only logs the reply. The request goes through the
     * pool, so it is still sent even if decrementEngineUsers stops the loop right after.
     */
    public void shutdownChannel(final TransmissionContentTypes contentType) {
        // drop pending packets of this channel so only the shutdown request is sent
        removePacketsOfSpecifiedTypeFromQueue(contentType);
        // request shutdown of contentType channel ...

        Timber.d(StringDecoder.decode(43512), contentType);

        final String url = buildPollingUrl() + contentType.ordinal();
        final String dataToSend = StringDecoder.decode(43513);

        Action1 responseHandler = new Action1<String>() {
            @Override
            public void call(String data) {
                Timber.d(StringDecoder.decode(58321), contentType, data);
            }
        };

        makeRequest(url, dataToSend, responseHandler);

        decrementEngineUsers();
    }

    /**
     * Each decoded response is compared with these arrays through Arrays.equals in performPolling,
     * so both length and content must match.
     */
    public byte[] emptyBytes = new byte[] {0,0,0,0,0,0,0,0,0,0,0,0};
    public byte[] shutdownBytes = new byte[] {100,100,100,100};

    public void shutdownChannelsForcedByServer() {
    }

    public byte[] readAllDataToSend(List<HttpPollingSendQueueElement> sendQueue) {
        return null;
    }

}
