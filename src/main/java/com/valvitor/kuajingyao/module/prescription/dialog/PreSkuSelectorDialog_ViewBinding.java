/*
 * Connects a PreSkuSelectorDialog to its views. The constructor looks up each required view by id,
 * casts it into the dialog's fields, and routes clicks on the confirm and close buttons to
 * onConfirm and onClose through debouncing listeners. The two button views are kept here so that
 * unbind can remove their listeners. unbind clears the dialog's fields, detaches the listeners and
 * releases the target, and a second call throws IllegalStateException.
 */
package com.valvitor.kuajingyao.module.prescription.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.component.NumberField;

public class PreSkuSelectorDialog_ViewBinding<T extends PreSkuSelectorDialog> implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  private View confirmBtnView;

  private View closeBtnView;

  @UiThread
  public PreSkuSelectorDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a mismatched view type fails here, and the quoted field name appears in the
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectedTv = Utils.findRequiredViewAsType(source, R.id.selectedTv, "field 'mSelectedTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'mPriceTv'", TextView.class);
    // The thumbIv id must hold a Fresco SimpleDraweeView, otherwise the type check rejects it.
    target.mThumbIv = Utils.findRequiredViewAsType(source, R.id.thumbIv, "field 'mThumbIv'", SimpleDraweeView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stockTv, "field 'mStockTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'onConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
    confirmBtnView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap calls onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.mNumberField = Utils.findRequiredViewAsType(source, R.id.numberField, "field 'mNumberField'", NumberField.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'mCloseBtn' and method 'onClose'");
    target.mCloseBtn = Utils.castView(view, R.id.closeBtn, "field 'mCloseBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind was already called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSelectedTv = null;
    target.mPriceTv = null;
    target.mThumbIv = null;
    target.mStockTv = null;
    target.mConfirmBtn = null;
    target.mNumberField = null;
    target.mCloseBtn = null;

    // Detaching the listeners drops the anonymous classes that still reference the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;

    this.target = null;
  }
}
