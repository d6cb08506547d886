package com.valvitor.kuajingyao.shared.basic;

import android.support.v7.app.AppCompatActivity;

/** The screens' base; its title shows in the action bar. */
public abstract class BaseActivity extends AppCompatActivity {

  /** The action bar's back arrow, which closes the screen. */
  protected void setLeftBlack() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
