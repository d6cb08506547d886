/*
 * Declares a Retrofit call that uploads one image as a multipart request. The caller builds the
 * file part, and the answer is an UploadResponse inside RequestResult.
 */
package com.valvitor.kuajingyao.shared.service.contract;

import com.valvitor.kuajingyao.shared.bean.UploadResponse;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface IUploadService {
  @Multipart
  @POST("upload/image")
  Observable<RequestResult<UploadResponse>> uploadImage(@Part MultipartBody.Part file);
}
