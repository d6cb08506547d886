/*
 * Stand-in for the pull-to-refresh library of the same package (not served by any registry),
 * on top of the support library's SwipeRefreshLayout.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
    super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        listener.onRefresh(SmartRefreshLayout.this);
      }
    });
  }

  /** This stand-in never loads more at its bottom. */
  public void setEnableLoadmore(boolean enable) {
  }

  public void finishRefresh(boolean success) {
    setRefreshing(false);
  }
}
