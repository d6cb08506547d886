/*
 * Declares the Retrofit calls for real-name records: adding one from a request body the caller
 * builds, and deleting one by its id.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.AuthNameModule;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface IAddressService {

  @POST("auth/add")
  Observable<RequestResult<AuthNameModule>> addAuthName(@Body RequestBody body);

  @POST("auth/delete")
  Observable<RequestResult<Object>> deleteAuthUser(@Query("id") String id);
}
