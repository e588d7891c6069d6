/*
 * Talks to the card service over Retrofit and OkHttp to list the user's debit cards, change a
 * card's status, read its CVV, and read or update its transaction settings and limits. One eagerly
 * built instance owns a single OkHttpClient whose interceptors run in a fixed order: headers,
 * token refresh, the login client's user agent, then error mapping. Tokens, the time the access
 * token was set and the resident status are static, so setAccessTokenAndRefreshToken should run
 * before calls that depend on them. Card-sensitive calls first fetch a server RSA key through
 * buildEncryptedCardParams, and requestByPath pulls values out of the Gson-parsed map responses.
 */
package com.welnozo.breeze.mobile2;

import android.util.Base64;

import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.exception.CSLException;
import com.welnozo.breeze.mobile2.model.DebitCard;
import com.welnozo.breeze.mobile2.model.DebitCardSettings;
import com.welnozo.breeze.mobile2.template.DebitCardTemplate;
import com.welnozo.breeze.service.utils.NetworkSecurityChecker;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class DebitCardClient {
    /**
     * Static, so every request shares it; headerInterceptor falls back to LiteLoginClient's token
     * while this is null, and authInterceptor overwrites it after a refresh.
     */
    public static String accessToken;
    public static String refreshToken;
    public static String residentStatus;
    /**
     * Wall-clock milliseconds of the last setAccessToken call; isExpired measures token age from
     * this moment instead of comparing the device clock with the token's own timestamps.
     */
    public static long accessTokenTime;
    /**
     * Built when the class loads, so the constructor reads Config and LiteLoginClient at that
     * point.
     */
    public static DebitCardClient instance = new DebitCardClient();
    /**
     * Filled only by errorInterceptor for three error codes; getDebitCards reads two entries from
     * it when it is given a value, so that call needs an earlier error response to have set it.
     */
    public Map<String, String> errorMeta;

    /**
     * Second interceptor in the chain; it refreshes the access token synchronously before letting
     * an authorised request through.
     */
    public Interceptor authInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request req = chain.request();

            String authHeader = StringDecoder.decode(34834);
            String authValue = req.header(authHeader);
            String bypassHeader = StringDecoder.decode(34835);

            // a request that carries this header with its own name as value skips the token refresh
            if (bypassHeader.equals(req.header(bypassHeader))) {
                // The marker header is stripped so it is used only inside the chain and never sent
                // to the server.
                return chain.proceed(req.newBuilder().removeHeader(bypassHeader).build());
            }

            // A refresh happens only when the request carries the header and isExpired says the
            // stored token is at or near the end of its lifetime.
            if (authValue != null && DebitCardClient.this.isExpired(accessToken)) {
                // The refresh goes out through debitCardApi, so it passes through this same
                // interceptor chain as a separate request.
                retrofit2.Response<Map> resp = debitCardApi.refreshToken(StringDecoder.decode(34836),
                        StringDecoder.decode(34837), refreshToken, StringDecoder.decode(34838),
                        StringDecoder.decode(34839)).execute();
                // If the refresh gives no response or no body, control falls through and the
                // original request goes out unchanged with its old header value.
                if (resp != null) {
                    Map tokenMap = resp.body();

                    if (tokenMap != null) {
                        // Stores both new tokens, which also resets accessTokenTime so the next
                        // isExpired check starts from now.
                        DebitCardClient.setAccessTokenAndRefreshToken((String) tokenMap.get(StringDecoder.decode(34840)),
                                (String) tokenMap.get(StringDecoder.decode(34841)));

                        // The old header is removed before the new one is added so the request
                        // carries only the refreshed token.
                        return chain.proceed(req.newBuilder().removeHeader(authHeader)
                                .addHeader(authHeader, StringBuilderFactory.newBuilder(StringDecoder.decode(34842))
                                        .append(accessToken).toString())
                                .build());
                    }
                }
            }

            return chain.proceed(req);
        }
    };

    /**
     * Last interceptor in the chain, so it sees the raw server response after the other three have
     * run.
     */
    public Interceptor errorInterceptor = new Interceptor() {
        public Response intercept(Chain chain)
                throws IOException {
            Response response = chain.proceed(chain.request());

            // Only responses with status 400 or higher are inspected, and URLs containing one
            // particular substring are exempt.
            if (response.code() >= 400
                    && chain.request().url().toString().indexOf(StringDecoder.decode(34795)) == -1) {
                // peekBody reads a copy, so when no error object is found the response body is
                // still readable further up.
                Map<String, Object> responseBody = new Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), Map.class);
                Map<String, Object> map =
                        (Map<String, Object>) requestByPath(responseBody, StringDecoder.decode(34796));
                // With no error object at that path the failed response is returned as is, and
                // Retrofit then exposes it through errorBody, which the update methods check.
                if (map != null) {
                    CSLException e = new CSLException();
                    e.setId((String) map.get(StringDecoder.decode(34797)));
                    e.setStatus((String) map.get(StringDecoder.decode(34798)));
                    e.setCode((String) map.get(StringDecoder.decode(34799)));
                    e.setTitle((String) map.get(StringDecoder.decode(34800)));
                    e.setDetail((String) map.get(StringDecoder.decode(34801)));
                    e.setMeta((Map<String, String>) map.get(StringDecoder.decode(34802)));

                    // these error codes carry meta data needed for a later card request
                    if (StringDecoder.decode(34803).equals(e.getCode())
                            || StringDecoder.decode(34804).equals(e.getCode())
                            || StringDecoder.decode(34805).equals(e.getCode())) {
                        // Only non-null meta replaces errorMeta, so a value from an earlier error
                        // stays when the new one has none.
                        if (e.getMeta() != null) {
                            errorMeta = e.getMeta();
                        }
                    }
                    // The response is closed because it will never be returned to a caller who
                    // could close it.
                    response.close();
                    throw e;
                }
            }
            return response;
        }
    };

    /**
     * First interceptor in the chain; it adds an authorisation-style header and two fixed headers
     * to every request.
     */
    public Interceptor headerInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            StringBuilder authValue = StringBuilderFactory.newBuilder(StringDecoder.decode(34604));
            // The static token is read once into a local so the null check and the appended value
            // agree even if a refresh changes it meanwhile.
            String myAccessToken = accessToken;
            String authorization = authValue.append(myAccessToken == null ?
                    LiteLoginClient.getInstance().getAccessToken() : myAccessToken).toString();
            builder.addHeader(StringDecoder.decode(34605), authorization);
            builder.addHeader(StringDecoder.decode(34606), StringDecoder.decode(34607));
            builder.addHeader(StringDecoder.decode(34608), StringDecoder.decode(34609));

            return chain.proceed(builder.build());
        }
    };

    public Retrofit retrofit;
    public DebitCardAPI debitCardApi;

    /**
     * Interceptor order matters: headers are in place before authInterceptor looks at them, and
     * errorInterceptor wraps the actual network result. Timeouts are 60 seconds each and OkHttp
     * does not retry failed connections.
     */
    public DebitCardClient() {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .hostnameVerifier(NetworkSecurityChecker.getHostnameVerifier())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(headerInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(LiteLoginClient.getInstance().userAgentInterceptor)
                .addInterceptor(errorInterceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(Config.getInstance().CSL_SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // All endpoint calls in this class go through this proxy and so through the client above.
        debitCardApi = retrofit.create(DebitCardAPI.class);
    }

    /**
     * Returns the instance created at class load; the public constructor can still make others,
     * each with its own client.
     */
    public static DebitCardClient getInstance() {
        return instance;
    }

    /**
     * Every token change records the current time, which isExpired relies on.
     */
    public static void setAccessToken(String at) {
        accessToken = at;
        accessTokenTime = System.currentTimeMillis();
    }

    /**
     * Compares the time since the token was stored with its full lifetime, exp minus iat, taken
     * from the JWT. Example: a 900000 ms lifetime and a token stored 897500 ms ago give 897500 +
     * 3000 = 900500, which is at least 900000, so it counts as expired three seconds early.
     * Example: stored 800000 ms ago gives 803000, so it is still valid.
     */
    public boolean isExpired(String accessToken) {
        JWT jwt = new JWT(accessToken);
        long timeEls = System.currentTimeMillis() - DebitCardClient.accessTokenTime;
        Date iat = jwt.getIssuedAt();

        return timeEls + 3000 >= (jwt.getExpiresAt().getTime() - iat.getTime());
    }

    public static void setResidentStatus(String residentStatus) {
        DebitCardClient.residentStatus = residentStatus;
    }

    /**
     * Called by authInterceptor after a refresh and by callers after login; the refresh token
     * itself carries no timestamp.
     */
    public static void setAccessTokenAndRefreshToken(String at, String rt) {
        setAccessToken(at);
        refreshToken = rt;
    }

    /**
     * Plain listing: no new-card flag and no extra card value.
     */
    public List<DebitCard> getDebitCards() throws Exception {
        return getDebitCards(false, null);
    }

    /**
     * Fetches the cards and maps each entry's data object onto a DebitCard. When value is given,
     * it is packed with two errorMeta entries into JSON, then Base64 encoded without line breaks
     * and sent along.
     */
    public List<DebitCard> getDebitCards(boolean isNewCardRequired, String value) throws Exception {
        String cardNumberEncrypted = null;
        if (value != null) {
            Map<String, String> map = new HashMap<>();
            String firstMetaKey = StringDecoder.decode(24025);
            map.put(firstMetaKey, errorMeta.get(firstMetaKey));
            map.put(StringDecoder.decode(24026), value);
            String secondMetaKey = StringDecoder.decode(24027);
            map.put(secondMetaKey, errorMeta.get(secondMetaKey));

            cardNumberEncrypted = Base64.encodeToString(
                    new Gson().toJson(map).getBytes(), Base64.NO_WRAP);
        }

        // The flag is sent only when a new card is wanted; otherwise null is passed.
        String newReqValue = isNewCardRequired ? StringDecoder.decode(24028) : null;
        retrofit2.Response<Map> resp = debitCardApi.getDebitCards(newReqValue, cardNumberEncrypted).execute();
        Map<String, Object> resultMap = resp.body();

        List<Map<String, Object>> resultCards =
                (List<Map<String, Object>>) resultMap.get(StringDecoder.decode(24029));
        // Capacity matches the server list, and cards are added in the server's order.
        List<DebitCard> debitCards = new ArrayList<DebitCard>(resultCards.size());

        for (int i = 0; i < resultCards.size(); i++) {
            DebitCard debitCard = new DebitCard();
            debitCards.add(debitCard);

            Map<String, Object> dataMap =
                    (Map<String, Object>) resultCards.get(i).get(StringDecoder.decode(24030));
            debitCard.setEmbossName((String) dataMap.get(StringDecoder.decode(24031)));
            debitCard.setName((String) dataMap.get(StringDecoder.decode(24032)));
            debitCard.setExpiryDate((String) dataMap.get(StringDecoder.decode(24033)));
            String statusKey = StringDecoder.decode(24034);
            debitCard.setCardStatus((String) dataMap.get(statusKey));
            debitCard.setCardSeq((String) dataMap.get(StringDecoder.decode(24035)));
            debitCard.setReasonCode((String) dataMap.get(StringDecoder.decode(24036)));
            // Frozen and new are derived flags: one from the reason code, the other from the raw
            // status value.
            debitCard.setFreezed(StringDecoder.decode(24037).equals(debitCard.getReasonCode()));
            debitCard.setNew(StringDecoder.decode(24038).equals(dataMap.get(statusKey)));
            debitCard.setCardType((String) dataMap.get(StringDecoder.decode(24039)));
            debitCard.setReasonCodeDesc((String) dataMap.get(StringDecoder.decode(24040)));
            // The face URL is the part after the first separator, URL-decoded; a missing field, a
            // missing separator or a bad encoding leaves it unset without failing the card.
            try {
                String encodeFaceStr = ((String) dataMap.get(StringDecoder.decode(24041)))
                        .split(StringDecoder.decode(24042))[1];
                debitCard.setCardFaceURL(URLDecoder.decode(encodeFaceStr, StringDecoder.decode(24043)));
            }
            catch (Exception e) {}

            List<Map<String, Object>> accountList =
                    (List<Map<String, Object>>) dataMap.get(StringDecoder.decode(24044));
            Map<String, Object> account = null;
            // Takes the first account whose type field matches; a missing account list or no match
            // leaves the account number unset.
            for (int ii = 0; accountList != null && ii < accountList.size(); ii++) {
                Map<String, Object> tempaccount = accountList.get(ii);
                if (StringDecoder.decode(24046).equals(tempaccount.get(StringDecoder.decode(24045)))) {
                    account = tempaccount;
                    break;
                }
            }
            if (account != null) {
                debitCard.setAccountNumber((String)account.get(StringDecoder.decode(24047)));
            }

            // the card number arrives as a Base64 prefix followed by the plain last four digits
            String cardNumberExp = (String) dataMap.get(StringDecoder.decode(24048));
            // Example: "QUJD1234" splits into "QUJD", which Base64-decodes to "ABC", and "1234",
            // giving "ABC1234". A value shorter than four characters throws here.
            String cardNumberContent = cardNumberExp.substring(0, cardNumberExp.length() - 4);
            debitCard.setCardNumber(new String(Base64.decode(cardNumberContent, Base64.DEFAULT))
                    + cardNumberExp.substring(cardNumberExp.length() - 4));
        }

        return debitCards;
    }

    /**
     * Builds a status change request from the card number, sequence, a fixed value, the reason and
     * the activation flag, then sends it. An error body becomes a RuntimeException with its text;
     * otherwise the card is updated in place from the new reason code and status.
     */
    public final void updateCardStatus(DebitCard card, String reason, Boolean isActivation) throws Exception {
        String updateStatusTemplate = DebitCardTemplate.buildUpdateReasonCodeRequest(card.getCardNumber(),
                card.getCardSeq(), StringDecoder.decode(23967), reason, isActivation);
        RequestBody statusBody = RequestBody.create(MediaType.parse(StringDecoder.decode(23968)),
                updateStatusTemplate);
        retrofit2.Response<Map> resp = debitCardApi.updateDebitCardStatus(statusBody).execute();

        if (resp.errorBody() != null) {
            throw new RuntimeException(resp.errorBody().string());
        }
        else {
            Map<String, String> resultMap = (Map<String, String>)resp.body();
            String newReasonCode = requestByPath(resultMap, StringDecoder.decode(23969));
            String newStatus = requestByPath(resultMap, StringDecoder.decode(23970));
            card.setReasonCode(newReasonCode);
            card.setCardStatus(newStatus);
            // New and frozen are recomputed from the fresh values so the card object matches the
            // server without refetching.
            card.setNew(StringDecoder.decode(23971).equals(newStatus));
            card.setFreezed(StringDecoder.decode(23972).equals(newReasonCode));
        }
    }

    /**
     * Freeze, unfreeze and activate differ only in the reason passed and in activation being true
     * for activate alone.
     */
    public void freezeCard(DebitCard card) throws Exception {
        updateCardStatus(card, StringDecoder.decode(23974), Boolean.FALSE);
    }

    public void unfreezeCard(DebitCard card) throws Exception {
        updateCardStatus(card, StringDecoder.decode(24053), Boolean.FALSE);
    }

    public void activateCard(DebitCard card) throws Exception {
        updateCardStatus(card, StringDecoder.decode(23956), Boolean.TRUE);
    }

    /**
     * Uses the same endpoint as the status changes but ignores the success body, so the card
     * object is left unchanged.
     */
    public void enableTransaction(DebitCard card) throws Exception {
        String templateBody = DebitCardTemplate.buildEnableCartTransaction(card.getCardNumber(),
                card.getCardSeq(), card.getExpiryDate());

        RequestBody postBody = RequestBody.create(MediaType.parse(StringDecoder.decode(23973)), templateBody);
        retrofit2.Response<Map> postResponse = debitCardApi.updateDebitCardStatus(postBody)
                .execute();

        if (postResponse.errorBody() != null) {
            throw new RuntimeException(postResponse.errorBody().string());
        }
    }

    // walks nested lists and maps along the separated path; list steps are indices
    public final <T> T requestByPath(Object value, String path) {
        // Each step indexes a list or keys a map. Example: steps "data", "0" and "id" on
        // {"data":[{"id":"x"}]} give "x". A step on any other value, including null, is skipped
        // and leaves it unchanged. A non-numeric step on a list throws, and the unchecked cast
        // fails only at the caller.
        String[] paths = path.split(StringDecoder.decode(23966));

        for (String p : paths) {
            if (value instanceof List) {
                value = ((List) value).get(Integer.parseInt(p));
            }
            else if (value instanceof Map) {
                value = ((Map) value).get(p);
            }
        }

        return (T) value;
    }

    /**
     * Encrypts the card number, sends it with the sequence, expiry date and key id, and stores the
     * CVV read from the response path.
     */
    public void getCVV(DebitCard card) throws Exception {
        Map<String, String> params = buildEncryptedCardParams(card.getCardNumber());
        String cardSeq = card.getCardSeq();
        String expiryDate = card.getExpiryDate();
        String keyId = params.get(StringDecoder.decode(23975));
        String encodedData = params.get(StringDecoder.decode(23976));
        card.setCvvNumber((String) requestByPath(debitCardApi.getCVV(StringDecoder.decode(23977), cardSeq,
                expiryDate, keyId, encodedData).execute().body(), StringDecoder.decode(23978)));
    }

    /**
     * Fetches a fresh server key on every call, so each caller costs one extra request. The
     * modulus and exponent arrive as hex text (radix 16). The card number joined to the session
     * value is encrypted as UTF-8 and Base64 encoded URL-safe without line breaks, then returned
     * with the key id.
     */
    public final Map<String, String> buildEncryptedCardParams(String plainText)
            throws IOException, GeneralSecurityException {
        final Map<String, Object> crypto =
                (Map<String, Object>)requestByPath(debitCardApi.getCryptoKeys().execute().body(),
                        StringDecoder.decode(23957));
        String keyIdKey = StringDecoder.decode(23958);
        String keyId = (String)crypto.get(keyIdKey);
        String session = (String)crypto.get(StringDecoder.decode(23959));
        String modulus = (String)crypto.get(StringDecoder.decode(23960));
        String exponent = (String)crypto.get(StringDecoder.decode(23961));
        BigInteger M = new BigInteger(modulus, 16);
        BigInteger E = new BigInteger(exponent, 16);

        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(23962));
        PublicKey publicKey = keyFactory.generatePublic(new RSAPublicKeySpec(M, E));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(23963));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        String body = plainText + StringDecoder.decode(23964) + session;
        byte[] encryptedData = cipher.doFinal(body.getBytes(StandardCharsets.UTF_8));
        String encodedData = Base64.encodeToString(encryptedData, Base64.URL_SAFE | Base64.NO_WRAP);

        final Map<String, String> param = new HashMap<>();
        param.put(keyIdKey, keyId);
        param.put(StringDecoder.decode(23965), encodedData);
        return param;
    }

    public DebitCardSettings getDebitCardTransactionSettings(DebitCard debitCard) throws Exception {
        DebitCardSettings settings = new DebitCardSettings();
        // One set of encrypted parameters serves both queries below.
        Map<String, String> params = buildEncryptedCardParams(debitCard.getCardNumber());
        String keyIdParam = StringDecoder.decode(23979);
        String encryptedParam = StringDecoder.decode(23980);

        List<Map<String, Object>> transactions = (List<Map<String, Object>>) requestByPath(
                debitCardApi.queryTransactionStatus(StringDecoder.decode(23981), StringDecoder.decode(23982),
                        debitCard.getCardSeq(), params.get(keyIdParam), params.get(encryptedParam))
                        .execute().body(), StringDecoder.decode(23983));

        String typeKey = StringDecoder.decode(23984);
        String entriesKey = StringDecoder.decode(23985);
        // Transaction types fall into two groups. Once a group's setting is true, later entries of
        // that group are skipped, so it ends true if any entry's first data item has the enabled
        // status. An empty data list yields false.
        for (Map<String, Object> transaction : transactions) {
            String transactionType = (String)transaction.get(typeKey);

            if (transactionType.equals(StringDecoder.decode(23988))
                    || transactionType.equals(StringDecoder.decode(23987))) {
                if (settings.isEnableNotPresent() != true) {
                    List<Map<String, Object>> data = (List<Map<String, Object>>) transaction.get(entriesKey);
                    String status = data.size() > 0 ? requestByPath(data.get(0),
                            StringDecoder.decode(23990)) : null;
                    settings.setEnableNotPresent(
                            StringDecoder.decode(23991).equals(status));
                }
            } else if (transactionType.equals(StringDecoder.decode(23986))
                    || transactionType.equals(StringDecoder.decode(23989))) {
                if (settings.isEnableOverseaTransaction() != true) {
                    List<Map<String, Object>> data = (List<Map<String, Object>>) transaction.get(entriesKey);
                    String status = data.size() > 0 ? requestByPath(data.get(0),
                            StringDecoder.decode(23990)) : null;
                    settings.setEnableOverseaTransaction(
                            StringDecoder.decode(23991).equals(status));
                }
            }
        }

        // The limit query takes the same sequence, key id and encrypted card data as the status
        // query.
        retrofit2.Response queryResp = debitCardApi.queryTransactionLimit(StringDecoder.decode(23992),
                StringDecoder.decode(23993), debitCard.getCardSeq(),
                params.get(keyIdParam), params.get(encryptedParam)).execute();

        Map<String, Object> dataMap = requestByPath(queryResp.body(), StringDecoder.decode(23994));
        settings.setLimitProfile((String) dataMap.get(StringDecoder.decode(23995)));
        List<Object> dataList = (List<Object>)dataMap.get(StringDecoder.decode(23996));

        // Only entries of one transaction type are read; the rest are skipped.
        for (Object t : dataList) {
            String transType = (String)requestByPath(t, StringDecoder.decode(23997));
            if (StringDecoder.decode(23998).equals(transType) == false) continue;

            List<Map<String, Object>> chnlList =
                    (List<Map<String, Object>>)requestByPath(t, StringDecoder.decode(23999));
            for (Map<String, Object> chnl : chnlList) {
                String channelTransType = (String)chnl.get(typeKey);
                List<Map<String, String>> trxList = (List<Map<String, String>>)chnl.get(entriesKey);
                for (Map<String, String> trx : trxList) {
                    String channelSuffix = trx.get(StringDecoder.decode(24000));
                    String limitValue = trx.get(StringDecoder.decode(24001));
                    String maxLimit = trx.get(StringDecoder.decode(24002));

                    // Each limit is keyed by channel type plus a separator plus the entry suffix,
                    // and that key picks the branch below.
                    String unqTransType = StringBuilderFactory.concat(channelTransType, StringDecoder.decode(24003),
                            channelSuffix);

                    if (unqTransType.equals(StringDecoder.decode(24007))
                            || unqTransType.equals(StringDecoder.decode(24006))) {
                        // The limit text is trimmed and parsed as an int, so padded numbers work
                        // but a non-numeric value throws. When several entries match a branch, the
                        // last one wins.
                        settings.setDailyATMLimit(Integer.parseInt(limitValue.trim()));
                        settings.setAtmCONMaxLimit(maxLimit);
                    } else if (unqTransType.equals(StringDecoder.decode(24009))
                            || unqTransType.equals(StringDecoder.decode(24008))) {
                        settings.setDailyPOSLimit(Integer.parseInt(limitValue.trim()));
                        settings.setPosCONMaxLimit(maxLimit);
                    } else if (unqTransType.equals(StringDecoder.decode(24004))
                            || unqTransType.equals(StringDecoder.decode(24005))) {
                        settings.setDailyCumulativeContactlessLimit(Integer.parseInt(limitValue.trim()));
                        settings.setAtmCLEMaxLimit(maxLimit);
                    } else if (unqTransType.equals(StringDecoder.decode(24011))
                            || unqTransType.equals(StringDecoder.decode(24012))) {
                        // Both contactless branches write the same daily limit but different
                        // maximum fields.
                        settings.setDailyCumulativeContactlessLimit(Integer.parseInt(limitValue.trim()));
                        settings.setPosCLEMaxLimit(maxLimit);
                    } else if (unqTransType.equals(StringDecoder.decode(24010))) {
                        settings.setDailyATMiBFTLimit(Integer.parseInt(limitValue.trim()));
                        settings.setAtmFUNMaxLimit(maxLimit);
                    }
                }
            }
        }

        // Gson turns JSON numbers in untyped maps into Double, so each is truncated with intValue.
        // Example: 2500.0 becomes 2500 and 99.9 becomes 99.
        List<Double> cumulativeLimits = requestByPath(queryResp.body(), StringDecoder.decode(24013));
        List<Integer> cumulativeLimitInts = new ArrayList<>(cumulativeLimits.size());
        for (Double l : cumulativeLimits) {
            cumulativeLimitInts.add(l.intValue());
        }
        settings.setCumulativeContactlessLimits(cumulativeLimitInts);

        List<Double> ibftLimits = requestByPath(queryResp.body(), StringDecoder.decode(24014));
        List<Integer> ibftLimitInts = new ArrayList<Integer>(cumulativeLimits.size());
        for (Double l : ibftLimits) {
            ibftLimitInts.add(l.intValue());
        }

        // For one resident status the server's list is replaced by a single option of 10000.
        if (StringDecoder.decode(24015).equals(residentStatus)) {
            ibftLimitInts.clear();
            ibftLimitInts.add(10000);
        }
        settings.setAtmIbftLimits(ibftLimitInts);

        String cardType = debitCard.getCardType();
        // The card type sets the combined ATM and POS cap: 6000 for one group, 10000 for another,
        // and Integer.MAX_VALUE, meaning no cap from here, for any other type or a null type.
        if (StringDecoder.decode(24016).equals(cardType) ||
                StringDecoder.decode(24017).equals(cardType) ||
                StringDecoder.decode(24018).equals(cardType) ||
                StringDecoder.decode(24019).equals(cardType) ||
                StringDecoder.decode(24020).equals(cardType)
                || StringDecoder.decode(24021).equals(cardType)) {
            settings.setMaxCombinedATMAndPOSLimit(6000);
        }
        else if (StringDecoder.decode(24022).equals(cardType) ||
                StringDecoder.decode(24023).equals(cardType) ||
                StringDecoder.decode(24024).equals(cardType)) {
            settings.setMaxCombinedATMAndPOSLimit(10000);
        }
        else {
            settings.setMaxCombinedATMAndPOSLimit(Integer.MAX_VALUE);
        }

        return settings;
    }

    /**
     * Asynchronous, unlike the other calls: the result or failure goes to the callback, and only
     * txId comes from the caller.
     */
    public void twoFAPushNotificationStatus(String txId, BaseCallBack<Map> callBack) {
        debitCardApi.getNotificationToken(StringDecoder.decode(24049),
                StringDecoder.decode(24050),
                StringDecoder.decode(24051),
                StringDecoder.decode(24052),
                txId).enqueue(callBack);
    }

    /**
     * Sends the card's not-present and overseas flags from settings; a failure is reported as a
     * RuntimeException carrying the error body text.
     */
    public void updateTransactionStatus(DebitCard debitCard, DebitCardSettings settings)
            throws IOException, GeneralSecurityException {
        final String template = DebitCardTemplate.buildUpdateTransactionStatusRequest(
                debitCard.getCardNumber(),
                debitCard.getCardSeq(),
                debitCard.getExpiryDate(),
                settings.isEnableNotPresent(),
                settings.isEnableOverseaTransaction());
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(24055)), template);
        final retrofit2.Response<Void> response = debitCardApi.updateTransaction(body).execute();
        if (response.errorBody() != null) {
            throw new RuntimeException(response.errorBody().string());
        }
    }

    /**
     * Passes the whole settings object to the template, so every limit field it reads is sent
     * together; errors are handled as in updateTransactionStatus.
     */
    public void updateTransactionLimit(DebitCard debitCard, DebitCardSettings settings)
            throws IOException, GeneralSecurityException {
        final String template = DebitCardTemplate.buildUpdateTransactionLimitRequest(
                debitCard.getCardNumber(),
                debitCard.getCardSeq(),
                debitCard.getExpiryDate(),
                settings);
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(24054)), template);
        final retrofit2.Response<Void> response = debitCardApi.updateTransaction(body).execute();
        if (response.errorBody() != null) {
            throw new RuntimeException(response.errorBody().string());
        }
    }
}
