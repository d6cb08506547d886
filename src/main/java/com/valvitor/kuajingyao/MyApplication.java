/*
 * Initializes the utility library and Fresco with the application context when the process starts.
 */
package com.valvitor.kuajingyao;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

public class MyApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    Utils.init(this);
    Fresco.initialize(this);
  }
}
