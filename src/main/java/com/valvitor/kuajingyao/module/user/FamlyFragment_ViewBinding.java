/*
 * Binds a FamlyFragment's RecyclerView and SwipeRefreshLayout from its view. On unbind it clears
 * both fields and the target, so a second unbind throws.
 */
package com.valvitor.kuajingyao.module.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class FamlyFragment_ViewBinding<T extends FamlyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FamlyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
    // Throws if the layout has no layoutRefresh id or that view is not a SwipeRefreshLayout.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layoutRefresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;
    target.mLayoutRefresh = null;

    this.target = null;
  }
}
