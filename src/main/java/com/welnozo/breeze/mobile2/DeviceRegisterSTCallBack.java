/*
 * Runs the same success and failure dispatch for DeviceRegistrationSTVO calls, with two
 * differences: no token headers are read, and unclassified transport failures are first searched
 * for a server error. In that case the exception message is cut down to a JSON fragment and parsed
 * with Gson into a ServerException. If any step of that throws, it falls back to an
 * UnknownHostException wrapper. HTTP error bodies are parsed as an ErrorResponse with the client's
 * shared ObjectMapper.
 */
package com.welnozo.breeze.mobile2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.ErrorResponse;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public abstract class DeviceRegisterSTCallBack implements Callback<DeviceRegistrationSTVO> {
  public abstract void onSuccess(DeviceRegistrationSTVO deviceRegistrationResponse);

  public void onFailed(int code, Exception exception) {
    // do nothing by default
  }

  @Override
  public void onFailure(Call<DeviceRegistrationSTVO> call, Throwable t) {
    if (t instanceof SSLException) {
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LiteLoginClient.context);
      StringBuilderFactory.sendBroadcast(StringDecoder.decode(13791), localBroadcastManager);
    } else if (t instanceof ConnectException) {
      ConnectException cause = (ConnectException) t;
      onFailed(403, cause);
    } else if (t instanceof HttpException) {
      HttpException httpException = (HttpException) t;
      onFailed(httpException.code(), httpException);
    } else {
      // The first cut keeps text from just past the first marker up to two characters before the
      // end; for a 50-character message with the marker at 9, that is substring(10, 48). If that
      // marker is missing, indexOf gives -1, so the cut starts at 0.
      try {
        // Cut the server error JSON out of the exception message
        String response = t.getMessage().replaceAll(StringDecoder.decode(13792), StringDecoder.decode(13793));
        response = response.substring(response.indexOf(StringDecoder.decode(13794)) + 1, response.length() - 2);

        // A missing second marker makes substring throw, and a null message or malformed JSON also
        // throws; all of these land in the catch below.
        response = response.substring(response.indexOf(StringDecoder.decode(13795)), response.length());

        Gson gson = new GsonBuilder().create();
        ServerException response2 = gson.fromJson(response, ServerException.class);
        onFailed(405, response2);
      } catch (Exception e) {
        // The fallback matches the plain registration callback: fixed code 405 with the original
        // message wrapped in an UnknownHostException.
        onFailed(405, new UnknownHostException(t.getMessage()));
      }
    }
  }

  @Override
  public void onResponse(Call<DeviceRegistrationSTVO> call, Response<DeviceRegistrationSTVO> response) {
    DeviceRegistrationSTVO deviceRegistrationVO = response.body();
    if (response.isSuccessful() && deviceRegistrationVO != null) {
      onSuccess(deviceRegistrationVO);
    } else {
      try {
        // Throwing here sends a missing error body into the same catch as parse failures, so it is
        // still reported with the response code, for example a 204 with no body.
        if (response.errorBody() == null) {
          throw new IOException("Empty response body");
        }
        ObjectMapper objectMapper = LiteLoginClient.getInstance().getObjectMapper();
        ErrorResponse errorResponse = objectMapper.readValue(response.errorBody().string(), ErrorResponse.class);
        // Only the first server error from a non-empty list is passed on with the HTTP status
        // code.
        if (errorResponse.errors != null && errorResponse.errors.size() > 0) {
          ServerException serverException = errorResponse.errors.get(0);
          onFailed(response.code(), serverException);
        }
      } catch (IOException e) {
        e.printStackTrace();
        onFailed(response.code(), e);
      }
    }
  }
}
