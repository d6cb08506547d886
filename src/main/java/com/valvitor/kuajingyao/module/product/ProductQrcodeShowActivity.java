/*
 * Reads the image URL, SKU name, price and link from the launching intent and shows them together
 * with a QR code generated from the link.
 */
package com.valvitor.kuajingyao.module.product;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.QrCodeUtil;

/** A product's image, name and price with its shared link as a QR code. */
public class ProductQrcodeShowActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_qrcode);
    setTitle("商品二维码");
    // Each value comes from its own extra; if the price extra is missing it shows as 0.
    FrescoUtil.setImage(findViewById(R.id.ivImage), getIntent().getStringExtra("imgUrl"));
    ((TextView) findViewById(R.id.tvName)).setText(getIntent().getStringExtra("skuName"));
    ((TextView) findViewById(R.id.tvPrice)).setText(ConvertUtil.centToCurrency(this, getIntent().getLongExtra("price", 0)));
    ((ImageView) findViewById(R.id.ivQrCode)).setImageBitmap(QrCodeUtil.create(getIntent().getStringExtra("linkUrl"), 400));
  }
}
