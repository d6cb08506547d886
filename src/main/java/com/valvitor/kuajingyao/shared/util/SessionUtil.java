/*
 * Keeps the session in a private SharedPreferences file: the user as Gson JSON and the token as a
 * string, read back on each call.
 */
package com.valvitor.kuajingyao.shared.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valvitor.kuajingyao.shared.bean.User;

/** The logged-in user and the token that API calls carry, kept across starts. */
public class SessionUtil {
  private static final String KEY_USER = "user";
  private static final String KEY_TOKEN = "token";
  private static SessionUtil sInstance;
  private final Gson mGson = new Gson();

  public static synchronized SessionUtil getInstance() {
    if (sInstance == null) sInstance = new SessionUtil();
    return sInstance;
  }

  /**
   * Looks the file up through the application context on every call instead of keeping it.
   */
  private SharedPreferences prefs() {
    return Utils.getApp().getSharedPreferences("session", Context.MODE_PRIVATE);
  }

  public void setLoginUser(User user, String token) {
    prefs().edit().putString(KEY_USER, mGson.toJson(user)).putString(KEY_TOKEN, token).apply();
  }

  /** The logged-in user's new phone, kept with the same token. */
  public void setPhone(String phone) {
    // Needs a logged-in user, since getLoginUser answers null otherwise. The change lasts only
    // because the copy is saved again below.
    User user = getLoginUser();
    user.phone = phone;
    setLoginUser(user, getToken());
  }

  public User getLoginUser() {
    String json = prefs().getString(KEY_USER, null);
    // Each call parses a fresh User, so changing the result changes nothing stored until
    // setLoginUser runs.
    return json == null ? null : mGson.fromJson(json, User.class);
  }

  public String getToken() {
    return prefs().getString(KEY_TOKEN, "");
  }

  public boolean isLogin() {
    return getLoginUser() != null;
  }
}
