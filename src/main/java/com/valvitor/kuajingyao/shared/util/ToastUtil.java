/*
 * Shows short toasts on the application context, with success and error shown the same way.
 */
package com.valvitor.kuajingyao.shared.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {
  public static void error(String message) {
    Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
  }

  public static void success(String message) {
    error(message);
  }
}
