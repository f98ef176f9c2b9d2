/*
 * Adds localisation query parameters and client-description headers to every outgoing OkHttp
 * request, plus a bearer token when the user is logged in. The values come from SessionHelper and
 * the device. intercept hands off to addRequestHeaders, which rebuilds the URL, then the request,
 * and passes the result on with chain.proceed.
 */
package com.alraro.farw.data;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.alraro.farw.common.Connectivity;
import com.alraro.farw.session.SessionHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GenericInterceptor implements Interceptor {

    /**
     * Sent as the OSType and UserType header values.
     */
    public static final String ANDROID = "0";
    public static final String MEMBER = "1";

    /**
     * Used for every SessionHelper and Connectivity lookup, which runs again on each request.
     */
    private Context context;
    public GenericInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        SystemClock.sleep(0);

        /** add the common headers to the request */
        return addRequestHeaders(chain, context);
    }

    /**
     * create headers in each chain request
     *
     * @param chain {@link Chain} request chain
     * @return {@link Response}
     * @throws IOException
     */
    private static Response addRequestHeaders(Chain chain, Context context) throws IOException {

        /** current request */
        Request request = chain.request();


        // addQueryParameter appends rather than replaces, so a URL that already has "culture" ends
        // up carrying it twice; values are read per request, so a language change applies from the
        // next call.
        HttpUrl localizedUrl = request.url().newBuilder()
                .addQueryParameter("culture", SessionHelper.getUserLanguageCode(context))
                .addQueryParameter("ui-culture", SessionHelper.getAppLanguage(context))
                .addQueryParameter("Abp.Localization.CultureName", SessionHelper.getAppLanguage(context)).build();

        /** add headers to the request*/
        Request.Builder builder = chain.request().newBuilder()
                .url(localizedUrl)
                .addHeader("LanguageCode", SessionHelper.getUserLanguageCode(context))
                .addHeader("RegistrationToken", SessionHelper.getPushNotificationToken(context))
                .addHeader("OSType", ANDROID)
                .addHeader("UserType", MEMBER)
                .addHeader("DeviceId", SessionHelper.getDeviceId(context))
                .addHeader("OSVersion", String.valueOf(Build.VERSION.RELEASE))
                .addHeader("ConnectionType", Connectivity.getNetworkConnectionType(context))
                .addHeader("AppVersion", "2.1.1")
                .addHeader("DeviceType", Build.BRAND + " " + Build.MODEL)
                .addHeader("Accept", "application/json");


        // If reading the login state or token throws, the exception is printed and the untouched
        // original request is sent, with no added headers or localized URL, because request is
        // reassigned only after build succeeds.
        try {
            if (SessionHelper.isLogin(context)) {
                String authorization = "Bearer " + SessionHelper.userToken(context);
                builder.addHeader("Authorization", authorization);
            }

            request = builder.build();

        } catch (Exception e) {
            e.printStackTrace();
        }

        /** return the chain after adding headers */
        return chain.proceed(request);
    }
}
