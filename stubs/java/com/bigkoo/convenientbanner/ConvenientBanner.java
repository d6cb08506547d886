/*
 * Stand-in for the banner library of the same package (not served by any registry): a ViewPager
 * whose pages the app's adapter gives.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ConvenientBanner extends ViewPager {
  public ConvenientBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
