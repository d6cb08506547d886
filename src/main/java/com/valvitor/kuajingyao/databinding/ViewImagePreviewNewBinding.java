package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

/** Binding of layout/view_image_preview_new. */
public class ViewImagePreviewNewBinding extends LayoutBinding {
  public final SimpleDraweeView ivImage;
  public final ProgressBar pbLoading;

  ViewImagePreviewNewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.ivImage, R.id.pbLoading}, BR.data);
    ivImage = (SimpleDraweeView) mViews[1];
    pbLoading = (ProgressBar) mViews[2];
  }

  public void setData(Object data) {
    setVariable(BR.data, data);
  }

  public Object getData() {
    return getVariable(BR.data);
  }

  public static ViewImagePreviewNewBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_image_preview_new_0");
    return new ViewImagePreviewNewBinding(bindingComponent, view);
  }
}
