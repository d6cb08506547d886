/*
 * Declares the Retrofit calls for coupons: fetching the coupon offered on a product, and claiming
 * a coupon by its id.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.Coupon;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface ICouponService {

  @GET("coupon/product")
  Observable<RequestResult<Coupon>> getProductCoupon(@Query("productId") String productId);

  @POST("coupon/receive")
  Observable<RequestResult<Object>> receiveCoupon(@Query("couponId") String couponId);
}
