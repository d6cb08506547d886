package com.valvitor.kuajingyao.shared.util;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CarouselUtil {
  /** One page per image. */
  public static void initCarousel(ConvenientBanner banner, final List<String> images) {
    banner.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return images.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView view = new SimpleDraweeView(container.getContext());
        FrescoUtil.setImage(view, images.get(position));
        container.addView(view);
        return view;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
  }
}
