/*
 * Lists a member's monthly sales amounts grouped by year, as a flat list in which each year header
 * row is followed by its month rows. getData fetches every year in one request, since load-more is
 * turned off, and rebuilds the list on each success. Tapping a month row opens
 * FamilyMonthMoneyListActivity for the same member id and that month.
 */
package com.valvitor.kuajingyao.module.user;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.user.adapter.FamilyYearMoenyAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.FamlyYearModel;
import com.valvitor.kuajingyao.shared.bean.FamlyYearMoney;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;

import java.util.ArrayList;
import java.util.List;

public class FamilyYearMoneyListActivity extends BaseListActivity {

  /**
   * Shared with the adapter, so the rows built in getData are the rows the list shows.
   */
  private ArrayList<FamlyYearModel> mData = new ArrayList<>();
  private FamilyYearMoenyAdapter mAdapter = new FamilyYearMoenyAdapter(mData);
  private String mId;
  @Override
  public String getTitleStr() {
    return "推介额";
  }
  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
    FamlyYearModel famlyYearModel = mData.get(position);
    // headers (years) are not clickable
    if(famlyYearModel.mItemType == FamlyYearModel.TYPE_MONTH) {
      Intent intent = new Intent(this, FamilyMonthMoneyListActivity.class);
      intent.putExtra("id", mId);
      // Passes the tapped row's month, which the month screen reads as its "month" int extra.
      intent.putExtra("month", mData.get(position).mItem.month);
      startActivity(intent);
    }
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
  }

  /**
   * Turned off because one request returns all years and months, leaving no further pages to load.
   */
  @Override
  public boolean isLoadMore() {
    return false;
  }

  @Override
  public void getData(boolean isRefresh) {
    IUserService service = ServiceManager.getInstance().createService(IUserService.class);
    APIManager.startRequest(service.getFamilyMemberMonthSalesList(mId),
      new BaseRequestListener<List<FamlyYearMoney>>(mRefreshLayout) {

        @Override
        public void onSuccess(List<FamlyYearMoney> result) {
          super.onSuccess(result);
          // Cleared before rebuilding, so a refresh replaces the rows instead of adding a second
          // copy.
          mData.clear();

          if (result.size() > 0) {
            // Each year adds one header row, then one row per month; for example, two years with
            // 12 and 3 months give 2 + 15 = 17 rows.
            for(FamlyYearMoney famlyYearMoney : result) {
              mData.add(new FamlyYearModel("" + famlyYearMoney.year));
              for(FamlyYearMoney.MonthSaleMoneysEntity monthSaleMoney : famlyYearMoney.monthSaleMoneys) {
                mData.add(new FamlyYearModel(monthSaleMoney));
              }
            }
          }
          // The list was changed in place, so the adapter is told to redraw everything; an empty
          // result leaves an empty list.
          mAdapter.notifyDataSetChanged();
        }
      });
  }

}
