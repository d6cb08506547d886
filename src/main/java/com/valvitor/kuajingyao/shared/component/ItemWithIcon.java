package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** An icon over a title, with a count after it when there is one. */
public class ItemWithIcon extends TextView {
  private final CharSequence mTitle;

  public ItemWithIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTitle = getText();
  }

  public void setBadge(int count) {
    setText(count > 0 ? mTitle + "(" + count + ")" : mTitle);
  }
}
