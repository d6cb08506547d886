/*
 * Fills an image carousel with one image view per URL, loading each image through FrescoUtil.
 */
package com.valvitor.kuajingyao.shared.util;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.shared.basic.BasePagerAdapter;

import java.util.List;

public class CarouselUtil {
  /** One page per image. */
  public static void initCarousel(ConvenientBanner banner, final List<String> images) {
    // The page count is fixed at the list's size at this call, so later changes to the list are
    // not counted.
    banner.setAdapter(new BasePagerAdapter(images.size(), (container, position) -> {
      SimpleDraweeView view = new SimpleDraweeView(container.getContext());
      FrescoUtil.setImage(view, images.get(position));
      return view;
    }));
  }
}
