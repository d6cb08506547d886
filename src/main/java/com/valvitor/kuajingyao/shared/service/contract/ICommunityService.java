/*
 * Declares the Retrofit calls for the community: its tabs, paged posts of one tab or of the user,
 * and publishing a post from a request body the caller builds.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.Post;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface ICommunityService {

  @GET("community/tabs")
  Observable<RequestResult<List<Map<String, String>>>> getTabs();

  /**
   * page and pageSize go into the query string as given, so how pages are numbered is up to the
   * server.
   */
  @GET("community/posts")
  Observable<RequestResult<PaginationEntity<Post, Object>>> getPosts(@Query("tabId") String tabId,
      @Query("page") int page, @Query("pageSize") int pageSize);

  @GET("community/myPosts")
  Observable<RequestResult<PaginationEntity<Post, Object>>> getMyPosts(@Query("page") int page, @Query("pageSize") int pageSize);

  @POST("community/publish")
  Observable<RequestResult<Object>> publish(@Body RequestBody body);
}
