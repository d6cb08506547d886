/*
 * Binds the comment row layout after checking its root tag; setVariable accepts only the item
 * variable and returns false for any other id.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;

public class ViewItemCommentBinding extends LayoutBinding {
  ViewItemCommentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.item);
  }

  public static ViewItemCommentBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_item_comment_0");
    return new ViewItemCommentBinding(bindingComponent, view);
  }
}
