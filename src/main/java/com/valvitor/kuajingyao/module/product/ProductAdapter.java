/*
 * Binds SkuInfo entries into product rows with a Fresco thumbnail, the name, and the retail price
 * formatted by centToCurrency.
 */
package com.valvitor.kuajingyao.module.product;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

import java.util.List;

/** Product rows: image, name and price. */
public class ProductAdapter extends BaseQuickAdapter<SkuInfo, BaseViewHolder> {
  public ProductAdapter(List<SkuInfo> data) {
    // Every row uses the item_product layout.
    super(R.layout.item_product, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, SkuInfo item) {
    FrescoUtil.setImage(helper.itemView.findViewById(R.id.ivThumb), item.thumb);
    // The formatter gets its context from the row view, since this adapter keeps no context of its
    // own.
    helper.setText(R.id.tvName, item.name)
        .setText(R.id.tvPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), item.retailPrice));
  }
}
