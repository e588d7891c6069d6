/*
 * Retrofit interface declaring the debit card, crypto key and OAuth2 token endpoints, with paths
 * resolved against the Retrofit base URL. Most calls return an untyped Map of the JSON response.
 * updateTransaction returns Call<Void>, so its response body is not parsed. Each method only
 * builds a Call, and nothing is sent until it is executed or enqueued.
 */
package com.welnozo.breeze.mobile2;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DebitCardAPI {

    @GET("debit-cards?filter[operationName]=RELINFOENQ&filter[action]=ENQ")
    Call<Map> getDebitCards();

    /**
     * Sends the same fixed query as the no-argument overload plus two headers. Retrofit omits a
     * header whose value is null.
     */
    @GET("debit-cards?filter[operationName]=RELINFOENQ&filter[action]=ENQ")
    Call<Map> getDebitCards(@Header("transaction_mode") String jwe, @Header("challenge_code") String sign);

    /**
     * queryTransactionStatus and queryTransactionLimit build identical requests, so the
     * operationName and action arguments decide what the server returns. Retrofit drops null query
     * values.
     */
    @GET("debit-cards")
    Call<Map> queryTransactionStatus(@Query("filter[operationName][EQ]") String operationName,
                                     @Query("filter[action][EQ]") String action,
                                     @Query("filter[cardSeq][EQ]") String cardSeq,
                                     @Query("filter[cardNum][EQ]") String cardNum,
                                     @Query("filter[keyIndex]") String keyIndex);

    @GET("debit-cards")
    Call<Map> queryTransactionLimit(@Query("filter[operationName][EQ]") String operationName,
                                     @Query("filter[action][EQ]") String action,
                                     @Query("filter[cardSeq][EQ]") String cardSeq,
                                     @Query("filter[cardNum][EQ]") String cardNum,
                                     @Query("filter[keyIndex]") String keyIndex);

    /**
     * Takes no parameters; the key set and country filter are fixed in the path.
     */
    @GET("security/cryptokeys/2?filter[cntry]=MY")
    Call<Map> getCryptoKeys();

    /**
     * Unlike the status and limit queries, these filter keys carry no [EQ] suffix.
     */
    @GET("debit-cards")
    Call<Map> getCVV(@Query("filter[operationName]") String operationName,
                     @Query("filter[cardSeq]") String cardSeq,
                     @Query("filter[expDt]") String expDt,
                     @Query("filter[cardNum]") String cardNum,
                     @Query("filter[keyIndex]") String keyIndex);

    /**
     * Both POST methods share one path, so the request body alone distinguishes the operation.
     */
    @POST("debit-cards")
    Call<Map> updateDebitCardStatus(@Body RequestBody body);

    @POST("debit-cards")
    Call<Void> updateTransaction(@Body RequestBody body);

    /**
     * Each field becomes a form-encoded pair in the body, and null fields are left out.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<Map> getNotificationToken(@Field("grant_type") String grantType,
                                 @Field("client_id") String clientId,
                                 @Field("client_secret") String clientSecretId,
                                 @Field("otp_type") String type,
                                 @Field("transaction_ref_no") String refNo);

    /**
     * Sends the refresh_request header alongside the form fields on the same token path as
     * getNotificationToken.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    Call<Map> refreshToken(@Header("refresh_request") String header,
                           @Field("grant_type") String grantType,
                           @Field("refresh_token") String refreshToken,
                           @Field("client_secret") String clientSecret,
                           @Field("client_id") String clientId);
}
