/*
 * Binds the image preview screen's layout once its root tag checks out, exposing the pager and the
 * indicator text; it declares no variables, so setVariable always returns false.
 */
package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import com.valvitor.kuajingyao.R;

public class ActivityImagePreviewBinding extends LayoutBinding {
  public final ViewPager viewPager;
  public final TextView tvIndicator;

  ActivityImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, new int[] {R.id.viewPager, R.id.tvIndicator});
    // Index 0 of mViews is the root, so the two ids, given in this order, land at indices 1 and 2.
    viewPager = (ViewPager) mViews[1];
    tvIndicator = (TextView) mViews[2];
  }

  public static ActivityImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
    checkTag(view, "layout/activity_image_preview_0");
    return new ActivityImagePreviewBinding(bindingComponent, view);
  }
}
