/*
 * Binds the empty-state layout after checking its root tag; with no view ids and no variables,
 * every setVariable call returns false.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ViewEmptyNormalBinding extends LayoutBinding {
  ViewEmptyNormalBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {});
  }

  public static ViewEmptyNormalBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_empty_normal_0");
    return new ViewEmptyNormalBinding(bindingComponent, view);
  }
}
