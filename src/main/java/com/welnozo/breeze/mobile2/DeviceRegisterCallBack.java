/*
 * Turns the outcome of a DeviceRegistrationVO call into onSuccess or onFailed for subclasses,
 * which must supply onSuccess and may override onFailed. Transport failures are sorted by
 * exception type into fixed status codes. HTTP error bodies are parsed into an ErrorResponse with
 * the client's shared ObjectMapper, and the first server error is passed on. Every response is
 * first checked for two token headers, which are stored on the LiteLoginClient singleton when both
 * are present.
 */
package com.welnozo.breeze.mobile2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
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

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public abstract class DeviceRegisterCallBack implements Callback<DeviceRegistrationVO> {
  public abstract void onSuccess(DeviceRegistrationVO deviceRegistrationResponse);

  /**
   * Receives either the HTTP status code or one of the fixed codes chosen in onFailure, together
   * with the exception behind it.
   */
  public void onFailed(int statusCode, Exception exception) {
    // do nothing by default
  }

  @Override
  public void onFailure(Call<DeviceRegistrationVO> call, Throwable t) {
    // SSL failures are announced as a local broadcast through LiteLoginClient.context and do not
    // reach onFailed.
    if (t instanceof SSLException) {
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LiteLoginClient.context);
      StringBuilderFactory.sendBroadcast(StringDecoder.decode(44910), localBroadcastManager);
    } else if (t instanceof ConnectException) {
      ConnectException cause = (ConnectException) t;
      onFailed(403, cause);
    } else if (t instanceof HttpException) {
      HttpException httpException = (HttpException) t;
      onFailed(httpException.code(), httpException);
    } else {
      // Anything not matched above is wrapped in an UnknownHostException that keeps only the
      // message, so the original type and stack trace are not passed on.
      onFailed(405, new UnknownHostException(t.getMessage()));
    }
  }

  @Override
  public void onResponse(Call<DeviceRegistrationVO> call, Response<DeviceRegistrationVO> response) {
    DeviceRegistrationVO deviceRegistrationVO = response.body();

    Headers headers = response.headers();
    String accessToken = headers.get(StringDecoder.decode(44911));
    String refreshToken = headers.get(StringDecoder.decode(44912));
    // This runs before the success check, so an error response that carries both token headers
    // still updates the stored tokens.
    if (accessToken != null && refreshToken != null) {
      LiteLoginClient.getInstance().setAccessToken(accessToken, refreshToken);
    }

    if (response.isSuccessful() && deviceRegistrationVO != null) {
      onSuccess(deviceRegistrationVO);
    } else if (response.errorBody() == null) {
      onFailed(response.code(), new IOException("Empty response body"));
    } else {
      try {
        ObjectMapper objectMapper = LiteLoginClient.getInstance().getObjectMapper();
        ErrorResponse errorResponse = objectMapper.readValue(response.errorBody().string(), ErrorResponse.class);
        // Only the first entry of a non-empty error list is handed to onFailed, together with the
        // response code.
        if (errorResponse.errors != null && errorResponse.errors.size() > 0) {
          ServerException serverException = errorResponse.errors.get(0);
          onFailed(response.code(), serverException);
        }
      } catch (IOException e) {
        e.printStackTrace();
        // A failure to read or parse the error body is reported with the same response code as the
        // original reply.
        onFailed(response.code(), e);
      }
    }
  }
}
