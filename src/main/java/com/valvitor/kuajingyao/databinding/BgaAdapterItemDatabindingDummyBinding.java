package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;
import com.valvitor.kuajingyao.R;

/** Binding of layout/bga_adapter_item_databinding_dummy. */
public class BgaAdapterItemDatabindingDummyBinding extends LayoutBinding {
  BgaAdapterItemDatabindingDummyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.viewHolder, BR.itemEventHandler, BR.model);
  }

  public void setViewHolder(Object viewHolder) {
    setVariable(BR.viewHolder, viewHolder);
  }

  public Object getViewHolder() {
    return getVariable(BR.viewHolder);
  }

  public void setItemEventHandler(Object itemEventHandler) {
    setVariable(BR.itemEventHandler, itemEventHandler);
  }

  public Object getItemEventHandler() {
    return getVariable(BR.itemEventHandler);
  }

  public void setModel(Object model) {
    setVariable(BR.model, model);
  }

  public Object getModel() {
    return getVariable(BR.model);
  }

  public static BgaAdapterItemDatabindingDummyBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/bga_adapter_item_databinding_dummy_0");
    return new BgaAdapterItemDatabindingDummyBinding(bindingComponent, view);
  }
}
