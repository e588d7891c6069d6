package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP connection of the device-profiling library, which acaaaa runs and retries: headers, a GET or POST,
 * the status of the last request, the reply body, and closing.
 */
public class ProfilingHttpConnection {

    private final Map<String, String> headers = new HashMap<>();
    private HttpURLConnection connection;
    private Status status = new Status(-1);
    private String failure;

    // adds request headers
    public void addHeaders(Map<String, String> requestHeaders) {
        headers.putAll(requestHeaders);
    }

    // status of the last request; -1 before any request or after a failed one
    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getStatus() {
        return status;
    }

    // GET; returns the HTTP status, or -1 when the request failed
    public int get(String url) {
        return execute(url, "GET", null);
    }

    // POST of the body; returns the HTTP status, or -1 when the request failed
    public int post(String url, byte[] body) {
        return execute(url, "POST", body);
    }

    // HTTP status of the last request
    public int getStatusCode() {
        return status.code;
    }

    // reply body of the last request
    public InputStream getInputStream() throws IOException {
        if (connection == null) {
            throw new IOException("no request made");
        }
        return connection.getInputStream();
    }

    // why the last request failed, or null
    public String getFailure() {
        return failure;
    }

    // closes the connection
    public void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    private int execute(String url, String method, byte[] body) {
        close();
        failure = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            status = new Status(connection.getResponseCode());
        } catch (IOException | RuntimeException e) {
            failure = e.toString();
            status = new Status(-1);
        }
        return status.code;
    }

    private static final class Status implements TMXProfilingConnectionsInterface.TMXHttpResponseCode {
        final int code;

        Status(int code) {
            this.code = code;
        }

        @Override
        public boolean succeeded() {
            return code >= 200 && code < 300;
        }

        @Override
        public int getHttpResponseCode() {
            return code;
        }

        @Override
        public String toString() {
            return String.valueOf(code);
        }
    }
}
