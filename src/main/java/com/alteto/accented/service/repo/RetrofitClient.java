/*
 * Builds one Retrofit instance on first use and hands out the Api proxy created from it. Its
 * OkHttp client passes every call through TokenAuthenticator, and a Gson converter maps the
 * bodies.
 */
package com.alteto.accented.service.repo;

import android.content.Context;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private Api myApi;

    private static Context mctx;

    private static RetrofitClient instance;

    private RetrofitClient() {

        TokenAuthenticator interceptor = new TokenAuthenticator(mctx);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        myApi = retrofit.create(Api.class);
    }

    public static synchronized RetrofitClient getInstance(Context mctx) {
        // Overwritten on every call, but the constructor reads it only once, so TokenAuthenticator
        // keeps the first caller's context.
        RetrofitClient.mctx = mctx;
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getMyApi() {
        return myApi;
    }
}
