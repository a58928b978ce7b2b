/*
 * Lazily builds one shared Retrofit instance for the site's WordPress REST API. It uses 20-second
 * connect and read timeouts and converts JSON through Gson.
 */
package com.velvotia.news.network;

import com.velvotia.news.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiClient {

    public static Retrofit retrofit = null;
    /**
     * Ends in a slash, which Retrofit needs so that relative endpoint paths such as wp/v2/posts
     * resolve under wp-json.
     */
    public static String baseUrl = AppConfig.siteUrl+"/wp-json/";

    public static Retrofit getRetrofit(){


        // A new client is built on every call, but only the call that creates the Retrofit
        // instance uses it.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS).build();

        //Initialize Retrofit object if null
        if (retrofit == null){

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(okHttpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();

        }
        return retrofit;

    }
}
