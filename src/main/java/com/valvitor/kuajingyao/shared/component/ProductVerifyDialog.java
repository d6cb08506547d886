/*
 * Joins every auth of the product into one text block, each as a title line, a content line and a
 * blank line, and shows it under the title 商品认证.
 */
package com.valvitor.kuajingyao.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.Product;

import java.util.List;

/** Every auth of a product: its title and what it means. */
public class ProductVerifyDialog extends Dialog {
  public ProductVerifyDialog(Context context, List<Product.Auth> auths) {
    super(context);
    setContentView(R.layout.dialog_text);
    setTitle("商品认证");
    StringBuilder text = new StringBuilder();
    for (Product.Auth auth : auths) {
      text.append(auth.title).append('\n').append(auth.content).append("\n\n");
    }
    ((TextView) findViewById(R.id.tvContent)).setText(text.toString().trim());
    findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
  }
}
