/*
 * Stand-in for the tab indicator library of the same package (not served by any registry): a row
 * of titles over a pager, with only the members HomeFragment calls.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MagicIndicator extends LinearLayout {
  public interface OnTitleClickListener {
    void onTitleClick(int index);
  }

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** One title a page, the first selected; tapping a title tells the listener its index. */
  public void setTitles(List<String> titles, OnTitleClickListener listener) {
    removeAllViews();
    for (int i = 0; i < titles.size(); i++) {
      TextView title = new TextView(getContext());
      title.setText(titles.get(i));
      title.setPadding(30, 20, 30, 20);
      final int index = i;
      title.setOnClickListener(v -> listener.onTitleClick(index));
      addView(title);
    }
    onPageSelected(0);
  }

  /** Marks the title of the page shown. */
  public void onPageSelected(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      TextView title = (TextView) getChildAt(i);
      title.setSelected(i == position);
      title.setTextColor(i == position ? Color.RED : Color.DKGRAY);
    }
  }
}
