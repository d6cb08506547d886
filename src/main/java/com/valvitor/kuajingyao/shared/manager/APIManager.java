/*
 * Runs Rx requests on the io scheduler and delivers their results on the Android main thread. It
 * also turns a parameter map into a JSON request body.
 */
package com.valvitor.kuajingyao.shared.manager;

import com.google.gson.Gson;
import com.valvitor.kuajingyao.shared.basic.BaseObserver;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Runs a request off the main thread and hands its result back on the main thread. */
public class APIManager {

  /**
   * Wraps a listener in a BaseObserver. The server message from the result is passed to the
   * listener together with the data.
   */
  public static <T> void startRequest(Observable<RequestResult<T>> observable, final BaseRequestListener<T> listener) {
    startRequest(observable, new BaseObserver<T>(null) {
      private String mMessage;

      @Override
      public void onNext(RequestResult<T> result) {
        // The message is kept before the call to super.onNext, so it is already stored if
        // onHandleSuccess is reached from there.
        mMessage = result.message;
        super.onNext(result);
      }

      @Override
      public void onHandleSuccess(T result) {
        listener.onSuccess(result, mMessage);
      }

      @Override
      public void onError(Throwable e) {
        listener.onError(e);
      }
    });
  }

  public static <T> void startRequest(Observable<RequestResult<T>> observable, BaseObserver<T> observer) {
    // The subscription runs on Schedulers.io and the observer is called on the main thread, so
    // callers can touch views in their callbacks.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  public static RequestBody buildJsonBody(Map<String, Object> params) {
    // Serializes the map with Gson as UTF-8 JSON.
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
  }
}
