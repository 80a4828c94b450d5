/*
 * Builds and caches one Retrofit client. Its base URL comes from a system property or
 * Config.BASE_URL, and its OkHttp client adds a bearer token from preferences to each request.
 * getInstance must run before getRetrofit. getInstance rebuilds the client whenever the
 * application context or the base URL property changes.
 */
package com.velreno.dramaking.data;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.velreno.dramaking.utils.AppPreferences;
import com.velreno.dramaking.utils.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * Reassigned by every construction; the interceptor reads it at request time, not at build
     * time.
     */
    public static AppPreferences appPreferences;
    private static ServiceGenerator instance;

    private final Context context;
    private final String baseUrl;
    private final Retrofit retrofit;
    private final ApiClient clientService;

    private ServiceGenerator(Context context) {
        this.context = context;
        baseUrl = System.getProperty("dramaking.base.url", Config.BASE_URL);
        appPreferences = AppPreferences.Companion.getPrefs(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read per request, so one saved after login applies to later
                    // calls with no rebuild. A null or empty token sends the request with no
                    // Authorization header.
                    String token = appPreferences.getStringValue(AppPreferences.Companion.getAUTH_TOKEN());
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
        clientService = retrofit.create(ApiClient.class);
    }

    public static synchronized ServiceGenerator getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Example: if the base URL property is changed after the first call, the stored baseUrl no
        // longer matches, so the next call builds a fresh client.
        if (instance == null || instance.context != appContext
                || !instance.baseUrl.equals(System.getProperty("dramaking.base.url", Config.BASE_URL))) {
            instance = new ServiceGenerator(appContext);
        }
        return instance;
    }

    public static Retrofit getRetrofit() {
        // Goes back through getInstance, so a changed base URL property yields a new Retrofit
        // here. An instance must already exist, or reading its context throws
        // NullPointerException.
        return getInstance(instance.context).retrofit;
    }

    public ApiClient getClientService() {
        return clientService;
    }

    public static AppPreferences getAppPreferences() {
        return appPreferences;
    }
}
