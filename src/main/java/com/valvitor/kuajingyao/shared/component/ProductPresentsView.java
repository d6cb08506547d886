/*
 * A vertical list with one line per present, in the form 赠品：name ×number. setData rebuilds the
 * list each time it is called.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.kuajingyao.shared.bean.Presents;

import java.util.List;

/** The presents that come with a SKU, one line each; gone without any. */
public class ProductPresentsView extends LinearLayout {
  public ProductPresentsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void setData(List<Presents> data) {
    // Clears the old lines first, so calling setData again replaces the list instead of adding to
    // it.
    removeAllViews();
    // Both null and empty lists hide the view. null returns early, and an empty list simply adds
    // no lines.
    setVisibility(data == null || data.isEmpty() ? GONE : VISIBLE);
    if (data == null) return;
    for (Presents presents : data) {
      TextView line = new TextView(getContext());
      line.setText("赠品：" + presents.name + " ×" + presents.number);
      addView(line);
    }
  }
}
