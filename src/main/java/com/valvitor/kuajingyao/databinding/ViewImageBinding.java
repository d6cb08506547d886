/*
 * Binds the image layout after checking its root tag; the item variable is the only one
 * setVariable accepts.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;

public class ViewImageBinding extends LayoutBinding {
  ViewImageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.item);
  }

  public static ViewImageBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_image_0");
    return new ViewImageBinding(bindingComponent, view);
  }
}
