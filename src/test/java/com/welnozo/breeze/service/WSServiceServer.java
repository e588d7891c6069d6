package com.welnozo.breeze.service;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.config.Config;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;

/**
 * What the WSService tests share: a MockWebServer on localhost that Config points at, the session values
 * WSService sends, and a listener that keeps the failures and counts down when the request ends.
 */
public abstract class WSServiceServer {

    MockWebServer server;
    Config config;
    final List<String> failures = new ArrayList<>();
    final CountDownLatch done = new CountDownLatch(1);

    final OnResponseListener listener = new OnResponseListener() {
        public void onResult(Object result) { done.countDown(); }
        public void onFailed(WSServiceError error) { failures.add(error.errorMessage); done.countDown(); }
    };

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("localhost"), 0);
        config = ConfigTestSupport.install(server.url("/").toString());
        WSService.tmxSessionId = "tmx-1";
        WSService.appVersion = "1.0";
        WSService.userAgent = "test-agent";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }
}
