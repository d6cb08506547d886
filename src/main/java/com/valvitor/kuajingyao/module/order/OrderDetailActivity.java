package com.valvitor.kuajingyao.module.order;

import android.os.Bundle;

import com.valvitor.kuajingyao.shared.basic.BaseActivity;

/**
 * One order, by the "orderCode" extra.
 */
public class OrderDetailActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getIntent().getStringExtra("orderCode"));
  }
}
