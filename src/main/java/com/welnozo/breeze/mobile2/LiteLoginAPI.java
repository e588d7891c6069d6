/*
 * Retrofit interface for the login service. Six form-encoded POSTs to oauth2/token obtain or
 * refresh tokens; they differ in their grant fields and in whether an Authorization header is
 * sent. Methods marked @UseJsonAPI send and expect vnd.api+json, and DelegateConverterFactory
 * routes them to its JSON:API converter, while the rest use plain Jackson. Methods with an @Url
 * argument take their resource path at call time; Retrofit resolves a relative one against the
 * base URL.
 */
package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.model.Activation;
import com.welnozo.breeze.mobile2.model.ChallengeCode;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;
import com.welnozo.breeze.mobile2.model.Customer;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;
import com.welnozo.breeze.mobile2.model.DeliveryAck;
import com.welnozo.breeze.mobile2.model.Device;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
import com.welnozo.breeze.mobile2.model.LoginAuditVO;
import com.welnozo.breeze.mobile2.model.Message;
import com.welnozo.breeze.mobile2.model.OTPPushTrigger;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.mobile2.model.TokenLicense;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiteLoginAPI {
  /**
   * Sends no Authorization header, so the grant and client credentials travel only as form fields;
   * Retrofit leaves out any field passed as null.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  Call<TokenResponse> getToken(@Field("grant_type") String grantType,
                               @Field("scope") String scope,
                               @Field("language") String language,
                               @Field("country") String country,
                               @Field("rel_id") String relId,
                               @Field("uaas2_id") String uaas2Id,
                               @Field("client_secret") String encryptedClientSecret,
                               @Field("client_id") String clientId,
                               @Field("channel") String channel);

  /**
   * Same token endpoint, but with an existing Authorization header plus device id, username and
   * password fields.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  Call<TokenResponse> getDeviceToken(@Header("Authorization") String token,
                                     @Field("grant_type") String grantType,
                                     @Field("device_id") String uuid,
                                     @Field("client_id") String clientId,
                                     @Field("client_secret") String clientSecret,
                                     @Field("scope") String scope,
                                     @Field("username") String username,
                                     @Field("password") String password);

  /**
   * Its response is the type handled by DeviceRegisterSTCallBack, which parses error bodies but
   * does not read token headers.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("device-registrations")
  Call<DeviceRegistrationSTVO> getRegistrationId(@Header("Authorization") String token, @Body DeviceRegistrationSTVO deviceRegistrationSTVO);

  /**
   * The encoded OTP travels as a header rather than in the body; DeviceRegisterCallBack, which
   * handles this type, stores tokens from the response headers.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("mobile-registrations")
  Call<DeviceRegistrationVO> deviceRegisterWithOTP(@Header("Authorization") String token,
                                                   @Header("OTP") String encodedOTP,
                                                   @Body DeviceRegistrationVO deviceRegistrationVO);


  /**
   * Reads the current customer; the include query selects related resources, and transactions
   * below hits the same path with extra filters.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @GET("customers/me")
  Call<Customer> accountList(@Header("Authorization") String token, @Query("include") String include);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<Device> getDevice(@Header("Authorization") String token, @Url String url, @Body Device deviceRequest);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<Activation> getActivation(@Header("Authorization") String token, @Url String url, @Body Activation activationVo);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<TokenLicense> getLicense(@Header("Authorization") String token, @Url String url, @Body TokenLicense tokenRequest);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<SoftTokenVO> getSerialNumber(@Header("Authorization") String token, @Url String url, @Body SoftTokenVO tokenRequest);

  /**
   * Sends a PATCH to a caller-supplied URL with the same body type that getRegistrationId posts.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @PATCH
  Call<DeviceRegistrationSTVO> patchDeviceRegistration(@Header("Authorization") String token, @Url String url, @Body DeviceRegistrationSTVO deviceRegistrationRequest);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<ChallengeCode> postChallengeCode(@Header("Authorization") String token, @Url String url, @Body ChallengeCode challengeCode);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<ChallengeOTP> postChallengeOTP(@Header("Authorization") String token, @Url String url, @Body ChallengeOTP challengeOTP);

  /**
   * Fixed-path OTP validation, unlike postChallengeOTP, which posts the same body type to a
   * caller-supplied URL.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("security/challenge-otp-validations")
  Call<ChallengeOTP> postChallengeOtpValidation(@Header("Authorization") String token, @Body ChallengeOTP challengeOTP);

  /**
   * Sends no body and declares Content-Length 0; with a Void return type Retrofit's built-in
   * converter discards any response body, so no JSON converter is involved.
   */
  @DELETE
  @Headers({"Accept: */*", "Content-Length: 0"})
  Call<Void> challengeOtpValidation(@Header("Authorization") String token, @Url String url);


  /**
   * The response is decoded into a list of Message resources; filter parameters passed as null are
   * left out of the query string by Retrofit.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @GET("notifications/messages")
  Call<List<Message>> getMessages(@Header("Authorization") String token,
                                  @Query("filter[country]") String country,
                                  @Query("filter[topics]") String topics,
                                  @Query("filter[registrationId]") String regId);

  /**
   * The two DELETE methods are built the same way and differ only in name; what is removed depends
   * entirely on the URL the caller passes.
   */
  @Headers({"Accept: */*", "Content-Length: 0"})
  @DELETE
  Call<Void> deleteDevice(@Header("Authorization") String token, @Url String url);

  @Headers({"Accept: */*", "Content-Length: 0"})
  @DELETE
  Call<Void> deleteDeviceRegistrationFeature(@Header("Authorization") String token, @Url String url);

  /**
   * Fixed-path JSON:API post; the response is read back as the same OTPPushTrigger type that was
   * sent.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("security/otp-push-trigger")
  Call<OTPPushTrigger> otpPushTrigger(@Header("Authorization") String token, @Body OTPPushTrigger otpPushTrigger);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("analytics/loginaudits")
  Call<LoginAuditVO> loginAudits(@Header("Authorization") String token, @Body LoginAuditVO loginAuditVO);

  /**
   * Unlike approveNotification, this token request carries no Authorization header, only client
   * credentials, the OTP type and the transaction reference.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  Call<TokenResponse> getNotificationToken(@Field("grant_type") String grantType,
                                           @Field("client_id") String clientId,
                                           @Field("client_secret") String clientSecret,
                                           @Field("otp_type") String otpType,
                                           @Field("transaction_ref_no") String transactionRefNo);

  /**
   * Combines an existing Authorization header with OTP proof fields: encoded OTP, type, serial
   * number and sequence number, all tied to one transaction reference.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  Call<TokenResponse> approveNotification(@Header("Authorization") String token,
                                          @Field("grant_type") String grantType,
                                          @Field("client_id") String clientId,
                                          @Field("client_secret") String clientSecret,
                                          @Field("scope") String scope,
                                          @Field("transaction_ref_no") String transactionRefNo,
                                          @Field("encoded_otp") String encodedOTP,
                                          @Field("otp_type") String otpType,
                                          @Field("otp_sn") String otpSN,
                                          @Field("sequence_no") String sequenceNO
  );

  /**
   * Same OTP fields as approveNotification but without a transaction reference, and it returns a
   * TokenResponse.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  Call<TokenResponse> getTwoFAToken(@Header("Authorization") String token,
                                    @Field("grant_type") String grantType,
                                    @Field("client_id") String clientId,
                                    @Field("client_secret") String clientSecret,
                                    @Field("scope") String scope,
                                    @Field("encoded_otp") String encodedOTP,
                                    @Field("otp_type") String otpType,
                                    @Field("otp_sn") String otpSN,
                                    @Field("sequence_no") String sequenceNO
  );

  /**
   * Exchanges a refresh token for new tokens without an Authorization header; the grant type is
   * passed in by the caller.
   */
  @FormUrlEncoded
  @POST("oauth2/token")
  Call<TokenResponse> refreshToken(
      @Field("grant_type") String grantType,
      @Field("refresh_token") String refreshToken,
      @Field("client_secret") String clientSecret,
      @Field("client_id") String clientId);

  /**
   * The three preference calls cover PATCH and GET by caller URL and a fixed-path GET that returns
   * a list.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @PATCH
  Call<CustomerPreferences> patchCustomerPreference(@Header("Authorization") String token, @Url String url, @Body CustomerPreferences customerPreferences);

  @UseJsonAPI
  @GET
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  Call<CustomerPreferences> getCustomerPreference(@Header("Authorization") String token, @Url String url);

  @UseJsonAPI
  @GET("customer-preferences")
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  Call<List<CustomerPreferences>> getCustomerPreferenceList(@Header("Authorization") String token);

  /**
   * Despite its name, this sends a PATCH with a feature body to a caller-supplied URL.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @PATCH
  Call<DeviceRegistrationSTFeature> fetchDeviceFeature(@Header("Authorization") String token, @Url String url, @Body DeviceRegistrationSTFeature deviceRegistrationSTFeature);

  /**
   * Creating a feature requires the encoded OTP header alongside the Authorization header.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("device-registration-features")
  Call<DeviceRegistrationSTFeature> postDeviceRegistrationFeature(@Header("Authorization") String token, @Header("OTP") String encodedOTP, @Body DeviceRegistrationSTFeature deviceRegistrationSTFeature);

  /**
   * Reads device registrations as a list, using the include query to pull in related resources.
   */
  @UseJsonAPI
  @GET("device-registrations")
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  Call<List<DeviceRegistrationSTVO>> getUserSoftToken(@Header("Authorization") String token, @Query("include") String include);

  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST
  Call<ServerRegistrationVO> serverRegistrationWithOTP(@Url String serverUrl,
                                                       @Header("Authorization") String token,
                                                       @Header("TMX-SESSION-ID") String tmxSessionId,
                                                       @Header("OTP") String encodedOTP,
                                                       @Body ServerRegistrationVO serverRegistrationVO);

  /**
   * The boolean filter is sent as true or false in the query string, since Retrofit converts it
   * with toString.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @GET("customers/me")
  Call<Customer> transactions(@Header("Authorization") String token,
                              @Query("include") String include,
                              @Query("filter[casa][EQ]") String accountNum,
                              @Query("filter[creditcard][EQ]") String creditCard,
                              @Query("filter[unposted][EQ]") boolean instruction);

  /**
   * Marked JSON:API for the request body, while the Void response is discarded by Retrofit's
   * built-in converter.
   */
  @UseJsonAPI
  @Headers({"Content-Type: application/vnd.api+json", "Accept: application/vnd.api+json"})
  @POST("notifications/delivery-ack")
  Call<Void> deliveryAck(@Header("Authorization") String token, @Body DeliveryAck deliveryAck);
}
