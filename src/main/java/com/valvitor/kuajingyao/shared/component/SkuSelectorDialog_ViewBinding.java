/*
 * Wires a SkuSelectorDialog to the views under a given root view. The constructor looks up twelve
 * views by id and stores them in the dialog's fields. It also attaches debounced click listeners
 * that forward taps on the buy-now, add-to-cart, confirm and close views to the dialog's methods.
 * unbind reverses this by nulling the same twelve fields and detaching the four listeners, and it
 * may run only once per binding.
 */
package com.valvitor.kuajingyao.shared.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;

public class SkuSelectorDialog_ViewBinding<T extends SkuSelectorDialog> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the buy-now view; the next three fields
   * do the same for add-to-cart, confirm and close.
   */
  private View view2131821405;

  private View view2131821404;

  private View view2131820882;

  private View view2131821400;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException if source has no view with
   * that id or the view is of the wrong class, naming the field or method in the message. So a
   * layout missing any of the twelve ids fails here rather than later with a null field.
   */
  @UiThread
  public SkuSelectorDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectedTv = Utils.findRequiredViewAsType(source, R.id.selectedTv, "field 'mSelectedTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'mPriceTv'", TextView.class);
    target.mThumbIv = Utils.findRequiredViewAsType(source, R.id.thumbIv, "field 'mThumbIv'", SimpleDraweeView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stockTv, "field 'mStockTv'", TextView.class);
    // The buy-now view is both a field and a click target. It is found once untyped, then cast for
    // the field, and that same View instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.buyNowBtn, "field 'mBuyNowBtn' and method 'buyNow'");
    target.mBuyNowBtn = Utils.castView(view, R.id.buyNowBtn, "field 'mBuyNowBtn'", TextView.class);
    view2131821405 = view;
    // After one click, the debounced listener ignores further clicks on any debounced view until
    // the main thread runs the re-enable that the first click posted, so a quick double tap calls
    // buyNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final target captured by the constructor, so the view keeps the dialog
        // reachable until unbind clears this listener.
        target.buyNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.addToCartBtn, "field 'mAddToCartBtn' and method 'addToCart'");
    target.mAddToCartBtn = Utils.castView(view, R.id.addToCartBtn, "field 'mAddToCartBtn'", TextView.class);
    view2131821404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'onConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
    view2131820882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    // The view under this id must be a NumberField; any other view class throws here.
    target.mNumberField = Utils.findRequiredViewAsType(source, R.id.numberField, "field 'mNumberField'", NumberField.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'mCloseBtn' and method 'onClose'");
    target.mCloseBtn = Utils.castView(view, R.id.closeBtn, "field 'mCloseBtn'", ImageView.class);
    view2131821400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.mLayoutBotttom = Utils.findRequiredViewAsType(source, R.id.layoutBotttom, "field 'mLayoutBotttom'", LinearLayout.class);
    target.mTvBottomGreyText = Utils.findRequiredViewAsType(source, R.id.tvBottomGreyText, "field 'mTvBottomGreyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so that the null check and all the clears below act on one
    // value.
    T target = this.target;
    // A second call fails fast here instead of clearing fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSelectedTv = null;
    target.mPriceTv = null;
    target.mThumbIv = null;
    target.mStockTv = null;
    target.mBuyNowBtn = null;
    target.mAddToCartBtn = null;
    target.mConfirmBtn = null;
    target.mNumberField = null;
    target.mCloseBtn = null;
    target.mLayoutBotttom = null;
    target.mTvBottomGreyText = null;

    // Listeners are detached as well as the fields nulled, because each listener captured the
    // target and would otherwise keep it reachable from the view.
    view2131821405.setOnClickListener(null);
    view2131821405 = null;
    view2131821404.setOnClickListener(null);
    view2131821404 = null;
    view2131820882.setOnClickListener(null);
    view2131820882 = null;
    view2131821400.setOnClickListener(null);
    view2131821400 = null;

    // Cleared last, so any later unbind call throws at the check above.
    this.target = null;
  }
}
