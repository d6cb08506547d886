package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

/** Binding of layout/view_header_voice_detail. */
public class ViewHeaderVoiceDetailBinding extends LayoutBinding {
  public final SimpleDraweeView ivCover;
  public final TextView tvTitle;

  ViewHeaderVoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.ivCover, R.id.tvTitle}, BR.data);
    ivCover = (SimpleDraweeView) mViews[1];
    tvTitle = (TextView) mViews[2];
  }

  public void setData(Object data) {
    setVariable(BR.data, data);
  }

  public Object getData() {
    return getVariable(BR.data);
  }

  public static ViewHeaderVoiceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_header_voice_detail_0");
    return new ViewHeaderVoiceDetailBinding(bindingComponent, view);
  }
}
