/*
 * Retrofit interface for an event and banner service. It has two POSTs to the same v1/event path,
 * which differ in body type and headers, and GETs that fetch banner configuration lists and public
 * offers. The offer queries are fixed in the paths, so callers supply only headers.
 */
package com.welnozo.breeze.mobile2;

import com.welnozo.breeze.mobile2.model.LilyLinkConfigResponse;
import com.welnozo.breeze.mobile2.model.MobileUserNotLoginLoadEvent;
import com.welnozo.breeze.mobile2.model.MobileUserReportClickEvent;
import com.welnozo.breeze.mobile2.model.PublicOfferResponse;
import com.welnozo.breeze.mobile2.model.UDPResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LilyAPI {

    /**
     * Adds the literal header context_type with value json; the body's actual Content-Type still
     * comes from the converter.
     */
    @Headers("context_type:json")
    @POST("v1/event")
    Call<ResponseBody> getLilyClickEvent(@Body MobileUserReportClickEvent ev);

    @POST("v1/event")
    Call<ResponseBody> getLilyEvent(@Header("user_agent") String userAgent, @Body MobileUserNotLoginLoadEvent ev);

    @GET("my/data/pre-login-sc-mobile-banners/prelogin-banner-actions.json")
    Call<List<LilyLinkConfigResponse>> getLilyLinkConfig();

    /**
     * Both offer calls pass their token in a caller-supplied header, here Cookie and below
     * Authorization, and differ only in the action-type query key.
     */
    @GET("public-offers?category=see.productList&country=MY&actiontype.app-pre-login-pbanner-landing=5")
    Call<PublicOfferResponse> getPublicOffer(@Header("Cookie") String authorization);

    @GET("public-offers?category=see.productList&country=MY&actiontype.app-post-login-pbanner-landing=5")
    Call<PublicOfferResponse> getOffers(@Header("Authorization") String authorization);

    @GET("my/data/pre-login-sc-mobile-banners/all.json")
    Call<List<UDPResponse>> getUDP();

    /**
     * This overload reads a different path than the no-argument getUDP, so choosing an overload
     * also chooses the banner file.
     */
    @GET("my/data/post-login/banners/all.json")
    Call<List<UDPResponse>> getUDP(@Header("actionType") String type);
}
