/*
 * A centered TextView used as a screen's title. setTitle only sets its text.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A screen's title bar inside its layout. */
public class HeaderLayout extends TextView {
  public HeaderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
  }

  public void setTitle(String title) {
    setText(title);
  }
}
