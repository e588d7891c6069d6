package com.zennotor.vcc.shared.communication.proxies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ailleron.gson.Gson;
import com.ailleron.gson.JsonObject;
import com.ailleron.gson.JsonParser;
import com.ailleron.ion.Ion;
import com.ailleron.ion.builder.Builders;
import com.zennotor.util.threading.SafeThreadFactory;
import com.zennotor.util.threading.ThrowableListener;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.launcher.LivebankTestSupport;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;
import com.zennotor.vcc.android.rest.CreateSessionResult;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.RequestIdentifiers;
import com.zennotor.vcc.android.rest.RestRequest;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ObfuscatedStrings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestProxyBaseTest {
    /** Longer than Ion's own 30 s request timeout: a call that stalls ends in the handler, not in the test's wait. */
    public static final int WAIT_SECONDS = 40;
    private MockWebServer server;
    private IIonWrapper ionWrapper;
    private InteractionConfig config;
    private final ThrowableListener listener = new ThrowableListener() {
        @Override public void handle(Throwable throwable) { }
        @Override public void handle(Throwable throwable, boolean wasGcEnabled) { }
        @Override public Throwable getInternalThrowableInfo() { return null; }
    };
    /** Puts a fixed session id on every request, as CurrentSessionRestMessageInspector does. */
    private final IRestMessageInspector inspector = new IRestMessageInspector() {
        @Override public void addIonHeaders(Builders.Any.B requestBuilder) { }
        @Override public void inspectRequest(RestRequest request) {
            RequestIdentifiers identifiers = new RequestIdentifiers();
            identifiers.setSessionId("session-1");
            request.setRequestIdentifiers(identifiers);
        }
        @Override public boolean checkInteractionObjectValuesIsNull() { return false; }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        ionWrapper = new IonWrapper(context, new Gson(), Ion.getDefault(context));
        config = new InteractionConfig(LivebankTestSupport.configuration(server.url("/").toString(),
                "ws://localhost/", InteractionType.Chat, "key"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void callPostsTheRequestAndHandsTheParsedResponseToTheCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"Result\":\"2\"}"));
        ClientBanServiceRestProxy proxy = new ClientBanServiceRestProxy(ionWrapper, config, inspector, new SafeThreadFactory(listener));
        CanCreateInteractionRequest request = new CanCreateInteractionRequest();
        request.setBanIdentifier("ban-7");
        CompletableFuture<Object> result = new CompletableFuture<>();

        proxy.canCreateInteraction(request, result::complete, result::complete);

        Object response = result.get(WAIT_SECONDS, TimeUnit.SECONDS);
        assertEquals(CreateSessionResult.ClientBanned, ((CanCreateInteractionResponse) response).getResult());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertTrue(recorded.getPath().endsWith("/" + proxy.getServiceName() + "/" + StringDecoder.decode(58975)));
        JsonObject body = JsonParser.parseString(recorded.getBody().readUtf8()).getAsJsonObject();
        assertEquals("session-1", body.getAsJsonObject("RequestIdentifiers").get("SessionId").getAsString());
        assertEquals("ban-7", JsonParser.parseString(body.get("SerializedArgument").getAsString())
                .getAsJsonObject().get("BanIdentifier").getAsString());
    }

    @Test
    public void aCallWithoutArgumentSendsNoSerializedArgument() throws Exception {
        server.enqueue(new MockResponse());
        PingServiceRestProxy proxy = new PingServiceRestProxy(ionWrapper, config, inspector, new SafeThreadFactory(listener));
        CompletableFuture<Object> done = new CompletableFuture<>();

        proxy.requestPing(() -> done.complete("ok"), done::complete);

        assertEquals("ok", done.get(WAIT_SECONDS, TimeUnit.SECONDS));
        JsonObject body = JsonParser.parseString(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
        assertNull(body.get("SerializedArgument"));
    }

    @Test
    public void aServerErrorGoesToTheExceptionHandler() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("<Fault/>"));
        PingServiceRestProxy proxy = new PingServiceRestProxy(ionWrapper, config, inspector, new SafeThreadFactory(listener));
        CompletableFuture<Object> done = new CompletableFuture<>();

        proxy.requestPing(() -> done.complete("ok"), done::complete);

        Object outcome = done.get(WAIT_SECONDS, TimeUnit.SECONDS);
        assertTrue(outcome instanceof RestProxyBase.RestCallException);
        assertEquals(500, ((RestProxyBase.RestCallException) outcome).statusCode);
    }
}
