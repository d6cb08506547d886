package com.valvitor.kuajingyao.module.community;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.valvitor.kuajingyao.shared.basic.BaseActivity;

/**
 * A screen with its own title bar in its layout: it binds its views, then configures them, then
 * loads its data.
 */
public abstract class BasicActivity extends BaseActivity {
  protected Activity mActivity;

  protected abstract int getLayoutResId();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = this;
    setContentView(getLayoutResId());
    ButterKnife.bind(this);
    initViewConfig();
    initDataNew();
  }

  protected void initViewConfig() {
  }

  protected void initDataNew() {
  }
}
