package com.valvitor.kuajingyao.module.groupBuy;

import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;

/** Posted (sticky) in answer to sendSelectDialog: the product page's current SKU and product. */
public class MsgGroupDialog {
  public final SkuInfo skuInfo;
  public final Product product;

  public MsgGroupDialog(SkuInfo skuInfo, Product product) {
    this.skuInfo = skuInfo;
    this.product = product;
  }
}
