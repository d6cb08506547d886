/*
 * Shows a flash sale's price, a status word and a countdown. setData stores the start and end
 * times and calls update. update picks the next time to count to from the current clock. When the
 * countdown finishes, update runs again and the outside listener is told, so the label moves from
 * before the start to during the sale to ended.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;

import java.util.Date;

/** A flash sale's price, its state and the countdown to its start or its end. */
public class FlashSaleLabel extends LinearLayout {
  private final TextView mPriceTv;
  private final TextView mStatusTv;
  private final CountDown mCountDown;
  private Date mStart;
  private Date mEnd;
  private CountDown.OnFinishListener mOnFinishListener;

  public FlashSaleLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_flash_sale_label, this);
    mPriceTv = findViewById(R.id.tvFlashPrice);
    mStatusTv = findViewById(R.id.tvFlashStatus);
    mCountDown = findViewById(R.id.flashCountDown);
    // Re-running update here is what moves the label on. At the start it switches to counting
    // toward the end, and at the end it passes null.
    mCountDown.setOnFinishListener(() -> {
      update();
      if (mOnFinishListener != null) mOnFinishListener.onFinish();
    });
  }

  /** Told each time the countdown reaches the start or the end. */
  public void setOnFinishListener(CountDown.OnFinishListener listener) {
    mOnFinishListener = listener;
  }

  /**
   * mStart and mEnd must not be null. update, isSale and getStatusStr all call getTime on them.
   */
  public void setData(String price, Date start, Date end) {
    mStart = start;
    mEnd = end;
    mPriceTv.setText(price);
    update();
  }

  private void update() {
    long now = System.currentTimeMillis();
    mStatusTv.setText(getStatusStr());
    // Before the start it counts to the start, during the sale it counts to the end, and
    // afterwards it passes null. Example with start at 10:00 and end at 12:00: at 11:00 the target
    // is the end.
    mCountDown.start(now < mStart.getTime() ? mStart : now < mEnd.getTime() ? mEnd : null);
  }

  public boolean isSale() {
    long now = System.currentTimeMillis();
    // The window includes the start and excludes the end: at exactly the end time the sale is no
    // longer on.
    return now >= mStart.getTime() && now < mEnd.getTime();
  }

  public String getStatusStr() {
    long now = System.currentTimeMillis();
    return now < mStart.getTime() ? "即将开抢" : now >= mEnd.getTime() ? "已结束" : "抢购中";
  }
}
