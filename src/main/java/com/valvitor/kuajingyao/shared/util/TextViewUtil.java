/*
 * Strikes through a text view's text; OR-ing the flag keeps the view's other paint flags.
 */
package com.valvitor.kuajingyao.shared.util;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtil {
  public static void addThroughLine(TextView textView) {
    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
