package com.valvitor.kuajingyao.shared.basic;

import android.content.Context;

import com.valvitor.kuajingyao.shared.bean.api.RequestResult;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import rx.Subscriber;

/**
 * Unwraps the response envelope: code 0 goes to onHandleSuccess, any other code to onError with
 * the server's message. Errors are shown as a toast.
 */
public abstract class BaseObserver<T> extends Subscriber<RequestResult<T>> {

  public BaseObserver(Context context) {
  }

  public abstract void onHandleSuccess(T t);

  @Override
  public void onNext(RequestResult<T> result) {
    if (result.code == 0) {
      onHandleSuccess(result.data);
    } else {
      onError(new Exception(result.message));
    }
  }

  @Override
  public void onError(Throwable e) {
    ToastUtil.error(e.getMessage());
  }

  @Override
  public void onCompleted() {
  }
}
