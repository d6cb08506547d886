/*
 * A ViewPager adapter with a fixed page count whose pages are plain views built by a PageMaker.
 * instantiateItem builds a page's view, adds it to the container and returns that view as the
 * page's key. isViewFromObject matches a view to its key by identity, and destroyItem takes the
 * view out again.
 */
package com.valvitor.kuajingyao.shared.basic;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Pages that are plain views, each made by the page maker when it is first shown. */
public class BasePagerAdapter extends PagerAdapter {
  public interface PageMaker {
    View makePage(ViewGroup container, int position);
  }

  private final int mCount;
  private final PageMaker mPageMaker;

  public BasePagerAdapter(int count, PageMaker pageMaker) {
    mCount = count;
    mPageMaker = pageMaker;
  }

  @Override
  public int getCount() {
    return mCount;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The page maker returns the view without adding it to the container, because it is added on
    // the next line and a view that already has a parent cannot be added again.
    View page = mPageMaker.makePage(container, position);
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
