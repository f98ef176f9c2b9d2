package com.alraro.farw.data;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps one shared Router and replaces it whenever the base URL changes.
 */
public class ServiceBuilder {

    private static Router router;

    public static String BASIC_URL = "https://api.example/";

    public static final String TEST_BASIC_URL = "https://test-api.example/";

    //API service to handle the api calls
    public static Router getRouter(Context context) {
        // Built on first use, then reused until the base URL changes.
        if (null == router) {
            router = build(context);
        }
        return router;
    }

    /**
     * Creates the Router Object
     *
     * @return {@link Router} Route object used to call APIs
     */
    private static Router build(final Context context) {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Each limit is 300 seconds, which is five minutes, and applies to connecting and to
        // reading separately.
        httpClientBuilder.connectTimeout(300, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(300, TimeUnit.SECONDS);

        // GenericInterceptor to manage any request to our endpoints
        httpClientBuilder.addInterceptor(new GenericInterceptor(context));

        // build client with all request headers
        OkHttpClient okClient = httpClientBuilder.build();

        // init retrofit service api
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BASIC_URL + "api/")
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        return retrofit.create(Router.class);
    }

    /**
     * BASIC_URL is assigned before the rebuild, so if building throws, the field holds the new
     * value while the previous Router stays in place.
     */
    public static void updateBaseUrl(Context context, String value) throws Exception{
        BASIC_URL = value;
        Log.v("BASIC_URL", value);
        validateRouter(context);
    }

    /**
     * Rebuilt Router object when BASIC_URL changes.
     */
    public static void validateRouter(Context context){
        // Callers already holding the old Router keep using the old URL. Only later getRouter
        // calls get the new one.
        router = build(context);
    }
}
