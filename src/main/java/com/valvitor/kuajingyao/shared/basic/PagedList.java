/*
 * Builds a vertical RecyclerView whose rows load a page at a time. create attaches the adapter and
 * registers a load-more listener that asks for the next page and appends its rows to the given
 * list. It then fires that listener once to load page 1.
 */
package com.valvitor.kuajingyao.shared.basic;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.bean.api.RequestResult;
import com.valvitor.kuajingyao.shared.manager.APIManager;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/** A list that asks its rows a page at a time: the next once its last row shows, until the last page. */
public class PagedList {
  public static <T> RecyclerView create(Context context, final BaseQuickAdapter<T, ?> adapter, final List<T> rows,
      final Func1<Integer, Observable<RequestResult<PaginationEntity<T, Object>>>> request) {
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setAdapter(adapter);
    // A one-element array holds the page number, because the lambda may capture only effectively
    // final locals yet has to change it.
    final int[] page = {0};
    // ++page[0] raises the number before the request is made, so the first call asks for page 1,
    // the next for page 2, and so on.
    BaseQuickAdapter.RequestLoadMoreListener loadMore = () -> APIManager.startRequest(request.call(++page[0]),
        new BaseRequestListener<PaginationEntity<T, Object>>() {
          @Override
          public void onSuccess(PaginationEntity<T, Object> result) {
            rows.addAll(result.list);
            // Load-more ends once the page asked for reaches totalPage, e.g. page 2 of 2.
            if (result.totalPage <= page[0]) adapter.loadMoreEnd();
            else adapter.loadMoreComplete();
          }
        });
    adapter.setOnLoadMoreListener(loadMore, list);
    // Called directly, so page 1 loads without waiting for the user to scroll.
    loadMore.onLoadMoreRequested();
    return list;
  }
}
