/*
 * Binds the dummy adapter item layout, which has no views with ids; it accepts the viewHolder,
 * itemEventHandler and model variables, and setting any of them only marks it dirty and requests a
 * rebind.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import com.valvitor.kuajingyao.BR;

public class BgaAdapterItemDatabindingDummyBinding extends LayoutBinding {
  BgaAdapterItemDatabindingDummyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {}, BR.viewHolder, BR.itemEventHandler, BR.model);
  }

  public static BgaAdapterItemDatabindingDummyBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/bga_adapter_item_databinding_dummy_0");
    return new BgaAdapterItemDatabindingDummyBinding(bindingComponent, view);
  }
}
