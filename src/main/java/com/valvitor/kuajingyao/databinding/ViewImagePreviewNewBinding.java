/*
 * Binds the newer image preview layout after checking its root tag; only the data variable is
 * accepted, and it sets no view.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;

public class ViewImagePreviewNewBinding extends LayoutBinding {
  ViewImagePreviewNewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.data);
  }

  public static ViewImagePreviewNewBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_image_preview_new_0");
    return new ViewImagePreviewNewBinding(bindingComponent, view);
  }
}
