package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

/** Binding of layout/view_item_comment. */
public class ViewItemCommentBinding extends LayoutBinding {
  public final SimpleDraweeView ivAvatar;
  public final TextView tvName;
  public final TextView tvContent;

  ViewItemCommentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.ivAvatar, R.id.tvName, R.id.tvContent}, BR.item);
    ivAvatar = (SimpleDraweeView) mViews[1];
    tvName = (TextView) mViews[2];
    tvContent = (TextView) mViews[3];
  }

  public void setItem(Object item) {
    setVariable(BR.item, item);
  }

  public Object getItem() {
    return getVariable(BR.item);
  }

  public static ViewItemCommentBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_item_comment_0");
    return new ViewItemCommentBinding(bindingComponent, view);
  }
}
