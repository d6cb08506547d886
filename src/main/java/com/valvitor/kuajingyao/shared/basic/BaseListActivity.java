package com.valvitor.kuajingyao.shared.basic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvitor.kuajingyao.R;

/**
 * A titled list with pull-to-refresh and load-more. It loads the first page on start; a pull asks
 * getData(true), reaching the last row asks getData(false) unless isLoadMore() is false.
 */
public abstract class BaseListActivity extends BaseActivity {
  protected RecyclerView mRecyclerView;
  protected SmartRefreshLayout mRefreshLayout;

  public abstract String getTitleStr();

  public abstract BaseQuickAdapter getAdapter();

  public abstract void getData(boolean isRefresh);

  public abstract void onListItemClick(BaseQuickAdapter adapter, View view, int position);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_list);
    getIntentData();
    initView();
    getData(true);
  }

  public void getIntentData() {
  }

  public boolean isLoadMore() {
    return true;
  }

  public void initView() {
    setTitle(getTitleStr());
    mRecyclerView = findViewById(R.id.recyclerView);
    mRefreshLayout = findViewById(R.id.refreshLayout);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    BaseQuickAdapter adapter = getAdapter();
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onListItemClick(adapter, view, position);
      }
    });
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        getData(true);
      }
    });
    if (isLoadMore()) {
      adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
          getData(false);
        }
      }, mRecyclerView);
    }
  }
}
