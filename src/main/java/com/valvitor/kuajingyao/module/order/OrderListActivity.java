/*
 * A paged list on top of BaseListActivity. getData hands loadPage a function from page number to
 * an order-list request that carries the status, the member flag as 1 or 0, the page and a size of
 * 10. getData reads the fields set in getIntentData. Each row shows the store, the status text,
 * the products one per line and the total. A return to this screen refreshes the list from the
 * first page.
 */
package com.valvitor.kuajingyao.module.order;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.service.OrderService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.ArrayList;

/**
 * The user's orders of the "status" extra (-1 or none: all), or with "member" those of the
 * user's members, 10 a page. A row opens the order; one waiting for a comment can be commented.
 * Coming back reloads it.
 */
public class OrderListActivity extends BaseListActivity {
  /**
   * Filled by loadPage and shown by mAdapter, which holds this same list, so it must be changed in
   * place.
   */
  private ArrayList<Order> mDatas = new ArrayList<>();
  private int mStatus;
  private boolean mMember;
  private BaseQuickAdapter<Order, BaseViewHolder> mAdapter = new BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order, mDatas) {
    @Override
    protected void convert(BaseViewHolder helper, final Order item) {
      StringBuilder products = new StringBuilder();
      // For example, products A with amount 2 and B with amount 1 give "A ×2\nB ×1\n", and trim
      // removes the final newline.
      for (Order.OrderProduct product : item.products) products.append(product.name).append(" ×").append(product.amount).append('\n');
      helper.setText(R.id.tvStoreName, item.storeName)
          .setText(R.id.tvStatus, item.orderMain.orderStatusStr)
          .setText(R.id.tvProducts, products.toString().trim())
          .setText(R.id.tvMoney, ConvertUtil.centToCurrency(OrderListActivity.this, item.orderMain.totalMoney));
      View comment = helper.itemView.findViewById(R.id.commentBtn);
      // Only status 4 shows the button, and never in member mode, so orders of the user's members
      // cannot be commented from here.
      comment.setVisibility(item.orderMain.status == 4 && !mMember ? View.VISIBLE : View.GONE);
      // The listener is set on every bind, so a recycled row always opens the order it now shows.
      comment.setOnClickListener(v -> startActivity(new Intent(OrderListActivity.this, OrderCommentActivity.class)
          .putExtra("orderCode", item.orderMain.orderCode)));
    }
  };

  @Override
  public void getIntentData() {
    // A missing extra gives -1, which is passed on to the request as is.
    mStatus = getIntent().getIntExtra("status", -1);
    mMember = getIntent().getBooleanExtra("member", false);
  }

  @Override
  public String getTitleStr() {
    return mMember ? "会员订单" : "我的订单";
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
    startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderCode", mDatas.get(position).orderMain.orderCode));
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // onRestart runs when coming back from another screen such as the detail or comment screen, so
    // changes made there show here. isRefresh true reloads from the first page.
    getData(true);
  }

  @Override
  public void getData(boolean isRefresh) {
    // The member boolean goes to the server as 1 or 0.
    loadPage(isRefresh, mDatas, page -> OrderService.service().getOrderList(mStatus, mMember ? 1 : 0, page, 10));
  }
}
