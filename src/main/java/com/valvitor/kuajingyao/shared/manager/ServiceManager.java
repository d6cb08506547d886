/*
 * Holds one Retrofit instance, built when first asked for. It uses Gson and RxJava adapters and
 * adds a token header to every request. createService gives the interface proxies used throughout
 * the app.
 */
package com.valvitor.kuajingyao.shared.manager;

import com.blankj.utilcode.util.Utils;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit services against the server named by the string resource api_base_url. */
public class ServiceManager {
  private static ServiceManager sInstance;
  private final Retrofit mRetrofit;

  private ServiceManager() {
    // The interceptor reads the session token when each request is sent, not when the client is
    // built.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
            .header("token", SessionUtil.getInstance().getToken()).build()))
        .build();
    mRetrofit = new Retrofit.Builder()
        .client(client)
        .baseUrl(Utils.getApp().getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  /**
   * synchronized so that two threads calling first at the same time still build only one instance.
   */
  public static synchronized ServiceManager getInstance() {
    if (sInstance == null) sInstance = new ServiceManager();
    return sInstance;
  }

  public <T> T createService(Class<T> service) {
    return mRetrofit.create(service);
  }
}
