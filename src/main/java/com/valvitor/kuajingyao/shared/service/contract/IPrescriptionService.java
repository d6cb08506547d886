/*
 * Declares the Retrofit calls for the prescription flow, kept apart from the normal cart. It
 * covers the prescription cart's own endpoints, the address list and the ID card an order needs,
 * order creation from a request body, and an order list filtered by a status word.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.Address;
import com.valvitor.kuajingyao.shared.bean.CartItem;
import com.valvitor.kuajingyao.shared.bean.IdCard;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** Consultations for prescription products: their cart, the user's ID card and their orders. */
public interface IPrescriptionService {

  /**
   * Answers an Integer, the same shape as the normal cart's addToCart, but under the prescription
   * path.
   */
  @POST("prescription/cart/add")
  Observable<RequestResult<Integer>> addToCart(@Query("skuId") String skuId, @Query("amount") int amount);

  @GET("prescription/cart")
  Observable<RequestResult<List<CartItem>>> getCart();

  /** @param skuIds comma-separated */
  @POST("prescription/cart/delete")
  Observable<RequestResult<Object>> deleteFromCart(@Query("skuIds") String skuIds);

  @GET("address/list")
  Observable<RequestResult<List<Address>>> getAddressList();

  @GET("user/idCard")
  Observable<RequestResult<IdCard>> getIdCard();

  /**
   * The ID card number goes in the query string of a POST to the same path that getIdCard reads
   * with GET.
   */
  @POST("user/idCard")
  Observable<RequestResult<Object>> saveIdCard(@Query("idCard") String idCard);

  /**
   * Unlike ICartService.createOrder, the order's content is a body the caller builds, not query
   * values.
   */
  @POST("prescription/order/create")
  Observable<RequestResult<Order>> createOrder(@Body RequestBody body);

  /** @param status all, started, unpaid, paid, dispatched or ended */
  @GET("prescription/orders")
  Observable<RequestResult<PaginationEntity<Order, Object>>> getOrderList(@Query("status") String status,
      @Query("page") int page, @Query("pageSize") int pageSize);
}
