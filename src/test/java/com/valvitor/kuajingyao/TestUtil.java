package com.valvitor.kuajingyao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.valvitor.kuajingyao.shared.bean.LoginResult;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

import java.lang.reflect.Field;

/**
 * What the tests share: logging in against the server stand-in, reading views, pulling to refresh.
 */
public class TestUtil {

  /** Logs a seeded user in (u1: 13800000001, u2: 13800000002), as the login screen does. */
  public static void login(String phone) {
    LoginResult result = ServiceManager.getInstance().createService(IUserService.class)
        .login(phone, "123456").toBlocking().first().data;
    SessionUtil.getInstance().setLoginUser(result.user, result.token);
  }

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** What a pull does: the layout's listener is told. */
  public static void pull(SwipeRefreshLayout layout) {
    try {
      Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
      field.setAccessible(true);
      layout.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
      idle();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
