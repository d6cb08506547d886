/*
 * Binds the image preview page layout, exposing its drawee view, and takes the data variable
 * through setData.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

public class ViewImagePreviewBinding extends LayoutBinding {
  public final SimpleDraweeView ivImage;

  ViewImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.ivImage}, BR.data);
    // The single id is looked up into index 1, after the root at index 0.
    ivImage = (SimpleDraweeView) mViews[1];
  }

  /**
   * Goes through setVariable, which for BR.data marks the binding dirty, notifies the change and
   * requests a rebind; no view is set from the value.
   */
  public void setData(Object data) {
    setVariable(BR.data, data);
  }

  public static ViewImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_image_preview_0");
    return new ViewImagePreviewBinding(bindingComponent, view);
  }
}
