/*
 * Formats cent amounts as currency text through a string resource.
 */
package com.valvitor.kuajingyao.shared.util;

import android.content.Context;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;

public class ConvertUtil {
  /** 1999 cents give ¥19.99. */
  public static String centToCurrency(Context context, long cent) {
    // Dividing by 100.0 keeps the fraction; with whole-number division, 1999 would give 19.
    return context.getString(R.string.currency_format, cent / 100.0);
  }

  /** The SKU's retail price. */
  public static String centToCurrency(Context context, SkuInfo skuInfo) {
    return centToCurrency(context, skuInfo.retailPrice);
  }
}
