package com.welnozo.breeze.mobile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import java.net.InetAddress;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
// The manifest's Application is app-UI code; this layer runs under a plain Application.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LiteLoginClientTest {

    MockWebServer server;
    LiteLoginClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("localhost"), 0);
        ConfigTestSupport.install(server.url("/").toString());
        LiteLoginClient.instance = null;
        client = LiteLoginClient.getInstance();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The client's own HTTP client sets a User-Agent made from a system property whose name is a
     * hidden string, so every call stops in that interceptor before it leaves: the token refresh
     * ends without a request and without a token, and the waiting latch is released.
     */
    @Test
    public void refreshStopsAtUserAgentInterceptor() {
        client.refreshToken = "refresh-1";
        client.retrieveRestAPI();
        assertEquals(0, server.getRequestCount());
        assertNull(client.accessToken);
        assertEquals(0, LiteLoginClient.jwtExisted.getCount());
    }

    /** A token refresh that throws (here in the User-Agent interceptor) before an approval reaches the caller's failure hook. */
    @Test
    public void throwingRefreshReachesApprovalCallback() {
        client.refreshToken = "refresh-1";
        final int[] code = {0};

        client.approveNotification("123456", "1", "TX1", "hash", new BaseCallBack<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse result) {
            }

            @Override
            public void onFailed(int errorCode, Exception e) {
                code[0] = errorCode;
            }
        });

        assertEquals(405, code[0]);
    }

    /** A refused token refresh before loading the account list reaches the caller's callback. */
    @Test
    public void refusedRefreshReachesLoadCallback() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}"));
        client.api = api();
        client.refreshToken = "refresh-1";
        final String[] error = {null};
        final CountDownLatch called = new CountDownLatch(1);

        client.refreshAndLoad(null, "62054", new BaseCallBack() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailedWithoutErrorCode(String e) {
                error[0] = e;
                called.countDown();
            }
        }, null);

        for (int i = 0; i < 100 && called.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            called.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("invalid_grant", error[0]);
    }

    /** A token restored from preferences keeps its age, so one issued long ago counts as expired. */
    @Test
    public void tokenRestoredFromPreferencesKeepsItsAge() {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String jwt = b64.encodeToString("{\"alg\":\"HS256\"}".getBytes()) + "."
                + b64.encodeToString("{\"iat\":1000,\"exp\":1300}".getBytes()) + ".c2ln";
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lite", Context.MODE_PRIVATE);
        prefs.edit().putString("58226", jwt).putString("58227", "refresh-1").commit();

        client.restoreToken(prefs);

        assertTrue(client.isExpired());
    }

    /** A 2xx reply without a body, as deleteDevice's Void result, reaches onSuccess. */
    @Test
    public void emptySuccessfulReplyReachesOnSuccess() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));
        Call<Void> call = api().deleteDevice("Bearer a", server.url("/devices/1").toString());
        final boolean[] succeeded = {false};

        new BaseCallBack<Void>() {
            @Override
            public void onSuccess(Void result) {
                succeeded[0] = true;
            }
        }.onResponse(call, call.execute());

        assertTrue(succeeded[0]);
    }

    /** DebitCardClient hands an error reply without its error object on with a body the caller can still read. */
    @Test
    public void debitCardErrorReplyWithoutErrorObjectKeepsItsBody() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503).setBody("{\"message\":\"down\"}"));
        DebitCardAPI api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder().addInterceptor(DebitCardClient.getInstance().errorInterceptor).build())
                .build()
                .create(DebitCardAPI.class);

        assertEquals("{\"message\":\"down\"}", api.getCryptoKeys().execute().errorBody().string());
    }

    /** LiteLoginAPI with the client's mapper and converter factory, on a plain HTTP client. */
    LiteLoginAPI api() {
        return new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(DelegateConverterFactory.create(client.getObjectMapper()))
                .client(new OkHttpClient())
                .build()
                .create(LiteLoginAPI.class);
    }

    @Test
    public void tokenCallReadsOAuthTokenResponse() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"acc-1\",\"refresh_token\":\"ref-1\",\"expires_in\":300}"));

        Response<TokenResponse> response = api().getToken("client_credentials", "s", "en", "MY", "r", "u", "secret", "id", "mobile").execute();

        assertEquals("acc-1", response.body().accessToken);
        assertEquals("ref-1", response.body().refreshToken);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/oauth2/token", request.getPath());
        assertTrue(request.getBody().readUtf8().startsWith("grant_type=client_credentials&scope=s"));
    }

    /** @UseJsonAPI methods write and read JSON:API documents of the model's type. */
    @Test
    public void jsonApiMethodRoundTripsChallengeOtp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"type\":\"challenge-otp-validations\",\"id\":\"7\","
                + "\"attributes\":{\"tx-ref-num\":\"TX1\",\"challenge-otp\":\"123456\"}}}"));
        ChallengeOTP body = new ChallengeOTP();
        body.txRefNum = "TX1";
        body.challengeOTP = "123456";

        ChallengeOTP result = api().postChallengeOtpValidation("Bearer a", body).execute().body();

        assertEquals("7", result.challengeOtpId);
        assertEquals("TX1", result.txRefNum);
        String sent = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(sent, sent.contains("\"type\":\"challenge-otp-validations\""));
        assertTrue(sent, sent.contains("\"challenge-otp\":\"123456\""));
    }
}
