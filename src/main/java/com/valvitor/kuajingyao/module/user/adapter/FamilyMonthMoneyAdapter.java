/*
 * Binds a member's orders to rows of the item_money_row layout: each row shows the order code as
 * title and the creation date as subtitle. It also shows the paid amount, which is kept in cents
 * and passed to ConvertUtil.centToCurrency with the row's context.
 */
package com.valvitor.kuajingyao.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.FamilyMonthModel;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.List;

/** A member's orders: code, date and money. */
public class FamilyMonthMoneyAdapter extends BaseQuickAdapter<FamilyMonthModel, BaseViewHolder> {

  public FamilyMonthMoneyAdapter(List<FamilyMonthModel> data) {
    super(R.layout.item_money_row, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, FamilyMonthModel item) {
    helper.setText(R.id.tvTitle, item.orderCode)
        .setText(R.id.tvSubTitle, item.createDate)
        .setText(R.id.tvMoney, ConvertUtil.centToCurrency(helper.itemView.getContext(), item.payMoney));
  }
}
