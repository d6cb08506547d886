/*
 * Stand-in for the WeChat sign-in service, which is not rebuilt: binding always fails.
 */
package wechat;

import android.content.Context;

public class WeChat {
  public interface Callback {
    void onResult(boolean bound);
  }

  public static void bind(Context context, Callback callback) {
    callback.onResult(false);
  }
}
