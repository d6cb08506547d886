/*
 * Stand-in for the pull-to-refresh library of the same package: told when the user pulls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
  void onRefresh(RefreshLayout refreshlayout);
}
