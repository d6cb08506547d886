/*
 * Holds an integer edited with minus and plus buttons. Every change goes through setValue, which
 * keeps the value between 1 and mLimit and updates the text.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;

/** A number between 1 and a limit, changed with minus and plus. */
public class NumberField extends LinearLayout {
  private final TextView mValueTv;
  private int mValue = 1;
  /**
   * Starts with no real limit until setLimit is called.
   */
  private int mLimit = Integer.MAX_VALUE;

  public NumberField(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_number_field, this);
    mValueTv = findViewById(R.id.tvValue);
    findViewById(R.id.tvMinus).setOnClickListener(v -> setValue(mValue - 1));
    findViewById(R.id.tvPlus).setOnClickListener(v -> setValue(mValue + 1));
    setValue(1);
  }

  /** The highest value; the value is brought within it. */
  public void setLimit(int limit) {
    mLimit = limit;
    setValue(mValue);
  }

  public int getValue() {
    return mValue;
  }

  private void setValue(int value) {
    // Clamps the value to at least 1 and at most the limit. Example with a limit of 3: pressing
    // plus at 3 keeps 3, and pressing minus at 1 keeps 1. A limit of 0 still gives 1, because the
    // max is taken last.
    mValue = Math.max(1, Math.min(value, mLimit));
    mValueTv.setText(String.valueOf(mValue));
  }
}
