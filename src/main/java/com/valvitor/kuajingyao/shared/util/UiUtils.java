package com.valvitor.kuajingyao.shared.util;

import android.content.Context;
import android.content.Intent;

import com.valvitor.kuajingyao.module.user.NewLoginActivity;

public class UiUtils {
  /** Logged out, opens the login screen and answers false. */
  public static boolean checkUserLogin(Context context) {
    if (SessionUtil.getInstance().isLogin()) return true;
    context.startActivity(new Intent(context, NewLoginActivity.class));
    return false;
  }
}
