/*
 * Builds the shared Retrofit lazily, once, with Gson conversion and RxJava call adapters on an
 * OkHttp client that has two additions. An interceptor moves each outgoing request to the scheme,
 * host and port of the current baseUrl and keeps its path and query, so changing baseUrl takes
 * effect without a rebuild. A cookie jar keeps cookies in memory per host name, replacing cookies
 * of the same name and dropping ones that arrive expired, and sends every kept cookie for that
 * host.
 */
package calsalio.com.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit that NetWorks uses. The session set by the login answer is kept as
 * cookies in memory, per host, and sent with every later request.
 */
public class RetrofitUtils {

    /**
     * Server address, scheme, host and port only. Read on every request, so it may be set at any
     * time; its default comes from the system property "calsalio.baseUrl".
     */
    public static volatile String baseUrl = System.getProperty("calsalio.baseUrl", "http://127.0.0.1:8080/");

    /**
     * Maps host name to a map of cookie name to cookie. It is guarded by its own monitor because
     * OkHttp calls the jar from its network threads, and it is lost when the process ends.
     */
    private static final Map<String, Map<String, Cookie>> cookies = new HashMap<>();
    private static Retrofit retrofit;

    /**
     * synchronized makes the null check and the build one step, so callers racing on first use all
     * get the same instance.
     */
    protected static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // NetWorks keeps its service for good, so each request is pointed at
                            // the current baseUrl here.
                            HttpUrl base = HttpUrl.get(baseUrl);
                            Request request = chain.request();
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                            return chain.proceed(request.newBuilder().url(url).build());
                        }
                    })
                    .cookieJar(new CookieJar() {
                        @Override
                        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                            synchronized (cookies) {
                                // Cookies are keyed by host and name only, so two cookies with the
                                // same name but different paths on one host keep just the later
                                // one, and path and domain are not checked when sending.
                                Map<String, Cookie> hostCookies = cookies.get(url.host());
                                if (hostCookies == null) {
                                    hostCookies = new HashMap<>();
                                    cookies.put(url.host(), hostCookies);
                                }
                                // An expired cookie (log-out) drops the kept one of that name.
                                for (Cookie cookie : list) {
                                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                                        hostCookies.remove(cookie.name());
                                    } else {
                                        hostCookies.put(cookie.name(), cookie);
                                    }
                                }
                            }
                        }

                        @Override
                        public List<Cookie> loadForRequest(HttpUrl url) {
                            synchronized (cookies) {
                                Map<String, Cookie> hostCookies = cookies.get(url.host());
                                // A new list of the values is returned, so OkHttp reads it outside
                                // the lock; a host with no cookies gets an empty list.
                                return hostCookies == null ? new ArrayList<Cookie>() : new ArrayList<>(hostCookies.values());
                            }
                        }
                    })
                    .build();
            // This baseUrl only fills Retrofit's required base; the interceptor replaces the host
            // details on every request.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
