/*
 * Connects a PrescriptionOrderListAdapter.ViewHolder to its item layout. The constructor looks up
 * each required view by id, casts it and stores it in the holder's fields. It also routes clicks
 * on three views to onGoCS, closeBtn and viewExpress through debouncing listeners. Those three
 * views are kept in fields here so that unbind can detach their listeners. unbind clears the
 * holder's fields, removes the listeners and drops the target, so it works once per binding and
 * throws on a second call.
 */
package com.valvitor.kuajingyao.module.prescription.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class PrescriptionOrderListAdapter$ViewHolder_ViewBinding<T extends PrescriptionOrderListAdapter.ViewHolder> implements Unbinder {
  /**
   * The bound holder; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener installed on the itemCS view.
   */
  private View itemCSView;

  private View itemCloseBtnView;

  private View itemViewExpressBtnView;

  @UiThread
  public PrescriptionOrderListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail, and the quoted text names the
    // field in the error message.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.itemStoreNameTv, "field 'mStoreNameTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.itemStatusTv, "field 'mStatusTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.itemDescTv, "field 'mDescTv'", TextView.class);
    target.itemPayMoney = Utils.findRequiredViewAsType(source, R.id.itemPayMoney, "field 'itemPayMoney'", TextView.class);
    View view;
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.itemCS, "field 'mItemCS' and method 'onGoCS'");
    target.mItemCS = Utils.castView(view, R.id.itemCS, "field 'mItemCS'", TextView.class);
    itemCSView = view;
    // A debouncing listener suppresses rapid repeat clicks, so a quick double tap calls onGoCS
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCS();
      }
    });
    target.mItemDescLl = Utils.findRequiredViewAsType(source, R.id.itemDescLl, "field 'mItemDescLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.itemCloseBtn, "field 'mItemCloseBtn' and method 'closeBtn'");
    target.mItemCloseBtn = Utils.castView(view, R.id.itemCloseBtn, "field 'mItemCloseBtn'", TextView.class);
    itemCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtn();
      }
    });
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'mBottomLine'");
    view = Utils.findRequiredView(source, R.id.itemViewExpressBtn, "field 'mItemViewExpressBtn' and method 'viewExpress'");
    target.mItemViewExpressBtn = Utils.castView(view, R.id.itemViewExpressBtn, "field 'mItemViewExpressBtn'", TextView.class);
    itemViewExpressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewExpress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStoreNameTv = null;
    target.mStatusTv = null;
    target.mRecyclerView = null;
    target.mDescTv = null;
    target.itemPayMoney = null;
    target.mItemCS = null;
    target.mItemDescLl = null;
    target.mItemCloseBtn = null;
    target.mBottomLine = null;
    target.mItemViewExpressBtn = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // target holder.
    itemCSView.setOnClickListener(null);
    itemCSView = null;
    itemCloseBtnView.setOnClickListener(null);
    itemCloseBtnView = null;
    itemViewExpressBtnView.setOnClickListener(null);
    itemViewExpressBtnView = null;

    this.target = null;
  }
}
