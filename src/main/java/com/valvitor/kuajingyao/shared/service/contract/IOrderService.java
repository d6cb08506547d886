/*
 * Declares the Retrofit calls for orders of the normal cart: listing, detail, cancel, pay, refund
 * and its return shipment, finish, tracking, review, and group-buy detail by group code. Each call
 * answers an Observable of RequestResult. Every call but the review sends its values as query
 * parameters.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.module.groupBuy.GroupBuyModel;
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

public interface IOrderService {

  /**
   * @param status -1 for every status
   * @param member 1 for the orders of the user's members
   */
  @GET("order/list")
  Observable<RequestResult<PaginationEntity<Order, Object>>> getOrderList(@Query("status") int status,
      @Query("member") int member, @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("order/detail")
  Observable<RequestResult<Order>> getOrderDetail(@Query("orderCode") String orderCode);

  @POST("order/cancel")
  Observable<RequestResult<Object>> cancelOrder(@Query("orderCode") String orderCode);

  @POST("order/pay")
  Observable<RequestResult<Object>> payOrder(@Query("orderCode") String orderCode);

  /** @param type 1 money only, 2 goods too */
  @POST("order/refund")
  Observable<RequestResult<Object>> applyRefund(@Query("orderCode") String orderCode,
      @Query("type") int type, @Query("reason") String reason);

  /**
   * Carries the courier and tracking number of returned goods, which only a refund of type 2
   * involves.
   */
  @POST("order/refundExpress")
  Observable<RequestResult<Object>> addRefundExpress(@Query("orderCode") String orderCode,
      @Query("expressCompany") String expressCompany, @Query("expressCode") String expressCode);

  @POST("order/finish")
  Observable<RequestResult<Object>> finishOrder(@Query("orderCode") String orderCode);

  @GET("order/express")
  Observable<RequestResult<List<String>>> getExpress(@Query("orderCode") String orderCode);

  /**
   * The review is a request body the caller builds, unlike the other calls here, whose values go
   * in the query string.
   */
  @POST("order/comment")
  Observable<RequestResult<Object>> commentOrder(@Body RequestBody body);

  /**
   * Group-buy detail is looked up by group code, the same code ICartService.createOrder takes to
   * join a group.
   */
  @GET("group/detail")
  Observable<RequestResult<GroupBuyModel>> getGroupDetail(@Query("groupCode") String groupCode);
}
