/*
 * Binds a HomeFragment's views from its root view. It fills the pager, indicator, empty-state and
 * content fields, and wires three debounced click handlers for the shopkeeper link, the search bar
 * and the scan icon. The three clickable views are held privately so unbind can strip their
 * listeners, clear the fragment's fields and null target. A second unbind then throws.
 */
package com.valvitor.kuajingyao.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; the typed field on the fragment is cleared separately.
   */
  private View linkToBeShopkeeperView;

  /**
   * The search and scan views have no field on the fragment, so these references are the only
   * handles unbind has on them.
   */
  private View searchLayoutView;

  private View scanIvView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linkToBeShopkeeper, "field 'mLinkToBeShopkeeper' and method 'toBeShopKeeper'");
    target.mLinkToBeShopkeeper = Utils.castView(view, R.id.linkToBeShopkeeper, "field 'mLinkToBeShopkeeper'", LinearLayout.class);
    linkToBeShopkeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeShopKeeper();
      }
    });
    target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'mIvNoData'", ImageView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'mTvNoData'", TextView.class);
    // The field name and id differ: mTvNoDataBtn is bound to R.id.tvGoMain, so the lookup follows
    // the id, not the field name.
    target.mTvNoDataBtn = Utils.findRequiredViewAsType(source, R.id.tvGoMain, "field 'mTvNoDataBtn'", TextView.class);
    target.mLayoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'mLayoutNodata'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", RelativeLayout.class);
    // Looked up only to attach clickSearchLayout; the description names just the method because no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.searchLayout, "method 'clickSearchLayout'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchLayout();
      }
    });
    // Same method-only binding for the scan icon, forwarding debounced taps to toScanPage.
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'toScanPage'");
    scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScanPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mLinkToBeShopkeeper = null;
    target.mIvNoData = null;
    target.mTvNoData = null;
    target.mTvNoDataBtn = null;
    target.mLayoutNodata = null;
    target.mLayoutContent = null;

    // The listeners capture target, so removing them stops these views from calling the fragment
    // after unbind.
    linkToBeShopkeeperView.setOnClickListener(null);
    linkToBeShopkeeperView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    scanIvView.setOnClickListener(null);
    scanIvView = null;

    // Cleared last, which is what the check at the top of unbind relies on.
    this.target = null;
  }
}
