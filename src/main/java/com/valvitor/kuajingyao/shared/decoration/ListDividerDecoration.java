/*
 * Leaves a one-pixel space under each row except the last, with no color drawn in it.
 */
package com.valvitor.kuajingyao.shared.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A one-pixel gap under every row but the last. */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
  public ListDividerDecoration(Context context) {
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Example with four items: positions 0, 1 and 2 get a bottom of 1, and position 3 gets 0.
    if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) outRect.bottom = 1;
  }
}
