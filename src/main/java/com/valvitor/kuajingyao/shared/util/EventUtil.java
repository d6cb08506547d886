/*
 * Starts detail screens from a SKU or an order code, putting the id under a plain extra key that
 * the opened screen reads back.
 */
package com.valvitor.kuajingyao.shared.util;

import android.content.Context;
import android.content.Intent;

import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionDetailActivity;
import com.valvitor.kuajingyao.module.prescription.activity.PrescriptionOrderDetailActivity;
import com.valvitor.kuajingyao.module.product.NewProductDetailActivity;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;

/** Opens the screens that several places open. */
public class EventUtil {
  /** A prescription product opens its consultation page. */
  public static void viewProductDetail(Context context, SkuInfo sku) {
    // Only the flag decides the screen; both screens get the SKU id under the same key, skuId.
    Class<?> screen = sku.isPrescription ? PrescriptionDetailActivity.class : NewProductDetailActivity.class;
    context.startActivity(new Intent(context, screen).putExtra("skuId", sku.skuId));
  }

  public static void viewPrescriptionOrderDetail(Context context, String orderCode) {
    // The order screen gets its code under the key orderCode.
    context.startActivity(new Intent(context, PrescriptionOrderDetailActivity.class).putExtra("orderCode", orderCode));
  }
}
