/*
 * Shows a member's sales as one flat list of year header rows and month rows. The multi-item base
 * adapter picks each row's layout by its item type, and convert fills a header with the year
 * followed by 年, or a month row with its month number and sales amount.
 */
package com.valvitor.kuajingyao.module.user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.FamlyYearModel;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.List;

/** Year headers with the months of each year under them. */
public class FamilyYearMoenyAdapter extends BaseMultiItemQuickAdapter<FamlyYearModel, BaseViewHolder> {

  public FamilyYearMoenyAdapter(List<FamlyYearModel> data) {
    super(data);
    // Type 1 rows get the year header layout; type 2 rows get the money row layout, the same one
    // the month adapter uses.
    addItemType(FamlyYearModel.TYPE_YEAR, R.layout.item_year_header);
    addItemType(FamlyYearModel.TYPE_MONTH, R.layout.item_money_row);
  }

  @Override
  protected void convert(BaseViewHolder helper, FamlyYearModel item) {
    if (item.mItemType == FamlyYearModel.TYPE_YEAR) {
      helper.setText(R.id.tvYear, item.mYear + "年");
    } else {
      // month is stored as yyyyMM, so month % 100 keeps only the month: 201905 % 100 = 5, shown as
      // 5月. saleMoney is in cents.
      helper.setText(R.id.tvTitle, item.mItem.month % 100 + "月")
          .setText(R.id.tvMoney, ConvertUtil.centToCurrency(helper.itemView.getContext(), item.mItem.saleMoney));
    }
  }
}
