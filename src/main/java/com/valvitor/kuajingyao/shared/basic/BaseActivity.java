package com.valvitor.kuajingyao.shared.basic;

import android.support.v7.app.AppCompatActivity;

/**
 * The screens' base; its title shows in the action bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
