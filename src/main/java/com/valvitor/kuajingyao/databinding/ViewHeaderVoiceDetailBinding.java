/*
 * Binds the voice detail header layout after checking its root tag; it accepts only the data
 * variable, whose setting just marks the binding dirty.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;

public class ViewHeaderVoiceDetailBinding extends LayoutBinding {
  ViewHeaderVoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.data);
  }

  public static ViewHeaderVoiceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/view_header_voice_detail_0");
    return new ViewHeaderVoiceDetailBinding(bindingComponent, view);
  }
}
