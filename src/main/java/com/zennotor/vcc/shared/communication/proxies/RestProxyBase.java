package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.async.future.FutureCallback;
import com.ailleron.ion.Response;
import com.ailleron.ion.builder.Builders;
import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.RestRequest;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Base of the REST proxies. A call is a POST of a {@link RestRequest} (the identifiers the
 * inspector sets plus the argument serialized to JSON) to
 * {serviceBaseAddress}/{serviceName}/{methodName}. A 2xx answer is parsed into the response class
 * and handed to the callback; any other answer or a transport failure goes to the exception
 * handler (or is logged when there is none). Callbacks run on a thread of the safe thread factory,
 * so what they throw reaches its listener.
 */
public abstract class RestProxyBase {
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    public static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";

    @Inject
    public IInteractionEventAggregator interactionEventAggregator;

    public final IIonWrapper ionWrapper;
    public final InteractionConfig interactionConfig;
    public final IRestMessageInspector inspector;
    public final ISafeThreadFactory safeThreadFactory;

    protected RestProxyBase(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                            IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory) {
        this.ionWrapper = ionWrapper;
        this.interactionConfig = interactionConfig;
        this.inspector = inspector;
        this.safeThreadFactory = safeThreadFactory;
    }

    public abstract String getServiceName();

    protected void asyncCall(String methodName, Action0 callback) {
        asyncCall(methodName, null, callback, null);
    }

    protected void asyncCall(String methodName, Action0 callback, Action1<Exception> exceptionHandler) {
        asyncCall(methodName, null, callback, exceptionHandler);
    }

    protected void asyncCall(String methodName, Object request, Action0 callback) {
        asyncCall(methodName, request, callback, null);
    }

    protected void asyncCall(String methodName, Object request, final Action0 callback, Action1<Exception> exceptionHandler) {
        call(methodName, request, null, new Action1<Object>() {
            @Override
            public void call(Object ignored) {
                callback.call();
            }
        }, exceptionHandler);
    }

    protected <T> void asyncCall(String methodName, Class<T> responseClass, Action1<T> callback) {
        call(methodName, null, responseClass, callback, null);
    }

    protected <T> void asyncCall(String methodName, Class<T> responseClass, Action1<T> callback, Action1<Exception> exceptionHandler) {
        call(methodName, null, responseClass, callback, exceptionHandler);
    }

    protected <T> void asyncCall(String methodName, Object request, Class<T> responseClass, Action1<T> callback) {
        call(methodName, request, responseClass, callback, null);
    }

    protected <T> void asyncCall(String methodName, Object request, Class<T> responseClass, Action1<T> callback, Action1<Exception> exceptionHandler) {
        call(methodName, request, responseClass, callback, exceptionHandler);
    }

    /**
     * The address of a method of this proxy's service.
     */
    public String getMethodUrl(String methodName) {
        String base = interactionConfig.getServiceBaseAddress();
        String service = base.endsWith("/") ? base + getServiceName() : base + "/" + getServiceName();
        return service + "/" + methodName;
    }

    /**
     * The body of a call: the request serialized to JSON, wrapped with the inspector's identifiers.
     */
    public String buildRequestBody(Object request) {
        RestRequest restRequest = new RestRequest();
        if (request != null) {
            restRequest.setSerializedArgument(ionWrapper.serializeToJson(request));
        }
        inspector.inspectRequest(restRequest);
        return ionWrapper.serializeToJson(restRequest);
    }

    @SuppressWarnings("unchecked")
    private <T> void call(String methodName, Object request, Class<T> responseClass, final Action1<T> callback,
                          final Action1<Exception> exceptionHandler) {
        final String url = getMethodUrl(methodName);
        Builders.Any.B builder;
        try {
            builder = ionWrapper.forNoUrl().load("POST", url);
            // No handler: Ion completes on its own thread and dispatch() hands the result on.
            builder.setHandler(null);
            builder.setHeader(CONTENT_TYPE_HEADER, JSON_CONTENT_TYPE);
            inspector.addIonHeaders(builder);
            builder.setStringBody(buildRequestBody(request));
        } catch (Exception e) {
            fail(url, e, exceptionHandler);
            return;
        }
        if (responseClass == null) {
            builder.asString().withResponse().setCallback(new FutureCallback<Response<String>>() {
                @Override
                public void onCompleted(Exception e, Response<String> response) {
                    complete(url, e, response, (Action1<Object>) callback, exceptionHandler);
                }
            });
        } else {
            builder.as(responseClass).withResponse().setCallback(new FutureCallback<Response<T>>() {
                @Override
                public void onCompleted(Exception e, Response<T> response) {
                    complete(url, e, response, callback, exceptionHandler);
                }
            });
        }
    }

    private <T> void complete(String url, Exception error, Response<T> response, final Action1<T> callback,
                              Action1<Exception> exceptionHandler) {
        if (error == null && response != null) {
            error = response.getException();
        }
        int code = response != null && response.getHeaders() != null ? response.getHeaders().code() : 0;
        if (error == null && (code < 200 || code > 299)) {
            error = new RestCallException(url, code);
        }
        if (error != null) {
            fail(url, error, exceptionHandler);
            return;
        }
        final T result = response.getResult();
        dispatch(new Runnable() {
            @Override
            public void run() {
                callback.call(result);
            }
        });
    }

    private void fail(String url, final Exception error, final Action1<Exception> exceptionHandler) {
        Timber.w(error, "REST call failed: %s", url);
        if (exceptionHandler == null) {
            return;
        }
        dispatch(new Runnable() {
            @Override
            public void run() {
                exceptionHandler.call(error);
            }
        });
    }

    private void dispatch(Runnable runnable) {
        safeThreadFactory.newThread(runnable).start();
    }

    /**
     * A call the server answered with a status other than 2xx.
     */
    public static class RestCallException extends Exception {
        public final int statusCode;

        public RestCallException(String url, int statusCode) {
            super("HTTP " + statusCode + " from " + url);
            this.statusCode = statusCode;
        }
    }
}
