package com.welnozo.breeze.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welnozo.breeze.config.MethodMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Method names, package and group names are hidden strings: the stand-in decoder gives each its
 * number, so MethodMap's first row maps "13463" to package "13461", group "13462".
 */
@RunWith(RobolectricTestRunner.class)
// The manifest's Application is app-UI code; this layer runs under a plain Application.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class WSServiceFactoryTest extends WSServiceServer {

    WSServiceFactory factory;

    @Before
    public void setUp() {
        factory = WSServiceFactory.getInstance("user1", null);
    }

    /**
     * The method's group from MethodMap is the request's endpoint. The signature is a SHA-256 whose
     * algorithm name is hidden, so it stays null; the request still goes out.
     */
    @Test
    public void callMethodSendsRequestToMethodsGroup() throws Exception {
        server.enqueue(new MockResponse().setBody("<response/>"));

        factory.callMethod("13463", RuntimeEnvironment.getApplication(), listener, new LinkedHashMap<String, Object>());

        assertEquals("/13462", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertNull(factory.requestSignature);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void methodMapHoldsEveryRowWithItsGroupAndTokenFlag() {
        assertEquals(195, MethodMap.methodMap.size());
        assertEquals("13461", MethodMap.methodMap.get("13463").packageName);
        assertEquals("13462", MethodMap.methodMap.get("13463").groupName);
        assertFalse(MethodMap.methodMap.get("13463").isNeedTransactionToken());
        assertTrue(MethodMap.methodMap.get("13520").isNeedTransactionToken());
    }

    @Test
    public void withoutSessionOnlyListedMethodsGoOut() {
        factory.updateSession("", "");
        factory.callMethod("13463", RuntimeEnvironment.getApplication(), listener, null);
        assertEquals(1, failures.size());
        assertEquals("17300", failures.get(0));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void unknownMethodFailsBeforeRequest() {
        factory.callMethod("nope", RuntimeEnvironment.getApplication(), listener, null);
        assertEquals("17309nope17310", failures.get(0));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void tokenMethodNeedsTransactionToken() {
        factory.callMethod("13520", RuntimeEnvironment.getApplication(), listener, null);
        assertEquals("1731113520" + "17312", failures.get(0));
        assertEquals(0, server.getRequestCount());
    }

    /** Payment history for the next 30 days, asked for before the server time is known, fails instead of crashing. */
    @Test
    public void paymentHistoryBeforeServerTimeDoesNotCrash() {
        factory.currentTime = null;
        factory.updatePaymentHistory(RuntimeEnvironment.getApplication(), listener, false);
        assertEquals(1, failures.size());
    }

    /** A single map parameter gets the transaction token put in front of its own entries. */
    @Test
    public void transactionTokenGoesFirstInsideSingleMapParameter() throws Exception {
        server.enqueue(new MockResponse().setBody("<response/>"));
        factory.updateTransactionToken("tok-9");
        LinkedHashMap<String, Object> inner = new LinkedHashMap<>();
        inner.put("amount", "10.00");
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("details", inner);

        factory.callMethod("13520", RuntimeEnvironment.getApplication(), listener, params);

        LinkedHashMap<?, ?> sent = (LinkedHashMap<?, ?>) params.get("details");
        assertEquals(new ArrayList<>(List.of("17313", "amount")), new ArrayList<>(sent.keySet()));
        assertEquals("tok-9", sent.get("17313"));
        assertEquals("/13516", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
