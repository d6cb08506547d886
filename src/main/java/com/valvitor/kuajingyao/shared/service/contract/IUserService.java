/*
 * Declares the Retrofit calls for the user's account and family: member sales and orders, login,
 * real-name records, the user centre, the sign call, editing nickname, password and phone,
 * captcha, phone binding, record lists, forms, members and upgrade progress. Every value goes in
 * the query string, so no call here has a request body.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.AuthNameModule;
import com.valvitor.kuajingyao.shared.bean.FamilyMonthModel;
import com.valvitor.kuajingyao.shared.bean.FamlyYearMoney;
import com.valvitor.kuajingyao.shared.bean.LoginResult;
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface IUserService {

  /**
   * Takes the member whose monthly sales are listed; getFamilyMemberOrderList then pages that
   * member's orders for one month.
   */
  @GET("family/monthSales")
  Observable<RequestResult<List<FamlyYearMoney>>> getFamilyMemberMonthSalesList(@Query("memberId") String memberId);

  /**
   * @param month yyyyMM
   */
  @GET("family/orders")
  Observable<RequestResult<PaginationEntity<FamilyMonthModel, Object>>> getFamilyMemberOrderList(
      @Query("memberId") String memberId, @Query("month") int month,
      @Query("page") int page, @Query("pageSize") int pageSize);

  /**
   * TestUtil.login calls this in tests. The answer holds the user and the token that
   * SessionUtil.setLoginUser stores.
   */
  @POST("user/login")
  Observable<RequestResult<LoginResult>> login(@Query("phone") String phone, @Query("password") String password);

  @GET("auth/list")
  Observable<RequestResult<List<AuthNameModule>>> getUserAuthList();

  /**
   * Answers the same record type as IAddressService.addAuthName, so an added record can be fetched
   * again by its id.
   */
  @GET("auth/detail")
  Observable<RequestResult<AuthNameModule>> getUserAuthDetail(@Query("id") String id);

  @GET("user/center")
  Observable<RequestResult<User>> getUserCenter();

  @POST("user/sign")
  Observable<RequestResult<Integer>> sign();

  @POST("user/nickname")
  Observable<RequestResult<Object>> editNickname(@Query("nickName") String nickName);

  @POST("user/password")
  Observable<RequestResult<Object>> editPassword(@Query("oldPassword") String oldPassword, @Query("password") String password);

  /**
   * The captcha sent here to a phone is what editPhone and bindPhone then send along with that
   * same phone.
   */
  @POST("user/captcha")
  Observable<RequestResult<Object>> getCaptcha(@Query("phone") String phone);

  @POST("user/phone")
  Observable<RequestResult<Object>> editPhone(@Query("password") String password, @Query("phone") String phone, @Query("captcha") String captcha);

  @POST("user/bindPhone")
  Observable<RequestResult<Object>> bindPhone(@Query("phone") String phone, @Query("captcha") String captcha, @Query("password") String password);

  /** @param type coupon, message, notice, point, profit, balance, subscribe or collect */
  @GET("user/records")
  Observable<RequestResult<List<Map<String, String>>>> getRecords(@Query("type") String type);

  /** @param type bankCard (name, cardNo) or store (name) */
  @POST("user/form")
  Observable<RequestResult<Object>> saveForm(@Query("type") String type, @Query("name") String name, @Query("cardNo") String cardNo);

  /**
   * As with getRecords, each entry is a plain string map whose keys the server decides.
   */
  @GET("family/members")
  Observable<RequestResult<List<Map<String, String>>>> getMembers();

  /** {total, levels: [three thresholds], memberName, myRetail, teamRetail}, money in cents. */
  @GET("user/upgrade")
  Observable<RequestResult<Map<String, Object>>> getUpgradeProgress();
}
