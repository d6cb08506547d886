package com.valvitor.kuajingyao.shared.util;

import android.content.Context;
import android.content.Intent;

import com.valvitor.kuajingyao.module.product.NewProductDetailActivity;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;

/**
 * Opens the screens that several places open.
 */
public class EventUtil {
  public static void viewProductDetail(Context context, SkuInfo sku) {
    context.startActivity(new Intent(context, NewProductDetailActivity.class).putExtra("skuId", sku.skuId));
  }
}
