/*
 * A text view that counts down to a given time. start sets the end time and ticks at once. Each
 * tick shows the time left as hh:mm:ss and reposts itself one second later on a main-thread
 * handler. When the end time passes, a tick clears the text, forgets the end time and calls the
 * finish listener.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;
import java.util.Locale;

/** Counts down to a time as hh:mm:ss, each second, and then tells its listener. */
public class CountDown extends TextView {
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final Runnable mTick = this::tick;
  private Date mEnd;
  private OnFinishListener mOnFinishListener;

  public interface OnFinishListener {
    void onFinish();
  }

  public CountDown(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnFinishListener(OnFinishListener listener) {
    mOnFinishListener = listener;
  }

  /** A null end stops it. */
  public void start(Date end) {
    // Any pending tick is removed first, so a restart never leaves two tick chains running.
    mHandler.removeCallbacks(mTick);
    mEnd = end;
    tick();
  }

  private void tick() {
    if (mEnd == null) {
      setText("");
      return;
    }
    long left = mEnd.getTime() - System.currentTimeMillis();
    if (left <= 0) {
      mEnd = null;
      setText("");
      if (mOnFinishListener != null) mOnFinishListener.onFinish();
      return;
    }
    // Rounds up to whole seconds: 1500 ms left shows 00:00:02 and 1 ms shows 00:00:01. 3725 s
    // shows 01:02:05, and the hours field is not wrapped.
    long seconds = (left + 999) / 1000;
    setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    // No tick is posted once the time is up or the end time is null, which ends the chain.
    mHandler.postDelayed(mTick, 1000);
  }
}
