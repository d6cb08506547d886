package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.valvitor.kuajingyao.R;

/** Binding of layout/view_empty_normal. */
public class ViewEmptyNormalBinding extends LayoutBinding {
  public final ImageView ivEmpty;
  public final TextView tvEmpty;

  ViewEmptyNormalBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.ivEmpty, R.id.tvEmpty});
    ivEmpty = (ImageView) mViews[1];
    tvEmpty = (TextView) mViews[2];
  }

  public static ViewEmptyNormalBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_empty_normal_0");
    return new ViewEmptyNormalBinding(bindingComponent, view);
  }
}
