/*
 * Creates Retrofit service proxies over one shared OkHttpClient, using one of two base URLs kept
 * in static fields that the change methods replace. Each getServer call builds a new Retrofit from
 * the field's current value, while the client and its interceptor are created once. The
 * interceptor runs on each request: it rewrites the destination when api.url is set and attaches
 * the stored session cookie.
 */
package com.valvivik.igamebuy.utils;

import android.text.TextUtils;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. getServer uses the API base URL, getServer1 (wallet pay) the IG API
 * host; each is taken when the client is built (ServiceBuild caches the clients).
 * When the Java system property "api.url" is set (e.g. http://127.0.0.1:8080), every
 * request goes to its scheme, host and port instead.
 */
public class RetrofitUtil {
    public static final String API_URL_PROPERTY = "api.url";

    private static String sBaseUrl = "https://api.shop.example";
    private static String sIgApiHost = IGBConstant.IG_API_HOST_FORMAL;
    private static OkHttpClient sClient;

    public static <T> T getServer(Class<T> service) {
        return build(sBaseUrl).create(service);
    }

    public static <T> T getServer1(Class<T> service) {
        return build(sIgApiHost).create(service);
    }

    /**
     * Affects only services created after this call; proxies already built keep their old base
     * URL.
     */
    public static void changeApiBaseUrl(String url) {
        sBaseUrl = url;
    }

    public static void changeApiRetrofit(String host) {
        sIgApiHost = host;
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so concurrent first calls build only one client.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        // Read per request, so setting the property at runtime redirects the next
                        // call without rebuilding anything.
                        String target = System.getProperty(API_URL_PROPERTY);
                        if (!TextUtils.isEmpty(target)) {
                            HttpUrl to = HttpUrl.get(target);
                            // Only scheme, host and port change; path and query stay. A target
                            // without a port gets the scheme's default, e.g. 80 for http.
                            builder.url(request.url().newBuilder()
                                    .scheme(to.scheme()).host(to.host()).port(to.port()).build());
                        }
                        if (!TextUtils.isEmpty(IGBApplication.sCookie)) {
                            // header() replaces any Cookie header the service method set itself.
                            builder.header("Cookie", IGBApplication.sCookie);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return sClient;
    }
}
