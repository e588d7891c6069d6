/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXProfilingConnectionsInterface (vendor code,
 * served by no registry): the types its connection code uses (HTTP method, response code, callback).
 */
package com.dalsalio.TrustDefender;

import java.io.InputStream;

public interface TMXProfilingConnectionsInterface {
    enum HttpMethod {
        GET,
        POST
    }

    interface TMXHttpResponseCode {
        boolean succeeded();

        int getHttpResponseCode();
    }

    interface TMXCallback {
        void onComplete(TMXHttpResponseCode responseCode, InputStream stream);
    }
}
