package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

/** Binding of layout/view_image. */
public class ViewImageBinding extends LayoutBinding {
  public final SimpleDraweeView ivImage;

  ViewImageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.ivImage}, BR.item);
    ivImage = (SimpleDraweeView) mViews[1];
  }

  public void setItem(Object item) {
    setVariable(BR.item, item);
  }

  public Object getItem() {
    return getVariable(BR.item);
  }

  public static ViewImageBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_image_0");
    return new ViewImageBinding(bindingComponent, view);
  }
}
