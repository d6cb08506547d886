/*
 * Shows nickname and phone from the session user, and opens the nickname, password and phone
 * editors from their rows.
 */
package com.valvitor.kuajingyao.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.bean.User;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

/** The user's nickname and phone; each row opens its edit screen, as the password row does. */
public class ProfileActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    setTitle("个人资料");
    findViewById(R.id.tvNickname).setOnClickListener(v -> startActivity(new Intent(this, EditNicknameActivity.class)));
    findViewById(R.id.tvPassword).setOnClickListener(v -> startActivity(new Intent(this, EditPasswordActivity.class)));
    findViewById(R.id.tvPhone).setOnClickListener(v -> startActivity(new Intent(this, EditPhoneActivity.class)));
  }

  @Override
  protected void onResume() {
    super.onResume();
    User user = SessionUtil.getInstance().getLoginUser();
    ((TextView) findViewById(R.id.tvNickname)).setText("昵称：" + user.nickName);
    ((TextView) findViewById(R.id.tvPhone)).setText("手机号：" + user.phone);
  }
}
