package com.welnozo.breeze.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The manifest's Application is app-UI code; this layer runs under a plain Application.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class WSServiceTest extends WSServiceServer {

    void init(WSService service, LinkedHashMap<String, Object> params) {
        service.init("getToken", "pkg", "security", "auth", "client", "stream", "MY", "77", "session-1", "sig", "user1", params);
    }

    /**
     * The request goes to the configured URL plus the endpoint, with the session headers; the
     * response goes to WSServiceResponseFactory. The request template and the response class name
     * are hidden strings: the body is the template's number and no parser class is found, so the
     * request task reports its generic failure.
     */
    @Test
    public void requestIsPostedAndResponseHandedToResponseFactory() throws Exception {
        server.enqueue(new MockResponse().setBody("<response/>"));
        WSService service = new WSService();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("amount", "10.00");
        init(service, params);

        service.request(new OkHttpClient(), listener, RuntimeEnvironment.getApplication());

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/security", request.getPath());
        assertEquals("tmx-1", request.getHeader("63685"));
        assertEquals("1.0", request.getHeader("63686"));
        assertEquals("test-agent", request.getHeader("63687"));
        assertEquals("45635", request.getBody().readUtf8());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("63674", failures.get(0));
    }

    /** A parameter value goes into its tag escaped, so a name such as "Tom & Jerry" stays one value. */
    @Test
    public void parameterValueIsEscapedInItsTag() {
        WSService service = new WSService();
        service.requestTemplate = "%5$s";
        service.pairTemplate = "<%s>%s</%s>";
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("remark", "Tom & Jerry <3");
        init(service, params);

        assertEquals("45642<remark>Tom &amp; Jerry &lt;3</remark>", service.requestFormat);
    }

    @Test
    public void requestWithoutBodyFailsAtOnce() {
        new WSService().request(new OkHttpClient(), listener, RuntimeEnvironment.getApplication());
        assertEquals("45662", failures.get(0));
        assertEquals(0, server.getRequestCount());
    }

    /** In offline debug mode the answer is read from an asset named after the method. */
    @Test
    public void offlineModeReadsAssetInsteadOfServer() throws Exception {
        config.DEBUG_OFFLINE = "true";
        WSService service = new WSService();
        init(service, null);

        service.request(new OkHttpClient(), listener, RuntimeEnvironment.getApplication());

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("64032getToken64033", failures.get(0));
        assertEquals(0, server.getRequestCount());
    }
}
