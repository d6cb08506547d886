/*
 * Shows the session user's invitation code and a QR image made from a link that contains it, but
 * only when the user's storeId is set.
 */
package com.valvitor.kuajingyao.module.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.util.QrCodeUtil;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

/** The user's invitation QR code; locked until the user has a store. */
public class QrCodeActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_qrcode);
    setTitle("邀请二维码");
    User user = SessionUtil.getInstance().getLoginUser();
    TextView name = findViewById(R.id.tvName);
    // Without a store this returns before the image is set, so the QR view keeps whatever the
    // layout gives it.
    if (user.storeId == null) {
      name.setText("成为店主后解锁邀请二维码");
      return;
    }
    name.setText(user.nickName + " 邀请码：" + user.invitationCode);
    ((ImageView) findViewById(R.id.ivQrCode)).setImageBitmap(QrCodeUtil.create("https://m.shop.example/i/" + user.invitationCode, 400));
  }
}
