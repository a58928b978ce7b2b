package com.velvotia.news.network;

import com.velvotia.news.AppConfig;

import f.w;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Provides one shared Retrofit instance. The base URL is the site root plus the WordPress REST
 * prefix.
 */
public class ApiClient {

    public static w retrofit = null;
    public static String baseUrl = AppConfig.siteUrl+"/wp-json/";

    public static w getRetrofit(){


        // An OkHttpClient with 20-second connect and read timeouts is built on every call, but it
        // is used only the first time.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();

        //Initialize Retrofit object if null
        if (retrofit == null){

            w.a_2 builder = new w.a_2();
            builder.a(baseUrl);
            builder.a(okHttpClient);
            builder.a(f.a.a.a_2.a());
            retrofit = builder.a();

        }
        return retrofit;

    }
}
