package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;

/** The countdown in grey, as a group shows it. */
public class CountDownGray extends CountDown {
  public CountDownGray(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTextColor(0xFF999999);
  }
}
