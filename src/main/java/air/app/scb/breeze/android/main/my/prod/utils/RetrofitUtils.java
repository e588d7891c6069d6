package air.app.scb.breeze.android.main.my.prod.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit clients for the banner and event servers, all on one 60-second OkHttp client. */
public class RetrofitUtils {
    public static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient initOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(initOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
