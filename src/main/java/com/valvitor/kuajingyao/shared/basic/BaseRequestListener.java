/*
 * Callback for one request. Success and error both stop the refresh spinner of the layout given to
 * the constructor, if one was given, and an error also shows its message as a toast. Subclasses
 * that override onSuccess or onError call super to keep this.
 */
package com.valvitor.kuajingyao.shared.basic;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;

import com.valvitor.kuajingyao.shared.util.ToastUtil;

public abstract class BaseRequestListener<T> {
  private SwipeRefreshLayout mRefreshLayout;

  public BaseRequestListener() {
  }

  /**
   * The activity is not kept, so this behaves like the no-argument constructor.
   */
  public BaseRequestListener(Activity activity) {
  }

  public BaseRequestListener(SwipeRefreshLayout refreshLayout) {
    mRefreshLayout = refreshLayout;
  }

  public void onSuccess(T result) {
    stopRefresh();
  }

  /** With the server's message; by default the result alone is handed on. */
  public void onSuccess(T result, String msg) {
    onSuccess(result);
  }

  public void onError(Throwable e) {
    stopRefresh();
    ToastUtil.error(e.getMessage());
  }

  private void stopRefresh() {
    if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
  }
}
