/*
 * Shows one image full screen: the SINGLE_IMAGE extra is wrapped in a one-element list that feeds
 * a pager adapter, which inflates a data-bound page for each position and sets both the binding
 * data and the Fresco image.
 */
package com.valvitor.kuajingyao.module.publish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.databinding.ActivityImagePreviewBinding;
import com.valvitor.kuajingyao.databinding.ViewImagePreviewBinding;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BasePagerAdapter;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

import java.util.Collections;
import java.util.List;

/** An image full screen: the "SINGLE_IMAGE" extra. */
public class ImagePreviewActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityImagePreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
    // singletonList holds null if the extra is missing and can't be changed afterwards.
    final List<String> images = Collections.singletonList(getIntent().getStringExtra("SINGLE_IMAGE"));
    // The page count is fixed at construction from images.size(), which here is always 1.
    binding.viewPager.setAdapter(new BasePagerAdapter(images.size(), (container, position) -> {
      ViewImagePreviewBinding page = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_image_preview, container, false);
      page.setData(images.get(position));
      FrescoUtil.setImage(page.ivImage, images.get(position));
      return page.getRoot();
    }));
    // The indicator text is therefore always "1/1".
    binding.tvIndicator.setText("1/" + images.size());
  }
}
