/*
 * Acts as the app's shared HTTP client for the login and account backend. A lazily created
 * singleton builds one OkHttp and Retrofit stack with a token-refresh interceptor and a user-agent
 * interceptor. Many public methods wrap a single LiteLoginAPI call, build the authorization value
 * from the current jwt or accessToken, and hand the Callback to Retrofit's enqueue. Token state
 * lives in instance fields (accessToken, refreshToken, jwt, tokenTime): setPreferences,
 * restoreToken, saveAccessToken and retrieveJWT move it between memory and SharedPreferences,
 * while isExpired and the interceptor keep it fresh. Static helpers turn a Customer into filtered
 * Account lists and merged transaction lists. A pinning trust manager records the server
 * certificate's alternative names in a shared static list that its companion hostname verifier
 * reads later.
 */
package com.welnozo.breeze.mobile2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.jwt.JWT;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.constant.DeviceRegistrationStatus;
import com.welnozo.breeze.mobile2.model.Account;
import com.welnozo.breeze.mobile2.model.Activation;
import com.welnozo.breeze.mobile2.model.CardTransaction;
import com.welnozo.breeze.mobile2.model.Casa;
import com.welnozo.breeze.mobile2.model.CasaTransaction;
import com.welnozo.breeze.mobile2.model.ChallengeCode;
import com.welnozo.breeze.mobile2.model.ChallengeOTP;
import com.welnozo.breeze.mobile2.model.CreditCard;
import com.welnozo.breeze.mobile2.model.Customer;
import com.welnozo.breeze.mobile2.model.CustomerPreferences;
import com.welnozo.breeze.mobile2.model.DeliveryAck;
import com.welnozo.breeze.mobile2.model.Device;
import com.welnozo.breeze.mobile2.model.DeviceRegistration;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
import com.welnozo.breeze.mobile2.model.Loan;
import com.welnozo.breeze.mobile2.model.LoginAuditVO;
import com.welnozo.breeze.mobile2.model.Message;
import com.welnozo.breeze.mobile2.model.OTPPushTrigger;
import com.welnozo.breeze.mobile2.model.OtpHeader;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.mobile2.model.SmsOtp;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.mobile2.model.TokenLicense;
import com.welnozo.breeze.mobile2.model.TokenResponse;
import com.welnozo.breeze.mobile2.model.UnitTrust;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.module.QuickTransactionsVO;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.NetworkSecurityChecker;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.ByteString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

import ObfuscatedStrings.StringDecoder;

public  class   LiteLoginClient {
    /**
     * Session value read by serverRegistration and sent with the registration request. It is
     * static, so other code must assign it before that call, and it is shared by every instance.
     */
    public          static  String  TMX_SESSION_ID;
    public          static  String  rtp_transactionId;
    public          static  String  rtp_tmx_sessionId;
    public          static  String  qr_transactionId;
    public          static  String  qr_tmx_sessionId;
    public static final String REGISTRATION_ID = null;
    public          static  Boolean rtpSession  =   false;
    /**
     * Static Android context used for the local broadcast in refreshAndLoad and the toast in
     * getSSLSocketFactory. It stays null until other code assigns it, and the toast is skipped
     * while it is null.
     */
    public          static  Context context;
    public boolean  isRTPFrom2FA =  false;
    public boolean isQRFrom2FA = false;
    /**
     * Each retrieveRestAPI call replaces this with a fresh one-count latch and counts it down on
     * every exit path, failure included. approveNotification awaits it right after that call.
     */
    public static CountDownLatch jwtExisted;
    public static PreConfigTokenVO twoFAToken;

    /**
     * Parsed form of accessToken. setAccessToken sets it together with tokenTime when both tokens
     * are non-null, and restoreToken, setPreferences and retrieveJWT also set it. Many request
     * methods call jwt.toString(), so they throw NullPointerException while it is null.
     */
    public JWT jwt;
    public String accessToken;
    public String refreshToken;
    public String customerName;
    public LiteLoginAPI api;
    /**
     * Epoch milliseconds from which isExpired counts the token lifetime. It is the local clock
     * when setAccessToken stores new tokens, but the token's issued-at time when restoreToken or
     * setPreferences load saved ones.
     */
    public long tokenTime;
    public boolean isShowQRFromTouchID =  false;
    /**
     * Preferences remembered by setPreferences, restoreToken and retrieveJWT. The no-argument
     * saveAccessToken writes to these and does nothing while they are null.
     */
    public SharedPreferences preferences;

    public static final String SOFT_TOKEN = null;



    public static final String BANKING_ALERTS = null;
    public static final String MARKETING_ALERTS = null;
    public static final String INBOX_NOTIFICATION = null;
    public static final String QUICK_TRANSACTION = null;
    public static final String QUICK_BALANCE = null;

    public static final String QUICK_TRANSACTION_SELECTION = null;
    public static final String QUICK_BALANCE_SELECTION = null;
    public static final String DUITNOWQR_SETTING_FRAGMENT= null;
    public static final String BALANCE_SETTING_FRAGMENT= null;




    /**
     * Used by getTransactionsFromCustomer to build display date strings. SimpleDateFormat keeps
     * mutable state, so it must not be used from two threads at once.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(58106));

    /**
     * Singleton slot that getInstance fills lazily and retrieveRestAPI replaces when it finds no
     * api.
     */
    public static LiteLoginClient instance;

    /**
     * The trust manager's checkServerTrusted fills this with the subject alternative names of the
     * last pinned certificate it accepted, and getHostnameVerifier reads it. Being static, it is
     * shared by every connection that uses those helpers.
     */
    public static List<String> hostnames = new ArrayList<>();

    /**
     * Jackson mapper created in the constructor with FAIL_ON_UNKNOWN_PROPERTIES off, so response
     * fields the model classes lack are ignored. encryptOtp also uses the singleton's mapper for
     * serialization.
     */
    public ObjectMapper objectMapper;

    static {
        // Runs once at class initialization, before any instance exists, so instance field
        // initializers such as dateFormat and the interceptors can already call
        // StringDecoder.decode.
        StringDecoder.register(LiteLoginClient.class, 783);
    }

    /**
     * Returns the shared client, constructing it on first use. Later calls return that same object
     * until retrieveRestAPI replaces it.
     */
    public static LiteLoginClient getInstance() {
        if(instance == null)
            instance = new LiteLoginClient();

        return instance;
    }

    /**
     * Builds the network stack. api starts null in a new object, so the guarded block runs for
     * every construction. Instance field initializers, both interceptors included, run before this
     * body, which is why this.RefreshInterceptor and this.userAgentInterceptor are already
     * non-null when added.
     */
    public LiteLoginClient() {
        if (api == null) {

            OkHttpClient client;

            // Config holds the flag as text, and Boolean.valueOf returns true only for a
            // case-insensitive "true"; any other value picks the branch without the custom
            // hostname verifier. Both branches otherwise share 60-second connect, write and read
            // timeouts and turn off automatic retry.
            if (Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK)) {
                // OkHttp runs application interceptors in the order they were added, so
                // RefreshInterceptor may replace the authorization header before
                // userAgentInterceptor sets the agent header.
                client = new OkHttpClient().newBuilder()
                        .hostnameVerifier(NetworkSecurityChecker.getHostnameVerifier())
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(this.RefreshInterceptor)
                        .addInterceptor(this.userAgentInterceptor)
                        .build();
            } else {
                client = new OkHttpClient().newBuilder()
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(this.RefreshInterceptor)
                        .addInterceptor(this.userAgentInterceptor)
                        .build();
            }

            objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            // Retrofit resolves LiteLoginAPI paths against CSL_SERVER_URL from Config and converts
            // bodies through DelegateConverterFactory wrapping the mapper above.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Config.getInstance().CSL_SERVER_URL)
                    .addConverterFactory(DelegateConverterFactory.create(objectMapper))
                    .client(client)
                    .build();
            // The resulting proxy is the one api object through which every request method here is
            // sent.
            api = retrofit.create(LiteLoginAPI.class);
        }
    }

    /**
     * Replaces one request header with the value from userAgent() on each outgoing call, so any
     * value the caller or an endpoint annotation set for it is dropped.
     */
    public Interceptor userAgentInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // The header is removed here and again on the rebuilt builder before the single
            // addHeader, so the request ends with exactly one copy even if the original carried
            // several.
            Request request = original.newBuilder()
                    .removeHeader(StringDecoder.decode(62096))
                    .build();
            Request.Builder builder = request.newBuilder();
            // Re-applies the original method and body. The builder copy already carries them, so
            // this step leaves the request as it was.
            builder.method(request.method(), request.body());
            Request finalRequest = builder
                    .removeHeader(StringDecoder.decode(62096))
                    .addHeader(StringDecoder.decode(62096), userAgent()).build();

            return chain.proceed(finalRequest);
        }
    };


    // Refreshes an expired access token before sending an authorized request.
    public Interceptor  RefreshInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // Only requests that already carry the authorization header are candidates for a
            // refresh; requests without it go straight to the chain unchanged.
            if (original.header(StringDecoder.decode(62046))!=null)
            {
                // isExpired treats a missing jwt as expired, so an authorized request with no
                // parsed token also triggers a refresh attempt.
                if ( isExpired())
                {
                    // Runs the refresh synchronously on the interceptor's thread through the same
                    // api, so the refresh call itself also passes through these interceptors. A
                    // network failure here throws IOException out of the original call.
                    retrofit2.Response<TokenResponse> refreshResponse = api.refreshToken(StringDecoder.decode(62047), refreshToken, StringDecoder.decode(62048), StringDecoder.decode(62048)).execute();

                    if ( refreshResponse!= null ) {
                        // Retrofit gives a null body for a non-2xx reply, so a rejected refresh
                        // falls through and the original request goes out with its old header.
                        TokenResponse response = refreshResponse.body();
                            if (response != null) {
                                // Stores the new pair in memory only, resetting jwt and tokenTime.
                                // Writing them to storage is left to saveAccessToken.
                                setAccessToken(response.accessToken, response.refreshToken);
                                // The header is rebuilt from a fixed prefix plus the fresh
                                // accessToken, replacing the stale value the caller supplied.
                                Request request = original.newBuilder()
                                        .removeHeader(StringDecoder.decode(62046))
                                        .addHeader(StringDecoder.decode(62046), StringDecoder.decode(62049) + accessToken)
                                        .build();
                                return chain.proceed(request);
                            }
                    }
                }

            }
            return chain.proceed(original);
        }
    };



    /**
     * Builds the user-agent value from a JVM system property. Printable ASCII (codes 32 to 126) is
     * kept as is, every other character is written through a format string with its numeric code,
     * and a fixed suffix is appended. For example, a property holding 'A' followed by a tab keeps
     * 'A' (65) and formats code 9. A null property throws NullPointerException at length().
     */
    public static String userAgent(){
        String osName=System.getProperty(StringDecoder.decode(58107));
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < osName.length(); i++) {
            char ch = osName.charAt(i);
            if ((ch > 31) && (ch < 127)) { // printable ASCII only
                strBuffer.append(ch);
            } else {
                strBuffer.append(String.format(StringDecoder.decode(58108), (int) ch));
            }
        }
        return strBuffer.append(StringDecoder.decode(58109)).toString();
    }


    /**
     * Treats the token as valid only while the time since tokenTime, plus a 3000 ms margin, stays
     * below the lifetime given by exp minus iat. With a 300000 ms lifetime, 296999 ms after
     * tokenTime gives 299999 < 300000, so the token is not expired; at 297000 ms it reports
     * expired. A null jwt always counts as expired.
     */
    public boolean isExpired() {
        if ( jwt!=null) {
            long expiredTS =  jwt.getExpiresAt().getTime() - jwt.getIssuedAt().getTime();

            // Elapsed time is compared against the token's lifetime rather than against the exp
            // claim itself. When tokenTime came from the local clock, the server's clock therefore
            // plays no part.
            if ( System.currentTimeMillis() - tokenTime + 3000 < expiredTS) {
                return false;
            }
        }
        return true;
    }

    public boolean  isRTPFrom2FA(){
        return  isRTPFrom2FA;
    }
    public boolean  isQRFrom2FA(){
        return  isQRFrom2FA;
    }

    public void setRTPFrom2FA(boolean from2FA){
        this.isRTPFrom2FA = from2FA;
    }

    public void setQRFrom2FA(boolean from2FA){
        this.isQRFrom2FA = from2FA;
    }



    /**
     * Restores saved tokens, then starts an asynchronous refresh whose result goes to callback;
     * that callback, not this method, must store what comes back. When no jwt exists, it releases
     * SoftTokenAPI.refreshTokenFinished instead, so code waiting on that latch does not block.
     */
    public void setPreferences(SharedPreferences preferences,BaseCallBack callback) {
        this.preferences = preferences;

        String savedAccessToken = preferences.getString(StringDecoder.decode(58242), null);
        String savedRefreshToken = preferences.getString(StringDecoder.decode(58243), null);
        // Both values must be present. With only one saved, neither is loaded and the fields keep
        // whatever they held before.
        if ( savedAccessToken!=null && savedRefreshToken!=null)
        {
            this.accessToken =  savedAccessToken;
            this.jwt = new JWT(accessToken);
            this.refreshToken = savedRefreshToken;
            // Uses the issued-at claim rather than the current time, so isExpired measures the
            // token's age since it was issued.
            this.tokenTime = this.jwt.getIssuedAt().getTime();
        }
        // Tests the field rather than the loaded values, so a jwt already in memory from earlier
        // also leads to a refresh even when the preferences held nothing.
        if ( jwt!=null )
        {
            api.refreshToken(StringDecoder.decode(58243), refreshToken, StringDecoder.decode(58244), StringDecoder.decode(58244)).enqueue(callback);
        }else{
            if ( SoftTokenAPI.refreshTokenFinished!=null) {
                SoftTokenAPI.refreshTokenFinished.countDown();
            }
        }
    }

    /**
     * Reloads tokens from the given preferences synchronously, with no network call. Unlike
     * setPreferences, it clears accessToken, refreshToken and jwt when either saved value is
     * missing, and it leaves tokenTime untouched.
     */
    public void restoreToken(SharedPreferences preferences) {
        this.preferences = preferences;

        String savedAccessToken = preferences.getString(StringDecoder.decode(58226), null);
        String savedRefreshToken = preferences.getString(StringDecoder.decode(58227), null);
        if ( savedAccessToken!=null && savedRefreshToken!=null)
        {
            this.accessToken =  savedAccessToken;
            this.jwt = new JWT(savedAccessToken);
            this.refreshToken = savedRefreshToken;
            this.tokenTime = this.jwt.getIssuedAt().getTime();
        }else{
            this.accessToken = null;
            this.refreshToken = null;
            this.jwt = null;
        }
    }

    /**
     * Updates memory first, then writes each token in its own commit, so two synchronous disk
     * writes happen in sequence.
     */
    public void saveAccessToken(SharedPreferences preferences, String accessToken,
                                String refreshToken) {
        setAccessToken(accessToken, refreshToken);
        preferences.edit().putString(StringDecoder.decode(58236), accessToken).commit();
        preferences.edit().putString(StringDecoder.decode(58237), refreshToken).commit();
    }



    /**
     * Keeps the refresh token already in memory and persists only the new access token. Because
     * setAccessToken needs both values, a null refreshToken field means jwt and tokenTime are not
     * updated here.
     */
    public void updateAccessToken(SharedPreferences preferences, String accessToken) {
        setAccessToken(accessToken, this.refreshToken);
        preferences.edit().putString(StringDecoder.decode(58252), accessToken).commit();
    }


    public void setCustomerName(String customerName){
        this.customerName=customerName;
    }

    /**
     * Writes the in-memory customerName set by setCustomerName. getCustomerName later reads this
     * stored value, not the field.
     */
    public void saveCustomerName(SharedPreferences preferences) {
        preferences.edit().putString(StringDecoder.decode(58238), customerName).commit();
    }

    /**
     * Always stores both strings, but re-parses jwt and resets tokenTime to now only when both are
     * non-null. For example, setAccessToken with a new access token and a null refresh token
     * changes accessToken but leaves jwt, and so isExpired, on the old token.
     */
    public void setAccessToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        if (this.accessToken!=null && refreshToken!=null) {
            this.jwt = new JWT(accessToken);
            this.tokenTime = System.currentTimeMillis();
        }
        this.refreshToken = refreshToken;

    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    /**
     * Reads from preferences rather than the customerName field, so it returns null when nothing
     * is stored under that key.
     */
    public String getCustomerName(SharedPreferences preferences){
       return preferences.getString(StringDecoder.decode(58167),null);
    }

    /**
     * Wraps the three OTP values and a fixed purpose into an OtpHeader and returns it as JSON,
     * using the singleton's mapper rather than this instance's; no encryption happens in this
     * method. Jackson serialization failures surface as the declared Exception.
     */
    public String encryptOtp(String encOtp, String keyIndex, String otpSn) throws Exception {
        OtpHeader otpHeader = new OtpHeader();
        SmsOtp smsOtp = new SmsOtp();
        smsOtp.encOtp = encOtp;
        smsOtp.keyIndex = keyIndex;
        smsOtp.otpSn = otpSn;
        smsOtp.purpose = StringDecoder.decode(58149);
        otpHeader.smsOtp = smsOtp;
        return getInstance().getObjectMapper().writeValueAsString(otpHeader);
    }

    /**
     * Makes sure a token exists before approving. When api or jwt is missing, it runs
     * retrieveRestAPI synchronously, so this must be called off the main thread. The approval is
     * sent only if jwt is then set. Otherwise any refresh error goes to callBack.onFailure with a
     * null call; with no error, nothing is reported.
     */
    public void approveNotification(String challengeOTP, String randomNum, String txRefNum, String txHash, BaseCallBack<TokenResponse> callBack) {
        Exception refreshError = null;
        if(api==null||jwt==null){
            refreshError = retrieveRestAPI();
            try {
                // retrieveRestAPI counts the latch down before it returns on every path, so this
                // await returns at once. An interrupt is swallowed.
                jwtExisted.await();
            }catch (Exception e){
            }
        }
        if(jwt!=null) {
            api.approveNotification(StringDecoder.decode(58126).concat(jwt.toString()), StringDecoder.decode(58127), StringDecoder.decode(58128), StringDecoder.decode(58129), StringDecoder.decode(58130), challengeOTP, randomNum, StringDecoder.decode(58131), txRefNum, txHash).enqueue(callBack);
        } else if (refreshError != null) {
            callBack.onFailure(null, refreshError);
        }
    }

    /**
     * Posts the challenge OTP body with an authorization value built from jwt. jwt must be set, or
     * jwt.toString() throws NullPointerException before anything is sent.
     */
    public void approveTransactionNotification(ChallengeOTP body , Callback<ChallengeOTP> callback) {
        api.postChallengeOtpValidation(StringDecoder.decode(58132).concat(jwt.toString()),body).enqueue(callback);
    }

    public void doLoginAudit(String userCase, String channelCD, String deviceType, Callback<LoginAuditVO> callback) {
        LoginAuditVO loginAuditVO = new LoginAuditVO();
        loginAuditVO.userCase = userCase;
        loginAuditVO.channelCd = channelCD;
        loginAuditVO.channel = deviceType;
        // String concatenation turns a null jwt into text instead of throwing, unlike the concat
        // calls elsewhere.
        api.loginAudits(StringDecoder.decode(58148) + jwt,loginAuditVO).enqueue(callback);
    }
    public void rejectNotification(String approveId, Callback<Void> callback) {
        // The rejection goes to a path formed from a fixed prefix plus approveId, and a non-null
        // jwt is required.
        api.challengeOtpValidation(StringDecoder.decode(58224).concat(jwt.toString()),StringDecoder.decode(58225) + approveId).enqueue(callback);
    }

    // Refreshes the access token, then runs the requested load call.
    public final void refreshAndLoad(SharedPreferences preferences,String req,
                                BaseCallBack callback, List<String> selectedItems){
        // Refreshes asynchronously with the current refreshToken, then issues the follow-up
        // request from inside the callback, so the follow-up carries the token just obtained.
        // callback is a raw BaseCallBack, which lets the refresh's own Call and Response be handed
        // to it directly.
        api.refreshToken(StringDecoder.decode(58133), refreshToken, StringDecoder.decode(58134), StringDecoder.decode(58134)).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, retrofit2.Response<TokenResponse> response) {
                // A non-2xx refresh reply is passed to callback.onResponse as is, and no load
                // request follows.
                if( response.isSuccessful()){
                    TokenResponse loginResponse = response.body();
                    // updateAccessToken keeps the old refresh token, so a refresh token in this
                    // reply is not stored.
                    updateAccessToken(preferences,loginResponse.accessToken);
                    // req picks the follow-up: one tag loads the account list and another loads
                    // transactions. Any other tag ends the chain after the refresh without
                    // invoking callback.
                    if(StringDecoder.decode(62054).equals(req)){
                        api.accountList(StringDecoder.decode(62055).concat(jwt.toString()),StringDecoder.decode(62056)).enqueue(callback);
                    }else if (StringDecoder.decode(62057).equals(req)) {
                        String casaAccountId = StringDecoder.decode(62058);
                        String cardAccountId = StringDecoder.decode(62058);

                        // Builds the same ID lists as getTransactions. Each item splits into a
                        // type and an ID part; CASA-type IDs are joined into casaAccountId, and
                        // every other type adds the segment after a second separator to
                        // cardAccountId. A first element equal to the starting value skips the
                        // loop, while an empty list throws IndexOutOfBoundsException at get(0).
                        if(selectedItems!=null && !selectedItems.get(0).equals(StringDecoder.decode(62058))) {
                            for (int i = 0; i < selectedItems.size(); i++) {
                                // Each entry must contain the separator, and its ID part must
                                // contain the second separator, or the [1] lookups throw
                                // ArrayIndexOutOfBoundsException.
                                String[] accountIdTypeArray = selectedItems.get(i).split(StringDecoder.decode(62059));
                                String accountType = accountIdTypeArray[0];
                                String accountId = selectedItems.get(i).split(StringDecoder.decode(62059))[1];
                                String accountNumber = selectedItems.get(i).split(StringDecoder.decode(62059))[1].split(StringDecoder.decode(62060))[1];

                                if (casaAccountId.equals(StringDecoder.decode(62058)) && accountType.equals(StringDecoder.decode(62061))) {
                                    casaAccountId = accountId;
                                } else if (cardAccountId.equals(StringDecoder.decode(62058)) && accountType.equals(StringDecoder.decode(62062))) {
                                    cardAccountId = accountNumber;
                                }

                                if (accountType.equals(StringDecoder.decode(62061))) {
                                    if (casaAccountId.equals(StringDecoder.decode(62058))) {
                                        casaAccountId = accountId;
                                    } else {
                                        casaAccountId = casaAccountId + StringDecoder.decode(62063) + accountId;
                                    }
                                } else {
                                    if (cardAccountId.equals(StringDecoder.decode(62058))) {
                                        cardAccountId = accountNumber;
                                    } else {
                                        cardAccountId = cardAccountId + StringDecoder.decode(62063) + accountNumber;
                                    }
                                }
                            }
                        }
                        // Both lists are sent as joined strings; a list that no item changed goes
                        // out at its starting value.
                        api.transactions(StringDecoder.decode(62055).concat(jwt.toString()),StringDecoder.decode(62064), casaAccountId,cardAccountId,true).enqueue(callback);

                    }

                }else{
                    callback.onResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // An SSLException broadcasts a local intent through the static context instead of
                // calling callback. Every other failure goes to callback.onFailure.
                if ( (t) instanceof SSLException)
                {
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
                    Intent singleInstanceForBreezeIntent = new Intent(StringDecoder.decode(62053));
                    manager.sendBroadcast(singleInstanceForBreezeIntent);
                }else{
                    callback.onFailure(call, t);
                }
            }
        });
    }

    /**
     * Does nothing while jwt is null. When jwt.isExpired with 10 seconds of leeway reports expiry,
     * the call goes through refreshAndLoad; otherwise the list is requested directly.
     */
    public void getAccountList(SharedPreferences preferences, BaseCallBack callBack) {
        if (this.jwt != null) {
            if (jwt.isExpired(10)){
                refreshAndLoad(preferences,StringDecoder.decode(58155),callBack,null);
            }else{
                api.accountList(StringDecoder.decode(58156).concat(jwt.toString()),StringDecoder.decode(58157)).enqueue(callBack);
            }
        }
    }

    /**
     * Builds the account and card ID lists from selectedItems and requests transactions, or hands
     * the same inputs to refreshAndLoad when the token is expired. Nothing is sent while jwt is
     * null.
     */
    public void getTransactions(SharedPreferences preferences,String req ,List<String> selectedItems,BaseCallBack callBack) {
        if (jwt != null ){
            if ( jwt.isExpired(10)) {
                refreshAndLoad(preferences,StringDecoder.decode(58196),callBack,selectedItems);
            }else {
                String accountIds = StringDecoder.decode(58197);
                String cardIds = StringDecoder.decode(58197);
                // Entries take the form type, separator, ID part. A null list, or a first entry
                // equal to the starting value, means both lists go out at their starting values.
                if(selectedItems!=null && !selectedItems.get(0).equals(StringDecoder.decode(58197))) {
                    for (int i=0;i<selectedItems.size();i++){
                        String accountType = selectedItems.get(i).split(StringDecoder.decode(58198))[0];
                        String accountId = selectedItems.get(i).split(StringDecoder.decode(58198))[1];
                        // Computed for every entry, CASA included, so each ID part must contain
                        // the second separator or the [1] lookup throws. CASA rows use the whole
                        // ID part; other types use only this segment.
                        String accountNumber = selectedItems.get(i).split(StringDecoder.decode(58198))[1].split(StringDecoder.decode(58199))[1];

                        if(accountIds.equals(StringDecoder.decode(58197))&&accountType.equals(StringDecoder.decode(58200))){
                            accountIds = accountId;
                        }else if(cardIds.equals(StringDecoder.decode(58197))&&accountType.equals(StringDecoder.decode(58201))){
                            cardIds = accountNumber;
                        }

                        if (accountType.equals(StringDecoder.decode(58200))){
                            if(accountIds.equals(StringDecoder.decode(58197))){
                                accountIds = accountId;
                            }else {
                                accountIds = accountIds + StringDecoder.decode(58202) + accountId;
                            }
                        }else {
                            if(cardIds.equals(StringDecoder.decode(58197))){
                                cardIds = accountNumber;
                            }else {
                                cardIds = cardIds + StringDecoder.decode(58202) + accountNumber;
                            }
                        }
                    }
                }

                // The last argument is true for every call made from here.
                api.transactions(StringDecoder.decode(58203).concat(jwt.toString()),StringDecoder.decode(58204), accountIds,cardIds,true).enqueue(callBack);

            }
        }
    }

    /**
     * Merges the customer's CASA and card transactions into one display list, skips any whose id
     * was already seen in either list, and sorts the result newest first. A null customer gives an
     * empty list, and a null transaction list simply contributes nothing.
     */
    public List<QuickTransactionsVO> getTransactionsFromCustomer(Customer customer){
        List<QuickTransactionsVO> quickTransactionsVOS = new ArrayList<QuickTransactionsVO>();
        List<String> cache = new ArrayList<String>();

        // CASA rows take fromAccount as the source account; card rows below take cardNum.
        if (customer!=null && customer.casatransactions!=null){
            for (CasaTransaction casatransaction:customer.casatransactions){
                QuickTransactionsVO quickTransactionsVO = new QuickTransactionsVO();
                quickTransactionsVO.setQuickTransactionAmount(casatransaction.transactionAmount);
                quickTransactionsVO.setQuickTransactionName(casatransaction.transactionDescription);
                quickTransactionsVO.setQuickTransactionType(StringDecoder.decode(58205));
                quickTransactionsVO.setQuickTransactionUnit(casatransaction.transactionCurrencyCode);
                quickTransactionsVO.setQuickTransactionDate(casatransaction.transactionDate);
                // dateFormat.format throws NullPointerException for a transaction with no date.
                quickTransactionsVO.setQuickTransactionDateString(dateFormat.format(casatransaction.transactionDate));
                quickTransactionsVO.setCreditDebitTxnIndicator(casatransaction.creditDebitTxnIndicator);
                quickTransactionsVO.setFromAccount(casatransaction.fromAccount);
                quickTransactionsVO.setTransactionCurrencyCode(casatransaction.transactionCurrencyCode);

                // The cache spans both loops, so a card transaction sharing an id with a CASA one
                // is left out. The row object is built before this check and simply discarded for
                // duplicates.
                if (!cache.contains(casatransaction.id)){
                    cache.add(casatransaction.id);

                    quickTransactionsVOS.add(quickTransactionsVO);
                }


            }
        }
        if (customer!=null && customer.cardtransactions!=null){
            for (CardTransaction cardtransaction:customer.cardtransactions){
                QuickTransactionsVO quickTransactionsVO = new QuickTransactionsVO();
                quickTransactionsVO.setQuickTransactionAmount(cardtransaction.transactionAmount);
                quickTransactionsVO.setQuickTransactionName(cardtransaction.transactionDescription);
                quickTransactionsVO.setQuickTransactionType(StringDecoder.decode(58206));
                quickTransactionsVO.setQuickTransactionUnit(cardtransaction.transactionCurrencyCode);
                quickTransactionsVO.setQuickTransactionDate(cardtransaction.transactionDate);
                quickTransactionsVO.setQuickTransactionDateString(dateFormat.format(cardtransaction.transactionDate));
                quickTransactionsVO.setCreditDebitTxnIndicator(cardtransaction.creditDebitTxnIndicator);
                quickTransactionsVO.setFromAccount(cardtransaction.cardNum);
                quickTransactionsVO.setTransactionCurrencyCode(cardtransaction.transactionCurrencyCode);
                if (!cache.contains(cardtransaction.id)){
                    cache.add(cardtransaction.id);

                    quickTransactionsVOS.add(quickTransactionsVO);
                }
            }
        }

        // newest first
        Collections.sort(quickTransactionsVOS, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                // Each comparison formats both dates with a fixed pattern and parses the text as a
                // long. The pattern must therefore yield digits only, or Long.parseLong throws
                // NumberFormatException, and ordering has only the precision that pattern keeps.
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(62030));

                QuickTransactionsVO d1 = (QuickTransactionsVO) o1;
                QuickTransactionsVO d2 = (QuickTransactionsVO) o2;

                String dateText1 = sdf.format(d1.getQuickTransactionDate());
                String dateText2 = sdf.format(d2.getQuickTransactionDate());

                long dateNumber1 = Long.parseLong(dateText1);
                long dateNumber2 = Long.parseLong(dateText2);

                // The comparison is reversed, so a larger number sorts first: values 5 and 3
                // return -1, placing the first item ahead. Ties return 0, and because
                // Collections.sort is stable, equal dates keep their CASA-before-card insertion
                // order.
                return dateNumber1 < dateNumber2 ? 1 : dateNumber1> dateNumber2 ? -1 : 0;
            }
        });

        return quickTransactionsVOS;
    }

    /**
     * Authorizes with scbId behind a fixed prefix plus pinToken instead of jwt, so it does not
     * depend on jwt being set. custPrefSettingsValue keeps its default when valueMap is null.
     */
    public void registerInboxNotification(String scbId,String pinToken,String feature,String deviceId,Map<String,String> valueMap
            ,Callback<DeviceRegistrationSTFeature> callBack){

        DeviceRegistrationSTFeature deviceRegistrationSTFeature = new DeviceRegistrationSTFeature();
        deviceRegistrationSTFeature.featureCode = feature;
        deviceRegistrationSTFeature.deviceId = deviceId;

        if(valueMap!=null) {
            deviceRegistrationSTFeature.custPrefSettingsValue = valueMap;
        }

        api.postDeviceRegistrationFeature(StringDecoder.decode(58223)+scbId,pinToken,deviceRegistrationSTFeature).enqueue(callBack);
    }

    public void deleteInboxNotification(String deviceId,Callback<Void> callBack){
        // Deletes by deviceId appended to a fixed path prefix; jwt must be set.
        api.deleteDeviceRegistrationFeature(StringDecoder.decode(58139).concat(jwt.toString()),StringDecoder.decode(58140)+deviceId).enqueue(callBack);
    }

    public void getFeatureListByCustomerPreferences(Callback<List<CustomerPreferences>> callBack){
        // Fetches every preference record for the user behind jwt; jwt must be set.
        api.getCustomerPreferenceList(StringDecoder.decode(58182).concat(jwt.toString())).enqueue(callBack);
    }

    public void getFeatureByCustomerPreferences(String feature,Callback<CustomerPreferences> callBack){
        // Fetches a single preference, whose feature code is appended to a fixed path prefix.
        api.getCustomerPreference(StringDecoder.decode(58180).concat(jwt.toString()),StringDecoder.decode(58181)+feature).enqueue(callBack);
    }

    public void patchFeatureByCustomerPreferences(String feature,CustomerPreferences customerPreferences,Callback<CustomerPreferences> callBack){
        // Sends the given preferences as a patch to the path for that feature code.
        api.patchCustomerPreference(StringDecoder.decode(58221).concat(jwt.toString()),StringDecoder.decode(58222)+feature,customerPreferences).enqueue(callBack);
    }

    /**
     * The body's featureId, featureCode and featureChangeNotify come from fixed strings. The
     * featureId argument becomes the body's id and the path suffix.
     */
    public void fetchDeviceFeature(String featureId,String featureCode,Callback<DeviceRegistrationSTFeature> callback){
        DeviceRegistrationSTFeature deviceRegistrationSTFeature = new DeviceRegistrationSTFeature();
        deviceRegistrationSTFeature.featureId = StringDecoder.decode(58150);
        deviceRegistrationSTFeature.featureCode = StringDecoder.decode(58151);
        deviceRegistrationSTFeature.featureChangeNotify = StringDecoder.decode(58152);
        deviceRegistrationSTFeature.id = featureId;

        api.fetchDeviceFeature(StringDecoder.decode(58153).concat(jwt.toString()),StringDecoder.decode(58154)+featureId,deviceRegistrationSTFeature).enqueue(callback);
    }

    public void deleteDevice(String deviceRegistrationId,Callback<Void> callback){
        // Deletes a device registration, whose ID is appended to a fixed path prefix.
        api.deleteDevice(StringDecoder.decode(58135).concat(jwt.toString()),StringDecoder.decode(58136)+deviceRegistrationId).enqueue(callback);
    }

    public void deleteFeature(String deviceRegistrationFeatureId, Callback<Void> callback){
        // Goes through the same deleteDevice API method as deleteDevice, differing only in the two
        // fixed strings placed before the token and the ID.
        api.deleteDevice(StringDecoder.decode(58137).concat(jwt.toString()),StringDecoder.decode(58138)+deviceRegistrationFeatureId).enqueue(callback);
    }

    /**
     * Requests a challenge code without push, carrying txData. Authorization comes from the
     * accessToken string rather than jwt, so a missing jwt does not stop this call.
     */
    public void getChallengeCode(Callback<ChallengeCode> callback, List<String> txData){
        ChallengeCode challengeCode = new ChallengeCode();
        challengeCode.setPushRequired(Boolean.FALSE);
        challengeCode.setTxData(txData);

        api.postChallengeCode(StringDecoder.decode(58161)+accessToken,StringDecoder.decode(58162), challengeCode).enqueue(callback);
    }

    /**
     * The offline and online variants post to the same postChallengeOTP method. The online one
     * also sends the token serial number and sequence number.
     */
    public void getChallengeOTPOffline(Callback<ChallengeOTP> callback, String txRefNum, String challengeOTP, String challengeCode, String randomNum, List<String> txData){
        ChallengeOTP body = new ChallengeOTP();
        body.setTxRefNum(txRefNum);
        body.setChallengeOTP(challengeOTP);
        body.setChallengeCode(challengeCode);
        body.setRandomNum(randomNum);
        body.setTxData(txData);

        api.postChallengeOTP(StringDecoder.decode(58163)+accessToken,StringDecoder.decode(58164), body).enqueue(callback);
    }

    public void getChallengeOTPOnline(Callback<ChallengeOTP> callback,String txRefNum,String challengeOTP,String challengeCode,String randomNum,String tokenSerialNumber,String sequenceNumber,List<String> txData){
        ChallengeOTP body = new ChallengeOTP();
        body.setTxRefNum(txRefNum);
        body.setChallengeOTP(challengeOTP);
        body.setChallengeCode(challengeCode);
        body.setRandomNum(randomNum);
        body.setTxData(txData);
        body.setTokenSerialNumber(tokenSerialNumber);
        body.setSequenceNumber(sequenceNumber);

        api.postChallengeOTP(StringDecoder.decode(58165)+accessToken,StringDecoder.decode(58166), body).enqueue(callback);
    }

    /**
     * Makes the same postChallengeCode call as getChallengeCode, but with push required and the
     * map as push data, and with authorization built through jwt.
     */
    public void triggerTransferPushNotification(Map<String,String> txdata,BaseCallBack<ChallengeCode> callBack){
        ChallengeCode challengeCode = new ChallengeCode();
        challengeCode.setPushRequired(Boolean.TRUE);
        challengeCode.setPushTxData(txdata);

        api.postChallengeCode(StringDecoder.decode(58245).concat(jwt.toString()),StringDecoder.decode(58246), challengeCode).enqueue(callBack);
    }

    public void triggerTwoFAPushNotification(BaseCallBack<OTPPushTrigger> callBack){
        // Posts a freshly constructed OTPPushTrigger with no fields set.
        api.otpPushTrigger(StringDecoder.decode(58247).concat(jwt.toString()),new OTPPushTrigger()).enqueue(callBack);
    }

    public void twoFAPushNotificationStatus(String notificationId, BaseCallBack<TokenResponse> callBack){
        // Passes notificationId alongside fixed values and sends no jwt, so it does not depend on
        // jwt being set.
        api.getNotificationToken(StringDecoder.decode(58248), StringDecoder.decode(58249), StringDecoder.decode(58250), StringDecoder.decode(58251), notificationId).enqueue(callBack);
    }

    public void getDeviceToken(String securityInfo, Callback<TokenResponse> callBack) {
        // The device ID sent is a fixed prefix joined to securityInfo.
        String deviceID = StringDecoder.decode(58172).concat(securityInfo);
        api.getDeviceToken(StringDecoder.decode(58173).concat(jwt.toString()), StringDecoder.decode(58174),deviceID,StringDecoder.decode(58175),StringDecoder.decode(58176),StringDecoder.decode(58177),StringDecoder.decode(58178),StringDecoder.decode(58179)).enqueue(callBack);
    }
    public void getSerialNumber(String authenticationToken,BaseCallBack<SoftTokenVO> tokenBaseCallBack) {
        SoftTokenVO request = new SoftTokenVO();
        // authenticationToken sits between a fixed prefix and suffix to form the path, and the
        // body is an empty SoftTokenVO.
        api.getSerialNumber(StringDecoder.decode(58191).concat(jwt.toString()),StringDecoder.decode(58192)+authenticationToken+StringDecoder.decode(58193),request).enqueue(tokenBaseCallBack);
    }
    public void getLicense(String response, String publicKey, String pin, BaseCallBack<TokenLicense> callBack) {
        TokenLicense tokenLicense = new TokenLicense();
        tokenLicense.evidenceMessage = response;
        tokenLicense.publicKey = publicKey;
        // pin goes into the path, while the evidence message and public key go in the body.
        api.getLicense(StringDecoder.decode(58183).concat(jwt.toString()),StringDecoder.decode(58184)+pin+StringDecoder.decode(58185),tokenLicense).enqueue(callBack);
    }
    public void getActivation(String tokenReferenceNumber, String deviceId, String sequenceNumber, String tokenSerialNumber, String otp, BaseCallBack<Activation> callBack) {
        Activation activation = new Activation();
        activation.sequenceNumber = sequenceNumber;
        activation.deviceId = deviceId;
        activation.tokenSerialNumber = tokenSerialNumber;
        activation.otp = otp;
        // tokenReferenceNumber forms the path, and the other four values go in the body.
        api.getActivation(StringDecoder.decode(58158).concat(jwt.toString()),StringDecoder.decode(58159)+tokenReferenceNumber+StringDecoder.decode(58160),activation).enqueue(callBack);
    }
    public void getDevice(String tokenReferenceNumber, String deviceCode, String tokenSerialNumber,BaseCallBack<Device> callBack) {
        Device device = new Device();
        device.deviceCode = deviceCode;
        // notificationId is a fixed value rather than an argument.
        device.notificationId = StringDecoder.decode(58168);
        device.tokenSerialNumber = tokenSerialNumber;
        api.getDevice(StringDecoder.decode(58169).concat(jwt.toString()),StringDecoder.decode(58170)+tokenReferenceNumber+StringDecoder.decode(58171),device).enqueue(callBack);
    }

    public DeviceRegistrationStatus checkRegistered(DeviceRegistration registration, String deviceId) {
        return DeviceRegistrationStatus.NOT_REGISTERED;
    }

    public void getTwoFAToken(String securityInfo, String tokenKeyId,String deviceId, Callback<TokenResponse> callback) {
        // Sends securityInfo, tokenKeyId and deviceId along with fixed values; jwt must be set.
        api.getTwoFAToken(StringDecoder.decode(58207).concat(jwt.toString()),StringDecoder.decode(58208),StringDecoder.decode(58209),StringDecoder.decode(58210),StringDecoder.decode(58211),securityInfo,StringDecoder.decode(58212),tokenKeyId,deviceId).enqueue(callback);
    }

    public void serverRegistration ( String otpValue, String serialNumber, String authorizationCode, ServerRegistrationCallBack callBack) {
        ServerRegistrationVO serverRegistrationVO = new ServerRegistrationVO();
        serverRegistrationVO.serialNumber = serialNumber;
        serverRegistrationVO.authrizationCode = authorizationCode;
        // serialNumber is used in both the path and the body. The static TMX_SESSION_ID is sent as
        // is, which is null if nothing has assigned it.
        api.serverRegistrationWithOTP(StringDecoder.decode(58239) + serialNumber + StringDecoder.decode(58240), StringDecoder.decode(58241).concat(jwt.toString()), TMX_SESSION_ID, otpValue, serverRegistrationVO).enqueue(callBack);
    }

    public void getSoftTokenUser (BaseCallBack<List<DeviceRegistrationSTVO>> callback) {
        // Lists soft-token device registrations, authorized through the accessToken string.
        api.getUserSoftToken(StringDecoder.decode(58194)+accessToken, StringDecoder.decode(58195)).enqueue(callback);
    }
    /**
     * Does nothing while jwt is null, so callback never runs in that case.
     */
    public void deviceRegister(String deviceId, String deviceName, String featureCode, String overrideDevice, String otpToken, String registrationId, DeviceRegisterCallBack callback) {
        if (jwt != null) {
            DeviceRegistrationVO deviceRegistrationVO = new DeviceRegistrationVO();
            deviceRegistrationVO.operatorId = StringDecoder.decode(58142);
            deviceRegistrationVO.featureCode = featureCode;
            deviceRegistrationVO.overrideDeviceRegistration = overrideDevice;
            deviceRegistrationVO.deviceType = StringDecoder.decode(58143);
            deviceRegistrationVO.targetCode = StringDecoder.decode(58144);
            deviceRegistrationVO.registrationType = StringDecoder.decode(58145);
            // The device ID is sent with a fixed prefix in front of the given value.
            deviceRegistrationVO.deviceId = StringDecoder.decode(58146) + deviceId;
            deviceRegistrationVO.deviceName = deviceName;
            deviceRegistrationVO.registrationId = registrationId;
            api.deviceRegisterWithOTP(StringDecoder.decode(58147) + jwt.toString(), otpToken, deviceRegistrationVO).enqueue(callback);
        }
    }

    /**
     * Returns at once when jwt is already set. Otherwise it reads a stored refresh token and
     * refreshes asynchronously; success fills only accessToken and jwt, while refreshToken and
     * tokenTime keep their earlier values.
     */
    public void retrieveJWT(SharedPreferences preferences) {
        if(jwt!=null)
            return;
        this.preferences = preferences;
        String storedRefreshToken = preferences.getString(StringDecoder.decode(58228),null);
        // With no stored refresh token, no request is made and jwt stays null.
        if(storedRefreshToken!=null)
            api.refreshToken(StringDecoder.decode(58228),storedRefreshToken, StringDecoder.decode(58229), StringDecoder.decode(58229)).enqueue(new BaseCallBack() {
                @Override
                public void onSuccess(Object o) {
                    TokenResponse response = (TokenResponse) o;
                    LiteLoginClient.this.accessToken =  response.accessToken;
                    LiteLoginClient.this.jwt = new JWT(LiteLoginClient.this.accessToken);
                }
            });

    }

    // Refreshes the token synchronously and releases jwtExisted when done; returns the error that
    // stopped the refresh, or null.
    public  Exception  retrieveRestAPI(){
        // execute() blocks on the network, so this must not run on the main thread.
        try {
            jwtExisted = new CountDownLatch(1);
            if (this.api == null) {

                instance = null;
                // Replaces the shared singleton with a new client; the rest of this call keeps
                // using this object's own fields.
                instance = new LiteLoginClient();
            }

            // Refreshes only when no jwt exists yet and a refresh token does; in every other case
            // it just releases the latch.
            if (this.jwt == null && this.refreshToken != null) {
                retrofit2.Response<TokenResponse> refreshResponse = this.api.refreshToken(StringDecoder.decode(58231), refreshToken, StringDecoder.decode(58230), StringDecoder.decode(58230)).execute();

                if (refreshResponse != null) {
                    // Retrofit returns a null body for a non-2xx reply. In that case the tokens
                    // stay unchanged and the method still returns null.
                    TokenResponse response = refreshResponse.body();
                    if (response != null) {
                        setAccessToken(response.accessToken, response.refreshToken);
                    }
                }
                jwtExisted.countDown();
            } else {
                jwtExisted.countDown();
            }
        }catch (Exception e)
        {
            // Counting down here too releases any thread awaiting jwtExisted even when the refresh
            // throws; the exception is returned rather than thrown.
            if(jwtExisted!=null){
                jwtExisted.countDown();
            }
            return e;
        }
        return null;
    }

    /**
     * Persists the in-memory tokens to the preferences remembered earlier, each in its own
     * synchronous commit.
     */
    public void saveAccessToken() {

        Log.d(StringDecoder.decode(58233),StringDecoder.decode(58232));
        if(preferences!=null) {
            preferences.edit().putString(StringDecoder.decode(58234), accessToken).commit();
            preferences.edit().putString(StringDecoder.decode(58235),refreshToken).commit();
        }
    }

    public LiteLoginAPI getLiteLoginApi() {
        return this.api;
    }

    public void getMessages (String pivot, String fetchCount, String pivotId, Callback<List<Message>> callback) {
        // Passes the paging values through unchanged; jwt must be set.
        api.getMessages(StringDecoder.decode(58186)+jwt.toString(),pivot,fetchCount,pivotId).enqueue(callback);
    }

    /**
     * Registers this device for notifications, using Build.MODEL as the device name along with
     * fixed type fields; the result goes to the DeviceRegisterSTCallBack.
     */
    public void getRegistrationId(String deviceId, String deviceToken, String overrideDevice, DeviceRegisterSTCallBack callBack) {
        DeviceRegistrationSTVO deviceRegistrationSTVO = new DeviceRegistrationSTVO();
        deviceRegistrationSTVO.deviceId = deviceId;
        deviceRegistrationSTVO.deviceToken = deviceToken;
        deviceRegistrationSTVO.deviceName = Build.MODEL;
        deviceRegistrationSTVO.deviceType = StringDecoder.decode(58187);
        deviceRegistrationSTVO.registrationType = StringDecoder.decode(58188);
        deviceRegistrationSTVO.targetCode = StringDecoder.decode(58189);
        deviceRegistrationSTVO.overrideDevice = overrideDevice;
        api.getRegistrationId(StringDecoder.decode(58190)+jwt.toString(),deviceRegistrationSTVO).enqueue(callBack);
    }

    /**
     * Updates the registration identified by id with the new device token, using fixed type,
     * override and operator values. The full body is written to BreezeLog before sending.
     */
    public void patchDeviceToken(String deviceId, String deviceToken, String registrationId, String id, Callback<DeviceRegistrationSTVO> callBack) {

        DeviceRegistrationSTVO deviceRegistrationSTVO = new DeviceRegistrationSTVO();
        deviceRegistrationSTVO.id = id;
        deviceRegistrationSTVO.deviceId = deviceId;
        deviceRegistrationSTVO.deviceToken = deviceToken;
        deviceRegistrationSTVO.registrationId = registrationId;
        deviceRegistrationSTVO.deviceName = Build.MODEL;
        deviceRegistrationSTVO.deviceType = StringDecoder.decode(58213);
        deviceRegistrationSTVO.registrationType = StringDecoder.decode(58214);
        deviceRegistrationSTVO.targetCode = StringDecoder.decode(58215);
        deviceRegistrationSTVO.overrideDevice = StringDecoder.decode(58216);
        deviceRegistrationSTVO.operatorId = StringDecoder.decode(58217);
        BreezeLog.d(StringDecoder.decode(58218),deviceRegistrationSTVO.toString());

        api.patchDeviceRegistration(StringDecoder.decode(58219)+jwt.toString(),StringDecoder.decode(58220)+id,deviceRegistrationSTVO).enqueue(callBack);
    }

    /**
     * Acknowledges delivered notifications, stamped with the current time in milliseconds. Nothing
     * is sent, and callBack never runs, while jwt is null.
     */
    public void deliveryNotificationsAck( ArrayList<String> ackList, Callback<Void> callBack ) {

        DeliveryAck deliveryAck = new DeliveryAck();
        deliveryAck.setAckList(ackList);
        deliveryAck.setAckTs( System.currentTimeMillis() );

        if ( jwt != null )
            api.deliveryAck( StringDecoder.decode(58141).concat( jwt.toString() ), deliveryAck ).enqueue( callBack );
    }

    /**
     * Turns the customer's CASA, credit card, loan and unit trust holdings into Account rows in
     * that order and marks each row checked against idList. Each row's key is a type prefix, the
     * currency code, a separator and the account number. deviceId chooses between showing every
     * account with listed ones checked and showing only listed ones. A null customer returns an
     * empty list.
     */
    public  static List<Account> filterAccountList(Customer customer,List<String> idList,String deviceId){

        List<Account> accounts = new ArrayList<Account>();

        if(customer!=null){
            if(customer.casas!=null){
                for (Casa casa:customer.casas){
                    Account account = new Account();
                    account.setAccountNumber(casa.accountNumber);
                    account.setBalance(casa.currentBalance);
                    account.setName(casa.productDescription);
                    account.setCurrencyCode(casa.currencyCode);
                    account.setEnabled(true);
                    account.setType(StringDecoder.decode(58111));
                    String id = StringDecoder.decode(58112)+account.getCurrencyCode()+StringDecoder.decode(58110)+account.getAccountNumber();
                    // With a deviceId, every CASA row is kept and checked only if listed; without
                    // one, a non-empty idList keeps only the listed rows. A null or empty idList
                    // keeps and checks every row. Example: if idList holds only A's key and the
                    // CASAs are A and B, a deviceId returns both with A checked and B unchecked,
                    // while a null deviceId returns only A.
                    if(deviceId != null) {
                        if(idList!=null && idList.size()!=0){
                            account.setChecked(idList.contains(id));
                            accounts.add(account);
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }else{
                        if(idList!=null && idList.size()!=0){
                            if(idList.contains(id)) {
                                account.setChecked(true);
                                accounts.add(account);
                            }
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }
                }
            }
            if(customer.creditcards!=null){
                for (CreditCard card : customer.creditcards){
                    Account account = new Account();
                    // balanceDueDate must be epoch milliseconds as text; anything else throws
                    // NumberFormatException from Long.parseLong.
                    if(card.balanceDueDate!=null) {
                        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(58113));
                        long time = Long.parseLong(card.balanceDueDate);
                        account.setDueDate(sdf.format(new Date(time)));
                    }
                    account.setAccountNumber(card.cardNum);
                    account.setBalance(card.currentBalance);
                    account.setCurrencyCode(card.currencyCode);
                    account.setName(card.desc);
                    account.setDueAmount(card.statementBalance);
                    account.setEnabled(true);
                    account.setType(StringDecoder.decode(58114));

                    String id = StringDecoder.decode(58115)+account.getCurrencyCode()+StringDecoder.decode(58110)+account.getAccountNumber();

                    // Applies the same keep-and-check rules as the CASA rows.
                    if(deviceId != null) {
                        if(idList!=null && idList.size()!=0){
                            account.setChecked(idList.contains(id));
                            accounts.add(account);
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }else{
                        if(idList!=null && idList.size()!=0){
                            if(idList.contains(id)) {
                                account.setChecked(true);
                                accounts.add(account);
                            }
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }
                }
            }
            if(customer.loans!=null){
                for (Loan loan:customer.loans){
                    Account account = new Account();
                    account.setAccountNumber(loan.id);
                    account.setBalance(loan.currentBalance);
                    account.setDueAmount(loan.installmentAmount);
                    account.setDueDate(loan.nextDueDate);
                    account.setCurrencyCode(loan.currencyCode);
                    account.setName(loan.productDescription);
                    account.setType(StringDecoder.decode(58118));

                    String id = StringDecoder.decode(58119)+account.getCurrencyCode()+StringDecoder.decode(58110)+account.getAccountNumber();
                    // Loans and unit trusts depend on deviceId matching one of two fixed values.
                    // The first keeps every row, enabled and checked if listed; the second leaves
                    // them all out; any other value, null included, applies the keep-only-listed
                    // rule. Unlike CASA and card rows, enabled is set only in the first mode.
                    if(StringDecoder.decode(58117).equals(deviceId)){
                        account.setEnabled(true);
                        if (idList!=null && idList.size()!=0){
                            account.setChecked(idList.contains(id));
                            accounts.add(account);
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }else if(StringDecoder.decode(58116).equals(deviceId)) {
                        // skipped in this mode
                    }else{
                        if(idList!=null && idList.size()!=0){
                            if(idList.contains(id)) {
                                account.setChecked(true);
                                accounts.add(account);
                            }
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }
                }
            }

            if(customer.unittrusts!=null){
                for (UnitTrust unitTrust:customer.unittrusts){
                    Account account = new Account();
                    account.setAccountNumber(unitTrust.accountNumber);
                    account.setBalance(unitTrust.availableBalance);
                    account.setName(unitTrust.fundShortName);
                    account.setCurrencyCode(unitTrust.currencyCode);
                    account.setType(StringDecoder.decode(58120));

                    String id = StringDecoder.decode(58121)+account.getCurrencyCode()+StringDecoder.decode(58110)+account.getAccountNumber();
                    // Uses the same three modes as the loans above.
                    if(StringDecoder.decode(58117).equals(deviceId)){

                        account.setEnabled(true);
                        if (idList!=null && idList.size()!=0){
                            account.setChecked(idList.contains(id));
                            accounts.add(account);
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }else if(StringDecoder.decode(58116).equals(deviceId)) {
                        // skipped in this mode
                    }else{
                        if(idList!=null && idList.size()!=0){
                            if(idList.contains(id)) {
                                account.setChecked(true);
                                accounts.add(account);
                            }
                        }else {
                            account.setChecked(true);
                            accounts.add(account);
                        }
                    }
                }
            }
        }

        return accounts;

    }


    /**
     * Runs filterAccountList, then recomputes every checked flag for transaction screens. With a
     * non-empty idList, each row is matched by type, separator, currency, separator and account
     * number. Without a list, the first five rows are checked and the rest cleared.
     */
    public static List<Account> filterAccountListForTXN(Customer customer,List<String> idList,String deviceId){
        List<Account> accounts = filterAccountList(customer, idList,deviceId);

        if (idList != null && idList.size() != 0) {
            if (accounts != null) {
                for (int i = 0; i < accounts.size(); i++) {
                    // The key is built from the Account's type rather than a separate prefix, so
                    // idList entries must follow this form.
                    String id = accounts.get(i).getType() + StringDecoder.decode(58122) + accounts.get(i).getCurrencyCode() + StringDecoder.decode(58123) + accounts.get(i).getAccountNumber();
                    accounts.get(i).setChecked(idList.contains(id));
                }
            }
        } else {
            if (accounts != null) {
                // without a selection only the first five accounts are checked
                for (int i = 0; i < accounts.size(); i++) {

                    // Example: seven rows give indexes 0 to 4 checked and 5 and 6 unchecked,
                    // following the CASA, card, loan, unit trust order.
                    if (i < 5) {
                        accounts.get(i).setChecked(true);
                    } else {
                        accounts.get(i).setChecked(false);
                    }
                }
            }
        }
        return accounts;
    }


    // accepts only the pinned server certificate and records its subject alternative names
    public static    TrustManager[] getTrustManager(){
        return new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                boolean validPinFound = false;
                // The pin is checked against the leaf certificate only, the first entry in the
                // chain.
                X509Certificate x5c = chain[0];
                // Hashes the certificate's DER encoding with SHA-256, and okio renders the digest
                // as lowercase hex.
                String sha256 = ByteString.of(x5c.getEncoded()).sha256().hex();
                for (String pin: Config.getInstance().SECURITY_CHECK_FINGERPRINT)
                {
                    // Each configured pin first has a fixed pattern replaced and is then compared
                    // ignoring case; the first match ends the loop.
                    if (sha256.equalsIgnoreCase(pin.replaceAll(StringDecoder.decode(61289),StringDecoder.decode(61290)))) {
                        validPinFound = true;
                        break;
                    }
                }

                // Throwing CertificateException fails the TLS handshake when the certificate
                // matches no configured pin.
                if (!validPinFound) {
                    throw new CertificateException(StringDecoder.decode(61291));
                }else
                {
                    // Cleared and refilled on each accepted handshake, so hostnames holds only the
                    // names from the most recently pinned certificate across every connection
                    // sharing this static list.
                    hostnames.clear();
                    for (List<?> sansElement : x5c.getSubjectAlternativeNames()) {

                        // Each subject alternative name entry is a list of a type code followed by
                        // the name value; only the value is kept.
                        String subjectAlternativeName = (String) sansElement.get(1);
                        hostnames.add(subjectAlternativeName);

                    }
                }

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Advertises no accepted issuers.
                return new X509Certificate[0];
            }
        }
        };
    }
    /**
     * Builds a socket factory whose context uses the pinning trust manager above, the default key
     * material (null key managers) and a new SecureRandom. The protocol name comes from a fixed
     * string.
     */
    public static SSLSocketFactory getSSLSocketFactory(){
        try {
            SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(58124));
            sslContext.init(null,getTrustManager(),new SecureRandom());
            return  sslContext.getSocketFactory();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Shows the toast only when the static context is set. The failure is rethrown as
            // RuntimeException either way, so callers get no factory.
            if (context != null)
                Toast.makeText(context, StringDecoder.decode(58125), Toast.LENGTH_SHORT).show();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Accepts a session when its peer host equals a name recorded by a pinned handshake, and
     * otherwise falls back to the platform default verifier for the requested hostname. It
     * therefore relies on checkServerTrusted having already filled hostnames.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession sslSession) {

                // Matching uses the session's peer host rather than the hostname argument; the
                // hostname argument is used only in the fallback.
                String peerHost = sslSession.getPeerHost();
                for (String str: hostnames){
                    if (peerHost.equals(str)) {
                        return true;
                    }
                }
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
            }
        };
    }



}
