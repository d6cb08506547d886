package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

public interface ICollectService {

  /**
   * @param url collect/addCollect or collect/delCollect
   * @return the user's favourites after the change
   */
  @POST
  Observable<RequestResult<PaginationEntity<SkuInfo, Object>>> changeCollect(@Url String url, @Query("skuId") String skuId);
}
