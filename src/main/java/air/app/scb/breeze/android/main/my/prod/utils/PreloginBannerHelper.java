/*
 * Drives the pre-login promotional banners on a home fragment. It fetches link and UDP
 * configurations into MySharedPreferences and requests offers for registered or unregistered
 * users. Returned option ids are matched against the saved UDP list, and the matches are handed to
 * MainHomeFragment for display. A banner click resolves a URL through the saved link
 * configuration, then opens LoginFragment with a stored direct link or opens InfoWebFragment after
 * a confirm dialog. Show, click and login-page load and unload events are posted with Retrofit
 * calls whose results are not used.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LilyAPI;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.LilyLinkConfigResponse;
import com.welnozo.breeze.mobile2.model.MobileUserReportClickEvent;
import com.welnozo.breeze.mobile2.model.PublicOfferResponse;
import com.welnozo.breeze.mobile2.model.UDPResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.StringBuilderFactory;
import unnamed.RequestInterceptor;
import unnamed.PublicOfferCallback;
import unnamed.UnregisteredOfferCallback;

import decoder.StringDecoder;

/**
 * One instance serves one MainHomeFragment; instance methods reach the activity through that
 * fragment, so most of them expect it to be attached.
 */
public class PreloginBannerHelper {

    /**
     * Static final constant, so any code that compares against it gets the value inlined at
     * compile time.
     */
    public static final  boolean PRELOGIN_BANNER_ENABLED = false;

    /**
     * Supplies the host activity and the banner state flags read here: isBackFromBackground,
     * isLilyBannerOpen, loadedBanner and mActivity.
     */
    public MainHomeFragment homeFragment;

    public PreloginBannerHelper(MainHomeFragment fragment){
        this.homeFragment = fragment;
    }

    /**
     * Set by handleCTALink from the link configuration's Android direction and cleared at the
     * start of every refreshCheck; volatile makes each write visible to other threads without
     * locking.
     */
    public static volatile String preloginLilyJourneyID = null;
    /**
     * Holds the URL picked by resolveBannerUrl when a login-type banner is clicked; it is null
     * when no URL resolves.
     */
    public static volatile String ssoDirectLink = null;
    /**
     * Sent as both vi and vi2 in the login page load and unload events; it is read here but never
     * assigned.
     */
    public static String preloginLilyJourneyAdID = null;


    /**
     * Cleared whenever an unregistered offer request starts; a non-empty value is attached to
     * click and show events.
     */
    public static String referralLink = null;

    /**
     * Null means nothing is cached; otherwise requestLilyBannersInfo compares it with the current
     * registration state and reuses cachedBanners only when the two match.
     */
    public static Boolean cachedRegistrationMissing = null;
    /**
     * Raw list that requestLilyBannersInfo passes straight to showLilyBanners as the option list.
     */
    public static List cachedBanners = null;



    //登录页加载的时间
    public static long lilyJourneyStartTime = 0;

    // 记录上次请求的时间（毫秒时间戳）
    public static long lastRequestTime = 0;


    static {
        // Runs once when the class loads, before any decode call in this class.
        StringDecoder.init(PreloginBannerHelper.class, 835);
        new HashMap<>();

        RequestInterceptor dummyInter = new RequestInterceptor();
        try {
            OkHttpClient.Builder bummyBuilder = new OkHttpClient().newBuilder();

            bummyBuilder.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .addInterceptor(dummyInter).build();
        } catch (Exception e) {
            e.printStackTrace();

            new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .addInterceptor(dummyInter).build();
        }


    }

    //读取系统属性，不可打印的字符转义后输出
    public static String getEscapedSystemProperty() {
        String property = System.getProperty(StringDecoder.decode(44114));
        StringBuffer buffer = new StringBuffer();
        int length = property.length();
        // Characters from space (0x20) through '~' (0x7e) are copied as they are; every other
        // character, such as a tab (9) or a non-ASCII letter, is written through a format string
        // with its integer code.
        for (int i = 0; i < length; i++) {
            char charAt = property.charAt(i);
            if (charAt > '\u001f' && charAt < '\u007f') {
                buffer.append(charAt);
            } else {
                buffer.append(String.format(StringDecoder.decode(44115), (int) charAt));
            }
        }
        // A fixed suffix string is appended after the escaped text.
        return buffer.append(StringDecoder.decode(44116)).toString();
    }

    public final Activity getHostActivity(){
        // Fragment.getActivity returns null once the fragment is detached, so callers either check
        // the result or fall back to homeFragment.mActivity.
        return (Activity) this.homeFragment.getActivity();
    }

    //显示Lily的banner
    public final void showLilyBanners(List<PublicOfferResponse.Options> opts , PublicOfferResponse resp){
        // The saved UDP configuration is the list of banners that can be shown; with no activity
        // or no saved configuration, nothing is displayed.
        List<UDPResponse> asList = null;
        if (getHostActivity() != null) {
            asList = MySharedPreferences.getUDPConfig(getHostActivity().getApplicationContext());
        }
        if(asList == null){
            return;
        }


        // Keeps the offer response for resolveBannerUrl; the cached path passes null, so the
        // previously stored response stays in place.
        if(resp != null){
            UDPResponse.publicOfferResponse = resp;
        }


        List<UDPResponse> toshown = new ArrayList<>();

        // Keeps the order of opts and adds every UDP entry whose id matches. For example, opts [A,
        // B] with UDP ids [B, C, A] gives [A, B], and an id that appears twice in the UDP list is
        // added twice.
        for(int i =0; i<opts.size();i++){
            for(int j =0; j<asList.size();j++){
                if(opts.get(i).getId().equals(asList.get(j).getId())){
                    toshown.add(asList.get(j));
                }
            }
        }
        // Returning here skips the reset below, so isBackFromBackground keeps its value until
        // banners are actually shown.
        if(toshown.size() == 0){
            return;
        }



        homeFragment.displayLilyBanners(toshown);

        // The entry animation plays only on a fresh load while the banner area is closed; it does
        // not play on a return from background or when the area is already open.
        if(!(homeFragment.isBackFromBackground || homeFragment.isLilyBannerOpen)){
            homeFragment.showBannerAnimation();
        }

        //reset
        homeFragment.isBackFromBackground = false;
    }

    //上报Lily Banner点击事件
    public final void sendBannerClickEvent(String banner_id){
        // The event endpoint is built fresh on each click from the configured base URL.
        LilyAPI lilyAPI = RetrofitUtils.getRetrofit(Config.getInstance().LILY_EVENT_BASE_URL).create(LilyAPI.class);
        MobileUserReportClickEvent mobileUserReportClickEvent = new MobileUserReportClickEvent();
        MobileUserReportClickEvent.EventLilyLgBean eventLilyLgBean = new MobileUserReportClickEvent.EventLilyLgBean();
        // Assumes the host activity is attached and is a BaseActivity; it supplies the ad id used
        // for vi and vi2.
        BaseActivity baseActivity = (BaseActivity)getHostActivity();
        mobileUserReportClickEvent.setVi(baseActivity.getAdId());
        mobileUserReportClickEvent.setDe(StringDecoder.decode(44137));
        mobileUserReportClickEvent.setOs(StringDecoder.decode(44138));
        mobileUserReportClickEvent.setVi2(baseActivity.getAdId());

        eventLilyLgBean.setAc(StringDecoder.decode(44139));
        // The hit time is formatted in a fixed time zone, not the device zone, so events from
        // different devices share one clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(44140));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(44141)));
        String startTime = simpleDateFormat.format(new Date());
        eventLilyLgBean.setHt(startTime);
        eventLilyLgBean.setCn(StringDecoder.decode(44142));
        eventLilyLgBean.setBi(banner_id);


        eventLilyLgBean.setCg(StringDecoder.decode(44143));
        // The referral field is set only when a non-empty referral link is known; otherwise the
        // bean leaves it unset.
        if (referralLink != null && !referralLink.isEmpty()) {
            eventLilyLgBean.setRl(referralLink);
        }

        List<MobileUserReportClickEvent.EventLilyLgBean> lgList = new ArrayList<>();
        lgList.add(eventLilyLgBean);

        mobileUserReportClickEvent.setLg(lgList);

        // Sent asynchronously; a successful response is ignored.
        Call<ResponseBody> responseCall = lilyAPI.getLilyClickEvent(mobileUserReportClickEvent);
        responseCall.enqueue(new Callback<ResponseBody>() {


            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only a failure whose message equals one specific string raises a local
                // broadcast, and only while the fragment still has an activity; other failures are
                // dropped silently.
                if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31497))) {
                    if (resolveActivity(PreloginBannerHelper.this) != null) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getHostActivity().getApplicationContext());
                        StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31498), broadcastManager);
                    }
                }
            }
        });
    }

    //处理Lily Banner点击事件
    public void handleCTALink(String url , String banner_id){
        // The first saved link configuration whose URL matches exactly is used. With no match,
        // mapping stays a new empty object, and its url type then decides the branch.
        List<LilyLinkConfigResponse> responses = MySharedPreferences.getLilyLinkConfigs(homeFragment.getActivity().getApplicationContext());
        LilyLinkConfigResponse mapping = new LilyLinkConfigResponse();
        for(int i =0;i<responses.size();i++){
            if(url.equals(responses.get(i).getUrl())){
                mapping = responses.get(i);
                break;
            }
        }

        // Any exception in either branch, such as a null params object, is swallowed and no
        // navigation happens.
        try{
            // One url type sends the user to login with a deep link; every other type, including
            // an unmatched URL, goes to the external-link dialog.
            if (mapping != null && StringDecoder.decode(44144).equals(mapping.getUrlType())){
                Fragment loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(44145),true);
                bundle.putString(StringDecoder.decode(44146), StringDecoder.decode(44147));
                // The journey id must be set before LoginFragment is shown so that the login flow
                // can read it.
                preloginLilyJourneyID = mapping.getParams().getAndroidDirection();

                //获取产品跳转链接 link
                String d_url = resolveBannerUrl(mapping, banner_id);
                // Stored statically so the post-login flow can open the product link; it may be
                // null if no URL resolves.
                ssoDirectLink = d_url;

                // Arguments must be attached before navigation, because the fragment is added in
                // the next call.
                loginFragment.setArguments(bundle);
                ((BaseActivity)getHostActivity()).navigateToFragment(loginFragment,true);

                // The click event is sent only after navigation is requested; if anything above
                // throws, no event is sent.
                sendBannerClickEvent(banner_id);
            }
            else{
                // Navigation and the click event happen only when the user confirms the dialog;
                // cancelling sends nothing.
                this.homeFragment.showDialogForExternalLink(getHostActivity(),
                        homeFragment.getResources().getString(R.string.tip_will_goto_external_link),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Activity is looked up at click time, because the dialog may
                                // outlive an earlier reference.
                                Fragment infoWebFragment = new InfoWebFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString(StringDecoder.decode(31608), StringDecoder.decode(31609));
                                bundle.putString(StringDecoder.decode(31610),url);
                                infoWebFragment.setArguments(bundle);
                                ((BaseActivity)resolveActivity(PreloginBannerHelper.this)).navigateToFragment(infoWebFragment);
                                sendBannerClickEvent(banner_id);
                            }
                        });
            }

        }
        catch(Exception e){

        }
    }


    //拉取Lily链接配置和UDP配置并保存到本地
    public static void refreshStaticResource(Context applicationContext){
        // Static, so it can run without a fragment; the two requests below are independent and may
        // finish in either order.
        LilyAPI lilyAPI = RetrofitUtils.getRetrofit(Config.getInstance().LILYCTALINKConfig).create(LilyAPI.class);

        Call<List<LilyLinkConfigResponse>> listCall = lilyAPI.getLilyLinkConfig();

        listCall.enqueue(new Callback<List<LilyLinkConfigResponse>>() {
            @Override
            public void onResponse(Call<List<LilyLinkConfigResponse>> call, Response<List<LilyLinkConfigResponse>> response) {
                if (response.isSuccessful()) {
                    // A successful response overwrites the saved link configurations with the body
                    // as returned.
                    MySharedPreferences.saveLilyLinkConfigs(response.body(), applicationContext);
                }
            }

            @Override
            public void onFailure(Call<List<LilyLinkConfigResponse>> call, Throwable t) {
                if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31673))) {
                    if (applicationContext != null) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(applicationContext);
                        StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31674), broadcastManager);
                    }
                }
            }
        });


        // The same variable is reused for the UDP endpoint; the link-configuration call above is
        // already enqueued.
        lilyAPI = RetrofitUtils.getRetrofit(Config.getInstance().UDP_URL).create(LilyAPI.class);
        Call<List<UDPResponse>> stringCall = lilyAPI.getUDP();
        stringCall.enqueue(new Callback<List<UDPResponse>>() {
            @Override
            public void onResponse(Call<List<UDPResponse>> call, Response<List<UDPResponse>> response) {
                if (response.isSuccessful()) {
                    // A successful response replaces the saved UDP configuration that
                    // showLilyBanners and resolveBannerUrl read.
                    MySharedPreferences.saveUDPConfig(response.body(), applicationContext);

                }
            }

            @Override
            public void onFailure(Call<List<UDPResponse>> call, Throwable t) {
                if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31564))) {
                    if (applicationContext != null) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(applicationContext);
                        StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31565), broadcastManager);
                    }
                }
            }
        });
    }

    public void refreshCheck() {
        // Cast to BaseActivity; the value is not used afterwards.
        BaseActivity baseActivity = (BaseActivity) (getHostActivity());

        // Clears any journey id left from an earlier banner click each time the check runs.
        preloginLilyJourneyID = null;

        // Check if we should refresh Lily configurations:
        // - App was in background
        // - More than 1 day since last request
        if (homeFragment.isBackFromBackground && (System.currentTimeMillis() - lastRequestTime) > 86400000L) {

            // Update timestamp to prevent duplicate requests
            lastRequestTime = System.currentTimeMillis();


            // Fetch Lily Link configuration
            LilyAPI lilyAPILinkConfig = RetrofitUtils.getRetrofit(Config.getInstance().LILYCTALINKConfig).create(LilyAPI.class);
            // Refresh runs only after a return from background and when more than 86,400,000 ms
            // (24 hours) have passed. For example, a last request at t and a check at t +
            // 90,000,000 refreshes, while t + 3,600,000 does not. The timestamp is set before the
            // calls, so failed requests are not retried until the next day.
            Call<List<LilyLinkConfigResponse>> calllilyLinkConfig = lilyAPILinkConfig.getLilyLinkConfig();
            calllilyLinkConfig.enqueue(new Callback<List<LilyLinkConfigResponse>>() {
                @Override
                public void onResponse(Call<List<LilyLinkConfigResponse>> call, Response<List<LilyLinkConfigResponse>> response) {
                    if (response.isSuccessful()) {
                        // The result is saved only while the fragment is still attached, because
                        // the context comes from the host activity.
                        if(resolveActivity(PreloginBannerHelper.this) != null){
                        MySharedPreferences.saveLilyLinkConfigs(response.body(), getHostActivity().getApplicationContext());
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<LilyLinkConfigResponse>> call, Throwable t) {
                    if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31576))) {
                        if(resolveActivity(PreloginBannerHelper.this) != null){
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getHostActivity().getApplicationContext());
                        StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31577), broadcastManager);
                        }
                    }
                }
            });

            // Fetch UDP configuration
            LilyAPI lilyUDP = RetrofitUtils.getRetrofit(Config.getInstance().UDP_URL).create(LilyAPI.class);
            Call<List<UDPResponse>> lilyUDPCall = lilyUDP.getUDP();
            lilyUDPCall.enqueue(new Callback<List<UDPResponse>>() {
                @Override
                public void onResponse(Call<List<UDPResponse>> call, Response<List<UDPResponse>> response) {
                    if (response.isSuccessful()) {
                        if(resolveActivity(PreloginBannerHelper.this) != null){
                            MySharedPreferences.saveUDPConfig(response.body(), getHostActivity().getApplicationContext());
                            // Banners are requested only after the fresh UDP configuration is
                            // saved, so showLilyBanners matches offers against it. The
                            // link-configuration call above may still be in flight.
                            requestLilyBannersInfo();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<UDPResponse>> call, Throwable t) {
                    if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31590))) {
                        if(resolveActivity(PreloginBannerHelper.this) != null){
                            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getHostActivity().getApplicationContext());
                            StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31591), broadcastManager);
                        }
                    }
                }
            });
        }
    }

    public void requestLilyBannersInfo(){


        //如果没有检出配置，不要加载
        Activity ctx = getHostActivity();
        // Falls back to the fragment's own stored activity when getActivity returns null, for
        // example during a callback after detach.
        if (ctx == null) {
            ctx = homeFragment.mActivity;
        }
        // A preference flag turns the whole banner request on or off.
        if( (!MySharedPreferences.isPromotionBannerConfig(ctx.getApplicationContext()))){
            return;
        }

        // Skips the request once the fragment reports its banners as already loaded.
        if(homeFragment.loadedBanner){
            return;
        }

        // Updating the timestamp here restarts refreshCheck's one-day window from the latest
        // banner request.
        lastRequestTime = System.currentTimeMillis();

        // A missing registration id means the user is unregistered, and that decides which offer
        // endpoint is called.
        boolean _noID = (MySharedPreferences.getRegistrationID(ctx.getApplicationContext(), StringDecoder.decode(44148)) == null);
        //如果Cache了Config数据，从Cache中取数据
        if( cachedRegistrationMissing != null && (_noID == cachedRegistrationMissing) && cachedBanners != null){

            // Reuses cached banners when the registration state matches the cached one. Passing
            // null keeps the stored offer response used by resolveBannerUrl.
            showLilyBanners(cachedBanners, null);
            return;
        }

        // Unregistered path: the referral link is cleared first, so a value from earlier does not
        // carry over to this response.
        if (_noID) {
            referralLink  = null;
            if (getHostActivity() != null) {
                String adID = ((BaseActivity) getHostActivity()).getAdId();
                // The URL is a fixed prefix followed by the ad id, or by a fallback string when
                // the ad id is null.
                String url = StringBuilderFactory.newStringBuilder(StringDecoder.decode(44149)).append(adID == null ? StringDecoder.decode(44150) : adID).toString();
                // No request is sent if the activity is detached, even though ctx above may have
                // resolved through the fallback.
                RetrofitUtils.getRetrofit(Config.getInstance().CSL_SERVER_URL).create(LilyAPI.class).getPublicOffer(url).enqueue(new UnregisteredOfferCallback(this));
            }
        }
        else {
            // Registered path: the current access token is appended to a fixed prefix and passed
            // to getOffers.
            String accessToken = LiteLoginClient.getInstance().getAccessToken();
            RetrofitUtils.getRetrofit(Config.getInstance().CSL_SERVER_URL).create(LilyAPI.class).getOffers(StringDecoder.decode(44151) + accessToken).enqueue(new PublicOfferCallback(this));
        }
    }

    /**
     * 进入登录页时 上报Lily事件
     */
    public static void sendLoginLoadPageLilyEvent(Context applicationContext){
        // The page name is used for both the category and the page fields below.
        final String LOGIN_PAGE_NAME = StringDecoder.decode(44117);
        try{
            LilyAPI lilyAPI = RetrofitUtils.getRetrofit(Config.getInstance().LILY_EVENT_BASE_URL).create(LilyAPI.class);
            MobileUserReportClickEvent mobileUserReportClickEvent = new MobileUserReportClickEvent();
            MobileUserReportClickEvent.EventLilyLgBean eventLilyLgBean = new MobileUserReportClickEvent.EventLilyLgBean();
            mobileUserReportClickEvent.setVi(preloginLilyJourneyAdID);
            mobileUserReportClickEvent.setDe(StringDecoder.decode(44118));
            mobileUserReportClickEvent.setOs(StringDecoder.decode(44119));
            mobileUserReportClickEvent.setVi2(preloginLilyJourneyAdID);

            //事件固定信息
            eventLilyLgBean.setAc(StringDecoder.decode(44120));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(44121));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(44122)));
            // Records the load time that sendLoginUnloadPageLilyEvent uses to compute time on
            // page. It is set before sending, so the duration is measured even if this request
            // fails.
            lilyJourneyStartTime = System.currentTimeMillis();
            String startTime = simpleDateFormat.format(new Date());
            eventLilyLgBean.setHt(startTime);
            eventLilyLgBean.setCn(StringDecoder.decode(44123));
            eventLilyLgBean.setCg(LOGIN_PAGE_NAME);
            eventLilyLgBean.setCt(StringDecoder.decode(44124));
            eventLilyLgBean.setCp(LOGIN_PAGE_NAME);

            List<MobileUserReportClickEvent.EventLilyLgBean> lgList = new ArrayList<>();
            lgList.add(eventLilyLgBean);

            mobileUserReportClickEvent.setLg(lgList);

            // Any exception while building or enqueuing is swallowed by the catch below, so
            // opening the page is never blocked.
            Call<ResponseBody> responseCall = lilyAPI.getLilyClickEvent(mobileUserReportClickEvent);
            responseCall.enqueue(new Callback<ResponseBody>() {


                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31624))) {
                        if (applicationContext != null) {
                            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(applicationContext);
                            StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31625), broadcastManager);
                        }
                    }
                }
            });
        }
        catch(Exception e){

        }
    }

    /**
     * 退出登录页时 上报Lily事件
     */
    public static void sendLoginUnloadPageLilyEvent(Context applicationContext){
        // A start time of 0 means no load event is pending, so a second unload or an unload
        // without a load sends nothing.
        final String LOGIN_PAGE_NAME = StringDecoder.decode(44125);
        //未记录开始时间时直接返回，上报后会重置，避免重复上报
        if(lilyJourneyStartTime == 0){
            return;
        }
        try{
            LilyAPI lilyAPI = RetrofitUtils.getRetrofit(Config.getInstance().LILY_EVENT_BASE_URL).create(LilyAPI.class);
            MobileUserReportClickEvent mobileUserReportClickEvent = new MobileUserReportClickEvent();
            MobileUserReportClickEvent.EventLilyLgBean eventLilyLgBean = new MobileUserReportClickEvent.EventLilyLgBean();
            mobileUserReportClickEvent.setVi(preloginLilyJourneyAdID);
            mobileUserReportClickEvent.setDe(StringDecoder.decode(44126));
            mobileUserReportClickEvent.setOs(StringDecoder.decode(44127));
            mobileUserReportClickEvent.setVi2(preloginLilyJourneyAdID);

            //事件固定信息
            eventLilyLgBean.setAc(StringDecoder.decode(44128));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(44129));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(44130)));
            String startTime = simpleDateFormat.format(new Date());
            eventLilyLgBean.setHt(startTime);
            eventLilyLgBean.setCn(StringDecoder.decode(44131));
            eventLilyLgBean.setCg(LOGIN_PAGE_NAME);
            eventLilyLgBean.setCt(StringDecoder.decode(44132));
            eventLilyLgBean.setCp(LOGIN_PAGE_NAME);

            // Time on page in seconds: (now - start) / 1000.0. For example, 12,345 ms gives
            // 12.345, which is then passed to the format string.
            eventLilyLgBean.setTm(String.format(StringDecoder.decode(44133), (System.currentTimeMillis() - lilyJourneyStartTime) / 1000.0));
            // Reset before sending, so a repeated unload returns early even if this request fails.
            lilyJourneyStartTime = 0;

            List<MobileUserReportClickEvent.EventLilyLgBean> lgList = new ArrayList<>();
            lgList.add(eventLilyLgBean);

            mobileUserReportClickEvent.setLg(lgList);

            Call<ResponseBody> responseCall = lilyAPI.getLilyClickEvent(mobileUserReportClickEvent);
            responseCall.enqueue(new Callback<ResponseBody>() {


                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31650))) {
                        if (applicationContext != null) {
                            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(applicationContext);
                            StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31651), broadcastManager);
                        }
                    }
                }
            });
        }
        catch(Exception e){

        }

    }


    //根据Banner对应的产品查找跳转链接
    public final String resolveBannerUrl(LilyLinkConfigResponse lilyObject, String productType){
        String resolvedUrl = null;
        try{
            // Both target keys fall back to fixed strings when the link configuration does not
            // supply them.
            String sliderTarget = lilyObject.getParams().getSliderTarget();
            if(sliderTarget == null){
                sliderTarget = StringDecoder.decode(44134);
            }

            String udpSliderTarget = lilyObject.getParams().getUdpSliderTarget();
            if(udpSliderTarget == null){
                udpSliderTarget = StringDecoder.decode(44135);
            }

            String offerSelectId = null;
            // Finds the product of the option, in the first action of the stored offer response,
            // whose id equals productType; callers pass the banner id here.
            for(PublicOfferResponse.Options option : UDPResponse.publicOfferResponse.getActions().get(0).getOptions()){
                if(productType.equals(option.getId())){
                    offerSelectId = option.getProduct();
                    break;
                }
            }

            if(offerSelectId != null){
                // The offer's product map is read under sliderTarget to get the slider key; when
                // there is no slider key, no URL is resolved.
                String selectSlider = (String) ((Map) UDPResponse.publicOfferResponse.getProducts().get(offerSelectId)).get(sliderTarget);
                if(selectSlider != null){
                    UDPResponse mapping = null;
                    // Looks up the UDP entry with the same id to read its URLs.
                    List<UDPResponse>  asList = MySharedPreferences.getUDPConfig(getHostActivity().getApplicationContext());
                    for(UDPResponse response : asList){
                        if(productType.equals(response.getId())){
                            mapping = response;
                            break;
                        }
                    }
                    if (mapping != null){
                        //使用直链时先取primary，slider链接存在时优先使用slider链接
                        if(StringDecoder.decode(44136).equalsIgnoreCase(lilyObject.getParams().getUseDirectLink())){
                            resolvedUrl = mapping.getPrimaryCTAURL();
                        }

                        // The UDP entry's map under udpSliderTarget is indexed by the slider key.
                        // A non-null hit replaces the primary URL. For example, with the flag set,
                        // a primary URL P and a slider URL S, the result is S; without S it is P.
                        String sliderUrl = (String) ((Map) mapping.get(udpSliderTarget)).get(selectSlider);
                        if(sliderUrl != null){

                            resolvedUrl = sliderUrl;
                        }
                    }
                }
            }
        }
        catch(Exception e){

        }

        // Null when any lookup misses or throws, for example when no offer response has been
        // stored yet.
        return resolvedUrl;
    }

    //上报Banner展示事件
    public void sendShowBannerLilyEvent(String bannerId){
        LilyAPI lilyAPI = RetrofitUtils.getRetrofit(Config.getInstance().LILY_EVENT_BASE_URL).create(LilyAPI.class);
        MobileUserReportClickEvent mobileUserReportClickEvent = new MobileUserReportClickEvent();
        MobileUserReportClickEvent.EventLilyLgBean eventLilyLgBean = new MobileUserReportClickEvent.EventLilyLgBean();
        // Uses the fragment's stored activity when the fragment is detached; either way it must be
        // a BaseActivity.
        BaseActivity ctx = (getHostActivity() != null) ? (BaseActivity)(getHostActivity()) : (BaseActivity)(this.homeFragment.mActivity);
        mobileUserReportClickEvent.setVi(ctx.getAdId());
        mobileUserReportClickEvent.setDe(StringDecoder.decode(44152));
        mobileUserReportClickEvent.setOs(StringDecoder.decode(44153));
        List<MobileUserReportClickEvent.EventLilyLgBean> lgList = new ArrayList<>();
        lgList.add(eventLilyLgBean);
        // The list holds the same bean object, so the fields set after this line are still sent.
        mobileUserReportClickEvent.setLg(lgList);

        mobileUserReportClickEvent.setVi2(ctx.getAdId());

        //事件固定信息
        eventLilyLgBean.setCg(StringDecoder.decode(44154));
        eventLilyLgBean.setAc(StringDecoder.decode(44155));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(44156));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(44157)));
        String startTime = simpleDateFormat.format(new Date());
        eventLilyLgBean.setHt(startTime);
        eventLilyLgBean.setCn(StringDecoder.decode(44158));
        eventLilyLgBean.setBi(bannerId);
        if (referralLink != null && !referralLink.isEmpty()) {
            eventLilyLgBean.setRl(referralLink);
        }

        Call<ResponseBody> responseCall = lilyAPI.getLilyClickEvent(mobileUserReportClickEvent);
        responseCall.enqueue(new Callback<ResponseBody>() {


            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // As with clicks, only one specific failure message raises a local broadcast, and
                // only while the fragment is attached.
                if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(31493))) {
                    if (resolveActivity(PreloginBannerHelper.this) != null) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getHostActivity().getApplicationContext());
                        StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(31494), broadcastManager);
                    }
                }
            }
        });
    }

    /**
     * Lets the anonymous callbacks check, at callback time, whether the helper's fragment still
     * has an activity.
     */
    public static Activity resolveActivity(PreloginBannerHelper preloginBannerHelper) {
        return (preloginBannerHelper.getHostActivity());
    }


}
