package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.AuthNameModule;
import com.valvitor.kuajingyao.shared.bean.FamilyMonthModel;
import com.valvitor.kuajingyao.shared.bean.FamlyYearMoney;
import com.valvitor.kuajingyao.shared.bean.LoginResult;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface IUserService {

  @GET("family/monthSales")
  Observable<RequestResult<List<FamlyYearMoney>>> getFamilyMemberMonthSalesList(@Query("memberId") String memberId);

  /**
   * @param month yyyyMM
   */
  @GET("family/orders")
  Observable<RequestResult<PaginationEntity<FamilyMonthModel, Object>>> getFamilyMemberOrderList(
      @Query("memberId") String memberId, @Query("month") int month,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @POST("user/login")
  Observable<RequestResult<LoginResult>> login(@Query("phone") String phone, @Query("password") String password);

  @GET("auth/list")
  Observable<RequestResult<List<AuthNameModule>>> getUserAuthList();

  @GET("auth/detail")
  Observable<RequestResult<AuthNameModule>> getUserAuthDetail(@Query("id") String id);
}
