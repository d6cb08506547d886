package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.CartItem;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface ICartService {

  @GET("cart/amount")
  Observable<RequestResult<Integer>> getAmount(@Query("type") int type);

  @POST("cart/add")
  Observable<RequestResult<Integer>> addToCart(@Query("skuId") String skuId, @Query("amount") int amount);

  @GET("cart/list")
  Observable<RequestResult<List<CartItem>>> getCartList();

  /**
   * An order for the user's default address: of one SKU (with a groupCode, joining that group;
   * with groupBuy 1, starting one), or with no skuId of the whole cart.
   */
  @POST("order/create")
  Observable<RequestResult<Order>> createOrder(@Query("skuId") String skuId, @Query("amount") int amount,
      @Query("groupBuy") int groupBuy, @Query("groupCode") String groupCode);
}
