/*
 * Helpers for Robolectric tests: logging in against the stub server, reading and clicking views,
 * starting activities, checking which screen was started, draining the main looper, faking a
 * network failure and triggering pull-to-refresh. Most helpers end with idle, so queued work,
 * including Rx requests moved to the main looper, has run before the test checks anything.
 */
package com.valvitor.kuajingyao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.valvitor.kuajingyao.shared.bean.LoginResult;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.SessionUtil;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;

import rx.Subscriber;
import rx.plugins.RxJavaHooks;

public class TestUtil {

  public static void login(String phone) {
    // Blocks for the first answer of the login call, made with a fixed password, and stores its
    // user and token as a real login would.
    LoginResult result = ServiceManager.getInstance().createService(IUserService.class)
        .login(phone, "123456").toBlocking().first().data;
    SessionUtil.getInstance().setLoginUser(result.user, result.token);
  }

  public static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  public static String text(Activity activity, int id) {
    return text(activity.getWindow().getDecorView(), id);
  }

  public static boolean shown(Activity activity, int id) {
    return shown(activity.getWindow().getDecorView(), id);
  }

  public static boolean shown(View root, int id) {
    return root.findViewById(id).getVisibility() == View.VISIBLE;
  }

  public static <T extends Activity> T start(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }

  public static void click(View view) {
    view.performClick();
    idle();
  }

  public static Intent next(Activity activity, Class<?> type) {
    // Takes the next started intent off the queue, so successive calls see successive screens.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return intent;
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the call with every request failing, as with no network. */
  public static void offline(Runnable call) {
    // Every Observable started meanwhile fails at once with an IOException instead of making its
    // request; the hook is cleared afterwards.
    RxJavaHooks.setOnObservableStart((observable, onSubscribe) -> subscriber -> ((Subscriber<?>) subscriber).onError(new IOException("网络错误")));
    call.run();
    RxJavaHooks.setOnObservableStart(null);
  }

  public static void pull(SwipeRefreshLayout layout) {
    try {
      Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
      field.setAccessible(true);
      // Marks the layout as refreshing first, as a real pull would, then calls its private
      // listener, found by reflection.
      layout.setRefreshing(true);
      ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
      idle();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
