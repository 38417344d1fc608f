/*
 * Redirects a request to another server when it carries a base_url header. The header value picks
 * the base address and the header is removed. The request's scheme, host and port are then swapped
 * for those of that address, while its path and query stay. Requests without the header go on
 * unchanged.
 */
package com.galronex.smartbed.network.interceptor;

import android.util.Log;

import com.galronex.smartbed.network.host.SmartBedHostApi;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @name MutiBaseUrlInterceptor
 * @describe Retrofit 多地址拦截器
 */
public class MutiBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取request
        Request request = chain.request();
        //从request中获取原有的HttpUrl实例oldHttpUrl
        HttpUrl oldHttpUrl = request.url();
        //获取request的创建者builder
        Request.Builder builder = request.newBuilder();
        //从request中获取headers，通过给定的键base_url
        List<String> headerValues = request.headers("base_url");
        // Only the first header value is used; removeHeader drops every value under that name.
        if (headerValues != null && headerValues.size() > 0) {
            //如果有这个header，先将配置的header删除，因此header仅用来判断是来自于哪个域名
            builder.removeHeader("base_url");

            HttpUrl httpUrl = null;
            String url = headerValues.get(0);
            // Three values are recognised. GALRONEX_LOGIN reads GALRONEX_HOST_HEAD at request
            // time, so it follows setGalronexIp. Weather uses the fixed weather host.
            // GALRONEX_RELEASE_APP_UPDATE uses the release IP whichever server is selected.
            if (url.equals("GALRONEX_LOGIN")) {
                //匹配获得新的BaseUrl
                httpUrl = HttpUrl.parse(SmartBedHostApi.GALRONEX_HOST_HEAD);
            } else if (url.equals("Weather")) {
                httpUrl = HttpUrl.parse(SmartBedHostApi.WEATHER_HOST);
            } else if (url.equals("GALRONEX_RELEASE_APP_UPDATE")) {
                httpUrl = HttpUrl.parse("http://" + SmartBedHostApi.GALRONEX_IP_RELEASE + ":8904/");
            }
            Log.i("Url", "intercept-newBaseUrl:" + httpUrl);
            // Any path on the new base is not used: a request for /user/login keeps that path
            // under the new host.
            HttpUrl newFullUrl = oldHttpUrl.newBuilder()
                    //重建新的HttpUrl，修改需要修改的url部分
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host())
                    .port(httpUrl.port())
                    .build();
            Log.i("Url", "intercept:" + newFullUrl.toString());
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            //如果没有配置，不修改原request返回
            Log.i("Url", "intercept: " + oldHttpUrl);
            return chain.proceed(request);
        }

    }
}
