/*
 * Base Retrofit callback that sends each call outcome to one of three hooks: onSuccess for 2xx
 * responses, onFailed with a code and an exception, or onFailedWithoutErrorCode with a message
 * string. Before onSuccess runs, a successful response carrying both token headers updates the
 * tokens held by LiteLoginClient. Subclasses must implement onSuccess, and the two failure hooks
 * do nothing unless overridden.
 */
package com.welnozo.breeze.mobile2;

import android.content.Context;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.GsonBuilder;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.ErrorResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import strings.StringDecoder;

import unnamed.StringBuilderFactory;

public abstract class BaseCallBack<T> implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // SSL failures reach no hook. A local broadcast is sent only when LiteLoginClient.context
        // is set, so with no context the failure is dropped without a trace.
        if (t instanceof SSLException) {
            Context context = LiteLoginClient.context;
            if (context != null) {
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
                StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(38990), instance);
            }
        } else if (t instanceof ConnectException) {
            // Connection failures are reported with the fixed code 403, not an HTTP status.
            onFailed(403, (ConnectException) t);
        } else if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            onFailed(exception.code(), exception);
        } else {
            // Extract the JSON error payload embedded in the exception message
            try {
                // Any failure here, including a null message or a string that does not parse,
                // lands in the catch block and reports the raw message inside an
                // UnknownHostException. Both paths use code 405.
                String jsonStr = t.getMessage().replaceAll(StringDecoder.decode(38991), StringDecoder.decode(38992));
                // When the marker is absent, indexOf returns -1, so the cut starts at index 0; the
                // last two characters are always dropped.
                jsonStr = jsonStr.substring(jsonStr.indexOf(StringDecoder.decode(38993)) + 1, jsonStr.length() - 2);
                jsonStr = jsonStr.substring(jsonStr.indexOf(StringDecoder.decode(38994)), jsonStr.length());

                ServerException serverException = new GsonBuilder().create().fromJson(jsonStr, ServerException.class);
                onFailed(405, serverException);
            } catch (Exception e) {
                onFailed(405, new UnknownHostException(t.getMessage()));
            }
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T result = response.body();
        // A 2xx response with a null body is passed to onSuccess with a null result.
        if (response.isSuccessful()) {
            Headers headers = response.headers();
            // Tokens are stored only when both headers are present; a single header on its own is
            // ignored.
            String accessToken = headers.get(StringDecoder.decode(38995));
            String refreshToken = headers.get(StringDecoder.decode(38996));
            if (accessToken != null && refreshToken != null) {
                LiteLoginClient.getInstance().setAccessToken(accessToken, refreshToken);
            }
            onSuccess(result);
        } else {
            try {
                // Only the first entry of errors is reported. A body that cannot be read or mapped
                // raises an IOException, which is reported with the HTTP status code.
                ErrorResponse errorResponse = LiteLoginClient.getInstance().getObjectMapper().readValue(response.errorBody().string(), ErrorResponse.class);
                if (errorResponse.errors != null && errorResponse.errors.size() > 0) {
                    ServerException serverException = errorResponse.errors.get(0);
                    Log.d(StringDecoder.decode(38997), StringDecoder.decode(38998));
                    onFailed(response.code(), serverException);
                } else {
                    Log.d(StringDecoder.decode(38997), StringDecoder.decode(38999));
                    onFailedWithoutErrorCode(errorResponse.error);
                }
            } catch (IOException e) {
                e.printStackTrace();
                onFailed(response.code(), e);
            }
        }
    }

    /**
     * Default failure hooks are empty, so subclasses that skip overriding them silently lose
     * errors.
     */
    public void onFailed(int errorCode, Exception e) {

    }

    public void onFailedWithoutErrorCode(String error) {

    }

    public abstract void onSuccess(T result);
}
