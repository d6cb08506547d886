/*
 * Stand-in for the payment service, which is not rebuilt: it always answers unpaid. Only a test's
 * own call to answerPaid may make it answer paid.
 */
package payment;

import android.app.Activity;

public class Payment {
  private static boolean sAnswerPaid;

  public interface Callback {
    void onResult(boolean paid);
  }

  public static void answerPaid(boolean paid) {
    sAnswerPaid = paid;
  }

  public static void pay(Activity activity, String orderCode, long money, Callback callback) {
    callback.onResult(sAnswerPaid);
  }
}
