/*
 * Dispatches a ServerRegistrationVO call to onSuccess or onFailed. Transport failures are sorted
 * as in DeviceRegisterSTCallBack, including the attempt to recover a ServerException from the
 * exception message. Unlike DeviceRegisterCallBack, token headers are read only from successful
 * responses with a body, and both must be present before they replace the LiteLoginClient
 * singleton's tokens. Error bodies are parsed as an ErrorResponse with the client's shared
 * ObjectMapper, and the first error is passed on.
 */
package com.welnozo.breeze.mobile2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.model.ErrorResponse;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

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

public abstract class ServerRegistrationCallBack implements Callback<ServerRegistrationVO> {
  public abstract void onSuccess(ServerRegistrationVO serverRegistrationVO);

  /**
   * The default does nothing, so a subclass overrides it only when it needs the status code and
   * cause.
   */
  public void onFailed(int code, Exception exception) {
    // do nothing by default
  }

  @Override
  public void onFailure(Call<ServerRegistrationVO> call, Throwable t) {
    // SSL failures are announced as a local broadcast and do not call onFailed.
    if (t instanceof SSLException) {
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LiteLoginClient.context);
      StringBuilderFactory.sendBroadcast(StringDecoder.decode(59056), localBroadcastManager);
    } else if (t instanceof ConnectException) {
      ConnectException cause = (ConnectException) t;
      // A ConnectException is reported with the fixed code 403, while an HttpException keeps its
      // real status code.
      onFailed(403, cause);
    } else if (t instanceof HttpException) {
      HttpException httpException = (HttpException) t;
      onFailed(httpException.code(), httpException);
    } else {
      // The same two cuts as the soft-token callback: text from just past the first marker up to
      // two characters before the end, then from the second marker on; a 40-character message with
      // the first marker at 5 gives substring(6, 38).
      try {
        // Cut the server error JSON out of the exception message
        String response = t.getMessage().replaceAll(StringDecoder.decode(59057), StringDecoder.decode(59058));
        response = response.substring(response.indexOf(StringDecoder.decode(59059)) + 1, response.length() - 2);

        response = response.substring(response.indexOf(StringDecoder.decode(59060)), response.length());

        Gson gson = new GsonBuilder().create();
        ServerException response2 = gson.fromJson(response, ServerException.class);
        onFailed(405, response2);
      } catch (Exception e) {
        // A null message, a missing second marker or unparseable JSON all end here with code 405
        // and the message wrapped in an UnknownHostException.
        onFailed(405, new UnknownHostException(t.getMessage()));
      }
    }
  }

  @Override
  public void onResponse(Call<ServerRegistrationVO> call, Response<ServerRegistrationVO> response) {
    ServerRegistrationVO serverRegistrationVO = response.body();
    if (response.isSuccessful() && serverRegistrationVO != null) {
      Headers headers = response.headers();
      String accessToken = headers.get(StringDecoder.decode(59061));
      String refreshToken = headers.get(StringDecoder.decode(59062));
      // Both headers must be present; if either is missing, the tokens already held by the client
      // are kept.
      if (accessToken != null && refreshToken != null) {
        LiteLoginClient.getInstance().setAccessToken(accessToken, refreshToken);
      }

      // The tokens are stored before onSuccess runs, so code in onSuccess that goes through
      // LiteLoginClient already sees them.
      onSuccess(serverRegistrationVO);
    } else {
      try {
        ObjectMapper objectMapper = LiteLoginClient.getInstance().getObjectMapper();
        // The mapper is fetched before this check, and a missing error body is sent into the catch
        // below so it is reported with the response code.
        if (response.errorBody() == null) throw new IOException("Empty response body");
        ErrorResponse errorResponse = objectMapper.readValue(response.errorBody().string(), ErrorResponse.class);
        // Only the first server error in a non-empty list is forwarded with the HTTP status code.
        if (errorResponse.errors != null && errorResponse.errors.size() > 0) {
          ServerException serverException = errorResponse.errors.get(0);
          onFailed(response.code(), serverException);
        }
      } catch (IOException e) {
        e.printStackTrace();
        // Read or parse failures of the error body are reported with the original response code
        // after the stack trace is printed.
        onFailed(response.code(), e);
      }
    }
  }
}
