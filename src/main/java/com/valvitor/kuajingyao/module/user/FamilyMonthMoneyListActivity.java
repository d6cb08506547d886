/*
 * Shows one member's order records for a single month as a paged list, using the shared
 * list-activity framework. The id and month come from the intent. getData requests ten records per
 * page, restarting at page one on refresh or moving ahead one page for load-more. A successful
 * response appends its page and tells the adapter whether more pages remain; a failed load-more
 * steps the page counter back.
 */
package com.valvitor.kuajingyao.module.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.user.adapter.FamilyMonthMoneyAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.FamilyMonthModel;
import com.valvitor.kuajingyao.shared.bean.api.PaginationEntity;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;

import java.util.ArrayList;

public class FamilyMonthMoneyListActivity extends BaseListActivity {
  /**
   * The adapter is built over this same list, so whatever mDatas holds is what the adapter shows.
   */
  private ArrayList<FamilyMonthModel> mDatas = new ArrayList<>();
  private FamilyMonthMoneyAdapter mAdapter = new FamilyMonthMoneyAdapter(mDatas);
  private String mId;
  /**
   * Defaults to 0 when the launching intent carries no month extra.
   */
  private int mMonth;
  /**
   * Number of the last page requested; starts at 1 and returns to 1 on refresh.
   */
  private int mPage = 1;

  @Override
  public String getTitleStr() {
    return "数据报表";
  }

  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {

  }

  @Override
  public void initView() {
    super.initView();
    mRecyclerView.setBackgroundResource(R.color.bg_gray);
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void getIntentData() {
    super.getIntentData();
    mId = getIntent().getStringExtra("id");
    mMonth = getIntent().getIntExtra("month", 0);
  }

  @Override
  public void getData(boolean isRefresh) {
    if (isRefresh) {
      mDatas.clear();
      mAdapter.notifyDataSetChanged();
      mPage = 1;
    } else {
      // Incremented before the request, so the call below asks for the next page.
      mPage++;
    }
    IUserService service = ServiceManager.getInstance().createService(IUserService.class);
    APIManager.startRequest(service.getFamilyMemberOrderList(mId, mMonth, mPage, 10),
      new BaseRequestListener<PaginationEntity<FamilyMonthModel, Object>>(mRefreshLayout) {

        @Override
        public void onSuccess(PaginationEntity<FamilyMonthModel, Object> result) {
          super.onSuccess(result);
          mDatas.addAll(result.list);

          // Example: with totalPage 3, loading page 3 ends load-more, while page 2 only completes
          // the current load and allows another.
          if (result.totalPage <= mPage) {
            mAdapter.loadMoreEnd();
          } else {
            mAdapter.loadMoreComplete();
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // Undoes a failed load-more's increment, so the next attempt asks for the same page
          // again; a refresh stays on page 1.
          if (!isRefresh) mPage--;
        }
      });
  }
}
