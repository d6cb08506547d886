/*
 * Hosts FamlyFragment in the container of the layout it sets.
 */
package com.valvitor.kuajingyao.module.user;

import android.os.Bundle;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;

public class MembersActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_college);
    setTitle("我的会员");
    // On recreation the fragment manager restores the fragment by itself, so adding it again would
    // put a second copy on top.
    if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.container, new FamlyFragment()).commit();
  }
}
