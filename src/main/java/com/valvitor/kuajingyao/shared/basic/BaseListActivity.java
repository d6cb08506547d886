/*
 * Base screen for a titled list with pull-to-refresh and load-more. onCreate sets the shared
 * layout, then reads intent data. It next wires the RecyclerView, the adapter and the listeners in
 * initView, and only then asks for the first page. Subclasses supply the title, the adapter and
 * getData; the refresh listener calls getData(true) and load-more calls getData(false), and
 * getData can pass the request to loadPage, which tracks the page number in mPage and fills the
 * given row list.
 */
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
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;
import com.valvitor.kuajingyao.shared.manager.APIManager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/** A titled list with pull-to-refresh and load-more. */
public abstract class BaseListActivity extends BaseActivity {
  protected RecyclerView mRecyclerView;
  protected SmartRefreshLayout mRefreshLayout;
  /**
   * The last page asked for: 1 after a refresh, one more on each load-more, and stepped back again
   * when a load-more fails.
   */
  private int mPage;

  public abstract String getTitleStr();

  public abstract BaseQuickAdapter getAdapter();

  public abstract void getData(boolean isRefresh);

  /** A row was tapped; by default nothing opens. */
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_base_list);
    // Intent data is read before initView, so getTitleStr and getAdapter may depend on it.
    getIntentData();
    initView();
    // The first page is asked for only once the views and listeners exist, because loadPage uses
    // mRefreshLayout and the adapter.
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
    // loadPage calls getAdapter again, so it has to return this same adapter each time; otherwise
    // loadMoreEnd and loadMoreComplete would reach a different adapter than the list shows.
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
    // When a subclass returns false from isLoadMore, no load-more listener is set and the list
    // only refreshes.
    if (isLoadMore()) {
      adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
          getData(false);
        }
      }, mRecyclerView);
    }
  }

  /** Asks the next page (the first on a refresh) into rows, 10 a page, until the last page. */
  protected <T> void loadPage(boolean isRefresh, final List<T> rows, Func1<Integer, Observable<RequestResult<PaginationEntity<T, Object>>>> request) {
    // On a refresh the row list is emptied before the request goes out, not when the new page
    // arrives.
    if (isRefresh) rows.clear();
    // After pages 1 and 2 have loaded, a load-more asks for page 3, while a refresh goes back to
    // page 1.
    mPage = isRefresh ? 1 : mPage + 1;
    final BaseQuickAdapter adapter = getAdapter();
    APIManager.startRequest(request.call(mPage), new BaseRequestListener<PaginationEntity<T, Object>>(mRefreshLayout) {
      @Override
      public void onSuccess(PaginationEntity<T, Object> result) {
        super.onSuccess(result);
        rows.addAll(result.list);
        // Load-more ends once mPage reaches totalPage (page 3 of 3 ends it). An empty result with
        // totalPage 0 ends it on page 1. Otherwise the adapter is told this load finished and may
        // ask again.
        if (result.totalPage <= mPage) adapter.loadMoreEnd();
        else adapter.loadMoreComplete();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more steps mPage back, so the next attempt asks for the same page again;
        // after a failed refresh mPage stays 1.
        if (!isRefresh) mPage--;
      }
    });
  }
}
