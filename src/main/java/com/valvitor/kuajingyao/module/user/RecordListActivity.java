/*
 * One list screen for eight record types, picked by the "type" extra. The extra chooses the title
 * and is sent to getRecords. The whole list comes in one request, with load-more off, and replaces
 * mDatas each time. Rows are string maps, and a row with a skuId opens that product.
 */
package com.valvitor.kuajingyao.module.user;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.EventUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The user's records of the "type" extra: coupons, messages, notices, points, profit, balance,
 * subscriptions or favourites. Each row is {title, subTitle, money}; a favourite opens its product.
 */
public class RecordListActivity extends BaseListActivity {
  /**
   * TYPES and TITLES are parallel arrays, and the index of the type in TYPES picks the title. For
   * example, "point" at index 3 gives TITLES[3]. Both arrays must keep the same order and length.
   */
  private static final String[] TYPES = {"coupon", "message", "notice", "point", "profit", "balance", "subscribe", "collect"};
  private static final String[] TITLES = {"优惠券", "消息", "公告", "积分", "收益", "余额", "订阅", "收藏"};
  private final ArrayList<Map<String, String>> mDatas = new ArrayList<>();
  private final BaseQuickAdapter<Map<String, String>, BaseViewHolder> mAdapter = new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.item_money_row, mDatas) {
    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
      helper.setText(R.id.tvTitle, item.get("title")).setText(R.id.tvSubTitle, item.get("subTitle")).setText(R.id.tvMoney, item.get("money"));
    }
  };

  @Override
  public String getTitleStr() {
    return TITLES[Arrays.asList(TYPES).indexOf(getIntent().getStringExtra("type"))];
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public boolean isLoadMore() {
    // Each getData call fetches the full list, so there is no further page to load.
    return false;
  }

  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
    SkuInfo sku = new SkuInfo();
    // A row without a skuId gives null here, and the click does nothing. isPrescription is true
    // only for the exact string "true".
    sku.skuId = mDatas.get(position).get("skuId");
    sku.isPrescription = "true".equals(mDatas.get(position).get("isPrescription"));
    if (sku.skuId != null) EventUtil.viewProductDetail(this, sku);
  }

  @Override
  public void getData(boolean isRefresh) {
    // isRefresh is not read, so each call fetches all records of the type.
    APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).getRecords(getIntent().getStringExtra("type")),
        new BaseRequestListener<List<Map<String, String>>>(mRefreshLayout) {
          @Override
          public void onSuccess(List<Map<String, String>> result) {
            super.onSuccess(result);
            // Replaces the contents of the list the adapter was built on instead of swapping the
            // list object.
            mDatas.clear();
            mDatas.addAll(result);
            mAdapter.notifyDataSetChanged();
          }
        });
  }
}
