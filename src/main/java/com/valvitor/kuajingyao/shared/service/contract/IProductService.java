/*
 * Declares the Retrofit calls for catalogue data: one SKU, a product's detail and its paged
 * comments, the viewing history and adding to it, the paged products of a page id, home tabs,
 * keyword search and the shopkeeper page. Paged lists come as a PaginationEntity of SkuInfo or
 * ProductComment, and single items come bare inside RequestResult.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.ProductComment;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.ViewHistory;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface IProductService {

  @GET("product/sku")
  Observable<RequestResult<SkuInfo>> getSkuById(@Query("skuId") String skuId);

  @GET("product/detail")
  Observable<RequestResult<Product>> getDetailById(@Query("productId") String productId);

  @GET("product/comments")
  Observable<RequestResult<PaginationEntity<ProductComment, Object>>> getProductComment(
      @Query("productId") String productId, @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("product/viewHistory")
  Observable<RequestResult<ViewHistory>> getViewHistory();

  /**
   * Called through ProductService.addViewRecord, which leaves the answer unused.
   */
  @POST("product/viewRecord")
  Observable<RequestResult<Object>> addViewRecord(@Query("memberId") String memberId, @Query("skuId") String skuId);

  /**
   * pageId is the value that each home tab carries under its pageId key.
   */
  @GET("page/products")
  Observable<RequestResult<PaginationEntity<SkuInfo, Object>>> getPageProducts(
      @Query("pageId") String pageId, @Query("page") int page, @Query("pageSize") int pageSize);

  /** Each tab a "title" and the "pageId" of its products. */
  @GET("page/homeTabs")
  Observable<RequestResult<List<Map<String, String>>>> getHomeTabs();

  @GET("product/search")
  Observable<RequestResult<PaginationEntity<SkuInfo, Object>>> searchProducts(
      @Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * The shopkeeper page comes back as a single string.
   */
  @GET("page/shopkeeper")
  Observable<RequestResult<String>> getShopkeeperPage();
}
