package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.valvitor.kuajingyao.R;

/** The countdown in grey, as a group shows it. */
public class CountDownGray extends CountDown {
  public CountDownGray(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTextColor(ContextCompat.getColor(context, R.color.text_gray));
  }
}
