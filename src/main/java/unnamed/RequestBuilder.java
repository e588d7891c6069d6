/*
 * Collects the parts of an OkHttp request: method, a base URL with an optional relative URL,
 * headers, a content type and, depending on the constructor flags, a form or multipart body
 * builder. A header whose name matches one decoded string is parsed as a media type and kept in
 * contentType instead of being added. The first query parameter resolves relativeUrl against
 * baseUrl into urlBuilder once, then relativeUrl becomes null and every later parameter goes
 * straight onto that builder. ContentOverrideBody lets a body report another media type.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;

import strings.StringDecoder;

/**
 * Builds an HTTP request from its method, URLs, headers and parameters.
 */
public final class RequestBuilder {
    /**
     * Uppercase hex digits where index n holds the digit for value n, for example index 10 holds
     * 'A'.
     */
    public static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final String method;

    public final HttpUrl baseUrl;
    /**
     * addQueryParam needs this non-null on its first call, because urlBuilder is only created from
     * it.
     */
    @Nullable
    public String relativeUrl;
    /**
     * Created by the first addQueryParam from baseUrl and relativeUrl.
     */
    @Nullable
    public HttpUrl.Builder urlBuilder;

    public final Request.Builder requestBuilder;
    /**
     * Starts as the constructor value and is replaced by addHeader when the matching header
     * arrives.
     */
    @Nullable
    public okhttp3.MediaType contentType;


    public final boolean hasBody;
    @Nullable
    public MultipartBody.Builder multipartBuilder;
    @Nullable
    public FormBody.Builder formBuilder;
    @Nullable
    public RequestBody body;

    public RequestBuilder(String method, HttpUrl baseUrl, @Nullable String relativeUrl,
                   @Nullable Headers headers,
                   @Nullable okhttp3.MediaType contentType, boolean hasBody, boolean isFormEncoded, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.requestBuilder = new Request.Builder();
        this.contentType = contentType;
        this.hasBody = hasBody;

        if (headers != null) {
            requestBuilder.headers(headers);
        }

        // Form encoding wins when both flags are set, so at most one of formBuilder and
        // multipartBuilder is created.
        if (isFormEncoded) {
            formBuilder = new FormBody.Builder();
        } else if (isMultipart) {
            multipartBuilder = new MultipartBody.Builder();
            // FORM makes the body multipart/form-data instead of the builder's default
            // multipart/mixed.
            multipartBuilder.setType(MultipartBody.FORM);
        }
    }


    public void addHeader(String name, String value) {
        // The name match ignores case, so any capitalisation of that header is routed to
        // contentType.
        if (StringDecoder.decode(16304).equalsIgnoreCase(name)) {
            // parse returns null for a malformed value, which becomes an IllegalArgumentException
            // naming the value.
            okhttp3.MediaType type = okhttp3.MediaType.parse(value);
            if (type == null) {
                throw new IllegalArgumentException(StringHelper.concat(StringDecoder.decode(16305), value));
            }
            this.contentType = type;
        } else {
            // Appended, not replaced, so a repeated header name keeps every value.
            requestBuilder.addHeader(name, value);
        }
    }

    public void addQueryParam(String name, @Nullable String value, boolean encoded) {
        if (relativeUrl != null) {
            // Do a one-time combination of the built relative URL and the base URL.
            urlBuilder = baseUrl.newBuilder(relativeUrl);
            // newBuilder returns null when relativeUrl cannot form a well-formed URL, and the
            // message then names both URLs.
            if (urlBuilder == null) {
                throw new IllegalArgumentException(
                        StringHelper.newBuilder(StringDecoder.decode(16306)).append(baseUrl)
                                .append(StringDecoder.decode(16307)).append(relativeUrl).toString());
            }
            // Clearing it makes later calls skip the resolution and reuse urlBuilder.
            relativeUrl = null;
        }

        // encoded tells whether name and value are already percent-encoded or should be encoded by
        // the builder.
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    /**
     * Request body that reports the given content type and delegates everything else.
     */
    public static class ContentOverrideBody extends RequestBody {
        public final RequestBody delegate;
        public final okhttp3.MediaType contentType;

        public ContentOverrideBody(RequestBody delegate, okhttp3.MediaType contentType) {
            this.delegate = delegate;
            this.contentType = contentType;
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public okhttp3.MediaType contentType() {
            return this.contentType;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            delegate.writeTo(sink);
        }
    }
}
