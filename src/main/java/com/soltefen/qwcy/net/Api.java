/*
 * Builds the app's network stack once, on the first getInstance call: an OkHttp client with
 * LoggingInterceptor, wrapped by a Retrofit that decodes bodies with Gson and returns RxJava 2
 * types. create then hands out service proxies from that one Retrofit.
 */
package com.soltefen.qwcy.net;

import com.blankj.utilcode.util.Utils;
import com.soltefen.qwcy.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app, on the base URL of the string resource base_url.
 */
public class Api {
    private static Api mApi;
    private final Retrofit retrofit;

    private Api() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads calling first at the same moment can't each build their own
     * client and Retrofit.
     */
    public static synchronized Api getInstance() {
        if (mApi == null) {
            mApi = new Api();
        }
        return mApi;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
